/*
 * Lists the companies in one admission category of a project, with company and worker totals above
 * the list. The category comes from the launching intent as an AdmittanceVerify value and picks
 * both the title and which of three company-list requests to send; all three requests share one
 * callback, which fills the totals and the adapter. Tapping a company opens NameListActivity with
 * the project, that company's id and name, and the same category. initView must run before getData
 * because the callback writes into the lateinit adapter, and an AllowAdmittanceEvent triggers a
 * reload.
 */
package com.calmerel.timchat.ui.admission

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.AllowAdmittanceEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.model.VerifyCompanyListBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.widget.setVipIcon
import kotlinx.android.synthetic.main.activity_company_name_list.*
import org.greenrobot.eventbus.Subscribe

class CompanyNameListActivity : BaseActivity() {

    lateinit var type: AdmittanceVerify
    lateinit var projectId: String
    lateinit var mAdapter: BaseQuickAdapter<Companies, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_company_name_list)
        projectId = intent.getStringExtra("projectId") ?: ""
        // A missing or wrong-typed extra makes this cast throw, so callers should launch through
        // toCompanyNameListActivity, which always sets it.
        type = intent.getSerializableExtra("admittanceVerify") as AdmittanceVerify
        when (type) {
            AdmittanceVerify.toVerify -> title_bar.setTitle("待审核人员名单")
            AdmittanceVerify.allowAdmittance -> title_bar.setTitle("准许入场人员名单")
            AdmittanceVerify.exited -> title_bar.setTitle("已离场人员名单")
        }
        // The adapter is created here and must exist before getData's callback calls setNewData.
        initView()
        getData()
    }

    fun initView() {
        rv_company_name_list.layoutManager = LinearLayoutManager(this)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ContextCompat.getDrawable(this, R.drawable.divider_line)?.run {
            dividerItemDecoration.setDrawable(this)
        }
        rv_company_name_list.addItemDecoration(dividerItemDecoration)

        mAdapter = object : BaseQuickAdapter<Companies, BaseViewHolder>(R.layout.item_company_name_list) {
            override fun convert(helper: BaseViewHolder, item: Companies) {
                PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_def_company_header, helper.getView(R.id.iv_logo))
                helper.getView<ImageView>(R.id.iv_vip).setVipIcon(helper.getView(R.id.iv_logo), item.companyVipInfo)
                helper.setText(R.id.item_myFocus_company_name, item.companyName)
                        .setText(R.id.tv_number, "${item.workers}人")
            }
        }
        mAdapter.bindToRecyclerView(rv_company_name_list)
        // This layout-id form of setEmptyView inflates into the RecyclerView attached by the
        // preceding bindToRecyclerView call, so the two calls must stay in this order.
        mAdapter.setEmptyView(R.layout.layout_no_list)

        // getItem can return null, so the company id and name are passed on as nullable values.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            NameListActivity.toNameListActivity(projectId, mAdapter.getItem(position)?.id, mAdapter.getItem(position)?.companyName, type, this)
        }

    }


    fun getData() {
        showLoading()
        // One callback serves all three requests because each returns the same
        // VerifyCompanyListBean shape.
        val result1 = object : HttpResult<BaseModel<VerifyCompanyListBean>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<VerifyCompanyListBean>) {
                hideLoading()
                // For companyCount 5 the text is "5个"; the span covers the range from length-1 to
                // length, so only the trailing unit character shrinks to 12dp while the number
                // keeps the view's size.
                val spannableString1 = SpannableString("${response.data.companyCount}个")
                spannableString1.setSpan(
                        AbsoluteSizeSpan(12, true)
                        , spannableString1.length - 1
                        , spannableString1.length
                        , Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tv_company_num.text = spannableString1
                // Same scheme as the company total, e.g. 37 gives "37人" with only "人" at 12dp.
                val spannableString3 = SpannableString("${response.data.workerCount}人")
                spannableString3.setSpan(
                        AbsoluteSizeSpan(12, true)
                        , spannableString3.length - 1
                        , spannableString3.length
                        , Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                tv_people_num.text = spannableString3
                // setNewData replaces the whole list, and an empty list shows the empty view set
                // in initView.
                mAdapter.setNewData(response.data.list)
            }
        }
        when (type) {
            AdmittanceVerify.toVerify -> RequestManager.toVerifyCompanyList(projectId, TAG, result1)
            AdmittanceVerify.allowAdmittance -> RequestManager.allowAdmittanceCompanyId(projectId, TAG, result1)
            AdmittanceVerify.exited -> RequestManager.leaveCompanyId(projectId, TAG, result1)
        }
    }

    companion object {

        /**
         * Enum values are Serializable, which lets the type travel as an intent extra; the names
         * coincide with the keys read from the statistics map in AdmissionVerifyActivity.
         */
        enum class AdmittanceVerify {
            toVerify, allowAdmittance, exited
        }

        fun toCompanyNameListActivity(projectId: String, type: AdmittanceVerify, activity: Activity) {
            val intent = Intent(activity, CompanyNameListActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("admittanceVerify", type)
            activity.startActivity(intent)
        }
    }

    /**
     * When an AllowAdmittanceEvent is delivered, the totals and the list are requested again for
     * the same category.
     */
    @Subscribe
    fun refresh(event: AllowAdmittanceEvent) {
        getData()
    }

}
