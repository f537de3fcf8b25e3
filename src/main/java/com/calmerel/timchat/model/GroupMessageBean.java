package com.calmerel.timchat.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GroupMessageBean implements Serializable, MultiItemEntity {

    /**
     * result : refuse
     * headImage : null
     * resultDesc : 已拒绝
     * isReadDesc : 已读
     * createTime : 1524751509488
     * isRead : 1
     * type : companyVerify
     * id : 3f70ee0368a84af0b192b72cf31e9069
     * typeDesc : 公司认证
     * companyId : d9097779409e4167a4b44c677b125cdb
     */

    public String result;
    public String headImage;
    public String resultDesc;
    public String isReadDesc;
    /**
     * Primitive, so a missing createTime reads as 0.
     */
    public long createTime;
    public int isRead;
    public String inviteUserName;
    public String type;
    public String id;
    public String typeDesc;
    public String companyId;
    public String content;
    public String companyName;

    /**
     * Every instance reports type 0, so a multi-type adapter shows all messages with the layout
     * registered for 0.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
