/*
 * Declares an empty public class with no fields or methods.
 */
package com.calmerel.timchat.model;

public class RuleModel_$$ExternalSynthetic0 {
}
