/*
 * Public-field holder for one assistance project request. It carries the location as province,
 * city and county codes, each with a display name, plus coordinates. It also holds price, quality
 * and settlement codes with their texts, planned start and completion times, size and type, and
 * string lists for materials, worker benefits and paths.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class AssistProjectInfoBean {
    public String projectId;
    public String cityCode;
    public String cityCodeDesc;
    public String countyCode;
    public String countyCodeDesc;
    public String projectCharacter;
    public String projectCharacterDesc;
    public String prePrice;
    public String priceUnit;
    public String priceUnitDesc;
    public String qualityStandard;
    public String qualityStandardDesc;
    public String address;
    /**
     * Latitude and longitude are primitive doubles, so a missing value reads as 0.0 rather than
     * null.
     */
    public double latitude;
    public double longitude;
    public String projectRemark;
    public String name;
    public String settlement;
    public String settlementDesc;

    public int projectStatus;
    public String projectStatusDesc;
    public String sizeUnitDesc;

    public long planStartupTime;
    public long planCompletedTime;

    public String sizeUnit;//	计价单位
    public String projectType;//	求助工程类型
    public String projectTypeDesc;//	求助工程类型
    public String preProjectId;//	求助工程id
    public String projectSize;//	求助工程规模

    public List<String> assistMaterials;//	协助材料
    public List<String> workerBenefits;//	工人福利
    public List<String> path;

    public String provinceCode;
    public String provinceCodeDesc;
}
