/*
 * Displays one salary sheet, fetched by the id passed in the intent, and offers the actions
 * available on it. onCreate wires the click listeners first and only then requests the sheet. The
 * response goes to initViewData, which stores it in data and sets the text and the visibility of
 * each group. onClick reads data, so taps before the first response do nothing. Withdrawing,
 * confirming (certification and camera checks first) and the three amount lists each start from a
 * click, while EventBus events either reload the sheet or close the screen.
 */
package com.calmerel.timchat.ui.sheet

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DataChangeFinishEvent
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.ui.mywages.ConfirmWagesActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showTips
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.ui.TitleBar
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.Serializable

class PaySlipInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Computed getter, so the intent is read again on each access; a missing extra becomes an
     * empty string rather than null.
     */
    val paySlipId: String get() = intent.getStringExtra("paySlipId") ?: ""
    /**
     * Only whether this is null is used, in initViewData, to choose which action groups may
     * appear; the value itself is never read.
     */
    val userId: String? get() = intent.getStringExtra("userId")
    /**
     * Only affects super_group, keeping it hidden even when the sheet status would show it.
     */
    val auditMode: Boolean get() = intent.getBooleanExtra("auditMode", false)
    /**
     * Null until the first successful response, then replaced on every reload by initViewData.
     */
    var data: SalarySheetWorker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_slip_info)
        initView()
        initListener()
        getData(paySlipId)
    }

    private fun initView() {

    }

    private fun initListener() {
        // Tip text: this month payable = settlement wage minus advanced living cost minus
        // deductions plus rewards.
        findViewById<TextView>(R.id.paySlip_should_text).setOnClickListener {
            showTips(
                this@PaySlipInfoActivity,
                "本月应发=结算工资-扣除已预支生活费-扣款+ 奖励。"
            )
        }

        // Tip text: this month actually paid = this month payable minus this month unpaid.
        findViewById<TextView>(R.id.paySlip_actual_text).setOnClickListener {
            showTips(
                this@PaySlipInfoActivity,
                "本月实发=本月应发-本月未付。"
            )
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.super_cancel).setOnClickListener(this)
        findViewById<TextView>(R.id.super_callPhone).setOnClickListener(this)
        findViewById<TextView>(R.id.user_callPhone).setOnClickListener(this)
        findViewById<TextView>(R.id.user_callPhone2).setOnClickListener(this)
        findViewById<TextView>(R.id.paySlip_seleted_living).setOnClickListener(this)
        findViewById<TextView>(R.id.paySlip_seleted_punish).setOnClickListener(this)
        findViewById<TextView>(R.id.paySlip_seleted_reward).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Every button below needs the loaded sheet, so clicks are ignored until getData has
        // succeeded once.
        val data = this.data ?: return
        when(v.id){
            R.id.super_cancel -> {
                // The month is reformatted from the "yyyy-MM" pattern into the "yyyy年MM月" pattern
                // inside the confirmation message.
                AlertDialog.Builder(mContext)
                    .setMessage("确定撤回${data.userName}${
                        TimeUtil.getStringToString(data.salaryMonth,"yyyy-MM","yyyy年MM月")
                    }工资条？")
                    .setNegativeButton("取消"){
                        dialog, which -> dialog.dismiss()
                    }.setPositiveButton("确定"){
                        // Uses the intent's paySlipId, not data.salarySheetId, so the withdrawal
                        // targets the id this screen was opened with.
                        dialog, which -> withdraw(paySlipId)
                        dialog.dismiss()
                    }.create().show()
            }
            // Both user buttons dial applyUserPhone, while the super button dials userPhone.
            R.id.user_callPhone, R.id.user_callPhone2 -> IntentUtils.callPhone(this,data.applyUserPhone)
            R.id.super_callPhone -> IntentUtils.callPhone(this,data.userPhone)
            R.id.paySlip_seleted_living -> {
                // Unlike the punish and reward lists, the living cost list is opened without a
                // rewardPunishType extra.
                startActivity(Intent(mContext, PaySlipRPSelectorActivity::class.java)
                    .putExtra("title", "查看预支生活费")
                    .putExtra("selected", data.livingCostList as Serializable)
                    .putExtra("paySlipId", data.salarySheetId)
                    .putExtra("userId", data.userId))
            }
            R.id.paySlip_seleted_punish -> {
                startActivity(Intent(mContext, PaySlipRPSelectorActivity::class.java)
                    .putExtra("title", "查看罚款")
                    .putExtra("selected", data.punishList as Serializable)
                    .putExtra("rewardPunishType","punish")
                    .putExtra("paySlipId", data.salarySheetId)
                    .putExtra("userId", data.userId))
            }
            R.id.paySlip_seleted_reward -> {
                startActivity(Intent(mContext, PaySlipRPSelectorActivity::class.java)
                    .putExtra("title", "查看奖励")
                    .putExtra("selected", data.rewardList as Serializable)
                    .putExtra("rewardPunishType","reward")
                    .putExtra("paySlipId", data.salarySheetId)
                    .putExtra("userId", data.userId))
            }
            R.id.confirm -> {
                // The key is built from the stored userId, e.g. userId "7" reads "authStatus7".
                // Any value other than "30", including an absent one, shows the certification
                // dialog instead of going to the camera.
                if ("30" != SPHelper.getUserSpString("authStatus${SPHelper.getUserSpString("userId")}")) {
                    DialogUtils.Builder.create(mContext)
                        .setLayoutView(R.layout.certification_dialog)
                        .setCancelable(false)
                        .setDialogClickListener(object : DialogUtils.DialogClickListener() {
                            override fun initView(dialogUtils: DialogUtils) {
                                dialogUtils.setOnClickListener(
                                    R.id.certification_dialog_cancel,
                                    R.id.certification_dialog_close,
                                    R.id.certification_dialog_toCertification
                                )
                                // With cancel gone, the certification button is anchored to the
                                // parent start with width 0, so under ConstraintLayout it
                                // stretches over the space cancel used.
                                dialogUtils.findViewById<View>(R.id.certification_dialog_cancel)
                                    .setVisibility(View.GONE)
                                val layoutParams =
                                    dialogUtils.findViewById<View>(R.id.certification_dialog_toCertification).layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                                layoutParams.width = 0
                            }

                            override fun onClick(
                                v: View,
                                dialogUtils: DialogUtils
                            ): Boolean {
                                // Only the certification button navigates; close and cancel reach
                                // here with no action of their own, and true is returned for every
                                // id.
                                if (v.id == R.id.certification_dialog_toCertification) {
                                    CretificationDescActivity.toCretificationDescActivity(mContext)
                                }
                                return true
                            }
                        })
                        .build().show()
                } else {
                    toCamera()
                }
            }
        }
    }

    fun getData(paySlipId: String) {
        // The loading indicator is hidden in both callbacks, so it never stays up after a reply.
        showLoading()
        RequestManager.paySlip(paySlipId, TAG, object :
            HttpResult<BaseModel<SalarySheetWorker>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<SalarySheetWorker>) {
                hideLoading()
                // Every successful load, including reloads from refreshEvent, rebuilds the screen
                // through initViewData.
                initViewData(response.data as SalarySheetWorker)
            }
        })
    }

    /**
     * Request code 1003 matches the requestPermissions call below, so EasyPermissions calls this
     * method again once the camera is granted, which then takes the first branch.
     */
    @AfterPermissionGranted(1003)
    fun toCamera() {
        val perms = arrayOf<String>(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            val intent = Intent(mContext, ConfirmWagesActivity::class.java)
            // Passes the sheet's id field, not paySlipId, together with type "20".
            startActivity(intent.putExtra("id", data?.id).putExtra("type", "20"))
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_and_album_rationale),
                1003,
                *perms
            )
        }
    }

    /**
     * On success the same paySlipId is handed to PaySlipEditActivity and this screen finishes; on
     * error the screen stays open and the message is toasted.
     */
    fun withdraw(paySlipId: String){
        showLoading()
        RequestManager.withdrawPaySlip(paySlipId, TAG, object :
            HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }
            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("撤回成功。")
                startActivity(Intent(mContext,PaySlipEditActivity::class.java)
                    .putExtra("paySlipId",paySlipId))
                finish()
            }
        })
    }

    @Subscribe
    fun refreshEvent(event: RefreshSuccessEvent) {
        getData(paySlipId)
    }

    @Subscribe
    fun finishEvent(event: DataChangeFinishEvent){
        finish()
    }

    private fun initViewData(data: SalarySheetWorker) {
        this.data = data
        findViewById<TitleBar>(R.id.title_bar).setTitle("工资条明细")
        // All three action groups are hidden first so that a reload after a status change does not
        // leave the previous group visible.
        findViewById<ConstraintLayout>(R.id.super_group).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.user_confirm_group).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.user_confirmed_group).visibility = View.GONE
        if (userId == null){
            // Shows the root project, adding "/projectName" only when projectId differs from
            // rootProjectId, e.g. root "A" with sub "B" gives "A/B", and equal ids give "A".
            findViewById<TextView>(R.id.projectName).text = "${data.rootProjectName}${if (data.projectId != data.rootProjectId) "/${data.projectName}" else ""}"
            findViewById<TextView>(R.id.companyName).text = data.companyName
            findViewById<TextView>(R.id.projectName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_projectName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_companyName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.companyName).visibility = View.VISIBLE
            findViewById<View>(R.id.lineTop).visibility = View.VISIBLE
            // Status 30 shows user_confirm_group, 40 shows user_confirmed_group; any other status
            // leaves both hidden.
            when(data.salaryStatus){
                30 -> findViewById<ConstraintLayout>(R.id.user_confirm_group).visibility = View.VISIBLE
                40 -> findViewById<ConstraintLayout>(R.id.user_confirmed_group).visibility = View.VISIBLE
            }
        }else{
            when(data.salaryStatus){
                // Status 30 or 40 shows super_group unless auditMode is set; other statuses keep
                // it hidden.
                30,40 -> findViewById<ConstraintLayout>(R.id.super_group).visibility = if (auditMode) View.GONE else View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.userName).text = data.userName
        findViewById<TextView>(R.id.type).text = "${TimeUtil.getStringToString(
            data.salaryMonth, "yyyy-MM", "yyyy年MM月") + "实发工资"}"
        findViewById<TextView>(R.id.paySlip_days).text = data.attendanceDays.toString()
        findViewById<TextView>(R.id.paySlip_confirm_days).text = data.attendanceDaysConfirm.toString()
        findViewById<TextView>(R.id.paySlip_settlement_amount).text = data.settlementAmountDesc.toString()
        // The header amount and the actual-paid row both show amountDesc.
        findViewById<TextView>(R.id.money).text = data.amountDesc.toString()
        findViewById<TextView>(R.id.paySlip_actual).text = data.amountDesc.toString()
        // A null amount is shown as "0.00", which the checks below treat as empty.
        findViewById<TextView>(R.id.paySlip_seleted_living).text = data.livingCostAmountDesc?.toString() ?: "0.00"
        findViewById<TextView>(R.id.paySlip_seleted_punish).text = data.punishAmountDesc?.toString() ?: "0.00"
        findViewById<TextView>(R.id.paySlip_seleted_reward).text = data.rewardAmountDesc?.toString() ?: "0.00"

        // The state is read back from the displayed text and compared exactly with "0.00", so "0"
        // or "0.0" would still leave the row enabled; a disabled row cannot open its list.
        findViewById<TextView>(R.id.paySlip_seleted_living).isEnabled =
                "0.00" != findViewById<TextView>(R.id.paySlip_seleted_living).text.toString()
        findViewById<TextView>(R.id.paySlip_seleted_punish).isEnabled =
                "0.00" != findViewById<TextView>(R.id.paySlip_seleted_punish).text.toString()
        findViewById<TextView>(R.id.paySlip_seleted_reward).isEnabled =
                "0.00" != findViewById<TextView>(R.id.paySlip_seleted_reward).text.toString()
        // The arrow icon follows the same "0.00" test, so it is shown only for rows that can be
        // opened.
        findViewById<ImageView>(R.id.paySlip_go_living).visibility =
                if ("0.00" == findViewById<TextView>(R.id.paySlip_seleted_living).text.toString()) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.paySlip_go_punish).visibility =
                if ("0.00" == findViewById<TextView>(R.id.paySlip_seleted_punish).text.toString()) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.paySlip_go_reward).visibility =
                if ("0.00" == findViewById<TextView>(R.id.paySlip_seleted_reward).text.toString()) View.GONE else View.VISIBLE

        // Payable and unpaid go through TextValueUtils.moneyToString, unlike the amounts above,
        // which use the raw description text.
        findViewById<TextView>(R.id.paySlip_should).text = TextValueUtils.moneyToString(data.shouldAmountDesc)
        findViewById<TextView>(R.id.paySlip_unpaid).text = TextValueUtils.moneyToString(data.pendingAmountDesc)
        // Hidden on every load, then shown for status 40 and above, so both 40 and 50 display the
        // signature.
        findViewById<ConstraintLayout>(R.id.sign_group).visibility = View.GONE
        if (data.salaryStatus >= 40) {
            findViewById<ConstraintLayout>(R.id.sign_group).visibility = View.VISIBLE
            // The photo and the signature both come from the same attachment endpoint under
            // Constant.getURL(); the photo is cropped round, and the signature is resized to 220
            // by 100 pixels.
            Picasso.get()
                .load(
                    Constant.getURL() + "/attach/image?attachmentId=${data.photoAttachId}"
                )
                .transform(CircleImageTransformation(true))
                .into(findViewById<ImageView>(R.id.sign_head))
            Picasso.get()
                .load(
                    Constant.getURL() + "/attach/image?attachmentId=${data.signAttachId}"
                )
                .resize(220, 100)
                .into(findViewById<ImageView>(R.id.sign_text))

        }
        // Only status 50 shows the send time, with payTime converted to a Long and formatted by
        // TimeUtil.getDateShortText.
        if (data.salaryStatus == 50) {
            findViewById<TextView>(R.id.send_time).visibility = View.VISIBLE
            findViewById<TextView>(R.id.send_time).text =
                "发放时间: ${TimeUtil.getDateShortText(data.payTime.toLong())}"
        }
    }
}
