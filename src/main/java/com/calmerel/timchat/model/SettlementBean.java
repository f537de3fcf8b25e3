/*
 * Models one settlement and its nested parts: node lines, other costs, rewards, punishments and
 * approval steps. Each amount group has its own total field, and nothing here sums the list items
 * into those totals. getItemType routes a "progressing" settlement to view type 0 and every other
 * one to type 1, for multi-type lists that use MultiItemEntity. PunishRewardBean compares only by
 * targetId, so sets and list lookups treat any two entries with the same target as one. Every
 * class here is Serializable.
 */
package com.calmerel.timchat.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements MultiItemEntity so a multi-type list adapter can pick a layout through getItemType.
 */
public class SettlementBean implements Serializable, MultiItemEntity {
    public String id;
    public String settlementNo;
    public String settlementType; //parity settle progressing
    public String settlementTypeDesc;
    public String projectId;
    public String projectName;
    public String rootProjectId;
    public String rootProjectName;
    public int settlementStatus; //0草稿 1进行中 2承包方已申请 3 已完成 4驳回
    public String settlementStatusDesc;
    public BigDecimal totalAmount;
    public Long applyTime;
    public Long completeTime;
    public String applyUserId;
    public String applyUserName;
    /**
     * nodeList and otherCostList are declared as List, while the other collections are ArrayList.
     */
    public List<NodeListBean> nodeList;
    public List<OtherCostBean> otherCostList;
    public ArrayList<OtherCostBean> progressingOtherCostList;
    public ArrayList<PunishRewardBean> rewardList;
    public ArrayList<PunishRewardBean> punishList;
    /**
     * These totals are plain fields that are never recomputed from the lists above.
     */
    public BigDecimal nodeTotalAmount;
    public BigDecimal otherCostTotalAmount;
    public BigDecimal progressingOtherCostTotalAmount;
    public BigDecimal rewardTotalAmount;
    public BigDecimal punishTotalAmount;
    public BigDecimal mathTotalAmount;
    public ArrayList<String> settlementMonthList;
    public ArrayList<ApprovalListBean> approvalList;
    public String evaluationRemark;
    public Long createTime;
    public boolean applySettlementPerm;
    public boolean isEvaluation = false;//展开评价
    //接口外添加字段，判断当前用户是否是上一步审批人
    public boolean isApprover = false;
    public boolean isApplicant = false;
    public boolean approverIsAgreed = false;
    /**
     * Starts at -1 rather than 0, so code can tell a score that was never assigned from a score of
     * 0.
     */
    public int evaluationScore = -1;
    public String companyId;
    public int pendingCount;
    public String progressDesc;
    public String phone;
    public String companyName;
    public boolean withdrawPerm;
    public String settlementRemarks;//一次结算备注


    /**
     * For example, settlementType "parity" returns 1 and "progressing" returns 0.
     */
    @Override
    public int getItemType() {
        // The literal is the receiver of equals, so a null settlementType gives false and the
        // method returns 1 without throwing.
        if ("progressing".equals(settlementType))
            return 0;
        return 1;
    }

    /**
     * One settlement node line, with its size, unit code and amount.
     */
    public static class NodeListBean implements Serializable {

        public String id;
        public String settlementId;
        public String projectId;
        public String projectName;
        public String nodeName;
        public String priceDesc;

        public BigDecimal projectSize;
        public BigDecimal amountDesc;
        public String workRemarks;

        public String sizeUnit;            //计量单位(创建节点时取值数据字典:1正向厚度  2负向厚度  3面积  4体积 5时间  6长度  7重量   8个 9次 10节点)
        public String sizeUnitDesc;        //计量单位(创建节点时取值数据字典:1正向厚度  2负向厚度  3面积  4体积 5时间  6长度  7重量   8个 9次 10节点)

        public String createTime;
    }

    /**
     * One additional cost line: quantity, unit price, amount, cost type code and the months it
     * covers.
     */
    public static class OtherCostBean implements Serializable {
        public String id;
        public String settlementId;
        public String projectId;
        public String projectName;
        public BigDecimal quantity;

        public String costType;//成本类型（1：材料费、2：人工费、3：其他）

        public String costTypeDesc;
        public BigDecimal priceDesc;
        public BigDecimal amountDesc;
        public String costRemarks;


        public Long createTime;

        public List<String> settlementMonthList;

    }

    /**
     * One approval step: who acted, their position, the operator type, the result code, a remark
     * and timestamps.
     */
    public static class ApprovalListBean implements Serializable {
        public String settlementId;
        public String approverId;
        public String approverName;
        public String approverPosition;
        public String approverPositionDesc;
        public String operatorName;
        public String operatorType; //type ['创建','甲方审批','承包方审批','完成']
        public String operatorTypeDesc;

        public String phone;
        public int approvalStatus; //(1通过 2拒绝)
        public String approvalStatusDesc;
        public String remark;

        public Long completeTime;
        public String id;
        public Long createTime;

        public String logoId;
    }

    /**
     * One reward or punishment entry that can be picked into a settlement. The selected flag holds
     * that choice.
     */
    public static class PunishRewardBean implements Serializable {
        public String id;
        public String targetId;

        public Long effectiveTime;
        public BigDecimal amount;
        public String amountDesc;
        public String remark;

        //代码判断选择其中多项奖惩单
        public boolean selected = false;
        public Long issuanceTime;
        public String settlementId;
        public String type;

        /**
         * Equality rests on targetId alone, so two entries with the same targetId are equal even
         * if their id, amount or type differ.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            // getClass is used rather than instanceof, so an instance of a subclass never equals a
            // PunishRewardBean.
            if (object == null || getClass() != object.getClass()) return false;
            PunishRewardBean that = (PunishRewardBean) object;
            // Objects.equals treats two null targetIds as equal.
            return Objects.equals(targetId, that.targetId);
        }

        @Override
        public int hashCode() {

            // Hashes only targetId to match equals, which HashSet and HashMap need to work
            // correctly.
            return Objects.hash(targetId);
        }
    }
}
