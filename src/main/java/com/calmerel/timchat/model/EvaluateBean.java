/*
 * Serializable evaluation holding a company id, a project id, an int score and remark text.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class EvaluateBean implements Serializable {
    /**
     * companyId : ab4febabfaf6416186da9b9001f9366e
     * projectId : a0243551ad1c48b9aba9de970b47523a
     * score : 3
     * evaluateRemark : zzzzzzzzz
     */

    public String companyId;
    public String projectId;
    /**
     * No range check is applied to score here.
     */
    public int score;
    public String evaluateRemark;
}
