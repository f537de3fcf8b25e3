/*
 * Route path strings for the real-name module and the post-login module.
 */
package com.calmerel.sdk.util;

public interface ModelConstant {
    //实名认证Modules
    String MODULE1_REALNAME = "module1/realName";


    /**
     * 登录成功后
     */
    String MODULE_LOGIN_SUCCESS = "module1/login_success";
}
