/*
 * A read-only id and display name; having no setters, it gets its values through deserialization.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class IdNameVO implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
