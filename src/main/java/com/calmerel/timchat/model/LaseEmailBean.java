/*
 * Pairs an email string with a project id as plain public fields.
 */
package com.calmerel.timchat.model;

public class LaseEmailBean {

    public String email;
    public String projectId;

}
