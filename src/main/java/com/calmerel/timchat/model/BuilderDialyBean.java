/*
 * A mutable data holder with a getter and a setter for each field. Every value, the date,
 * temperature and wind included, is kept as the text it was given, with no check or conversion.
 * attachIds starts as an empty list, so a new diary returns a non-null list until setAttachIds
 * replaces it.
 */
package com.calmerel.timchat.model;

import java.util.ArrayList;
import java.util.List;

/** One day's construction diary of a project. */
public class BuilderDialyBean {
    private String projectId;
    private String name;
    private String date;
    private String weather;
    private String temperature;
    private String windDirection;
    private String windPower;
    private String jobPlan;
    private String itemRecord;
    private String itemRequire;
    /**
     * Starting with an empty list lets callers add attachment ids to a new diary straight away;
     * setAttachIds may still put null here.
     */
    private List<String> attachIds = new ArrayList<>();

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }

    public String getJobPlan() {
        return jobPlan;
    }

    public void setJobPlan(String jobPlan) {
        this.jobPlan = jobPlan;
    }

    public String getItemRecord() {
        return itemRecord;
    }

    public void setItemRecord(String itemRecord) {
        this.itemRecord = itemRecord;
    }

    public String getItemRequire() {
        return itemRequire;
    }

    public void setItemRequire(String itemRequire) {
        this.itemRequire = itemRequire;
    }

    /**
     * Returns the held list itself, so adding to the result changes this diary.
     */
    public List<String> getAttachIds() {
        return attachIds;
    }

    /**
     * Keeps the given list, not a copy, so changes the caller makes later show up here.
     */
    public void setAttachIds(List<String> attachIds) {
        this.attachIds = attachIds;
    }
}
