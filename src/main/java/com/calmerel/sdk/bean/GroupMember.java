package com.calmerel.sdk.bean;

/**
 * A member of a project's IM group, as /business/project/group/members lists it. The member list
 * shows toString().
 */
public class GroupMember {
    private String userName;

    @Override
    public String toString() {
        return userName == null ? "" : userName;
    }
}
