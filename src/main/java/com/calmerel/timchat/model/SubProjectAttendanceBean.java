/*
 * Holds attendance counts for one company or project row. Its item type is whatever the last
 * setItemType call stored, which lets a multi-type list choose a layout per row.
 */
package com.calmerel.timchat.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubProjectAttendanceBean implements MultiItemEntity {

    public int workerNumber;
    public int clockNumber;
    public String projectName;
    public String companyId;
    public String projectId;
    public String companyName;

    /**
     * Defaults to 0 until setItemType is called, so rows that are never set all report type 0.
     */
    private int itemType;

    @Override
    public int getItemType(){
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
