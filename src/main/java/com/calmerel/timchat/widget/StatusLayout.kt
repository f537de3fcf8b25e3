/*
 * Switches a RelativeLayout between its ordinary content children and up to three full-size status
 * overlays (network error, no network, expand), showing at most one group at a time. The starting
 * state and the overlay layouts come from XML attributes at construction, and process-wide
 * providers in the companion act as fallbacks for the two network overlays. After each layout pass
 * the content list is rebuilt from the current children minus the overlays, and the current status
 * is reapplied, so children added in XML or later count as content without extra calls. The public
 * status methods and the overlay setters all end in the private initStatus, which sets every
 * group's visibility from one value.
 */
package com.calmerel.timchat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.calmerel.timchat.R

class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Read by every visibility refresh; the init block always assigns it from the initStatus
     * attribute before any status method can run.
     */
    private var layoutStatus: LayoutStatus? = null
    /**
     * Every child except the three overlays, refilled by the layout change listener; it stays
     * empty until the first layout pass, so earlier status changes only affect overlays.
     */
    private val contentLayouts: ArrayList<View> = ArrayList()
    private var errorNetWorkLayout: View? = null
    private var notNetWorkLayout: View? = null
    private var expandLayout: View? = null
    private var onStatusClickListener: OnStatusClickListener? = null

    /**
     * Supplies a layout resource id; read only through the companion fallbacks when the matching
     * XML attribute is missing.
     */
    interface NetWorkView {
        fun setNetWorkView(): Int
    }

    /**
     * The status number is the integer stored in the initStatus XML attribute.
     */
    enum class LayoutStatus(var status: Int) {
        initStatus(0),
        normalStatus(1),
        errorNetWork(2),
        notNetWork(3),
        expand(4);

        companion object {
            /**
             * Maps an attribute integer back to a state modulo 5, so 7 gives errorNetWork; 0, 5,
             * negative remainders such as -1 and anything else fall to initStatus.
             */
            fun value(status: Int): LayoutStatus {
                return when (status % 5) {
                    1 -> normalStatus
                    2 -> errorNetWork
                    3 -> notNetWork
                    4 -> expand
                    else -> initStatus
                }
            }
        }
    }

    /**
     * These callbacks fire only after the overlay click has already switched the layout to
     * normalStatus.
     */
    interface OnStatusClickListener {
        fun OnErrorNetWorkClick()
        fun OnNotNetWorkClick()
        fun OnExpandClick()
    }

    // Drops the status layouts so that only the content children remain
    private fun removeStatusLayoutsFrom(iterator: MutableIterator<View>) {
        while (iterator.hasNext()) {
            val it = iterator.next()
            // Identity comparison, so only the exact overlay instances currently held are dropped.
            if (errorNetWorkLayout === it || notNetWorkLayout === it || expandLayout === it) {
                iterator.remove()
            }
        }
    }

    /**
     * Content is visible only for normalStatus and each overlay only for its own state; initStatus
     * or null hides everything, and overlays that were never created stay null and are skipped.
     */
    private fun initStatus(layoutStatus: LayoutStatus?) {
        setContentVisibility(if (layoutStatus === LayoutStatus.normalStatus) VISIBLE else GONE)
        errorNetWorkLayout?.visibility =
            if (layoutStatus === LayoutStatus.errorNetWork) VISIBLE else GONE
        notNetWorkLayout?.visibility =
            if (layoutStatus === LayoutStatus.notNetWork) VISIBLE else GONE
        expandLayout?.visibility = if (layoutStatus === LayoutStatus.expand) VISIBLE else GONE
    }

    private fun setContentVisibility(visibility: Int) {
        for (view in contentLayouts) {
            view?.visibility = visibility
        }
    }

    /**
     * Each public state method stores the state first, so later layout passes and overlay swaps
     * keep it, then applies it.
     */
    fun initStatus() {
        layoutStatus = LayoutStatus.initStatus
        initStatus(layoutStatus)
    }

    fun normalStatus() {
        layoutStatus = LayoutStatus.normalStatus
        initStatus(layoutStatus)
    }

    fun errorNetWorkStatus() {
        layoutStatus = LayoutStatus.errorNetWork
        initStatus(layoutStatus)
    }

    fun notNetWorkStatus() {
        layoutStatus = LayoutStatus.notNetWork
        initStatus(layoutStatus)
    }

    fun expandStatus() {
        layoutStatus = LayoutStatus.expand
        initStatus(layoutStatus)
    }

    /**
     * The view is inflated without a parent, so the resource's root layout params are not kept;
     * the View overload supplies MATCH_PARENT instead.
     */
    fun setErrorNetWork(layoutId: Int) {
        val view = View.inflate(context, layoutId, null)
        setErrorNetWork(view)
    }

    /**
     * The old overlay is removed and the new one is inserted at index 0, first in drawing order,
     * then the current state is reapplied. Click listeners from the init block belong only to
     * views inflated there.
     */
    fun setErrorNetWork(errorNetWorkLayout: View) {
        removeView(this.errorNetWorkLayout)
        this.errorNetWorkLayout = errorNetWorkLayout
        // addView requests a layout, so on the next pass the listener drops this view from
        // contentLayouts.
        addView(this.errorNetWorkLayout, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initStatus(layoutStatus)
    }

    fun setNotNetWork(layoutId: Int) {
        val view = View.inflate(context, layoutId, null)
        setNotNetWork(view)
    }

    /**
     * Same replacement steps as setErrorNetWork(View).
     */
    fun setNotNetWork(notNetWorkLayout: View) {
        removeView(this.notNetWorkLayout)
        this.notNetWorkLayout = notNetWorkLayout
        addView(this.notNetWorkLayout, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initStatus(layoutStatus)
    }

    fun setExpand(layoutId: Int) {
        val view = View.inflate(context, layoutId, null)
        setExpand(view)
    }

    /**
     * Same replacement steps as setErrorNetWork(View).
     */
    fun setExpand(expandLayout: View) {
        removeView(this.expandLayout)
        this.expandLayout = expandLayout
        addView(this.expandLayout, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initStatus(layoutStatus)
    }

    /**
     * With no listener set, overlay clicks change nothing; once one is set, a click first switches
     * to normalStatus.
     */
    fun setOnStatusClickListener(onStatusClickListener: OnStatusClickListener) {
        this.onStatusClickListener = onStatusClickListener
    }


    /**
     * Shared by every StatusLayout in the process and read only in the init block, so they must be
     * set before a layout is constructed.
     */
    companion object {
        private var errorNetWorkView: NetWorkView? = null
        private var notNetWorkView: NetWorkView? = null
        fun setErrorNetWorkView(errorNetWorkView: NetWorkView) {
            Companion.errorNetWorkView = errorNetWorkView
        }

        fun setNotNetWorkView(notNetWorkView: NetWorkView) {
            Companion.notNetWorkView = notNetWorkView
        }
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusLayout, defStyleAttr, 0)
        try {
            // Falls back to 0, which maps to initStatus, when the attribute is absent.
            layoutStatus = LayoutStatus.value(ta.getInteger(R.styleable.StatusLayout_initStatus, LayoutStatus.initStatus.status))
            // The attribute's resource id if present, else the id from the global provider, else
            // 0; 0 means no overlay is created.
            val errorNetWorkLayoutId = if (ta.getResourceId(R.styleable.StatusLayout_errorNetWorkLayoutId, 0) == 0) errorNetWorkView?.setNetWorkView() ?: 0 else ta.getResourceId(R.styleable.StatusLayout_errorNetWorkLayoutId, 0)
            if (errorNetWorkLayoutId != 0) {
                errorNetWorkLayout = inflate(context, errorNetWorkLayoutId, null)
                errorNetWorkLayout?.setOnClickListener {
                    // Switching to content before notifying means the listener sees the layout
                    // already in normalStatus.
                    if (onStatusClickListener != null) {
                        normalStatus()
                    }
                    onStatusClickListener?.OnErrorNetWorkClick()
                }
                errorNetWorkLayout?.let {
                    // XML children are added only after the constructor returns, so the overlays
                    // come first in child order.
                    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }
            }
            val notNetWorkLayoutId = if (ta.getResourceId(R.styleable.StatusLayout_notNetWorkLayoutId, 0) == 0) notNetWorkView?.setNetWorkView() ?: 0 else ta.getResourceId(R.styleable.StatusLayout_notNetWorkLayoutId, 0)
            if (notNetWorkLayoutId != 0) {
                notNetWorkLayout = inflate(context, notNetWorkLayoutId, null)
                notNetWorkLayout?.setOnClickListener {
                    if (onStatusClickListener != null) {
                        normalStatus()
                    }
                    onStatusClickListener?.OnNotNetWorkClick()
                }
                notNetWorkLayout?.let {
                    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }
            }
            // Unlike the two network overlays, expand has no global fallback; only the attribute
            // is read.
            val expandLayoutId: Int = ta.getResourceId(R.styleable.StatusLayout_expandLayoutId, 0)
            if (expandLayoutId != 0) {
                expandLayout = inflate(context, expandLayoutId, null)
                expandLayout?.setOnClickListener {
                    if (onStatusClickListener != null) {
                        normalStatus()
                    }
                    onStatusClickListener?.OnExpandClick()
                }
                expandLayout?.let {
                    addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if inflating an overlay
            // throws.
            ta.recycle()
        }
        addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // Rebuild the list of content children after every layout pass
            contentLayouts.clear()
            var i = 0
            while (i < childCount) {
                contentLayouts.add(getChildAt(i))
                i++
            }
            // After filtering, only content children remain, so overlays never receive content
            // visibility.
            val iterator = contentLayouts.iterator()
            removeStatusLayoutsFrom(iterator)
            // Reapplied so that newly added content follows the current state.
            initStatus(layoutStatus)
        }
    }
}
