/*
 * Serializable value holding a company's VIP level with its description, a discount with its
 * description, a remain string, a project count and start and end times. The fields are public and
 * set directly.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class CompanyVipBean implements Serializable {
    public String remain;
    public int projectNum;
    public Long vipEndTime;
    public Long vipStartTime;
    public int vipLevel;
    public String vipLevelDesc;
    public String discountDesc;
    public BigDecimal discount;

    public CompanyVipBean() {
    }

    public CompanyVipBean(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        // Leaves out discount and discountDesc, and puts quotes around projectNum even though it
        // is an int.
        return "CompanyVipBean{" +
                "projectNum='" + projectNum + '\'' +
                ", vipEndTime=" + vipEndTime +
                ", remain='" + remain + '\'' +
                ", vipLevel=" + vipLevel +
                ", vipLevelDesc='" + vipLevelDesc + '\'' +
                ", vipStartTime=" + vipStartTime +
                '}';
    }
}
