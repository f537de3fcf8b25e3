// Stand-in for the Tencent IM SDK's V2TIMMessage: a text message to a group.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String text;
    private final String groupID;

    V2TIMMessage(String text, String groupID) {
        this.text = text;
        this.groupID = groupID;
    }

    public String getText() {
        return text;
    }

    public String getGroupID() {
        return groupID;
    }
}
