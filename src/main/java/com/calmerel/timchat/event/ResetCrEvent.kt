/*
 * Carries one read-only String, sr, which callers may omit at construction.
 */
package com.calmerel.timchat.event

class ResetCrEvent(val sr : String = "")
