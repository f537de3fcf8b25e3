package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

/**
 * Only the flags, unread counts, id, name, type, top, unReadMsgNum, showPath and path have
 * setters. Every other private field is read-only through this class.
 */
public class WorkProjectListBean implements Serializable {

    public String rootProjectName;
    public String projectName;
    public String underTakeId;


    private int unReadCount; // 群消息实时消息显示
    private int unParentReadCount;
    /**
     * Selection and open states have setters and no fixed source, so they can change locally after
     * the object is filled.
     */
    private boolean isSelect;
    private boolean openChlid;
    private boolean openGroup;
    private boolean openMessage;
    private String id;
    private String name;
    private String dutyScope;
    private String assignType;
    private int projectStatus;
    private String projectStatusDesc;
    /**
     * Primitive longs, so a missing time reads as 0 rather than null.
     */
    private long startupTime;
    private long completedTime;
    private String type;
    private String typeDesc;
    private int clockInNum; // 项目班组打卡工人显示临时状态
    private String parentId;
    private int childNum;
    private int companyNum;
    private boolean top;
    private int unReadMsgNum; // 1有新消息，0没有新消息
    private int completedChildNum;
    /**
     * The getters return these lists themselves, not copies. A change made by the caller changes
     * this object.
     */
    private List<ChildListBean> childList;
    private List<CompanyListBean> companyList;


    private List<String> path;
    private boolean isShowPath;

    public String getAssignType() {
        return assignType;
    }

    public boolean isShowPath() {
        return isShowPath;
    }

    public void setShowPath(boolean showPath) {
        isShowPath = showPath;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getUnParentReadCount() {
        return unParentReadCount;
    }

    public void setUnParentReadCount(int unParentReadCount) {
        this.unParentReadCount = unParentReadCount;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isOpenChlid() {
        return openChlid;
    }

    public void setOpenChlid(boolean openChlid) {
        this.openChlid = openChlid;
    }

    public boolean isOpenGroup() {
        return openGroup;
    }

    public void setOpenGroup(boolean openGroup) {
        this.openGroup = openGroup;
    }

    public boolean isOpenMessage() {
        return openMessage;
    }

    public void setOpenMessage(boolean openMessage) {
        this.openMessage = openMessage;
    }

    /**
     * Widens the int field to long without changing the value.
     */
    public long getChildNum() {
        return childNum;
    }

    public int getClockInNum() {
        return clockInNum;
    }

    public int getCompanyNum() {
        return companyNum;
    }

    public int getCompletedChildNum() {
        return completedChildNum;
    }

    public long getCompletedTime() {
        return completedTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public int getProjectStatus() {
        return projectStatus;
    }

    public String getProjectStatusDesc() {
        return projectStatusDesc;
    }

    public long getStartupTime() {
        return startupTime;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public void setUnReadMsgNum(int unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public List<CompanyListBean> getCompanyList() {
        return companyList;
    }

    public List<String> getPath() {
        return path;
    }

    /**
     * Stores the given list reference. Later changes to that list show through getPath.
     */
    public void setPath(List<String> path) {
        this.path = path;
    }

    /**
     * Only name can be changed here; id and number are read-only.
     */
    public static class CompanyListBean {

        private String id;
        private String name;
        private int number;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumber() {
            return number;
        }
    }

    /**
     * Read-only view of one child project; completedTime reads 0 when missing.
     */
    public static class ChildListBean {
        private long completedTime;
        private String name;
        private int projectStatus;

        public long getCompletedTime() {
            return completedTime;
        }

        public String getName() {
            return name;
        }

        public int getProjectStatus() {
            return projectStatus;
        }
    }
}
