/*
 * A tree node for an expandable multi-level list. Each node carries its children in childList, its
 * depth in nodeLevel and its unread counters. getItemType maps depth to a view type capped at 6,
 * and as a side effect records the node's id and name in MyApplication.groupName. getLevel gives
 * the adapter the raw depth, and getSubItems gives it the children to expand.
 */
package com.calmerel.timchat.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmerel.timchat.MyApplication;

import java.util.List;
import java.util.Map;

public class TreeListBean extends AbstractExpandableItem<TreeListBean> implements MultiItemEntity {

    public String companyName;
    public String id;
    public String parentId;
    public int projectStatus;
    public String projectStatusDesc;
    public String name;
    public String type;
    public long completedTime;
    public int nodeLevel;
    public int unReadMsgNum; // 1有新消息，0没有新消息
    public List<TreeListBean> childList;
    public long startupTime;
    /**
     * The two unread counters are private with getters and setters, unlike the public
     * unReadMsgNum.
     */
    private int unReadCount; // 群消息实时消息显示
    private int unParentReadCount; // 群消息实时消息显示
    public Map<String,Boolean> perms;

    @Override
    public int getItemType() {

        // Runs on every getItemType call, so the id and name are recorded whenever the adapter
        // asks for a type, not only once.
        MyApplication.groupName.put(id,name);
        // Depths above 6 share view type 6, so nodeLevel 9 gives 6 and nodeLevel 3 gives 3. Values
        // of 6 or less, including negative ones, pass through unchanged.
        return nodeLevel>6?6:nodeLevel;
    }

    @Override
    public int getLevel() {
        // Returns the raw depth, so a node at level 9 reports level 9 here even though getItemType
        // gives 6.
        return nodeLevel;
    }

    @Override
    public List<TreeListBean> getSubItems() {
        // Returns childList itself, which is null when the node has no children assigned.
        return childList;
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
}
