package com.calmerel.timchat.httpUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one request, called on the main thread. The answer is parsed into T, the type
 * argument the caller's subclass gives; a raw (or Object) subclass gets the envelope as a plain
 * BaseModel.
 */
public abstract class HttpResult<T> {

    public abstract void onError(int errorCode, String error);

    public abstract void onResponse(T response);

    /**
     * An answer that is not the JSON envelope (an HTML page, say) comes here as it is; unless
     * overridden it is an error.
     */
    public void onResponseString(String response) {
        onError(HttpUtils.JSON_ERROR, "数据解析错误");
    }

    Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            if (type != Object.class) {
                return type;
            }
        }
        return com.calmerel.timchat.model.BaseModel.class;
    }
}
