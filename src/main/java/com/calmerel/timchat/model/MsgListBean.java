/*
 * Builds one row for a sectioned list built on SectionEntity, either a header row or an item row
 * wrapping a reply group.
 */
package com.calmerel.timchat.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MsgListBean extends SectionEntity<PostDetailBean.ReplyGroupBean> {

    private boolean isParentAddMember;
    private boolean isParentFavorite;   //收藏状态
    private int showMsgStatus;

    private PostDetailBean.ReplyGroupBean replyGroupBean;

    private String replyType;
    private String companyName;
    private String personLogo;
    private String personName;
    private long timeAgo;
    private String stringDesc;

    /**
     * This constructor builds a header row. It keeps the reply group in this class's own field.
     * The two parent flags stay false.
     */
    public MsgListBean(boolean isHeader, String personLogo, String replyType, String companyName, String personName, long timeAgo, String stringDesc, String header, PostDetailBean.ReplyGroupBean replyGroupBean, int showMsgStatus) {
        // SectionEntity stores the header flag and the header text.
        super(isHeader, header);
        this.personLogo = personLogo;
        this.replyType = replyType;
        this.companyName = companyName;
        this.personName = personName;
        this.timeAgo = timeAgo;
        this.stringDesc = stringDesc;

        this.replyGroupBean = replyGroupBean;
        this.showMsgStatus = showMsgStatus;
    }

    /**
     * This constructor builds an item row. The reply group goes only to SectionEntity, and the
     * display strings stay null while timeAgo stays 0.
     */
    public MsgListBean(PostDetailBean.ReplyGroupBean replyGroupBean, boolean isParentAddMember, boolean isParentFavorite, int showMsgStatus) {
        // This super call marks the row as a non-header entry.
        super(replyGroupBean);
        this.showMsgStatus = showMsgStatus;
        this.isParentAddMember = isParentAddMember;
        this.isParentFavorite = isParentFavorite;
    }

    public String getReplyType() {
        return replyType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPersonLogo() {
        return personLogo;
    }

    public String getPersonName() {
        return personName;
    }

    public long getTimeAgo() {
        return timeAgo;
    }

    public String getStringDesc() {
        return stringDesc;
    }

    public int getShowMsgStatus() {
        return showMsgStatus;
    }

    /**
     * This returns the reply group only for rows made by the header constructor. For item rows it
     * is null, and the bean must be read from the SectionEntity instead.
     */
    public PostDetailBean.ReplyGroupBean getReplyGroupBean() {
        return replyGroupBean;
    }

    public boolean isParentAddMember() {
        // This is true only if it was passed to the item constructor. Header rows always return
        // false.
        return isParentAddMember;
    }

    public boolean isParentFavorite() {
        return isParentFavorite;
    }
}
