/*
 * Wraps one int status set at construction; the no-argument constructor leaves it 0.
 */
package com.calmerel.timchat.event;

public class AccetpanceEvent {
    private int projectStatus;

    public AccetpanceEvent() {
    }

    public AccetpanceEvent(int projectStatus) {
        this.projectStatus = projectStatus;
    }

    public int getProjectStatus() {
        return projectStatus;
    }

}
