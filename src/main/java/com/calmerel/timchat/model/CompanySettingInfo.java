/*
 * Serializable notification and visibility settings for one company: its boxed id plus tender
 * notify, recruit notify and resume public switches, each a string with a getter and setter.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class CompanySettingInfo implements Serializable {
    /**
     * companyId : 1
     * tenderNotify : ON
     * recruitNotify : OFF
     * resumePublic : ON
     */

    private Long companyId;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    private String tenderNotify;//招标通知
    private String recruitNotify;//招聘通知
    /**
     * The sample shows these switches as "ON" or "OFF" strings rather than booleans, so checks
     * compare text. resumePublic is also public, so it can be written directly as well as through
     * setResumePublic.
     */
    public String resumePublic;//简历公开

    public String getTenderNotify() {
        return tenderNotify;
    }

    public void setTenderNotify(String tenderNotify) {
        this.tenderNotify = tenderNotify;
    }

    public String getRecruitNotify() {
        return recruitNotify;
    }

    public void setRecruitNotify(String recruitNotify) {
        this.recruitNotify = recruitNotify;
    }

    public String getResumePublic() {
        return resumePublic;
    }

    public void setResumePublic(String resumePublic) {
        this.resumePublic = resumePublic;
    }
}
