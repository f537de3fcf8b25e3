/*
 * Splits users into a manager list and a worker list, both sharing one user type.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, while its nested UserBean is.
 */
public class NoContractUsersBean {

    public List<UserBean> managerList;
    public List<UserBean> workerList;

    /**
     * Objects of this type can be serialized only if competitivePower is null or its type is
     * serializable too.
     */
    public static class UserBean implements Serializable{
        public boolean authorized;
        public String id;
        public String name;
        public String headImage;
        public String phone;
        public String contractAttachId;  //合同id
        public CompetitivePower competitivePower;
        /**
         * This flag starts as false and holds a selection state, not data about the user.
         */
        public boolean isSelect;

        public String firstPartyId;
        public String projectId;
        public String projectName;
        public String companyId;
    }
}
