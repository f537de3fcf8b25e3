/*
 * One option of a select field: the picker shows its name as the text, and its index is kept
 * beside it.
 */
package com.calmerel.timchat.model.report

import com.contrarywind.interfaces.IPickerViewData

data class SelectItem(
    var index: String = "",
    var name: String = ""
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
