package com.calmerel.timchat.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.calmerel.sdk.util.Utils;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.GroupInfoActivity;

public class IntentUtils {

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the project's group after a message was sent to it. The chat screen itself is not
     * part of the app, so the group's page (its member list) is shown.
     */
    public static void toGroupChat(String groupId) {
        Context context = Utils.getContext();
        context.startActivity(new Intent(context, GroupInfoActivity.class)
                .putExtra("group_id", groupId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
