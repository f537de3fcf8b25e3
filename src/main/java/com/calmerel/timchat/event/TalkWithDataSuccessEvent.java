/*
 * Carries one boolean flag, fixed at construction and read back through isShow.
 */
package com.calmerel.timchat.event;

/**
 * 给数据提交人留言成功后
 */

public class TalkWithDataSuccessEvent {

    private boolean isShow;

    public TalkWithDataSuccessEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
