/*
 * Holds one project's location, contract, pricing, schedule and material fields. Most fields come
 * as pairs of a code and its matching description string.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NormalProjectBean implements Serializable {

    public String address;
    public String cityCode;
    public String cityCodeDesc;
    public String countyCode;
    public String countyCodeDesc;
    public String dutyScope;
    /**
     * Missing coordinates default to 0.0, and this value cannot be told apart from a real zero.
     */
    public double latitude;
    public double longitude;
    public String majorContractType;
    public String majorContractTypeDesc;
    public String name;
    /**
     * Price, size and headcount values are stored as strings and must be parsed before use.
     */
    public String needUserNumber;
    public String parentId;
    public String payMethod;
    public String payMethodDesc;
    /**
     * These long fields default to 0 when unset.
     */
    public long planCompletedTime;
    public String prePrice;
    public String priceUnit;
    public String priceUnitDesc;
    public String projectId;
    public String projectRemark;
    public String projectType;
    public String projectTypeDesc;
    public String provinceCode;
    public String provinceCodeDesc;
    public String qualityStandard;
    public String qualityStandardDesc;
    public String settlement;
    public String settlementDesc;
    public String subpackageMode;
    public String subpackageModeDesc;
    public String subpackageType;
    public String subpackageTypeDesc;
    /**
     * This status code is an int, unlike the other code fields, and it pairs with
     * projectStatusDesc.
     */
    public int projectStatus;
    public String projectSize;
    public String sizeUnit;
    public String sizeUnitDesc;
    public String specPrePrice;
    public String specPrePriceDesc;
    public String projectStatusDesc;
    public String preProjectId;
    public long planStartupTime;
    public List<String> assistMaterialDescs;
    /**
     * This field is declared as ArrayList, while the description list beside it is declared only
     * as List.
     */
    public ArrayList<String> assistMaterials;

    /**
     * This list defaults to null, not empty.
     */
    public List<String> path;

}
