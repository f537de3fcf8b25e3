/*
 * Shows a project's progress entries as a vertical timeline, reading the list, project name and
 * project id from the launching intent's extras. onCreate gives the RecyclerView a one-column
 * layout and builds the adapter through getBaseAdapter with a bind block and a click block. It
 * then loads the list and sets an empty-state layout. Each row works out its index in the adapter
 * data to decide which connector lines to show, and clicking an entry that has an id opens
 * AcceptanceInfoActivity.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.work.acceptance.AcceptanceInfoActivity
import com.calmerel.timchat.utils.ProjectStatusHelper
import com.calmerel.timchat.utils.TimeUtil

class NewProjectProgressActivity : BaseActivity() {

    var baseAdapter: BaseAdapter<ProjectInfoBean.ProgressListBean>? = null

    /**
     * Read again from the intent on every access. It is null when the extra is missing or is not a
     * List, and the cast does not check the element type.
     */
    val progressList: List<ProjectInfoBean.ProgressListBean>?
        get() = intent.getSerializableExtra("progress") as? List<ProjectInfoBean.ProgressListBean>

    /**
     * Falls back to an empty string when the extra is absent, as projectId does.
     */
    val projectName: String
        get() = intent.getStringExtra("projectName") ?: ""

    val projectId: String
        get() = intent.getStringExtra("projectId") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_project_progress)
        // A staggered grid with a span count of 1 lays the rows out as a single vertical list.
        findViewById<RecyclerView>(R.id.progress).layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        baseAdapter = findViewById<RecyclerView>(R.id.progress).getBaseAdapter(
                R.layout.item_new_project_progress,
                { holder ->
                    val item = this
                    // The index comes from searching the data by equality, not from the holder, so
                    // equal entries all get the first match's index.
                    val position = baseAdapter!!.data
                            .indexOf(item)
                    // Index 0 hides line_top and shows line_button, and the last index does the
                    // reverse. A one-item list takes this first branch, because 0 is checked
                    // first.
                    if (position == 0) {
                        holder.setGone(R.id.line_top, false)
                        holder.setGone(R.id.line_button, true)
                    } else if (position == baseAdapter!!.data.size - 1) {
                        holder.setGone(R.id.line_top, true)
                        holder.setGone(R.id.line_button, false)
                    } else {
                        holder.setGone(R.id.line_top, true)
                        holder.setGone(R.id.line_button, true)
                    }

                    holder.setText(R.id.item_progress_name, item.title)
                    // An entry with a null or empty id gets a plain date and no status view. An
                    // entry with an id gets a prefixed date, the status view and the ic_right end
                    // drawable.
                    if (TextUtils.isEmpty(item.id)) {
                        holder.getView<TextView>(R.id.item_progress_name)
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        holder.setGone(R.id.item_progress_status, false)
                        holder.setText(R.id.item_progress_time, TimeUtil.getDateShortText(item.finishDate))
                    } else {
                        holder.setText(R.id.item_progress_time, "验收通过时间：" + TimeUtil.getDateShortText(item.finishDate))
                        holder.setGone(R.id.item_progress_status, true)
                        holder.getView<TextView>(R.id.item_progress_name)
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(holder.itemView.context, R.drawable.ic_right), null)
                    }

                    // Only finishStatus values 0 and 1 call setStatusColor, each with its own
                    // number and label. Any other value skips the call.
                    when (item.finishStatus) {
                        0 -> ProjectStatusHelper.setStatusColor(40,
                                holder.getView(R.id.item_progress_status), "进度验收")
                        1 -> ProjectStatusHelper.setStatusColor(60,
                                holder.getView(R.id.item_progress_status), "完工验收")
                    }

                }, { view, i, child ->
            data[i].let {
                // This checks only for null, so an entry with an empty id still opens the
                // acceptance screen.
                if (it.id != null)
                    AcceptanceInfoActivity.toAcceptanceInfoActivity(projectName,
                            projectId, it.id, this@NewProjectProgressActivity)
            }
        })
        baseAdapter!!.setNewData(progressList)
        baseAdapter!!.setEmptyView(R.layout.layout_no_project_progress)
    }
}
