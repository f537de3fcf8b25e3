/*
 * Pairs one company's details with its list of recruitment positions. There is no logic.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class RecruitManagerModel {

    public Companies companyDetailVo;
    public List<RecruitPositionModel> recruitmentPositionList;

}
