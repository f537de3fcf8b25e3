/*
 * Groups latest messages and unread counts, both keyed by string, with one mutable pending message
 * and its count.
 */
package com.calmerel.timchat.model

data class MessageCenter(val latestMessageMap: Map<String, MessageEntity> = emptyMap(),
                         val unReadMessageNumMap: Map<String, Long> = emptyMap(),
                         var willDo: MessageEntity = MessageEntity(),
                         var willDoNum: Long = 0L)
