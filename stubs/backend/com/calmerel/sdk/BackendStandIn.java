package com.calmerel.sdk;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend: a local HTTP server on 127.0.0.1. A request to
 * {@code <base>/some/path} is answered with the file {@code some/path.json} of the data folder the
 * run gives it; a path with no file gets an error answer. Every request is recorded. It holds no
 * answers of its own. {@link #start} also points the app at it: Constant.init() runs, then
 * Constant's address fields are preset (protected, hence this package), so no getter re-runs init().
 */
public class BackendStandIn {
    public static final String BASE_PATH = "/api";

    /** One request as the app sent it. */
    public static class Call {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Call(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String queryParameter(String name) {
            return HttpUrl.get("http://localhost/?" + (query == null ? "" : query)).queryParameter(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private File dataDir;

    public static BackendStandIn start(File dataDir) throws IOException {
        BackendStandIn backend = new BackendStandIn();
        backend.dataDir = dataDir;
        backend.server.setDispatcher(backend.new Answers());
        backend.server.start(InetAddress.getByName("127.0.0.1"), 0);
        String host = backend.server.url("/").toString().replaceAll("/$", "");
        Constant.init();
        Constant.URL = host + BASE_PATH;
        Constant.H5_URL = host;
        Constant.WebH5_URL = host;
        Constant.LABOR_SERVICES = host + "/act/union/union/";
        Constant.URL_Prefix_Download_Headimage = Constant.URL + Constant.DOWN_IMG + "?" + Constant.API_Param_AttachmentId + "=";
        return backend;
    }

    /** Answers from another data folder from now on. */
    public void setDataDir(File dataDir) {
        this.dataDir = dataDir;
    }

    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The last request to the path (below the base, e.g. "/system/login"), or null. */
    public Call last(String path) {
        Call found = null;
        for (Call call : calls) {
            if (call.path.equals(BASE_PATH + path)) {
                found = call;
            }
        }
        return found;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    private class Answers extends Dispatcher {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
            HttpUrl url = request.getRequestUrl();
            String path = url.encodedPath();
            calls.add(new Call(request.getMethod(), path, url.query(), request.getBody().readUtf8()));
            String name = path.startsWith(BASE_PATH + "/") ? path.substring(BASE_PATH.length() + 1) : path.substring(1);
            File file = new File(dataDir, name + ".json");
            if (name.isEmpty() || !file.isFile()) {
                return new MockResponse().setResponseCode(404)
                        .setBody("{\"code\":404,\"msg\":\"no answer for " + path + "\"}");
            }
            try {
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500).setBody("{\"code\":500,\"msg\":\"" + e.getMessage() + "\"}");
            }
        }
    }
}
