/*
 * Wraps a map from string keys to Integer counts.
 */
package com.calmerel.timchat.model;

import java.util.Map;

public class MessageCenterWillDo {

    private Map<String, Integer> willDoMessageNumMap;

    public Map<String, Integer> getWillDoMessageNumMap() {
        // This returns the stored map itself, so changes made through it are seen by every holder.
        // Unboxing a missing key's null value throws NullPointerException.
        return willDoMessageNumMap;
    }

    public void setWillDoMessageNumMap(Map<String, Integer> willDoMessageNumMap) {
        this.willDoMessageNumMap = willDoMessageNumMap;
    }
}
