/*
 * Single-layout adapter whose row binding and click handling come from two lambdas; it attaches
 * itself to the given RecyclerView during construction.
 */
package com.calmerel.timchat.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R

class BaseAdapter<T>(recyclerView: RecyclerView,
                     layoutRes: Int,
                     val convert: T.(BaseViewHolder) -> Unit,
                     val click: BaseQuickAdapter<T, BaseViewHolder>.(View, Int, Boolean) -> Unit) :
        BaseQuickAdapter<T, BaseViewHolder>(layoutRes) {

    init {
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so binding
        // must come first.
        bindToRecyclerView(recyclerView)
        setEmptyView(R.layout.layout_no_list)
        // The last argument tells whether a child view was clicked
        onItemClickListener = OnItemClickListener { _, view, position -> click(this, view, position, false) }
        onItemChildClickListener = OnItemChildClickListener { _, view, position -> click(this, view, position, true) }
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        // The lambda takes the item as receiver, so this runs it as item.convert(helper).
        convert.invoke(item, helper)
    }

}
