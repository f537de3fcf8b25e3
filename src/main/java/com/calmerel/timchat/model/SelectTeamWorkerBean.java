/*
 * Holds two separate PersonInfo lists, selectedWorkers and workEndWorkers.
 */
package com.calmerel.timchat.model;

import java.util.List;

public class SelectTeamWorkerBean {

    public List<PersonInfo> selectedWorkers;
    public List<PersonInfo> workEndWorkers;

}
