/*
 * Multi-layout counterpart of BaseAdapter. The constructor runs the itemType lambda to register
 * view types, then binds to the RecyclerView, and routes binding and clicks to lambdas. Items
 * start in an empty mutable list, and each item's MultiItemEntity type picks its layout. Unlike
 * BaseAdapter, no empty view is set.
 */
package com.calmerel.timchat.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiItemAdapter<T : MultiItemEntity>(recyclerView: RecyclerView,
                                                     itemType: BaseMultiItemAdapter<T>.() -> Unit,
                                                     val convert: T.(BaseViewHolder) -> Unit,
                                                     val click: BaseQuickAdapter<T, BaseViewHolder>.(View, Int, Boolean) -> Unit) :
        BaseMultiItemQuickAdapter<T, BaseViewHolder>(mutableListOf()) {

    init {
        // Runs first so every view type is registered before the bound RecyclerView can create a
        // row.
        itemType.invoke(this)
        bindToRecyclerView(recyclerView)
        // The last argument tells whether a child view was clicked
        onItemClickListener = OnItemClickListener { _, view, position -> click(this, view, position, false) }
        onItemChildClickListener = OnItemChildClickListener { _, view, position -> click(this, view, position, true) }
    }

    /**
     * Widened to public so the itemType lambda, written outside this class, can call it on its
     * receiver.
     */
    public override fun addItemType(type: Int, layoutResId: Int) {
        super.addItemType(type, layoutResId)
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        this.convert.invoke(item, helper)
    }

}
