/*
 * Carries a count together with a list of device entries. Each entry holds an id, a project id, a
 * device key and name, a work type with its description, a remark and a creation time. The outer
 * class and the nested entry class are both serializable, so the whole list can be serialized with
 * the outer object.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class DeviceBean implements Serializable {


    /**
     * count : 4
     * list : [{"id":"933fdf76485f43f5a52be6d2c42d4ef3","updateTime":null,"deleteFlag":0,"version":3,"projectId":"a0243551ad1c48b9aba9de970b47523a","deviceKey":"459-86905033115364","deviceName":"设大所大所多","workType":"miscellaneous","remark":null,"createTime":1539069952000,"workTypeDesc":"杂工"},{"id":"914cebb366064e45bf6e8bc4205f9ca5","updateTime":null,"deleteFlag":0,"version":3,"projectId":"a0243551ad1c48b9aba9de970b47523a","deviceKey":"0","deviceName":"A-0101销售中心","workType":"miscellaneous","remark":null,"createTime":1539068156000,"workTypeDesc":"杂工"},{"id":"a6da8c118b344710ae60c3ebfe20dd3d","updateTime":null,"deleteFlag":0,"version":3,"projectId":"a0243551ad1c48b9aba9de970b47523a","deviceKey":"0","deviceName":"板材体验店","workType":"carpentry","remark":null,"createTime":1538897689000,"workTypeDesc":"木工"},{"id":"a961ca4670034511b9ab1bce067ad405","updateTime":null,"deleteFlag":0,"version":1,"projectId":"a0243551ad1c48b9aba9de970b47523a","deviceKey":"0","deviceName":"接待室","workType":"carpentry","remark":null,"createTime":1538709056000,"workTypeDesc":"木工"}]
     */

    public int count;
    /**
     * count is a separate field and is not derived from list.size(), so the two can differ; list
     * stays null until it is assigned.
     */
    public List<DeviceInfoBean> list;


    /**
     * Static nested class, so entries can be created without an outer DeviceBean.
     */
    public static class DeviceInfoBean implements Serializable {
        /**
         * id : 933fdf76485f43f5a52be6d2c42d4ef3
         * updateTime : null
         * deleteFlag : 0
         * version : 3
         * projectId : a0243551ad1c48b9aba9de970b47523a
         * deviceKey : 459-86905033115364
         * deviceName : 设大所大所多
         * workType : miscellaneous
         * remark : null
         * createTime : 1539069952000
         * workTypeDesc : 杂工
         */

        public String id;
        public String projectId;
        public String deviceKey;
        public String deviceName;
        public String workType;

        /**
         * Boxed Long, so a missing creation time stays null instead of becoming 0.
         */
        public Long createTime;
        public String workTypeDesc;
        public String remark;
    }
}
