/*
 * Pairs a message list with an unread count that defaults to zero.
 */
package com.calmerel.timchat.model

data class MessageEntranceBean(val messages: ArrayList<MessageEntity> = ArrayList(),
                               val unReadNum: Int = 0)
