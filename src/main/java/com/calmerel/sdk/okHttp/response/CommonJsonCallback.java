/*
 * Adapts an OkHttp Callback to a DisposeDataListener. The body is read as text on the network
 * thread, and every outcome is then posted to the main looper and handled there. handleResponse
 * parses the text as JSON and picks a path by its "code" field. Code 0 gives success, as either
 * the raw text or a Gson object of the handle's class. Code 600 opens a login screen through the
 * stored Context, and any other code becomes an OkHttpException carrying that code and the "msg"
 * value, while transport and parse failures use the negative codes below.
 */
package com.calmerel.sdk.okHttp.response;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.calmerel.sdk.okHttp.exception.OkHttpException;
import com.calmerel.sdk.okHttp.listener.DisposeDataHandle;
import com.calmerel.sdk.okHttp.listener.DisposeDataListener;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class CommonJsonCallback implements Callback {
    /**
     * 此响应事件用于自定义响应状态码
     */
    private final String RESULT_CODE = "code";
    /**
     * Only a "code" equal to this value counts as success.
     */
    private final int RESULT_CODE_VALUE = 0;
    private final String ERROR_MSG = "msg";
    private final String EMPTY_MSG = "";
    /**
     * 定义回调事件类型
     */
    private final int NETWORK_ERROR = -1;
    private final int JSON_ERROR = -2;
    private final int OTHER_ERROR = -3;

    /**
     * 比如你事先在ui线程进行一些更新UI操作，就可以使用mDeliveryHandler进行轻松过度
     */
    private Handler mDeliveryHandler;
    private DisposeDataListener mListener;
    private Class<?> mClass;

    private Context mContext;

    /**
     * Listener and target class come from the handle; the Handler is bound to the main looper, so
     * every listener call below runs on the UI thread.
     */
    public CommonJsonCallback(Context context, DisposeDataHandle handle) {
        this.mListener = handle.mListener;
        this.mClass = handle.mClass;
        this.mDeliveryHandler = new Handler(Looper.getMainLooper());
        this.mContext = context;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        /**
         * 此时还在非ui线程，因此要转发
         */
        mDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.e("CommmonJsonCallback", String.valueOf(e.getMessage()));
                // Timeouts and refused connections get a fixed user-facing message, while any
                // other IOException is passed through inside the OkHttpException.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException) {
                    mListener.onFailure(new OkHttpException(NETWORK_ERROR, "网络超时，请检查网络后重试！"));
                } else {
                    mListener.onFailure(new OkHttpException(NETWORK_ERROR, e));
                }
            }
        });

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, off the main thread, because string() blocks on I/O and consumes
        // the body, so only the finished text crosses to the UI thread.
        final String result = response.body().string();

        /**
         * 此时还在非ui线程，因此要转发
         */
        mDeliveryHandler.post(new Runnable() {
            @Override
            public void run() {

                handleResponse(result);
            }
        });
    }

    /**
     * 处理服务器返回的响应数据
     *
     * @param responseObj
     */
    private void handleResponse(Object responseObj) {
        // A null, empty or whitespace-only body is reported as NETWORK_ERROR with an empty message
        // before any parsing is tried.
        if (responseObj == null || responseObj.toString().trim().equals("")) {
            mListener.onFailure(new OkHttpException(NETWORK_ERROR, EMPTY_MSG));
            return;
        }

        try {
            JSONObject result = new JSONObject(responseObj.toString());

            // A body with no "code" field is reported as JSON_ERROR.
            if (result.has("code")) {
                //根据服务器响应的code状态码来获得相应的处理
                if (result.getInt(RESULT_CODE) == RESULT_CODE_VALUE) {
                    // With no target class the listener gets the raw text, so {"code":0,"data":1}
                    // arrives unchanged.
                    if (mClass == null) {
                        mListener.onSuccess(responseObj);
                    } else {

                        Gson gson = new Gson();
                        // The cast holds because onResponse only ever passes the body String into
                        // handleResponse.
                        Object obj = gson.fromJson((String) responseObj, mClass);
                        if (obj != null) {
                            mListener.onSuccess(obj);
                        } else {
                            mListener.onFailure(new OkHttpException(JSON_ERROR, EMPTY_MSG));
                        }
                    }
                } else if (Integer.valueOf(result.get(RESULT_CODE).toString()) == 600) {
                    Intent intent = new Intent();
                    intent.setAction("com.lbgj.login");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    if (mContext instanceof Activity)
                        ((Activity) mContext).finish();
                } else {
                    // For example, {"code":5,"msg":"busy"} becomes OkHttpException(5, "busy").
                    mListener.onFailure(new OkHttpException(Integer.valueOf(result.get(RESULT_CODE).toString()), result.get(ERROR_MSG)));
                }
            } else {
                mListener.onFailure(new OkHttpException(JSON_ERROR, EMPTY_MSG));
            }
        } catch (Exception e) {
            // This catches malformed JSON and non-integer codes. A plain-text body throws from the
            // JSONObject constructor and is reported as OTHER_ERROR with the parser's message, and
            // the listener is told only when that message is non-null.
            e.printStackTrace();
            if (e.getMessage() != null) {
                Log.e("CommmonJsonCallback", e.getMessage());
                mListener.onFailure(new OkHttpException(OTHER_ERROR, e.getMessage()));
            }
        }
    }
}
