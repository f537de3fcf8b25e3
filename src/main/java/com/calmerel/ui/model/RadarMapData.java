package com.calmerel.ui.model;

/**
 * What RadarMapView draws: count axes with their titles and values (by index), the label text size
 * in pixels and the total score shown in the middle.
 */
public class RadarMapData {

    private int count;
    private String[] titles;
    private int[] valuse;
    private int textSize;
    private int poverValue;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String[] getTitles() {
        return titles;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public int[] getValuse() {
        return valuse;
    }

    public void setValuse(int[] valuse) {
        this.valuse = valuse;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getPoverValue() {
        return poverValue;
    }

    public void setPoverValue(int poverValue) {
        this.poverValue = poverValue;
    }
}
