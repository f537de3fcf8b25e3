/*
 * Holds a company id, a project id and assignment details as strings.
 */
package com.calmerel.timchat.model;

public class PendingModel {

    public String companyId;
    public String id;
    public String projectId;
    public String assignType;
    public String assignTime;
}
