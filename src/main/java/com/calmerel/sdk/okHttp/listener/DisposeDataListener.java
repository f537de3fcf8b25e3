package com.calmerel.sdk.okHttp.listener;

/**
 * 此回调监听用于处理回调业务
 * 功能： 业务逻辑层（即ui），如果需要处理响应事件
 * 即可通过本接口进行实现
 */
public interface DisposeDataListener {
    /**
     * 请求成功回调事件处理
     */
    void onSuccess(Object responseObj);

    /**
     * 请求失败回调事件处理
     */
    void onFailure(Object reasonObj);
}
