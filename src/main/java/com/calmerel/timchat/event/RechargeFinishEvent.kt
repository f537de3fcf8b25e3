package com.calmerel.timchat.event

/**
 * 充值完成刷新
 */
class RechargeFinishEvent
