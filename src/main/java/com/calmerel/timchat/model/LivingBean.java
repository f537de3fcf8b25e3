/*
 * Holds a per-month record with its amount, its status code and description, its project, and the
 * list of workers it covers.
 */
package com.calmerel.timchat.model;

import java.math.BigDecimal;
import java.util.List;

public class LivingBean {

    public BigDecimal amountDesc;
    public String companyName;
    public String creatorName;
    public String id;
    public int livingStatus;
    public String livingStatusDesc;
    /**
     * These are boxed Longs, so they can be null, and unboxing a null one throws
     * NullPointerException.
     */
    public Long payTime;
    public Long createTime;
    public String projectId;
    public String projectName;
    /**
     * Primitive ints default to 0 when the value is absent.
     */
    public int toNotifyWorkerNum;
    public int workerNum;
    public String yearMonth;
    public boolean canUpdate;
    public List<LivingWorker> workers;

    public static class LivingWorker {
        public BigDecimal amountDesc;
        public String id;
        public int livingWorkerStatus;
        public String livingWorkerStatusDesc;
        public String userId;
        public String userName;
        /**
         * This selection flag is separate from the status fields and starts as false.
         */
        public boolean isSelect;
    }
}
