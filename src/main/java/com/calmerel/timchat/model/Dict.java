/*
 * A picker shows a Dict by getPickerViewText, which is its name; children nest further Dicts, and
 * selected holds screen-side state only. The static getDict searches a list by code.
 */
package com.calmerel.timchat.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * A dictionary code with its display name, optionally its category (typeCode/typeName) and child codes.
 */
public class Dict implements IPickerViewData, Serializable {
    private String code;
    private String name;
    /**
     * typeName and typeCode are public and are set only by the four-argument constructor or by
     * direct assignment.
     */
    public String typeName;
    public String typeCode;
    private List<Dict> children;
    private boolean selected;

    public Dict() {
    }

    public Dict(String name) {
        this.name = name;
    }

    public Dict(String code, String name, String typeName, String typeCode) {
        this.code = code;
        this.name = name;
        this.typeName = typeName;
        this.typeCode = typeCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Dict> getChildren() {
        return children;
    }

    public void setChildren(List<Dict> children) {
        this.children = children;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The entry of list whose code equals code, or null when there is none.
     */
    public static Dict getDict(List<Dict> list, String code) {
        if (list != null) {
            for (Dict dict : list) {
                // The first match wins when codes repeat. Entries with a null code are skipped,
                // and a null code argument matches nothing.
                if (dict.code != null && dict.code.equals(code)) {
                    return dict;
                }
            }
        }
        return null;
    }

    @Override
    public String getPickerViewText() {
        // This is null for a Dict made with the no-argument constructor until setName is called.
        return name;
    }
}
