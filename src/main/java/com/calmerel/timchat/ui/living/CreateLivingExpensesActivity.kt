/*
 * Shows one living-fee sheet, identified by the "id" extra, and lets the user edit worker amounts,
 * notify workers, export, delete the sheet or share it to WeChat. Each onResume calls getInfo,
 * which fetches the sheet, caches it in data, fills the header and worker list, and switches
 * between the filled and empty layouts. Every other request sends the same id, then either
 * refreshes through getInfo or closes the screen. Per-worker actions depend on livingWorkerStatus:
 * 10 marks an unedited amount, 20 a worker still to be notified, and 30 or above blocks both
 * in-place editing and deletion.
 */
package com.calmerel.timchat.ui.living

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.LivingWorkerAdapter
import com.calmerel.timchat.event.WithdrawEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.LivingBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.mywages.LivingExpensesInfoActivity
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.widget.popwindown.MoreActionPopWin
import com.calmerel.timchat.widget.popwindown.SetLivingPopWin
import com.calmerel.timchat.wxapi.WXShare

import kotlinx.android.synthetic.main.activity_create_living_expenses.*

import org.greenrobot.eventbus.Subscribe

class CreateLivingExpensesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the sheet from the last successful getInfo response and stays null before it, so the
     * share button does nothing until the first load finishes.
     */
    var data: LivingBean? = null

    /**
     * Read once from the launching intent and passed to every request and child screen; it can be
     * null if the launcher passed none.
     */
    var id: String? = null

    /**
     * Created in initView; initListener registers the listener on it, so onCreate must call
     * initView first or the lateinit access throws.
     */
    lateinit var popwin: MoreActionPopWin

    lateinit var mAdapter: LivingWorkerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_living_expenses)

        id = intent.getStringExtra("id")

        initView()
        initListener()

    }


    override fun onResume() {
        super.onResume()
        // Runs after onCreate as well, so it does the first load; it also reloads after returning
        // from the add, remove, batch-setting or export screens.
        getInfo()
    }

    fun initView() {

        popwin = MoreActionPopWin(this)

        rv_person.layoutManager = LinearLayoutManager(this)
        mAdapter = LivingWorkerAdapter()
        mAdapter.bindToRecyclerView(rv_person)
    }

    fun initListener() {

        title_bar.setRightClick {
            // Uses the cached sheet, not the adapter list, for the share text and link.
            data?.let {

                if (!SysUtil.isWeixinAvilible(this)) {
                    ToastUtils.showShort("请检查手机上是否安装微信")
                } else {
                    // yearMonth is converted from the "yyyy-MM" pattern to a Chinese year-month
                    // pattern and placed between the company name and a fixed suffix.
                    val title = it.companyName + "," + TimeUtil.getStringToString(it.yearMonth, "yyyy-MM", "yyyy年MM月") + "生活费发放表"
                    val desc = it.projectName
                    // The shared link is WEIXIN_SHARE_URL + "finance/livingFee/" + the sheet id;
                    // the `!!` throws if the constant is null.
                    WXShare(mContext).wxFriendShare(this, Constant.WEIXIN_SHARE_URL!! + "finance/livingFee/" + it.id, title, R.drawable.icon_share_logo, desc)
                }

            }
        }

        tv_notice.setOnClickListener(this)
        tv_setting.setOnClickListener(this)
        tv_more.setOnClickListener(this)
        tv_grant.setOnClickListener(this)

        popwin.setOnMoreListener(object : MoreActionPopWin.OnMoreListener {
            override fun onExport() {
                toExport()
            }

            override fun onRemove() {
                LivingActionActivity.toLivingActionActivity(id, LivingActionActivity.ActionType.remove, this@CreateLivingExpensesActivity)
            }

            override fun onAdd() {
                AddUserActivity.toAddUserActivity(id, this@CreateLivingExpensesActivity)
            }

            override fun onDelete() {
                // Deletion is allowed only when no worker has status 30 or above. For statuses 10,
                // 20 and 25 it is allowed; a single worker at 30 blocks it. An empty list also
                // allows it.
                var isShow = true
                mAdapter.data.forEach { bean ->
                    if (bean.livingWorkerStatus >= 30) {
                        isShow = false
                    }
                }

                if (isShow) {
                    // The callback fires for either button, so only the tips_commit view actually
                    // triggers the delete request.
                    this@CreateLivingExpensesActivity.showBond("确定要删除工资发放表吗？", "取消", "确定") { view: View ->
                        if (view.id == R.id.tips_commit) {
                            livingDelete()
                        }
                    }
                } else {
                    ToastUtils.showShort("有工人待签字或已签字，不能删除。")
                }
            }

        })

        // Workers below status 30 get the amount editor at once; the rest open the info screen for
        // a result, and onActivityResult may reopen the editor afterwards.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = mAdapter.getItem(position)!!

            // Workers below status 30 can still have their amount edited in place
            if (bean.livingWorkerStatus < 30) {
                val popwin = SetLivingPopWin(this@CreateLivingExpensesActivity)
                // The current amount is passed as text, or null when amountDesc is null. The
                // entered string is sent for just this worker's userId.
                popwin.show(findViewById(R.id.root_view), bean.userName, bean.amountDesc?.toString()) { str ->
                    livingSetAmount(listOf(bean.userId), str)
                }
            } else {
                this@CreateLivingExpensesActivity.startActivityForResult(
                        Intent(mContext, LivingExpensesInfoActivity::class.java)
                                .putExtra("id", bean.id)
                                .putExtra("userId", bean.userId)
                        , TO_INFO)
            }

        }

        // These two buttons are visible only when the sheet has no workers, because getInfo hides
        // them otherwise.
        tv_delete.setOnClickListener { view: View? ->
            livingDelete()
        }

        tv_add.setOnClickListener { view ->
            AddUserActivity.toAddUserActivity(id, this)
        }

    }

    fun getInfo() {
        showLoading()
        RequestManager.livingInfo(id, TAG, object : HttpResult<BaseModel<LivingBean>>() {
            override fun onResponse(response: BaseModel<LivingBean>?) {
                hideLoading()
                // A null response is ignored after the spinner is hidden, so the old values stay
                // on screen.
                response?.let {
                    data = it.data
                    tv_month.text = "预支月份：${TextValueUtils.getMonthStr(it.data.yearMonth)}"
                    tv_apply_name.text = "制表人：${it.data.creatorName}"
                    tv_num.text = "发放人数：${it.data.workerNum}人"
                    tv_amount.text = TextValueUtils.moneyToString(it.data.amountDesc)
                    tv_notify_num.text = "（${it.data.toNotifyWorkerNum}人待通知）"

                    // The adapter is refreshed before the layout switch, so the list already holds
                    // the new workers when it becomes visible.
                    mAdapter.setNewData(it.data.workers)

                    // A null or empty workers list gives the empty state: the header blocks and
                    // list are hidden, the no-data text and add/delete buttons are shown, and
                    // grant/notice/more are hidden. A non-empty list does the reverse.
                    if (it.data.workers != null && it.data.workers.size > 0) {
                        findViewById<View>(R.id.include_top).visibility = View.VISIBLE
                        findViewById<View>(R.id.include_header).visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.rv_person).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE


                        findViewById<TextView>(R.id.tv_add).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_delete).visibility = View.GONE

                        findViewById<TextView>(R.id.tv_grant).visibility = View.VISIBLE
                        // tv_notice is a LinearLayout in the layout, so it is looked up with that
                        // type; a mismatched type here would throw ClassCastException.
                        findViewById<LinearLayout>(R.id.tv_notice).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
                    } else {
                        findViewById<View>(R.id.include_top).visibility = View.GONE
                        findViewById<View>(R.id.include_header).visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rv_person).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE


                        findViewById<TextView>(R.id.tv_add).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_delete).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.tv_grant).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.tv_notice).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_more).visibility = View.GONE
                    }
                }
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_setting -> {
                LivingActionActivity.toLivingActionActivity(id, LivingActionActivity.ActionType.batchSetup, this)
            }
            R.id.tv_more -> {
                popwin.show(findViewById(R.id.root_view), true, true, true, true)
            }
            R.id.tv_notice -> {

                // Notification is sent only when at least one worker has status exactly 20. For
                // example, statuses 10 and 30 show the "no workers to notify" toast, while 10 and
                // 20 send the request.
                var isShow = false
                mAdapter.data.forEach { bean ->
                    if (bean.livingWorkerStatus == 20) {
                        isShow = true
                    }
                }
                if (isShow) {
                    livingNotify()
                } else {
                    ToastUtils.showShort("没有待通知的工人")
                }
            }
            R.id.tv_export -> {
                toExport()
            }
        }
    }

    /**
     * Sends the sheet id, the target user ids and the raw amount string. On success the whole
     * sheet is reloaded through getInfo, so totals and statuses come from the server, not from
     * local edits.
     */
    fun livingSetAmount(ids: List<String>, amount: String) {
        showLoading()
        RequestManager.livingSetAmount(id, ids, amount, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                getInfo()
            }
        })
    }

    /**
     * Succeeds by closing the screen, since the sheet no longer exists. On failure only the
     * server's error text is shown and the screen stays open.
     */
    fun livingDelete() {
        showLoading()
        RequestManager.livingDelete(id, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                finish()
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    fun livingNotify() {
        showLoading()
        RequestManager.livingNotify(id, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                // Shows the server's message if one is present, otherwise a default success text,
                // then reloads so the notified workers' statuses and the pending count update.
                ToastUtils.showShort(response?.msg ?: "通知工人签字成功")
                getInfo()
            }

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
        })
    }

    fun toExport() {
        // Any worker still at status 10 means an unedited amount, so the user must confirm before
        // the export screen opens; otherwise it opens directly.
        var isShow = false
        mAdapter.data.forEach { bean ->
            if (bean.livingWorkerStatus == 10) {
                isShow = true
            }
        }

        if (isShow) {
            this.showBond("有工人的生活费没有编辑，确定要导出吗？", "取消", "确定") { view: View ->
                if (view.id == R.id.tips_commit) {
                    ExportLivingActivity.toExportLivingActivity(id, this)
                }
            }
        } else {
            ExportLivingActivity.toExportLivingActivity(id, this)
        }
    }

    @Subscribe
    fun onRefresh(event: WithdrawEvent) {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a confirmed result from the info screen opened with TO_INFO is handled; cancelled
        // results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == TO_INFO) {
            // Reopen the amount editor for the worker returned from the info screen
            var bean: LivingBean.LivingWorker? = null
            // Matches on the "userId" extra returned by the info screen, and the last match wins.
            // If the extra is missing, equals(null) is false, so no editor opens.
            mAdapter.data.forEach { v ->
                if (v.userId.equals(data?.getStringExtra("userId"))) {
                    bean = v
                }
            }

            bean?.let {
                val popwin = SetLivingPopWin(this@CreateLivingExpensesActivity)
                // bean is a local var captured by the lambdas, so Kotlin cannot smart-cast it; the
                // `!!` calls are needed even inside let.
                popwin.show(findViewById(R.id.root_view), bean!!.userName, bean!!.amountDesc?.toString()) { str ->
                    livingSetAmount(listOf(bean!!.userId), str)
                }
            }
        }
    }

    companion object {

        /**
         * Request code for the info screen, checked in onActivityResult.
         */
        var TO_INFO = 1001

        /**
         * Puts the sheet id under the "id" key that onCreate reads; a null id is passed through as
         * it is.
         */
        fun toCreateLivingExpensesActivity(id: String?, activity: Activity) {
            val intent = Intent(activity, CreateLivingExpensesActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

}
