package com.calmerel.timchat.httpUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.okHttp.CommonOkHttpClient;
import com.calmerel.sdk.okHttp.RequestCenter;
import com.calmerel.sdk.okHttp.exception.OkHttpException;
import com.calmerel.sdk.okHttp.listener.DisposeDataHandle;
import com.calmerel.sdk.okHttp.listener.DisposeDataListener;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LoginBean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    private BackendStandIn backend;
    /**
     * JUnit builds a new instance for each test, so both slots start null every time.
     */
    private final Object[] outcome = new Object[2];

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(new File(getClass().getResource("/http").toURI()));
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 s, idling the main looper each time so posted
     * callbacks run. It stops at the first outcome and does not fail on timeout; the asserts that
     * follow report the failure.
     */
    private void awaitOutcome() throws InterruptedException {
        for (int i = 0; i < 500 && outcome[0] == null && outcome[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void successAnswerIsParsedIntoTheModelAndPostSendsTheMapAsBody() throws Exception {
        SPHelper.putUserSPString(SPHelper.KEY_TOKEN, "t-old");
        Map<String, Object> param = new HashMap<>();
        param.put("loginModel", "CODE");
        param.put("loginName", "13800000000");
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/system/login", param, "test", new HttpResult<BaseModel<LoginBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                outcome[1] = errorCode + " " + error;
            }

            @Override
            public void onResponse(BaseModel<LoginBean> response) {
                outcome[0] = response;
            }
        });
        awaitOutcome();
        assertNull(outcome[1]);
        LoginBean login = ((BaseModel<LoginBean>) outcome[0]).getData();
        assertEquals("t-123", login.token);
        assertTrue(login.needUpdateUserInfo);
        // last(path) gives the most recent call recorded for that path.
        BackendStandIn.Call call = backend.last("/system/login");
        assertEquals("POST", call.method);
        JSONObject body = new JSONObject(call.body);
        assertEquals("CODE", body.getString("loginModel"));
        assertEquals("13800000000", body.getString("loginName"));
    }

    @Test
    public void otherCodeReachesOnErrorWithTheServerMessageAndGetSendsTheQuery() throws Exception {
        Map<String, String> param = new HashMap<>();
        param.put("cellPhone", "123");
        // The String map is expected to arrive as query parameters (checked below). The tag is
        // null here.
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/common/verificationCode", param, null, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                outcome[1] = errorCode + " " + error;
            }

            @Override
            public void onResponse(BaseModel response) {
                outcome[0] = response;
            }
        });
        awaitOutcome();
        assertNull(outcome[0]);
        // The expected error text is the server's code 1 and its message, joined by a space.
        assertEquals("1 手机号格式不正确", outcome[1]);
        BackendStandIn.Call call = backend.last("/common/verificationCode");
        assertEquals("GET", call.method);
        assertEquals("123", call.queryParameter("cellPhone"));
    }

    @Test
    public void unansweredPathAndSessionExpiryReachOnError() throws Exception {
        HttpUtils.getInstance().getRequest(Constant.getURL() + "/no/such/path", null, null, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                outcome[1] = errorCode;
            }

            @Override
            public void onResponse(BaseModel response) {
                outcome[0] = response;
            }
        });
        awaitOutcome();
        assertEquals(404, outcome[1]);
        // The slot is cleared so that awaitOutcome waits for the second request instead of
        // returning at once.
        outcome[1] = null;
        HttpUtils.getInstance().postRequest(Constant.getURL() + "/attendance/clock", new HashMap<String, Object>(), null, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                outcome[1] = errorCode;
            }

            @Override
            public void onResponse(BaseModel response) {
                outcome[0] = response;
            }
        });
        awaitOutcome();
        assertEquals(600, outcome[1]);
        // The expired session must also have started an activity with the login action.
        assertEquals("com.lbgj.login", shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void sessionExpiryThroughCommonJsonCallbackStartsLogin() throws Exception {
        postClockThroughCommonJsonCallback();
        Intent started = null;
        // Polls for the started login intent instead of an outcome, because this path shows up as
        // the started intent while the success slot stays empty.
        for (int i = 0; i < 500 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals("com.lbgj.login", started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_DEFAULT));
        assertNull(outcome[0]);
        assertEquals("{\"clockType\":\"1\"}", backend.last("/attendance/clock").body);
    }

    @Test
    public void answerWithoutACodeThroughCommonJsonCallbackReachesOnFailure() throws Exception {
        // Switches the answers to the /http-nocode folder for this test.
        backend.setDataDir(new File(getClass().getResource("/http-nocode").toURI()));
        postClockThroughCommonJsonCallback();
        awaitOutcome();
        assertNull(outcome[0]);
        assertNotNull(outcome[1]);
        // The failure object is expected to be an OkHttpException whose ecode is -2.
        assertEquals(-2, ((OkHttpException) outcome[1]).getEcode());
    }

    /**
     * Posts clockType=1 to /attendance/clock, and the listener writes into the same outcome slots
     * as the HttpUtils tests.
     */
    private void postClockThroughCommonJsonCallback() throws Exception {
        Map<String, Object> params = new HashMap<>();
        params.put("clockType", "1");
        CommonOkHttpClient.post(RuntimeEnvironment.getApplication(),
                RequestCenter.postRequest(params, Constant.getURL() + "/attendance/clock", "t-9"),
                new DisposeDataHandle(new DisposeDataListener() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        outcome[0] = responseObj;
                    }

                    @Override
                    public void onFailure(Object reasonObj) {
                        outcome[1] = reasonObj;
                    }
                }));
    }
}
