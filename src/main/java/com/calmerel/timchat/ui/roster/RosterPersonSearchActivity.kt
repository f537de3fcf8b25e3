/*
 * Searches a project's roster by person name. onCreate only builds the list: the result adapter,
 * dividers, a header, a first empty view, and an enter-key listener on the search field. Each
 * enter press calls serson, which skips empty input and requests matches for the project id in the
 * intent. On success it swaps in a "no results" empty view and replaces the adapter data. finish
 * plays the same custom animation for both directions of the transition.
 */
package com.calmerel.timchat.ui.roster

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.RosterPersonModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.setOnEditorEnterListener
import kotlinx.android.synthetic.main.activity_roster_person_search.*

class RosterPersonSearchActivity : BaseActivity() {
    // Assigned in initListener, which onCreate calls right after setContentView.
    lateinit var baseAdapter: BaseAdapter<RosterPersonModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roster_person_search)

        initListener()
    }

    fun getProjectId() = intent.getStringExtra("projectId") ?: ""
    private fun initListener() {
        roster_person_list.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        baseAdapter = roster_person_list.getBaseAdapter<RosterPersonModel>(R.layout.item_roster_search_person, { viewHolder ->
            viewHolder
                .setText(R.id.tv_roster_company, "所属队伍: $companyName")
                .setText(R.id.tv_roster_person, name)
                .setGone(R.id.tv_authentication_status, authorized)
                .setText(R.id.tv_identity, if (position.isNullOrEmpty()) "未填写" else position)
                .setText(R.id.tv_identity_code, "身份证号: $certNo")
            PicassoUtils.getInstance().loadCricleImage(headImg, R.drawable.icon_project_user_head, viewHolder.getView<ImageView>(R.id.iv_head), false)
        }, { _, _, _ -> })
        roster_person_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // One Paint is reused for every draw call instead of being created per frame.
            val paint = Paint()

            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                if (childCount > 0) {
                    // Only children currently attached to the RecyclerView are visited, so lines
                    // are drawn just for visible rows.
                    for (x in 0 until childCount) {
                        val itemView = parent.getChildAt(x)
                        if (parent.getChildAdapterPosition(itemView) < parent.adapter!!.itemCount) {
                            paint.color = Color.parseColor("#e5e5e5")
                            // Paints a 1dp #e5e5e5 strip from x=0 to the item's right edge,
                            // starting at its bottom. Only 0.5dp is reserved below each item, and
                            // onDraw paints beneath the children, so the next item covers the rest
                            // of the strip.
                            c.drawRect(0f,itemView.bottom.toFloat(),itemView.right.toFloat(),
                                itemView.bottom+DpUtils.dp2px(mContext,1f).toFloat(),paint)
                        }
                    }
                }
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = DpUtils.dp2px(mContext, 0.5f)
            }
        })
        baseAdapter.addHeaderView(View.inflate(mContext, R.layout.roster_search_head, null))
        // This first empty view is shown until a search succeeds. It is replaced at that point.
        baseAdapter.setEmptyView(View.inflate(mContext, R.layout.roster_search_init, null))
        // Each enter press starts a new search with the current text.
        roster_search_person.setOnEditorEnterListener {
            serson()
            true
        }
    }

    fun serson() {
        var name = roster_search_person.text.toString()
        // An empty field returns without a request. Whitespace-only text is not caught here and is
        // sent as typed.
        if (name.isNullOrEmpty()) {
            return
        }
        showLoading()
        RequestManager.rosterSearch(getProjectId(), name, TAG, object : HttpResult<BaseModel<List<RosterPersonModel>>>() {
            override fun onResponse(body: BaseModel<List<RosterPersonModel>>) {
                hideLoading()
                // From the first successful search on, an empty result shows the "no results"
                // layout instead of the first one. A new view is inflated on each response.
                baseAdapter.setEmptyView(View.inflate(mContext, R.layout.roster_search_empty, null))
                // Replaces the previous results rather than appending to them.
                baseAdapter.setNewData(body.data)
            }

            override fun onError(code: Int, error: String) {
                hideLoading()
                // On error the previous results and empty view stay as they were.
                ToastUtils.showShort(error)
            }
        })
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that this animation takes effect for the closing
        // transition.
        overridePendingTransition(R.anim.searcn, R.anim.searcn)
    }
}
