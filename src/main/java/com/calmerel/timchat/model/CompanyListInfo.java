/*
 * Serializable company entry for lists and pickers, with name, score, type, contact, logo, VIP and
 * balance fields and work types. As an IPickerViewData, it supplies its own label to a picker
 * wheel through getPickerViewText.
 */
package com.calmerel.timchat.model;

import android.text.TextUtils;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CompanyListInfo implements IPickerViewData, Serializable {

    private String id;
    private String name;
    public String companyName;
    public int score;
    public String userName;
    private String companyType;

    public String cellPhone;
    public String logoId;
    private String companyTypeDesc;
    public int vipLevel;
    public String vipLevelDesc;
    public int remain;
    public int handsel;
    public Boolean consume;
    public List<TypeRO> workTypes;

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyTypeDesc() {
        return companyTypeDesc;
    }


    public String getId() {
        return id;
    }



    public String getName() {
        return name;
    }


    /**
     * Shows name when it is neither null nor zero-length, else companyName. For example, a null
     * name with companyName "A" shows "A", and when both are null it returns null.
     */
    @Override
    public String getPickerViewText() {
        if (!TextUtils.isEmpty(name)) {
            return name;
        } else {
            return companyName;
        }
    }

    public int getScore() {
        return score;
    }


    public CompanyVipBean companyVipInfo;

    public CompanyVipBean getCompanyVipInfo() {
        return companyVipInfo;
    }

    public void setCompanyVipInfo(CompanyVipBean companyVipInfo) {
        this.companyVipInfo = companyVipInfo;
    }
}
