/*
 * Defines the work-bench and permission entries as enum constants, each pairing a drawable
 * resource id for its icon with a Chinese display label and a localPermission flag that defaults
 * to false. A workIcon of 0 means the entry has no icon. A "\n" inside a label breaks the text
 * onto a second line. Enum constants are single shared instances, and workIcon and workName are
 * var, so assigning either one changes that entry for every reader in the process. valueOf matches
 * the exact constant name, including the capitalised ServiceContract and Acceptance.
 */
package com.calmerel.timchat.model

import com.calmerel.timchat.R

/**
 * 任务管理权限配置
 */
enum class WorkBenchItemBean(var workIcon:Int,var workName:String,val localPermission:Boolean = false){
    /**
     * Entries with workIcon 0 carry no drawable; Android never assigns 0 as a resource id, so code
     * that reads workIcon can test for 0 to skip the icon.
     */
    projectView(0, workName = "任务查看"),
    projectMove(0, workName = "任务移动"),
    projectUpdate(0, workName = "任务修改"),
    projectSplit(0, workName = "任务拆分"),
    projectSplitAssist(0, workName = "任务拆分（辅助）"),
    projectMerge(0, workName = "任务合并"),
    projectDelete(0, workName = "任务删除"),
    /**
     * This is one of five entries that set localPermission to true, together with dayAttendance,
     * reward, projectProgress and Acceptance; all the others keep false.
     */
    projectEntrust(R.drawable.icon_project_entrust,workName = "指派\n施工队伍",localPermission = true),
    projectManagerSet(0, workName = "任务管理人员设置"),
    projectCheckApply(0, workName = "任务验收申请"),
    projectSecurityCheck(0, workName = "安全验收"),
    projectQualityCheck(0, workName = "质量验收"),
    projectSynthesisCheck(0, workName = "综合验收"),
    projectAmountCheck(0, workName = "数量验收"),
    projectStartWork(R.drawable.icon_kaigong,workName = "开工"),
    /**
     * The label is passed by position, not by name, which sets workName the same way as the named
     * form used elsewhere.
     */
    ServiceContract(R.drawable.icon_contract, "劳务合同"),
    baseInfoView(0, workName = "基础信息查看"),
    baseInfoUpdate(0, workName = "基础信息修改"),
    professionalView(0, workName = "队伍专业人才查询"),
    professionalAdd(0, workName = "队伍专业人才添加"),
    professionalDel(0, workName = "队伍专业人才删除"),
    ownTeamView(0, workName = "自有班组管理查看"),
    ownTeamUpdate(0, workName = "自有班组管理修改"),
    ownTeamAddMember(0, workName = "自有班组管理添加员工"),
    ownTeamMovMember(0, workName = "自有班组管理批量移动"),
    ownTeamDelMember(0, workName = "自有班组管理删除员工"),
    workmateView(0, workName = "队伍工友查看"),
    workmateAdd(0, workName = "队伍工友添加"),
    workmateDel(0, workName = "队伍工友删除"),
    teamAuthentication(0, workName = "队伍认证"),
    adminSettings(0, workName = "管理员设置"),
    performanceView(0, workName = "工程业绩查看"),
    performanceOutAdd(0, workName = "工程业绩（平台外）添加"),
    performanceOutUpd(0, workName = "工程业绩（平台外）修改"),
    performanceOutDel(0, workName = "工程业绩（平台外）删除"),
    companySettings(0, workName = "队伍设置"),
    quitTeam(0, workName = "退出队伍"),
    cancelTeam(0, workName = "注销队伍"),
    projectCreate(0, workName = "任务创建"),
    projectCheckQuery(0, workName = "任务验收查询"),
    rewardPunishQuery(0, workName = "奖罚查询"),
    projectDetailQuery(0, workName = "任务详情查询"),
    projectEntrustQuery(0, workName = "选择队伍查询权限"),
    rewardPunishAdd(0, workName = "添加奖罚单"),
    /**
     * This label matches projectManagerSet, so workName does not tell the two apart; tell them
     * apart by the constant.
     */
    projectManagerQuery(0, workName = "任务管理人员设置"),
    builderDiary(R.drawable.icon_pro_bottom_log,workName = "施工日志"),
    projectInsert(0, workName = "任务插入"),
    /**
     * This label matches projectInsert, so entries must be found by constant name, not by label.
     */
    projectInsertAssist(0, workName = "任务插入"),
    ownTeamSetOwner(0, workName = "自有班组班组长设置"),
    ownTeamAdd(0, workName = "自有班组添加"),
    projectAttendance(0, workName = "任务考勤设置"),
    cooperationView(0, workName = "合作队伍查看"),
    cooperationAdd(0, workName = "合作队伍添加"),
    cooperationDel(0, workName = "合作队伍删除"),
    ownTeamDel(0, workName = "自有班组删除"),
    setPrincipalPerson(0, workName = "设置项目负责人"),
    workmateMove(0, workName = "队伍工友批量移动"),



    /**
     * Nearly every entry from here down supplies a real drawable.
     */
    deviceManage(R.drawable.shebeiguanli,workName = "设备管理"),
    admittanceVerify(R.drawable.icon_admittance_verify,workName = "入场审核"),
    projectComplete(R.drawable.icon_completed,workName = "竣工归档"),
    projectSetting(R.drawable.icon_project_setting,workName = "项目设置"),
    attendance(R.drawable.icon_laoqin,"实名考勤"),
    dayAttendance(R.drawable.jinrikaoqin,"今日考勤统计",localPermission = true),
    reward(R.drawable.icon_project_sanction,"奖罚",localPermission = true),
    projectSettleApplyView(R.drawable.icon_settlement_application,"报量/结算\n申请"),
    projectSettleApprove(R.drawable.icon_settlement_audit,"报量/结算\n审核"),
    salaryReport(R.drawable.icon_salary_report,"工资表上报"),
    salaryApprove(R.drawable.icon_wage_payment,"下级工资表\n审核"),
    salaryGivingApply(R.drawable.icon_salary_giving_apply,"工资发放\n申请"),
    projectSalaryApprove(R.drawable.icon_project_salary_approve,"工资发放\n审核"),
    livingGiving(R.drawable.icon_cost_of_living,"生活费借支"),
    entrance(R.drawable.icon_entrance_blue,"入场/出场"),
    settlement(R.drawable.icon_employment_settlement,"用工结算"),
    projectProgress(R.drawable.icon_project_progress,"工程进度",localPermission = true),
    Acceptance(R.drawable.icon_delivery,"验收",localPermission = true),
    attendanceStatis(R.drawable.icon_attendance_statis,"考勤统计"),
    exportLaborContract(R.drawable.icon_export_labor_contract, "导出劳动合同"),
    exportConstructLog(R.drawable.icon_export_construct_log, "导出施工日志"),
    /**
     * Kotlin accepts the trailing comma after the last constant.
     */
    exportRoster(R.drawable.icon_roster,"导出花名册"),
}
