/*
 * Serializable carrier of six strings: a company name, selected company and group ids, a message,
 * a bid and a project id, each with a getter and a setter.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class IntentMsgBean implements Serializable {

    private String companyName;
    private String selectedCompanyId;
    private String selectedGroupId;
    private String message;
    private String projectBid;
    private String projectId;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSelectedCompanyId() {
        return selectedCompanyId;
    }

    /**
     * Named setCompanyId but writes selectedCompanyId, so it pairs with getSelectedCompanyId; bean
     * tools that pair accessors by name see companyId as a write-only property.
     */
    public void setCompanyId(String selectedCompanyId) {
        this.selectedCompanyId = selectedCompanyId;
    }

    public String getSelectedGroupId() {
        return selectedGroupId;
    }

    /**
     * Likewise, setGroupId writes selectedGroupId, which is read back through getSelectedGroupId.
     */
    public void setGroupId(String selectedGroupId) {
        this.selectedGroupId = selectedGroupId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getProjectBid() {
        return projectBid;
    }

    public void setProjectBid(String projectBid) {
        this.projectBid = projectBid;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
