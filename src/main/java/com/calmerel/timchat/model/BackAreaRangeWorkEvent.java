/*
 * Carries a region and trade selection between screens. It holds province, city and county codes
 * with their names, and the chosen specialty or work type codes and names. It also holds a flag
 * for which kind of code was chosen, where the selection came from, and a radio button index.
 * Everything is set through the full constructor and read through getters; only bizName can be
 * replaced afterwards. The no-argument constructor leaves every reference null and both ints 0.
 */
package com.calmerel.timchat.model;

import java.util.List;

/**
 * 保存选择信息
 */
public class BackAreaRangeWorkEvent {
    private String provinceCode;// 省编码
    private String cityCode;// 市编码
    private String countyCode;// 县编码
    private String provinceName;// 省名称
    private String cityName;// 市名称
    private String countyName;// 县名称
    private List<String> bizCode;// 选择的专业/工种编码
    private List<String> bizName;// 选择的专业/工种名称
    private String bizCodeType;// 选中的专业-还是自定义工种的标识
    private int whichType; // 0:表示从工作的地点过来的        1:表示从服务的地点过来的
    private int selectRadioButtonIndex;

    public BackAreaRangeWorkEvent() {
    }

    /**
     * Stores both lists by reference, so later changes a caller makes to them show through
     * getBizCode and getBizName.
     */
    public BackAreaRangeWorkEvent(String provinceCode, String cityCode,
                                  String countyCode, String provinceName, String cityName,
                                  String countyName, List<String> bizCode, List<String> bizName,
                                  String bizCodeType, int whichType, int selectRadioButtonIndex) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.countyName = countyName;
        this.bizCode = bizCode;
        this.bizName = bizName;
        this.bizCodeType = bizCodeType;
        this.whichType = whichType;
        this.selectRadioButtonIndex = selectRadioButtonIndex;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public int getWhichType() {
        return whichType;
    }

    public List<String> getBizCode() {
        return bizCode;
    }

    public String getBizCodeType() {
        return bizCodeType;
    }

    public int getSelectRadioButtonIndex() {
        return selectRadioButtonIndex;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public List<String> getBizName() {
        return bizName;
    }

    /**
     * The only setter. Replacing the names leaves bizCode as it was, so keeping the two lists
     * aligned is up to the caller.
     */
    public void setBizName(List<String> bizName) {
        this.bizName = bizName;
    }

    /**
     * Prints codes, bizCode, the code type and both ints, but leaves out the three region names
     * and bizName. Two events with the same codes therefore print alike even when their names
     * differ.
     */
    @Override
    public String toString() {
        return "BackAreaRangeWorkEvent{" +
                "provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", countyCode='" + countyCode + '\'' +
                ", bizCode=" + bizCode +
                ", bizCodeType='" + bizCodeType + '\'' +
                ", whichType=" + whichType +
                ", selectRadioButtonIndex=" + selectRadioButtonIndex +
                '}';
    }


}
