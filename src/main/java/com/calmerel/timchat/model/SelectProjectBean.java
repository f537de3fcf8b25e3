/*
 * Holds a project's id, name and status with its display text. The fields are package-private with
 * getters only, so code outside this package can read them but cannot set them.
 */
package com.calmerel.timchat.model;

public class SelectProjectBean {

    String id;
    String name;

    String projectStatus;
    String projectStatusDesc;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProjectStatus() {
        return projectStatus;
    }

    public String getProjectStatusDesc() {
        return projectStatusDesc;
    }
}
