/*
 * Non-serializable holder of six public strings and a boxed updateTime that stays null until set.
 */
package com.calmerel.timchat.model;

public class ImageModel {

    public String id;
    public String name;
    public String type;
    public String content;
    public String remark;
    public String linkParam;
    public Long updateTime;
}
