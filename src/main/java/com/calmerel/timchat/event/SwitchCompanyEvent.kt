/*
 * Carries one required read-only String, companyID, with no default, so callers must supply it.
 */
package com.calmerel.timchat.event

class SwitchCompanyEvent(val companyID: String)
