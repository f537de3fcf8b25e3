/*
 * Contract for a class that supplies permissions, a request code, and result callbacks.
 */
package com.calmerel.timchat.service;

public interface PermissionInterface {

    //配置Permission,需要返回一个数组
    String[] getPermissions();

    //设置权限的请求码
    int getPermissionsRequestCode();

    //请求权限成功
    void requestPermissionsSuccess();

    //请求权限失败
    void requestPermissionsFail();
}
