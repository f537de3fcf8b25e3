package com.calmerel.timchat.event

/**
 * Constant names are lowercase, so name() and valueOf() use lowercase strings.
 */
enum class HomeTabType {
    company,//单位管理
    work,//工作台
    message,//消息列表
    find,//发现列表
    my//我的
}
