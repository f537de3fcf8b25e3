/*
 * Holds the details of a project being published as public fields with no accessors or logic. Ids,
 * department and plan times are primitive longs that read 0 when absent. Parent and root plan
 * times sit beside the project's own plan times. Coded values are stored next to their Desc text.
 */
package com.calmerel.timchat.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PublishingProjectDetail implements Serializable {

    /**
     * Unlike ProjectInfoBean, id, projectId and dutyDepartment are longs here. An id that was
     * never set reads as 0, not null.
     */
    public long id;
    public long dutyDepartment;
    public long planCompletedTime;
    public long planStartupTime;
    public long parentPlanCompletedTime;
    public long parentPlanStartupTime;
    public long rootPlanCompletedTime;
    public long rootPlanStartupTime;
    public long projectId;
    public String address;
    public String buildDepartment;
    public String dutyDepartmentName;
    public String dutyScope;
    public String name;
    public String needUserNumber;
    public String prePrice;
    public String priceUnit;
    public String priceUnitDesc;
    public String projectName;
    public String projectRemark;
    public String projectSize;
    public String projectType;
    public String qualityStandard;
    public String qualityStandardDesc;
    /**
     * A BigDecimal, while projectSize on this class is a String, so comparing them needs a
     * conversion.
     */
    public BigDecimal rootProjectSize;
    public String rootSizeUnitDesc;
    public String remark; // 备注信息
    public String settlement;
    public String settlementDesc; // 结算款settlement字典表转换字符
    public String sizeUnit;
    public String sizeUnitDesc;
    public String specPrePrice; // 新建项目预算单价（包含特殊计价文件、特殊材料费）
    public String specPrePriceDesc; // 新建项目预算单价（包含特殊计价文件、特殊材料费），字典表转化
    public String subpackageMode;
    public String subpackageModeDesc;
    public String totalDepartment;
    public String type;
    public String typeDesc;
    public String createTime;

    public ArrayList<String> assistMaterialDescs;
    public ArrayList<String> assistMaterials;
    public List<String> path;
    public String payMethod;
    public String payMethodDesc;
}
