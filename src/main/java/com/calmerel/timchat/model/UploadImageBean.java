/*
 * Holds upload metadata. Only id has a getter, so size and name cannot be read from outside the
 * class.
 */
package com.calmerel.timchat.model;

public class UploadImageBean {

    private int size;
    private String id;
    private String name;

    public String getId(){
        return id;
    }
}
