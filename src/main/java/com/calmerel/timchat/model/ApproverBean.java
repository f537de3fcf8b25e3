/*
 * Serializable set of candidate approvers: a flat default list, plus users grouped by role, where
 * each group carries the role code, its display text and its own User list.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class ApproverBean implements Serializable {

    public List<User> defaultApprovers;
    public List<RoleUser> roleUsers;

    /**
     * Non-static inner class, so each User instance is tied to an enclosing ApproverBean.
     */
    public class User implements Serializable {

        public String id;
        public String name;
        public String position;
        public String positionDesc;
        public String headImage;

    }

    public class RoleUser implements Serializable {
        /**
         * positionDesc : 成本经理
         * position : COST_MANAGER
         */

        public String positionDesc;
        public String position;
        public List<User> users;

    }
}
