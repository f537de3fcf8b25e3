/*
 * Serializable attribute record of five strings: a group, a key with its description, and a value
 * with its description. Plain getters and setters read and write each field without checks, and
 * toString prints all five.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class ExpectJobValue implements Serializable {
    /**
     * attrGroup : expectJob
     * attrKey : locationInfo
     * attrKeyDesc : 期望地点1
     * attrValue : 0c8f199f86ec4ed4aa09ce831f32b1b6
     * attrValueDesc : 沈阳-44545445545-和平区-454545
     */

    private String attrGroup;
    /**
     * attrKey and attrKeyDesc are set independently, and so are attrValue and attrValueDesc;
     * nothing keeps a description matched to its code.
     */
    private String attrKey;
    private String attrKeyDesc;
    private String attrValue;
    private String attrValueDesc;

    public String getAttrGroup() {
        return attrGroup;
    }

    public void setAttrGroup(String attrGroup) {
        this.attrGroup = attrGroup;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getAttrValueDesc() {
        return attrValueDesc;
    }

    public void setAttrValueDesc(String attrValueDesc) {
        this.attrValueDesc = attrValueDesc;
    }

    public String getAttrKey() {
        return attrKey;
    }

    public void setAttrKey(String attrKey) {
        this.attrKey = attrKey;
    }

    public String getAttrKeyDesc() {
        return attrKeyDesc;
    }

    public void setAttrKeyDesc(String attrKeyDesc) {
        this.attrKeyDesc = attrKeyDesc;
    }

    @Override
    public String toString() {
        // Each field is wrapped in single quotes. A null field prints as 'null' because string
        // concatenation turns null into that text.
        return "ExpectJobValue{" +
                "attrGroup='" + attrGroup + '\'' +
                ", attrKey='" + attrKey + '\'' +
                ", attrKeyDesc='" + attrKeyDesc + '\'' +
                ", attrValue='" + attrValue + '\'' +
                ", attrValueDesc='" + attrValueDesc + '\'' +
                '}';
    }
}
