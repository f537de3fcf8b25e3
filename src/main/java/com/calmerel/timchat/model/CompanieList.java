/*
 * Serializable pair of a cooperating user's info and the list of cooperating companies.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class CompanieList implements Serializable{

    public MyInfo cooperationUserVo;
    public List<CompanyListInfo> companyCooperationVoList;

}
