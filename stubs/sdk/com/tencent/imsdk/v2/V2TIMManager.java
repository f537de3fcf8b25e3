// Stand-in for the Tencent IM SDK's V2TIMManager (messaging service): a group text message is sent as given
// and kept in getSentMessages().
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMMessage> sentMessages = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void sendGroupTextMessage(String text, String groupID, int priority,
                                     V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage(text, groupID);
        sentMessages.add(message);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(message));
        }
    }

    /** Every message sent since start, oldest first. */
    public List<V2TIMMessage> getSentMessages() {
        return sentMessages;
    }
}
