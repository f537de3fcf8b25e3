/*
 * Holds company and worker counts as Strings, along with a list of Companies.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class VerifyCompanyListBean {

    public String companyCount;
    public String workerCount;
    public List<Companies> list;


}
