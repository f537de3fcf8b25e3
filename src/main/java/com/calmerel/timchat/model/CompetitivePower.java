/*
 * Serializable score record holding a total score and five item scores. All six are private ints
 * reached through plain getters and setters, and each is 0 until set.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class CompetitivePower implements Serializable {

    /**
     * creditItem : 0
     * evaluateItem : 0
     * performanceItem : 0
     * scaleItem : 0
     * score : 0
     * workAgeItem : 0
     */

    private int creditItem;
    private int evaluateItem;
    private int performanceItem;
    private int scaleItem;
    /**
     * score is stored on its own: nothing here sums the five item fields into it or checks it
     * against them, so changing an item leaves score as it was.
     */
    private int score;
    private int workAgeItem;

    public int getCreditItem() {
        return creditItem;
    }

    public void setCreditItem(int creditItem) {
        this.creditItem = creditItem;
    }

    public int getEvaluateItem() {
        return evaluateItem;
    }

    public void setEvaluateItem(int evaluateItem) {
        this.evaluateItem = evaluateItem;
    }

    public int getPerformanceItem() {
        return performanceItem;
    }

    public void setPerformanceItem(int performanceItem) {
        this.performanceItem = performanceItem;
    }

    public int getScaleItem() {
        return scaleItem;
    }

    public void setScaleItem(int scaleItem) {
        this.scaleItem = scaleItem;
    }

    public int getScore() {
        return score;
    }

    /**
     * Stores the value as given, with no range check.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getWorkAgeItem() {
        return workAgeItem;
    }

    public void setWorkAgeItem(int workAgeItem) {
        this.workAgeItem = workAgeItem;
    }
}
