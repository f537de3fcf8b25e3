/*
 * Holds a user's settings: two flags stored as Strings and a boxed Long user id, each with its own
 * getter and setter. Because the flags are Strings rather than booleans, any text can be stored in
 * them, and nothing here checks the value. The user id may be null. The class is Serializable, so
 * it can be passed on as a whole object.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class UserSettingInfo implements Serializable {


    /**
     * recruitNotify : 0和1;
     * resumePublic : 0和1
     */

    private String recruitNotify;
    private String resumePublic;
    private Long userId;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
