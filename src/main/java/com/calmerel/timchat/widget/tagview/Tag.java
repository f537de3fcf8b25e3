/*
 * Holds a title with a checked flag; the title is fixed at construction and only the flag can
 * change.
 */
package com.calmerel.timchat.widget.tagview;

public class Tag {
    private final String title;
    private boolean checked;

    public Tag(String title, boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
