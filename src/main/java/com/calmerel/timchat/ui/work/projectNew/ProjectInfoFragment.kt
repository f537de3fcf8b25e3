/*
 * Shows a project's company, first party, address, scope, remarks and manager list from a
 * BaseModel<ProjectInfoBean> response. Assigning response or setEdit re-runs setData, so the owner
 * can push data or switch to read-only mode at any time after the view exists. onActivityCreated
 * sets up the manager list adapter and the click listeners before the first setData. Taps on the
 * address, superior and admin rows are handled in onClick, which opens map, first-party or
 * manager-list screens using the current response's project id and status.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.ProjectInfoBean
import com.calmerel.timchat.ui.base.BaseFragment
import com.calmerel.timchat.ui.map.MapLookActivity
import com.calmerel.timchat.ui.me.resume.MyResumeActivity
import com.calmerel.timchat.ui.work.FirstPartyListActivity
import com.calmerel.timchat.ui.work.ManagerListActivity

class ProjectInfoFragment : BaseFragment(), View.OnClickListener{
    var baseAdapter: BaseAdapter<ProjectInfoBean.UserBean>? = null

    /**
     * Any data here is written straight into the views, so the fragment's view must already exist
     * when a response carrying data is assigned.
     */
    var response: com.calmerel.timchat.model.BaseModel<ProjectInfoBean>? = null
        set(response) {
            field = response
            setData()
        }

    // 为 false 时只读：隐藏管理员入口并取消上级跳转
    var setEdit = true
    set(response) {
        // Re-running setData applies the new mode at once: admin-entry visibility and, for false,
        // removal of the superior jump.
        field = response
        setData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout is inflated without a parent and is not attached, and the fragment returns it
        // as its view.
        return inflater.inflate(R.layout.layout_project_info_fragment,null,false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter must exist before setData, or setNewData on a null baseAdapter would leave
        // the manager list empty.
        initView()

        // Listeners are attached before setData so that read-only mode can then remove the
        // superior_go listener rather than have it re-added afterwards.
        initListener()
        setData()
    }

    private fun initView() {

        // A staggered grid with one span in horizontal orientation lays the managers out as a
        // single horizontally scrolling row.
        view?.findViewById<RecyclerView>(R.id.construction_admins)!!.layoutManager= StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL)


        // The bind block reads name, roleName and headImage without a qualifier, and the item
        // click opens the resume of the manager at that position.
        baseAdapter = view?.findViewById<RecyclerView>(R.id.construction_admins)!!.getBaseAdapter(R.layout.item_manager_for_projectinfo,{ holder: BaseViewHolder ->
            holder.setText(R.id.tv_name,name)
            holder.setText(R.id.tv_role_name,roleName)

            PicassoUtils.getInstance().loadCricleImage(headImage,R.drawable.icon_project_user_head,holder.getView<ImageView>(R.id.iv_avatar))
        },{ view: View, position: Int, child: Boolean ->
            MyResumeActivity.toMyResumeActivity(data[position].id,this@ProjectInfoFragment.activity)
        })
    }

    private fun initListener() {
        view?.findViewById<ImageView>(R.id.iv_address)!!.setOnClickListener(this)
        view?.findViewById<TextView>(R.id.superior_go)!!.setOnClickListener(this)

        view?.findViewById<TextView>(R.id.construction_admin_show)!!.setOnClickListener(this)

    }



    /**
     * Returns null and changes nothing when there is no response or no data; otherwise it
     * overwrites every field on each call.
     */
    fun setData() = response?.data?.let {
            var data = it
            baseAdapter?.setNewData(data.managerList)
            view?.findViewById<TextView>(R.id.superior_company_name)!!.text = data.receptCompany.name
            // With no first party, superior_userName keeps whatever text it had before.
            if (data.firstParty != null && data.firstParty.size>0){
                view?.findViewById<TextView>(R.id.superior_userName)!!.text = data.firstParty[0].name
            }

            view?.findViewById<TextView>(R.id.construction_power)!!.text = data.receptCompany.score
            view?.findViewById<TextView>(R.id.tv_address)!!.text = data.address
            view?.findViewById<TextView>(R.id.total_name)!!.text = data.totalDepartment
            view?.findViewById<TextView>(R.id.subcontract_area)!!.text = data.dutyScope
            view?.findViewById<TextView>(R.id.project_explain)!!.text = data.projectRemark

            view?.findViewById<TextView>(R.id.construction_admin_show)!!.visibility = if (setEdit) View.VISIBLE else View.GONE
            // "设置" appears only when the projectManagerSet permission is true and projectStatus
            // is not 60. Otherwise it shows "查看全部".
            if (response?.perms?.get("projectManagerSet") == true && data.projectStatus != 60) { view?.findViewById<TextView>(R.id.construction_admin_show)!!.text = "设置" } else { view?.findViewById<TextView>(R.id.construction_admin_show)!!.text = "查看全部" }


            if (!setEdit){
            // In read-only mode the superior row loses its click handler and its drawables, so it
            // no longer looks or acts like a link.
            view?.findViewById<TextView>(R.id.superior_go)!!.setOnClickListener(null)
                view?.findViewById<TextView>(R.id.superior_go)!!.setCompoundDrawables(null,null,null,null)

            }
        }
    override fun onClick(v: View) {

        // A tap before any data has arrived is ignored.
        response?.data?.let {
            when (v.id) {
                R.id.superior_go -> {
                    FirstPartyListActivity.toFirstPartyListActivity("项目创建人", it.id, it.projectStatus, activity)
                }
                R.id.iv_address -> MapLookActivity.toMapLookActivity(it.address, it.latitude, it.longitude, activity)
                R.id.construction_admin_show -> {
                    // response!!.data is the same object as it, so the manager list opens for the
                    // displayed project and its status.
                    ManagerListActivity.toManagerListActivity(response!!.data.id,response!!.data.projectStatus,activity)
                }

            }
        }
    }
}
