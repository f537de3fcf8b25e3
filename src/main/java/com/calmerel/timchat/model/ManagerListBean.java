/*
 * Groups project users into sixteen role lists, each of ProjectInfoBean.UserBean, plus one boolean
 * flag.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object succeeds only if every non-null list element is itself
 * serializable. ArrayList is serializable, but the element type is declared elsewhere.
 */
public class ManagerListBean implements Serializable {
    /**
     * A list that was never assigned stays null rather than empty, so callers must check for null
     * before iterating.
     */
    public ArrayList<ProjectInfoBean.UserBean> firstPartyList;
    public ArrayList<ProjectInfoBean.UserBean> relatedUserList;
    public ArrayList<ProjectInfoBean.UserBean> forecastInspectorList;
    public ArrayList<ProjectInfoBean.UserBean> dataProcessorList;
    public ArrayList<ProjectInfoBean.UserBean> statisticianList;
    public ArrayList<ProjectInfoBean.UserBean> materialistList;
    public ArrayList<ProjectInfoBean.UserBean> professionLeaderList;
    public ArrayList<ProjectInfoBean.UserBean> projectAdminList;
    public ArrayList<ProjectInfoBean.UserBean> compositeUserList;
    public ArrayList<ProjectInfoBean.UserBean> qualityInspectorList;
    public ArrayList<ProjectInfoBean.UserBean> safeInspectorList;
    public ArrayList<ProjectInfoBean.UserBean> deputyProjectManagerList;
    public ArrayList<ProjectInfoBean.UserBean> techLeaderList;
    public ArrayList<ProjectInfoBean.UserBean> laborerList;
    public ArrayList<ProjectInfoBean.UserBean> otherPositionList;
    public ArrayList<ProjectInfoBean.UserBean> projectManagerList;

    /**
     * This flag defaults to false and is not tied to any list by code in this class.
     */
    public boolean updateProjectManager;
}
