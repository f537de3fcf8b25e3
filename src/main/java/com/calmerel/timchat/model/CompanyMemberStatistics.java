/*
 * Serializable set of four member counts for a company: professions, cooperations, workers and own
 * companies, each a private int with a getter and setter.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;

public class CompanyMemberStatistics implements Serializable{

    /**
     * professionCount : 2
     * cooperationCount : 0
     * workerCount : 2
     * ownCompanyCount : 0
     */

    private int professionCount;
    /**
     * All four are primitive ints, so a count missing from the data reads as 0, and a real zero
     * cannot be told apart from an absent value.
     */
    private int cooperationCount;
    private int workerCount;
    private int ownCompanyCount;

    public int getCooperationCount() {
        return cooperationCount;
    }

    public void setCooperationCount(int cooperationCount) {
        this.cooperationCount = cooperationCount;
    }

    public int getOwnCompanyCount() {
        return ownCompanyCount;
    }

    public void setOwnCompanyCount(int ownCompanyCount) {
        this.ownCompanyCount = ownCompanyCount;
    }

    public int getProfessionCount() {
        return professionCount;
    }

    public void setProfessionCount(int professionCount) {
        this.professionCount = professionCount;
    }

    public int getWorkerCount() {
        return workerCount;
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }
}
