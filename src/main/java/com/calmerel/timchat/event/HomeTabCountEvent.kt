/*
 * Holds a HomeTabType with an immutable count, defaulting to 0, and boolean action, defaulting to
 * false.
 */
package com.calmerel.timchat.event

class HomeTabCountEvent(val type: HomeTabType, val count: Int = 0, val action: Boolean = false)
