/*
 * Serializable summary of one published bid for a project. It holds project and root project
 * names, the publisher, creation and validity times, status and bid status codes with display
 * text, and two permission flags. It also holds a list of published work type entries with their
 * intention and view counts.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.util.List;

public class BidPublishedBean  implements Serializable {


    /**
     * "status": "MANAGER",
     * "publishUserId": "2",
     * "createTime": 1524233532435,
     * "validityDate": 1527692400000,
     * "projectId": "TEST201805031348207604011564643ZNWI",
     * "publishVersionId": "PBP201805171659083886781028JCGDX",
     * "bidStatus": "FINISHED",
     * "bidStatusDesc": "结束",
     * "type": "EXCELLENT"
     */

    public String rootProjectName;
    public String projectName;
    public String status;
    public String publishUserId;
    public String publishUserName;
    public long createTime;
    public long validityDate;
    public String projectId;
    public String publishVersionId;
    public String bidStatus;
    public String bidStatusDesc;
    public String bidType;
    public String type;

    public boolean isManager;				//是否是"我承包"页签标签
    public boolean isPublishPermissions;    //是否有权限发布工种（项目经理和劳务公司）
    public String projectDelStatus;


    /**
     * The entries keep intentionCount and pvCount as strings, as the sample shows, so numeric use
     * needs parsing first.
     */
    public List<PublishProjectBidDetailInfo> publishProjectBidDetailInfoList;

    /**
     * Static nested class, so entries can be built without an enclosing bean.
     */
    public static class PublishProjectBidDetailInfo{
        /**
         * "id": "TEST20180622105545251973663KHZIE",
         * "topicName": "本人A",
         * "intentionCount": "100",
         * "pvCount": "200"
         */
        public String id;	//发布工种ID
        public String topicName;
        public String intentionCount;
        public String pvCount;
    }

}
