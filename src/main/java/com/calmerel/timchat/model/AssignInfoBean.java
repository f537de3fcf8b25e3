package com.calmerel.timchat.model;

public class AssignInfoBean {

    /**
     * "assignType": "COMPANY",
     * "assignTypeDesc": "招聘企业",
     * "type": "",
     * "typeDesc": "",
     * "hasChild": true,
     * "hasProjectPost": false
     */

    public String assignType;
    public String assignTypeDesc;
    public String type;
    public String typeDesc;
    public boolean hasChild;

    /**
     * Unlike hasChild, this is a boxed Boolean and can be null. Unboxing it without a null check
     * throws.
     */
    public Boolean hasProjectPost;
}
