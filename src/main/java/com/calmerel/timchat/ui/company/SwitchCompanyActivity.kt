/*
 * Lets the user pick one of their companies to switch to. initListener builds a one-column list,
 * wires retry and pull-to-refresh, and triggers autoRefresh, which calls getMyTeam through the
 * refresh listener. The reply fills the adapter with the user's own companies followed by the
 * other companies. Tapping an item posts a SwitchCompanyEvent with that company's id on the
 * default EventBus and closes the screen, leaving the switch itself to the event's subscribers.
 */
package com.calmerel.timchat.ui.company

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.BaseAdapter
import com.calmerel.timchat.adapters.getBaseAdapter
import com.calmerel.timchat.event.SwitchCompanyEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.model.HomeCompanyListModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.StatusLayout
import com.calmerel.timchat.widget.setVipIcon

import kotlinx.android.synthetic.main.activity_switch_company.*

import org.greenrobot.eventbus.EventBus

class SwitchCompanyActivity : BaseActivity() {

    var baseAdapter: BaseAdapter<Companies>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_switch_company)

        initView()
        initListener()

    }

    private fun initListener() {
        // A staggered grid with one span lays the items out as a single vertical column.
        list.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // The bind lambda loads the logo as a circle with the default head drawable and passes the
        // icon view to setVipIcon for the badge. The click lambda posts the id of the tapped item.
        baseAdapter = list.getBaseAdapter(R.layout.item_company,
            { holder: BaseViewHolder ->
                PicassoUtils.getInstance().loadCricleImage(
                    logoId,
                    R.drawable.icon_project_user_head,
                    holder.getView(R.id.item_company_icon),
                    true
                )
                holder.getView<ImageView>(R.id.iv_vip)
                    .setVipIcon(holder.getView(R.id.item_company_icon), companyVipInfo)
                holder.setText(R.id.item_company_name, companyName)
            },
            { view, position, _ ->
                EventBus.getDefault().post(
                    SwitchCompanyEvent(
                        baseAdapter!!.data[position].id
                    )
                )
                // The screen closes right after posting; the company id is the only data sent
                // back.
                finish()
            })

        // All three status actions retry the same way, by starting a refresh that calls getMyTeam
        // again.
        statusLayout.setOnStatusClickListener(object : StatusLayout.OnStatusClickListener {
            override fun OnErrorNetWorkClick() {
                refreshLayout.autoRefresh()
            }

            override fun OnNotNetWorkClick() {
                refreshLayout.autoRefresh()
            }

            override fun OnExpandClick() {
                refreshLayout.autoRefresh()
            }
        })
        //下拉刷新
        refreshLayout.setOnRefreshListener { getMyTeam() }
        // The refresh listener is set just before this call, so the initial load goes through it
        // into getMyTeam.
        refreshLayout.autoRefresh()
    }

    private fun initView() {

    }

    private fun getMyTeam() {
        RequestManager.getMyTeam(TAG, object : HttpResult<BaseModel<HomeCompanyListModel>>() {
            override fun onError(errorCode: Int, error: String) {
                // Any failure is shown as the no-network state, whatever the errorCode.
                statusLayout.notNetWorkStatus()
                refreshLayout.finishRefresh()
            }

            override fun onResponse(response: BaseModel<HomeCompanyListModel>) {
                statusLayout.normalStatus()
                refreshLayout.finishRefresh()
                //数据展示
                baseAdapter!!.setNewData(response.data.myCompanies)
                baseAdapter!!.addData(response.data.companies)
            }
        })
    }

}
