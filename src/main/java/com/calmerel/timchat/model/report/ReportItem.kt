/*
 * Holds one report form field for a multi-type list adapter: getItemType maps the type string to a
 * view type, and equality and hashing use only paramName, so items differing in other fields still
 * match.
 */
package com.calmerel.timchat.model.report

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ReportItem(
    var closeValue: String = "",
    var openValue: String = "",
    var defaultValue: String = "",
    var max: Int = -1,
    var min: Int = -1,
    var name: String = "",
    var paramName: String = "",
    var placeholder: String = "",
    var required: Boolean = false,
    var selectItems: List<SelectItem> = listOf(),
    var selectedItemIndex: String = "",
    var type: String = ""
) : MultiItemEntity {

    /**
     * Any type outside the four listed, including the empty default, yields 0; for example
     * "switch" yields 2.
     */
    override fun getItemType(): Int {
        //password,switch,singleSelect,text
        return when (type) {
            "password" -> 1
            "switch" -> 2
            "singleSelect" -> 3
            "text" -> 4
            else -> 0
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReportItem
        if (paramName != other.paramName) return false
        return true
    }

    override fun hashCode(): Int {
        return paramName.hashCode()
    }
}
