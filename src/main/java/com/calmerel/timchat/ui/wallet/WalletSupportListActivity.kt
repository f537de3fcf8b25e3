/*
 * Shows the banks supported for card binding in a single-column list, with each row showing the
 * bank's name and a round logo. initView must run before initData because it installs the layout
 * manager, a divider decoration and the adapter that the request callback fills. Both the
 * decoration and the callback dereference that adapter. The supported bank list is then requested
 * once, with a loading indicator shown until the reply arrives and a toast carrying the message if
 * it fails.
 */
package com.calmerel.timchat.ui.wallet

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.CardBinModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.squareup.picasso.Picasso

class WalletSupportListActivity : BaseActivity() {
    /**
     * Assigned in initView and null until then, and later code uses it with !! on the assumption
     * that this order holds.
     */
    var baseAdapter: BaseAdapter<CardBinModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_support_list)
        initView()
        initData()
    }

    private fun initData() {
        showLoading()
        RequestManager.walletSupportBankList(TAG, object : HttpResult<BaseModel<MutableList<CardBinModel>>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showLong(error)
            }

            override fun onResponse(response: BaseModel<MutableList<CardBinModel>>) {
                hideLoading()
                baseAdapter!!.setNewData(response.data)
            }
        })
    }

    private fun initView() {
        // A staggered grid with one span lays the rows out as a plain vertical column.
        findViewById<RecyclerView>(R.id.support_list).layoutManager =
            StaggeredGridLayoutManager(
                1,
                StaggeredGridLayoutManager.VERTICAL
            )
        findViewById<RecyclerView>(R.id.support_list).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            var paint = Paint()

            // Under every visible row except the last, a 1dp light gray line is drawn from a 15dp
            // left inset to the right edge. Under the last row, a full-width white band 50dp tall
            // is drawn instead.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                if (childCount <= 0) return
                for (i in 0 until childCount) {
                    var child = parent.getChildAt(i)
                    var p = parent.getChildAdapterPosition(child)
                    // Compares the adapter position rather than the child index, so the last item
                    // is still recognised when the list is scrolled and only some rows are
                    // attached.
                    if (p != baseAdapter!!.itemCount - 1) {
                        paint.color = Color.parseColor("#EEEEEE")
                        c.drawRect(
                            DpUtils.dp2px(mContext, 15F).toFloat(),
                            child.bottom.toFloat(),
                            child.right.toFloat(), child.bottom.toFloat() + DpUtils.dp2px(
                                mContext, 1F
                            ),
                            paint
                        )
                    } else {
                        paint.color = Color.parseColor("#FFFFFF")
                        c.drawRect(
                            0F,
                            child.bottom.toFloat(),
                            child.right.toFloat(), child.bottom.toFloat() + DpUtils.dp2px(
                                mContext, 50F
                            ),
                            paint
                        )
                    }
                }
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Reserves 1dp under every item, which matches the height of the gray line drawn
                // in onDraw.
                outRect.bottom = DpUtils.dp2px(mContext, 1F)
            }
        })
        // The binding lambda runs with each CardBinModel as its receiver, so bankName and logoUrl
        // refer to that item's fields.
        baseAdapter =
            findViewById<RecyclerView>(R.id.support_list).getBaseAdapter<CardBinModel>(
                R.layout.item_support_card,
                {
                    it.setText(R.id.card_name, bankName)
                    // The logo path is appended to Constant.getH5_URL(). The image is scaled to a
                    // 40dp square, center-cropped and made round, and the same default drawable is
                    // shown both while loading and on failure.
                    Picasso.get().load(Constant.getH5_URL() + logoUrl)
                        .error(R.drawable.icon_def_company_header)
                        .placeholder(R.drawable.icon_def_company_header)
                        .resize(DpUtils.dp2px(mContext, 40F), DpUtils.dp2px(mContext, 40F))
                        .centerCrop().transform(CircleImageTransformation(false))
                        .priority(Picasso.Priority.HIGH).into(it.getView<ImageView>(R.id.card_icon))
                }) { view, position, child ->

                }
    }
}
