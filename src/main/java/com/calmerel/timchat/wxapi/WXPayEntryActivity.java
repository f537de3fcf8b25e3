/*
 * WeChat starts this activity with a result intent; handleIntent parses it and calls onReq or
 * onResp on this object. Payment responses go to PayUtils with this activity, and any other
 * response just closes the screen.
 */
package com.calmerel.timchat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calmerel.timchat.pay.PayUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat returns the result of a payment started by PayUtils to this screen.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, PayUtils.INSTANCE.getWX_APP_ID());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when a result arrives at an instance that is already
        // running.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // In this branch finish is not called here, so closing the screen is left to PayUtils.
            PayUtils.INSTANCE.weixinPayResponse(this, resp);
        } else {
            finish();
        }
    }
}
