/*
 * Extension builders that let a RecyclerView or ViewPager create its own adapter from lambdas
 * instead of a subclass. Each call passes the receiver as the first constructor argument, so the
 * returned RecyclerView adapters are already bound to that view when the call returns. Row binding
 * goes to one lambda, and both item clicks and child-view clicks go to a single click lambda.
 */
package com.calmerel.timchat.adapters

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The reified T only fixes the item type at the call site; every row inflates the same layoutRes.
 */
inline fun <reified T> RecyclerView.getBaseAdapter(layoutRes: Int,
                                                   noinline convert: T.(BaseViewHolder) -> Unit,
                                                   noinline click: BaseQuickAdapter<T, BaseViewHolder>.(View, Int, Boolean) -> Unit) =
        BaseAdapter(this, layoutRes, convert, click)

/**
 * Like getBaseAdapter, but creator must register every view type through addItemType before any
 * row is bound.
 */
inline fun <reified T : MultiItemEntity> RecyclerView.getBaseMultiItemAdapter(noinline creator: BaseMultiItemAdapter<T>.() -> Unit,
                                                                              noinline converter: T.(BaseViewHolder) -> Unit,
                                                                              noinline onItemClickFunc: BaseQuickAdapter<T, BaseViewHolder>.(View, Int, Boolean) -> Unit) =
        BaseMultiItemAdapter(this, creator, converter, onItemClickFunc)

/**
 * qFragment, qCount and qTitle are passed on unchanged as lambdas, and qTitle may be left out.
 */
inline fun <reified T : Fragment> ViewPager.getFragmentAdapter(fm: FragmentManager,
                                                               noinline qFragment: (Int) -> T,
                                                               noinline qCount: () -> Int,
                                                               noinline qTitle: (Int) -> String = { "" }) =
        FragmentBaseViewPagerAdapter(this, fm, qFragment, qCount, qTitle)
