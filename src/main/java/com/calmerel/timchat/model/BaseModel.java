package com.calmerel.timchat.model;

import java.util.Map;

/**
 * The API's answer envelope: {"code":0,"msg":"...","data":...}; code 0 is success.
 */
public class BaseModel<T> {
    private int code;
    private String msg;
    private T data;
    /** Size of the whole list when data is one page of it. */
    private int totalCount;
    /** What the user may do on the screen, e.g. {"projectUpdate": true}. */
    private Map<String, Boolean> perms;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Map<String, Boolean> getPerms() {
        return perms;
    }
}
