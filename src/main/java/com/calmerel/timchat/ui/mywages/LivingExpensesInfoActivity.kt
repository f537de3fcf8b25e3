/*
 * Shows the details of one living-expense record and lets the viewer act on it. The flow is
 * onCreate, then getData, which fetches the record by the intent's id and userId, then initView.
 * initView stores the record in info and uses its status to choose which view groups are visible.
 * Whether the intent carries a userId decides which buttons can appear: with one, the cancel path
 * through cancel() is offered; without one, the confirm path runs through the certification check
 * and toCamera. EventBus events can close the screen or reload the data.
 */
package com.calmerel.timchat.ui.mywages

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.SPHelper
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DataChangeFinishEvent
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.event.WithdrawEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.CircleImageTransformation
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.WagesListModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.cretification.CretificationDescActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.ui.TitleBar
import com.squareup.picasso.Picasso

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class LivingExpensesInfoActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set by initView after a successful load; the click handlers, toCamera and cancel all read
     * it, so they depend on getData having returned first.
     */
    var info: WagesListModel? = null
    /**
     * Falls back to an empty string when the extra is absent, so the request always receives a
     * non-null id.
     */
    val id: String
        get() = intent.getStringExtra("id") ?: ""
    /**
     * Left nullable on purpose: initView treats a null userId and a present one as two different
     * display modes.
     */
    val userId: String?
        get() = intent.getStringExtra("userId")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_living_expenses_info)
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, findViewById(R.id.title_bar))
        initListener()
        getData()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.super_callPhone).setOnClickListener(this)
        findViewById<TextView>(R.id.user_callPhone).setOnClickListener(this)
        findViewById<TextView>(R.id.user_callPhone2).setOnClickListener(this)
        findViewById<TextView>(R.id.confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.super_cancel).setOnClickListener(this)
    }

    fun getData() {
        showLoading()
        // onError only hides the loading indicator, so a failed load leaves the layout in its
        // unfilled state with no message.
        RequestManager.paySlipInfo(id, userId, TAG, object : HttpResult<BaseModel<WagesListModel>?>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
            }

            override fun onResponse(response: BaseModel<WagesListModel>?) {
                hideLoading()
                // The double-bang throws if the response itself is null; a null data field is
                // passed on, and initView then does nothing.
                initView(response!!.data)
            }
        })
    }

    /**
     * Returns Unit when the record was applied and null when info was null, so callers can tell
     * whether anything was drawn.
     */
    fun initView(info: WagesListModel?): Unit? {
        if (info != null) {
            info.also { this.info = it }
            findViewById<TitleBar>(R.id.title_bar).setTitle("生活费明细")
            // All three groups are hidden first so that a reload after RefreshSuccessEvent cannot
            // leave a group visible from the previous status.
            findViewById<View>(R.id.user_confirm_group).visibility = View.GONE
            findViewById<View>(R.id.super_group).visibility = View.GONE
            findViewById<View>(R.id.user_confirmed_group).visibility = View.GONE
            // With a userId, only super_group can appear, and only while the numeric status is 30
            // or below; status 40 or 50 hides it. Without a userId, status "30" shows
            // user_confirm_group, "40" shows user_confirmed_group, and any other status shows
            // neither.
            if (userId != null) {
                findViewById<View>(R.id.super_group).visibility =
                    if (Integer.valueOf(info.status!!) > 30) View.GONE else View.VISIBLE
            } else {
                when (info.status) {
                    "30" -> {
                        findViewById<View>(R.id.user_confirm_group).visibility = View.VISIBLE
                    }

                    "40" -> {
                        findViewById<View>(R.id.user_confirmed_group).visibility = View.VISIBLE
                    }
                }
            }
            findViewById<View>(R.id.sign_group).visibility = View.GONE
            findViewById<View>(R.id.send_time).visibility = View.GONE
            // Statuses 40 and 50 reveal the signature area and load two images. Status 50 also
            // fills send_time from payTime, read as epoch milliseconds; for status 40 send_time is
            // visible but keeps the layout's own text.
            when (Integer.valueOf(info.status)) {
                40, 50 -> {
                    findViewById<View>(R.id.sign_group).visibility = View.VISIBLE
                    findViewById<View>(R.id.send_time).visibility = View.VISIBLE
                    if (Integer.valueOf(info.status!!) == 50) (findViewById<View>(R.id.send_time) as TextView).text = "发放时间: " + TimeUtil.getDateShortText(
                        info.payTime!!.toLong()
                    )
                    // Both images come from the server's attach endpoint keyed by attachment id;
                    // the photo is cropped to a circle and the signature is resized to 220 by 100
                    // pixels.
                    Picasso.get()
                        .load(Constant.getURL() + "/attach/image?attachmentId=" + info.photoAttachId)
                        .transform(CircleImageTransformation(true))
                        .into(findViewById<View>(R.id.sign_head) as ImageView)
                    Picasso.get()
                        .load(Constant.getURL() + "/attach/image?attachmentId=" + info.signAttachId)
                        .resize(220, 100)
                        .into(findViewById<View>(R.id.sign_text) as ImageView)
                }
            }
            // amount is stored in hundredths and divided by 100 for display, so 12345 becomes
            // 123.45.
            val s = SpannableStringBuilder(TextValueUtils.moneyToString(info.amount!!.divide(BigDecimal(100))))
                .append("元")
            // The first span sizes every character except the appended unit at 25dp and the second
            // sizes that last character at 18dp; for "123.45元" (length 7) the spans are [0,6) and
            // [6,7).
            s.setSpan(AbsoluteSizeSpan(25, true), 0, s.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            s.setSpan(AbsoluteSizeSpan(18, true), s.length - 1, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            (findViewById<View>(R.id.money) as TextView).text = s
            (findViewById<View>(R.id.amount) as TextView).text =
                "金额：" + TextValueUtils.moneyToString(info.amount!!.divide(BigDecimal(100))) + "元"
            (findViewById<View>(R.id.projectName) as TextView).text =
                info.rootProjectName + (if (TextUtils.isEmpty(info.projectName)) "" else "/" + info.projectName)
            (findViewById<View>(R.id.companyName) as TextView).text = "施工队伍: " + info.companyName
            (findViewById<View>(R.id.yearMonth) as TextView).text =
                "借支月份: " + TimeUtil.getStringToString(info.bizDate, "yyyy-MM", "yyyy年MM月")
            (findViewById<View>(R.id.type) as TextView).text =
                TimeUtil.getStringToString(info.bizDate, "yyyy-MM", "yyyy年MM月") + "生活费"
            (findViewById<View>(R.id.userName) as TextView).text = info.workerName
            return Unit
        }
        return null
    }

    /**
     * Closes the screen when a DataChangeFinishEvent is posted.
     */
    @Subscribe
    fun finishEvent(event: DataChangeFinishEvent) {
        finish()
    }

    /**
     * Reloads the record when a RefreshSuccessEvent is posted; initView re-hides every group
     * before applying the new status.
     */
    @Subscribe
    fun finishEvent(event: RefreshSuccessEvent) {
        getData()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The supervisor button dials userPhone and the two user buttons dial cellPhone; null
            // is passed if the record has not loaded yet.
            R.id.super_callPhone -> IntentUtils.callPhone(
                this,
                if (info != null) info!!.userPhone else null
            )

            R.id.user_callPhone, R.id.user_callPhone2 -> IntentUtils.callPhone(
                this,
                if (info != null) info!!.cellPhone else null
            )

            // The stored auth status is keyed by "authStatus" plus the current user id. Any value
            // other than "30", including a missing one, shows the certification dialog instead of
            // opening the camera flow.
            R.id.confirm -> if (SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")) != "30") {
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
                            // Hides the cancel button, then anchors the certification button to
                            // the parent start with width MATCH_CONSTRAINT so it stretches across
                            // the space the hidden button leaves.
                            dialogUtils.findViewById<View>(R.id.certification_dialog_cancel)
                                .visibility = View.GONE
                            (dialogUtils.findViewById<View>(R.id.certification_dialog_toCertification)
                                .layoutParams as ConstraintLayout.LayoutParams).startToStart =
                                ConstraintLayout.LayoutParams.PARENT_ID
                            (dialogUtils.findViewById<View>(R.id.certification_dialog_toCertification).layoutParams as ConstraintLayout.LayoutParams).width =
                                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        }

                        override fun onClick(v: View, dialogUtils: DialogUtils): Boolean {
                            when (v.id) {
                                R.id.certification_dialog_toCertification -> CretificationDescActivity.toCretificationDescActivity(
                                    mContext
                                )
                            }
                            // Returns true for every button, including the close button, which
                            // performs no other action here.
                            return true
                        }
                    })
                    .build().show()
            } else {
                toCamera()
            }
            R.id.super_cancel -> cancel()
        }
    }

    /**
     * The annotation ties this method to request code 1003, so EasyPermissions can call it again
     * once the camera permission has been granted.
     */
    @AfterPermissionGranted(1003)
    fun toCamera() {
        val perms = arrayOf<String>(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Opens ConfirmWagesActivity with the loaded record's id and type "10".
            startActivity(
                Intent(mContext, ConfirmWagesActivity::class.java).putExtra(
                    "id",
                    info?.id
                ).putExtra("type", "10")
            )
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_and_album_rationale),
                1003,
                *perms
            )
        }
    }

    fun cancel() {
        showLoading()
        // info must be non-null here; the cancel button is reachable only after initView has made
        // super_group visible.
        RequestManager
            .livingRevoke(info!!.id, TAG, object : HttpResult<BaseModel<String?>?>() {
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    // Shows the server's error message, and the screen stays open.
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<String?>?) {
                    hideLoading()
                    // Announces the withdrawal through EventBus and also returns RESULT_OK
                    // together with the userId to the caller before closing.
                    EventBus.getDefault().post(WithdrawEvent(info!!.id))
                    val data = Intent()
                    data.putExtra("userId", userId)
                    setResult(RESULT_OK, data)
                    finish()
                }
            })
    }
}
