/*
 * Lists the companies in one project, chosen by the projectId extra, and opens a company's people
 * list when a row is tapped. initListener must run before getData, because initViewData fills the
 * lateinit baseAdapter that initListener creates. getData shows a loader, requests the list with
 * this screen's TAG, then sets the header counts and adapter rows. It also stores the whole
 * response in this activity's intent. The export and search buttons forward projectId to their
 * screens.
 */
package com.calmerel.timchat.ui.roster

import android.content.Intent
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
import com.calmerel.timchat.model.RosterCompanyListModel
import com.calmerel.timchat.model.RosterCompanyModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.setVipIcon
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_roster_company_list.*

class RosterCompanyListActivity : BaseActivity() {
    fun getProjectId() = intent.getStringExtra("projectId") ?: ""

    lateinit var baseAdapter: BaseAdapter<RosterCompanyModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_roster_company_list)

        initListener()

        getData()
    }

    private fun initListener() {
        roster_company_list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // Each row loads its logo from the attachment endpoint using logoId. The image is resized
        // to 49dp square, center-cropped and made circular, and the default company header shows
        // while loading or on error. The VIP badge is set from companyVipInfo relative to the
        // icon. A tap opens the people list with the tapped row's projectId and companyId taken
        // from data.
        baseAdapter = roster_company_list.getBaseAdapter(
            R.layout.item_roster_company,
            convert = { holder ->
                Picasso.get()
                    .load(Constant.getURL() + "/attach/image?attachmentId="+logoId)
                    .error(R.drawable.icon_def_company_header)
                    .placeholder(R.drawable.icon_def_company_header)
                    .resize(
                        DpUtils.dp2px(mContext, 49f),
                        DpUtils.dp2px(mContext, 49f)
                    )
                    .centerCrop()
                    .transform(CircleImageTransformation(true))
                    .priority(Picasso.Priority.HIGH)
                    .into(holder.getView<ImageView>(R.id.icon))
                holder.getView<ImageView>(R.id.iv_vip).setVipIcon(holder.getView<ImageView>(R.id.icon),companyVipInfo)
                holder.setText(R.id.name, companyName)
                    .setText(R.id.tv_person_count, "人数: ${userCount}人   |   已实名认证: ${authUserCount}人")
                    .setText(R.id.tv_inCherge, "负责人: ${ownerName}")
                    .setText(R.id.tv_super_company, "上级单位: ${dutyCompanyName}")

            },
            click = { _, position, _ ->
                startActivity(
                    Intent(mContext, RosterPersonListActivity::class.java).putExtra("projectId", data[position].projectId)
                        .putExtra("companyId",data[position].companyId)
                )
            }
        )
        roster_company_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val paint = Paint()

            // Covers both ends of each divider with white strips, skipping the last rows
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                super.onDraw(c, parent, state)
                val childCount = parent.childCount
                if (childCount > 0) {
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        val position = parent.getChildAdapterPosition(child)
                        // Only positions below itemCount - 2 get the white caps. With 5 items,
                        // positions 0 to 2 are capped and positions 3 and 4 keep full-width
                        // dividers.
                        if (position < parent.adapter!!.itemCount - 2) {
                            paint.color = Color.parseColor("#FFFFFF")
                            // Two 1dp-tall white strips start at the child's bottom edge: one
                            // spans 0 to 15dp, the other the last 15dp before child.right. Only
                            // the middle of the gap under the row stays uncovered.
                            c.drawRect(
                                0f,
                                child.bottom.toFloat(),
                                DpUtils.dp2px(mContext, 15f).toFloat(),
                                (child.bottom + DpUtils.dp2px(mContext, 1f)).toFloat(), paint
                            )
                            c.drawRect(
                                (child.right - DpUtils.dp2px(mContext, 15f)).toFloat(),
                                child.bottom.toFloat(),
                                child.right.toFloat(),
                                (child.bottom + DpUtils.dp2px(mContext, 1f)).toFloat(), paint
                            )
                        }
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
                // Leaves a 0.5dp gap under every row, which is the area onDraw paints over.
                outRect.bottom = DpUtils.dp2px(mContext, 0.5f)
            }
        })

        roster_export.setOnClickListener {
            // This reuses this activity's own intent with its class changed. All its extras go
            // along with projectId, including "allData" once the list has loaded.
            startActivity(
                intent.setClass(mContext,RosterExportActivity::class.java)
                    .putExtra("projectId",getProjectId())
            )
        }

        roster_search_person.setOnClickListener {
            startActivity(
                Intent(mContext, RosterPersonSearchActivity::class.java)
                    .putExtra("projectId", getProjectId())
            )
            // The same animation resource is used for the entering and the exiting screen.
            this.overridePendingTransition(R.anim.searcn, R.anim.searcn);
        }
    }

    private fun getData() {
        showLoading()
        // Both callbacks hide the loader first. An error only shows its message, while a response
        // fills the screen.
        RequestManager.rosterCompanyList(getProjectId(), TAG, object : HttpResult<BaseModel<RosterCompanyListModel>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<RosterCompanyListModel>) {
                hideLoading()
                initViewData(response)
            }
        })
    }

    private fun initViewData(response: BaseModel<RosterCompanyListModel>) {
        // Keeping the data on this activity's intent is how the export screen receives it, since
        // the export click sends this same intent.
        intent.putExtra("allData",response.data)
        roster_company_count.text = "队伍列表(${response.data.companyCount})"
        roster_person_count.text = "总人数: ${response.data.userCount}人"
        baseAdapter.setNewData(response.data.list)
        // Removing old footers before adding one keeps a single end-of-list footer, even if data
        // is set more than once.
        baseAdapter.removeAllFooterView()
        baseAdapter.addFooterView(View.inflate(mContext, R.layout.roster_not_more, null))
    }
}
