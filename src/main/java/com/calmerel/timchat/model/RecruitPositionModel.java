/*
 * Holds one recruitment position as public fields. Being Serializable, it needs its areaList
 * elements to be serializable too.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecruitPositionModel implements Serializable {

    public String position;
    public String positionDesc;
    public String salaryScope;
    public int positionStatus;
    public String salaryScopeDesc;
    public String requirement;
    public ArrayList<TypeRO> areaList;

    /**
     * Defaults to false.
     */
    public boolean isSelected;
}
