package com.calmerel.timchat.model;

import java.io.Serializable;

/**
 * A picked code: name is the code, nameDesc its display text, type/typeDesc the category it belongs to.
 */
public class TypeRO implements Serializable {
    private String name;
    private String nameDesc;
    private String type;
    private String typeDesc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameDesc() {
        return nameDesc;
    }

    public void setNameDesc(String nameDesc) {
        this.nameDesc = nameDesc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
