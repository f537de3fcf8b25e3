/*
 * Holds a company name, a worker count as a String and a list of PersonInfo.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class VerifyWorkerListBean {

    public String companyName;
    public String workerCount;
    public List<PersonInfo> list;


}
