package com.calmerel.timchat.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.calmerel.sdk.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares to a WeChat chat through the WeChat SDK. When the SDK refuses the request (no WeChat
 * installed, or too old) the listener is told it failed.
 */
public class WXShare {

    /** Same placeholder as PayUtils.WX_APP_ID. */
    private static final String APP_ID = "YOUR_WX_APP_ID";
    /** The mini program that completes a real-name check for a friend. */
    private static final String MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";

    private final Context context;
    private final IWXAPI api;
    private OnResponseListener listener;

    public WXShare(Context context) {
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    public void share(String text) {
        WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
        message.description = text;
        send("text", message);
    }

    public void wxFriendShare(Context context, String url, String title, int thumbRes, String description) {
        wxFriendShare(context, url, title, thumbRes, description, "webpage");
    }

    /** A link card with a thumbnail; shareType names the request's transaction. */
    public void wxFriendShare(Context context, String url, String title, int thumbRes, String description, String shareType) {
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        message.thumbData = thumb(context, thumbRes);
        send(shareType, message);
    }

    /** Invites a friend to the real-name check, as a mini program card. */
    public void wxShareMini() {
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = Constant.getHelpAuthMobileUrl();
        mini.userName = MINI_PROGRAM_ID;
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage message = new WXMediaMessage(mini);
        message.title = "好友请你完成实名认证";
        send("miniProgram", message);
    }

    private void send(String type, WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        sendReq(req);
    }

    private void sendReq(BaseReq req) {
        if (!api.sendReq(req) && listener != null) {
            listener.onFail("分享失败");
        }
    }

    /** The thumbnail as JPEG bytes, scaled to 150 pixels wide (WeChat takes at most 32 KB). */
    private static byte[] thumb(Context context, int res) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res);
        if (bitmap == null) {
            return null;
        }
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        small.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
