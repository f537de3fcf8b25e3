/*
 * Serializable holder of three TypeRO lists and two String lists. Each list is created empty with
 * the object and exposed only through getters, so callers fill the lists in place.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ExpectJob implements Serializable {
    private ArrayList<TypeRO> workerAreaList = new ArrayList<>();
    private ArrayList<TypeRO> workTypeList = new ArrayList<>();
    private ArrayList<TypeRO> areaList = new ArrayList<>();
    /**
     * A capacity of 5 is only a starting size; the list still grows past five entries.
     */
    private ArrayList<String> positionList = new ArrayList<>(5);
    private ArrayList<String> positionListDesc = new ArrayList<>(5);

    public ArrayList<TypeRO> getWorkerAreaList() {
        return workerAreaList;
    }

    public ArrayList<TypeRO> getWorkTypeList() {
        return workTypeList;
    }

    public ArrayList<TypeRO> getAreaList() {
        return areaList;
    }

    public ArrayList<String> getPositionList() {
        return positionList;
    }

    public ArrayList<String> getPositionListDesc() {
        return positionListDesc;
    }
}
