package com.calmerel.timchat.event

/**
 * Bind card success event
 */
class WalletCardSuccessEvent
