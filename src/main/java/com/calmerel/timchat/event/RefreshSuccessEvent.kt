/*
 * Declares an empty class with no fields; only its type conveys meaning.
 */
package com.calmerel.timchat.event

class RefreshSuccessEvent
