/*
 * Lets the user pick a year and month, then asks the server to create a living-expense advance
 * sheet or a salary sheet for the project passed in the launching Intent. onCreate reads the sheet
 * kind and project id, sets the title, and builds the month picker, whose listener writes the
 * chosen month into tv_month. The confirm button sends that month text to addLiving or addSalary.
 * Each first submits with secondSubmit false; if the server answers 6200, a confirmation dialog
 * can resubmit with true. On success it opens the next screen and finishes.
 */
package com.calmerel.timchat.ui.living

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DirectlyEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.SalarySheetInfo
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.sheet.CreateSheetFirstActivity
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.Date

class SelectMonthActivity : BaseActivity() {
    var projectId: String? = null

    /**
     * Starts as LIVING but is always replaced in onCreate by the "selectType" extra.
     */
    var selectType: SelectType = SelectType.LIVING

    /**
     * Must be built by initTimeSelect before tv_month can open it; onCreate calls initTimeSelect
     * before attaching that click listener.
     */
    lateinit var timePickerView: TimePickerView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_month)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
        initTimeSelect()
        findViewById<TextView>(R.id.tv_month).setOnClickListener {
            timePickerView.show()
        }
        // Expects the extras written by toSelectMonthActivity, under the same keys.
        selectType = intent.getSerializableExtra("selectType") as SelectType
        projectId = intent.getStringExtra("projectId")
        if (selectType == SelectType.LIVING) {
            findViewById<TextView>(R.id.tv_title).text = "选择生活费预支月份"
        } else {
            findViewById<TextView>(R.id.tv_title).text = "选择工资月份"
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            // In this code, tv_month is only written by the picker listener, so it stays empty
            // until the user confirms a month.
            val month = findViewById<TextView>(R.id.tv_month).text.toString()
            if (month.isEmpty()) {
                ToastUtils.showShort("请选择月份")
                return@setOnClickListener
            }

            // "10" and "20" are the salary sheet type codes for regular and direct sheets
            when (selectType) {
                SelectType.LIVING -> {
                    addLiving(false)
                }
                SelectType.SHEET -> {
                    addSalary("10", false)
                }
                SelectType.DIRECTLY -> {
                    addSalary("20", false)
                }
            }
        }
    }

    fun initTimeSelect() {
        val startDate: Calendar? = null
        val endDate = Calendar.getInstance()
        val date = Date()
        endDate.time = date
        val listener =
            OnTimeSelectListener { timeDate: Date?, view: View? ->
                findViewById<TextView>(R.id.tv_month).text = TimeUtil.getDateYMText(timeDate)
            }
        // The type array turns on only the first two columns, year and month, so the picked Date
        // carries no day or time that matters here.
        timePickerView =
            PickerViewStyle.getTimePickerBuilder(
                this,
                listener
            ).setType(booleanArrayOf(true, true, false, false, false, false))
                .setRangDate(startDate, endDate).build()
        // The picker is preset one month back only after build. A lenient Calendar rolls January
        // back to December of the previous year: month 0 minus 1 becomes month 11 with the year
        // reduced by one.
        endDate.set(Calendar.MONTH, endDate.get(Calendar.MONTH) - 1)
        timePickerView.setDate(endDate)
    }

    /**
     * secondSubmit is false on the user's own tap and true only when resubmitting after confirming
     * the 6200 dialog.
     */
    fun addLiving(secondSubmit: Boolean) {
        showLoading()
        RequestManager.addLiving(
            projectId,
            findViewById<TextView>(R.id.tv_month).text.toString(),
            secondSubmit,
            TAG,
            object : HttpResult<BaseModel<Map<String, String>>>() {
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    // 6200: a sheet already exists; ask before creating another one
                    if (errorCode == 6200) {
                        val msg = if (error.isNullOrEmpty()) "已有生活费发放表，确定要再创建吗？" else error
                        showIfTips(
                            this@SelectMonthActivity, errorCode, msg, "取消", "确定"
                        ) { view ->
                            if (view.id == R.id.tips_commit) {
                                // Sends the same month again with the repeat flag, so the server
                                // can accept a second sheet.
                                addLiving(true)
                            }
                        }
                    } else {
                        // Any other error just shows the server message and leaves the screen open
                        // for another try.
                        ToastUtils.showShort(error)
                    }
                }

                override fun onResponse(response: BaseModel<Map<String, String>>?) {
                    hideLoading()
                    // With no data in a successful response, the loading view is hidden but the
                    // screen stays open. The id may be null if the map has no "id" key.
                    response?.data?.let {
                        val id = it["id"]
                            CreateLivingExpensesActivity.toCreateLivingExpensesActivity(id, this@SelectMonthActivity)
                        finish()
                    }
                }
            })
    }

    /**
     * salarySheetType is passed through unchanged to the create call and to the retry, so a
     * confirmed retry keeps the same sheet kind.
     */
    fun addSalary(salarySheetType: String, secondSubmit: Boolean) {
        showLoading()
        RequestManager.salarySheetCreate(
            projectId,
            findViewById<TextView>(R.id.tv_month).text.toString(),
            salarySheetType,
            secondSubmit,
            TAG,
            object : HttpResult<BaseModel<SalarySheetInfo>>() {
                override fun onError(errorCode: Int, error: String?) {
                    hideLoading()
                    // 6200: a sheet already exists; ask before creating another one
                    if (errorCode == 6200) {
                        val msg = if (error.isNullOrEmpty()) "已有工资表，确定要再创建吗？" else error
                        showIfTips(
                            this@SelectMonthActivity, errorCode, msg, "取消", "确定"
                        ) { view ->
                            if (view.id == R.id.tips_commit) {
                                addSalary(salarySheetType, true)
                            }
                        }
                    } else {
                        ToastUtils.showShort(error)
                    }
                }

                override fun onResponse(response: BaseModel<SalarySheetInfo>?) {
                    hideLoading()
                    response?.data?.let {
                        // The original selectType goes along so the next screen receives the same
                        // sheet kind.
                        CreateSheetFirstActivity.toCreateSheetFirstActivity(it.id, selectType, this@SelectMonthActivity)
                        // Only direct sheets post DirectlyEvent, after the next screen has been
                        // started.
                        if ("20" == salarySheetType) {
                            EventBus.getDefault().post(DirectlyEvent())
                        }
                        finish()
                    }
                }
            })
    }

    companion object {
        /**
         * Kotlin enums are Serializable, which lets the value travel in the Intent extra read back
         * with getSerializableExtra.
         */
        enum class SelectType {
            LIVING, SHEET, DIRECTLY;
        }

        fun toSelectMonthActivity(projectId: String?, selectType: SelectType, activity: Activity?) {
            val intent = Intent(activity, SelectMonthActivity::class.java).apply {
                putExtra("projectId", projectId)
                putExtra("selectType", selectType)
            }
            // With a null activity, nothing is started.
            activity?.startActivity(intent)
        }
    }
}
