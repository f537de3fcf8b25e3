/*
 * Serializable record for one acceptance request: its project, timing, amount, four reviewer ids
 * with display names, status flags and the per-item approval progress. The progress arrives both
 * as a map and as a list of the nested progress type. That type's getItemType turns the acceptance
 * item code into a small integer view type, so a multi-item list adapter can lay out each item
 * kind differently.
 */
package com.calmerel.timchat.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class AcceptacceListBean implements Serializable {

    public String id;
    public String title;
    public String applicantId;
    public String projectName;
    public String projectId;
    public String submitTime;
    public long acceptanceTime;
    public String sizeUnitDesc;
    public BigDecimal amount;
    public int acceptanceCount;
    public String acceptanceRemark;
    public long acceptanceFinishedTime;
    public String finished;
    public String finishedDesc;
    public String budgetUser;
    public String securityUser;
    public String qualityUser;
    public String compositeUser;
    public String budgetUserName;
    public String securityUserName;
    public String qualityUserName;
    public String compositeUserName;
    public String status;
    public long createTime;
    public boolean canCancel;
    public boolean canUpdate;
    public EvaluateBean evaluateSuperiorVO;
    /**
     * Approval progress keyed by string; it holds the same nested type as the list below, so code
     * reading either one gets getItemType.
     */
    public Map<String, AcceptanceProgressBean> acceptanceApproveVoMap;
    public List<AcceptanceProgressBean> acceptanceApproveVoList;
    public int  progressStar;
    public boolean isSelect;
    public List<String> attachmentList;

    public static class AcceptanceProgressBean implements MultiItemEntity, Serializable {

        public String acceptanceItem;
        public String acceptanceItemDesc;
        public String approveId;
        public String approveIdDesc;
        public long approveTime;
        public String result;
        public String resultDesc;
        public int star;
        public String remark;

        public int progressStar;
        public boolean approvePerm;
        public List<String> attachmentList;

        /**
         * Maps the item code to a view type: "security" gives 1, "quality" 2, "composite" 3 and
         * "quantity" 4. Any other code, including null, falls through to 0. Calling equals on the
         * literal keeps a null acceptanceItem from throwing.
         */
        @Override
        public int getItemType() {
            if ("security".equals(acceptanceItem)) {
                return 1;
            } else if ("quality".equals(acceptanceItem)) {
                return 2;
            } else if ("composite".equals(acceptanceItem)) {
                return 3;
            } else if ("quantity".equals(acceptanceItem)) {
                return 4;
            }
            return 0;
        }
    }
}
