/*
 * Shows one salary sheet entry for editing: confirmed attendance days, settlement amount, unpaid
 * amount, and the selected living-cost, punish and reward items. onCreate wires the listeners,
 * then getData loads the entry and passes it to initViewData. initViewData stores it in the data
 * field, fills the views, and recomputes the totals on a pool thread before posting them back to
 * the UI. Text watchers write edits straight into that shared object, selector screens replace its
 * lists through onActivityResult, and closing the keyboard triggers a recompute. saveData
 * validates the object and posts it; on success it broadcasts RefreshSuccessEvent and closes the
 * screen.
 */
package com.calmerel.timchat.ui.sheet

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.MyApplication
import com.calmerel.timchat.R
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PunishReward
import com.calmerel.timchat.model.SalarySheetWorker
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.TextValueUtils
import com.calmerel.timchat.utils.TimeUtil
import com.calmerel.timchat.utils.showTips
import com.calmerel.timchat.widget.MoneyTextWatcher
import com.calmerel.timchat.widget.setOnEditorEnterListener
import com.calmerel.ui.TitleBar
import com.orhanobut.logger.Logger
import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus

class PaySlipEditActivity : BaseActivity() {
    /**
     * Shared entry that every listener reads and writes. It is null until the first load succeeds,
     * so the buttons and watchers do nothing before then.
     */
    var data: SalarySheetWorker? = null
    /**
     * The three request codes tell onActivityResult which list of data the returned selection
     * replaces.
     */
    val selectorLivingRequestCode = 1002
    val selectorPunishRequestCode = 1003
    val selectorRewardRequestCode = 1004
    /**
     * Read from the launching Intent on each access. It is an empty string when the extra is
     * missing, and it is sent to the request unchanged.
     */
    val paySlipId: String get() = intent.getStringExtra("paySlipId") ?: ""
    /**
     * Last visible window height in pixels; 0 means it has not been measured yet.
     */
    var rootViewVisibleHeight = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_slip_edit)

        // Listeners are attached before the load starts. They check data first, so edits made
        // before the response arrives are not stored.
        initListener()
        getData(paySlipId)
    }

    private fun initListener() {
        findViewById<TextView>(R.id.paySlip_should_text).setOnClickListener {
            // The hint gives payable as settlement minus advanced living cost minus deductions
            // plus reward, the same order initViewData uses to compute shouldAmountDesc.
            showTips(this, "本月应发=结算工资-扣除已预支生活费-扣款+ 奖励。")
        }
        findViewById<TextView>(R.id.paySlip_actual_text).setOnClickListener {
            showTips(this, "本月实发=本月应发-本月未付。")
        }
        findViewById<TextView>(R.id.save).setOnClickListener {
            saveData()
        }
        // Each selector passes the current list as the preselection, plus the sheet id and user
        // id. Punish and reward also pass rewardPunishType; living cost does not.
        findViewById<TextView>(R.id.paySlip_seleted_living).setOnClickListener {
            data?.let {
                startActivityForResult(Intent(mContext, PaySlipRPSelectorActivity::class.java)
                        .putExtra("title", "选择预支生活费")
                        .putExtra("editMode", true)
                        .putExtra("selected", it.livingCostList as Serializable)
                        .putExtra("paySlipId", it.salarySheetId)
                        .putExtra("userId", it.userId), selectorLivingRequestCode)
            }
        }
        findViewById<TextView>(R.id.paySlip_seleted_punish).setOnClickListener {
            data?.let {
                startActivityForResult(Intent(mContext, PaySlipRPSelectorActivity::class.java)
                        .putExtra("title", "选择罚款")
                        .putExtra("editMode", true)
                        .putExtra("selected", it.punishList as Serializable)
                        .putExtra("rewardPunishType", "punish")
                        .putExtra("paySlipId", it.salarySheetId)
                        .putExtra("userId", it.userId), selectorPunishRequestCode)
            }
        }
        findViewById<TextView>(R.id.paySlip_seleted_reward).setOnClickListener {
            data?.let {
                startActivityForResult(Intent(mContext, PaySlipRPSelectorActivity::class.java)
                        .putExtra("title", "选择奖励")
                        .putExtra("editMode", true)
                        .putExtra("selected", it.rewardList as Serializable)
                        .putExtra("rewardPunishType", "reward")
                        .putExtra("paySlipId", it.salarySheetId)
                        .putExtra("userId", it.userId), selectorRewardRequestCode)
            }
        }
        findViewById<EditText>(R.id.paySlip_confirm_days).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Empty text stores 0. Otherwise the text is parsed as a whole number, so the
                // value follows every keystroke.
                data?.attendanceDaysConfirm = if (!TextValueUtils.isEmpty(p0.toString())) p0.toString().toLong() else 0
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })
        findViewById<EditText>(R.id.paySlip_settlement_amount).setOnEditorEnterListener {
            true
        }
        findViewById<EditText>(R.id.paySlip_unpaid).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Stores the unpaid amount on each edit. Totals are not recomputed here; that
                // waits for initViewData.
                data?.pendingAmountDesc = BigDecimal(toNumberText(p0))
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Turns partial input into text BigDecimal accepts: null or empty gives "0", ".5"
            // becomes "0.5", and "3." becomes "3.0".
            private fun toNumberText(p0: Editable?): String {
                return when {
                    p0 == null -> "0"
                    TextValueUtils.isEmpty(p0.toString()) -> "0"
                    p0.startsWith(".") -> "0$p0"
                    p0.endsWith(".") -> "${p0}0"
                    else -> p0.toString()
                }
            }

        })
        findViewById<EditText>(R.id.paySlip_settlement_amount).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                data?.let {
                    val value = p0.toString()
                    val bigD = if (!TextValueUtils.isEmpty(value)) {
                        // A trailing dot is cut so BigDecimal can parse the text: "12." becomes
                        // "12", and a lone "." becomes empty and falls back to "0".
                        val number = value.substring(0, value.length - if (value.endsWith(".")) 1 else 0)
                        BigDecimal(if (number.isEmpty()) "0" else number)
                    } else {
                        BigDecimal(0)
                    }
                    it.settlementAmountDesc = bigD
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        val decorView = window.decorView
        // Watches window resizes to spot the soft keyboard closing, which is when the totals are
        // recomputed from the edited values.
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()

            decorView.getWindowVisibleDisplayFrame(r)
            //获取当前窗口实际的可见区域
            val height = r.height()
            // The first layout pass only records the baseline height.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = height
                return@addOnGlobalLayoutListener
            }
            //高度不变，不会引起窗口大小的改变
            if (rootViewVisibleHeight == height) {
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变小超过200，可以看作软键盘显示了
            if (rootViewVisibleHeight - height > 200) {
                Logger.d("根视图显示高度变小超过200，可以看作软键盘显示了")
                // Only jumps of more than 200 pixels move the baseline. Smaller changes keep the
                // old height, so the next comparison is still made against it.
                rootViewVisibleHeight = height
                return@addOnGlobalLayoutListener
            }
            //根视图显示高度变大超过200，可以看作软键盘隐藏了
            if (height - rootViewVisibleHeight > 200) {
                Logger.d("根视图显示高度变大超过200，可以看作软键盘隐藏了")
                data?.let {
                    // Recomputes totals from the typed values. When the settlement amount is zero
                    // or null, editMode is true, so that field is left as typed instead of being
                    // rewritten.
                    initViewData(it, (it.settlementAmountDesc?.compareTo(BigDecimal(0)) ?: 0) == 0)
                }
                rootViewVisibleHeight = height
                return@addOnGlobalLayoutListener
            }
        }
        // These are added after the parsing watchers above, which therefore see each edit first.
        findViewById<EditText>(R.id.paySlip_unpaid).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.paySlip_unpaid), 5))
        findViewById<EditText>(R.id.paySlip_settlement_amount).addTextChangedListener(MoneyTextWatcher(findViewById(R.id.paySlip_settlement_amount), 5))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses the activity's data field, not the Intent parameter. Nothing happens without a
        // loaded entry or a returned Intent.
        this.data?.let {
            if (data == null) return
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == selectorLivingRequestCode) {
                    // The selection replaces the list in place; a missing or mistyped extra leaves
                    // it empty.
                    it.livingCostList.clear()
                    it.livingCostList.addAll((data.getSerializableExtra("selected") as? ArrayList<PunishReward>) ?: arrayListOf())
                } else if (requestCode == selectorPunishRequestCode) {
                    it.punishList.clear()
                    it.punishList.addAll((data.getSerializableExtra("selected") as? ArrayList<PunishReward>) ?: arrayListOf())
                } else if (requestCode == selectorRewardRequestCode) {
                    it.rewardList.clear()
                    it.rewardList.addAll((data.getSerializableExtra("selected") as? ArrayList<PunishReward>) ?: arrayListOf())
                }
            }
            // Totals are recomputed whenever an Intent came back, even if the result was not
            // RESULT_OK.
            initViewData(it)
        }
    }

    fun getData(paySlipId: String) {
        showLoading()
        RequestManager.paySlip(paySlipId, TAG, object : HttpResult<BaseModel<SalarySheetWorker>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<SalarySheetWorker>) {
                hideLoading()
                // Each item's id is set from livingCostWorkerId or targetId before display,
                // because these lists are later passed to the selector as the preselection.
                response.data.livingCostList.forEach {
                    it.id = it.livingCostWorkerId
                }
                response.data.punishList.forEach {
                    it.id = it.targetId
                }
                response.data.rewardList.forEach {
                    it.id = it.targetId
                }
                initViewData(response.data)
            }

        })
    }

    /**
     * Stores data as the current entry and fills the views; editMode true skips rewriting the
     * settlement field. Example: settlement 3000, living 500, punish 100 and reward 200 give
     * payable 3000-500-100+200 = 2600; with unpaid 600 the actual amount is 2000.
     */
    private fun initViewData(data: SalarySheetWorker, editMode: Boolean = false) {
        this@PaySlipEditActivity.data = data
        findViewById<TitleBar>(R.id.title_bar).setTitle("工资条明细")
        findViewById<TextView>(R.id.paySlip_salaryMonth).text = "工资月份: ${TimeUtil.getStringToString(data.salaryMonth, "yyyy-MM", "yyyy年MM月")}"
        findViewById<TextView>(R.id.paySlip_userName).text = "姓名: ${data.userName}"
        findViewById<TextView>(R.id.paySlip_days).text = data.attendanceDays.toString()
        // Setting these texts fires the watchers above, which write the parsed values back into
        // data.
        findViewById<EditText>(R.id.paySlip_confirm_days).setText(data.attendanceDaysConfirm.toString())
        if (!editMode) {
            findViewById<EditText>(R.id.paySlip_settlement_amount).setText("${data.settlementAmountDesc?.toString() ?: ""}")
        }

        (MyApplication.getContext() as MyApplication).threadPool.execute {
            var livingNum = BigDecimal(0)
            data.livingCostList.forEach {
                // Null items and items without amountDesc are skipped rather than counted as zero.
                livingNum = livingNum.add(it?.amountDesc ?: return@forEach)
            }
            data.livingCostAmountDesc = livingNum

            var punishNum = BigDecimal(0)
            data.punishList.forEach {
                punishNum = punishNum.add(it?.amountDesc ?: return@forEach)
            }
            data.punishAmountDesc = punishNum

            var rewardNum = BigDecimal(0)
            data.rewardList.forEach {
                rewardNum = rewardNum.add(it?.amountDesc ?: return@forEach)
            }
            data.rewardAmountDesc = rewardNum

            // A null settlement amount makes the payable amount 0, and a null unpaid amount counts
            // as 0.
            data.shouldAmountDesc = data.settlementAmountDesc?.subtract(livingNum)?.subtract(punishNum)?.add(rewardNum) ?: BigDecimal(0)
            data.amountDesc = data.shouldAmountDesc?.subtract(data.pendingAmountDesc ?: BigDecimal(0)) ?: BigDecimal(0)

            handlerBaseUpdateUI.post {
                // Zero list totals show as blank text, while zero payable, unpaid and actual
                // amounts show "0".
                findViewById<TextView>(R.id.paySlip_seleted_living).text = if ((data.livingCostAmountDesc?.compareTo(BigDecimal.ZERO) ?: 0) == 0) "" else data.livingCostAmountDesc.toString()
                findViewById<TextView>(R.id.paySlip_seleted_punish).text = if ((data.punishAmountDesc?.compareTo(BigDecimal.ZERO) ?: 0) == 0) "" else data.punishAmountDesc.toString()
                findViewById<TextView>(R.id.paySlip_seleted_reward).text = if ((data.rewardAmountDesc?.compareTo(BigDecimal.ZERO) ?: 0) != 0) data.rewardAmountDesc.toString() else ""
                findViewById<TextView>(R.id.paySlip_should).text = "${if ((data.shouldAmountDesc?.compareTo(BigDecimal.ZERO) ?: 0) == 0) "0" else {
                    TextValueUtils.moneyToString(data.shouldAmountDesc)
                }}"
                // Writing the unpaid field fires its watcher, so pendingAmountDesc is re-read from
                // the formatted text; for example, 600 becomes 600.00.
                findViewById<EditText>(R.id.paySlip_unpaid).setText(if ((data.pendingAmountDesc?.compareTo(BigDecimal.ZERO) ?: 0) == 0) "0" else data.pendingAmountDesc?.formatToNumber())
                findViewById<TextView>(R.id.paySlip_actual).text = "${if ((data.amountDesc?.compareTo(BigDecimal.ZERO) ?: 0) != 0) data.amountDesc.toString() else "0"}"
            }
        }
    }

    /**
     * Formats to two decimals with "#.00", which drops the leading zero, so values between 0 and 1
     * get one prefixed. For example, 0.5 gives ".50" and then "0.50", 12.3 gives "12.30", and zero
     * gives "0.00".
     */
    fun BigDecimal.formatToNumber(): String {
        val df = DecimalFormat("#.00")
        return if (this.compareTo(BigDecimal.ZERO) == 0) {
            "0.00"
        } else if (this.compareTo(BigDecimal.ZERO) > 0 && this.compareTo(BigDecimal(1)) < 0) {
            "0${df.format(this)}"
        } else {
            df.format(this).toString()
        }
    }

    /**
     * Returns null when nothing is loaded. Checks run in order, and the first failure shows a
     * toast and stops: attendance must be 0 to 31, settlement must be non-zero, and unpaid must
     * not exceed the payable amount last computed by initViewData.
     */
    fun saveData(): Unit? = data?.let {
        if (it.attendanceDaysConfirm < 0 || it.attendanceDaysConfirm > 31) {
            ToastUtils.showShort("确认出勤天数不能大于31天")
            return@let
        }
        if ((it.settlementAmountDesc?.compareTo(BigDecimal(0)) ?: 0) == 0) {
            ToastUtils.showShort("请输入结算工资")
            return@let
        }
        // A null unpaid amount compares as 0 and passes.
        if (it.pendingAmountDesc?.compareTo(it.shouldAmountDesc) ?: 0 > 0) {
            ToastUtils.showShort("本月未付不能超出本月应发。")
            return@let
        }
        showLoading()
        RequestManager.savePaySlip(it, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                // Error code 6120, 6130 or 6140 empties the living-cost, punish or reward list and
                // re-renders the view; other codes only show the message.
                data?.let { data ->
                    val m =
                            when (errorCode) {
                                6120 -> data.livingCostList
                                6130 -> data.punishList
                                6140 -> data.rewardList
                                else -> null
                            }
                    m?.let { list ->
                        list.clear()
                        this@PaySlipEditActivity.initViewData(data)
                    }
                }
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort("保存成功")
                // Other screens are told to reload through EventBus before this one finishes.
                EventBus.getDefault().post(RefreshSuccessEvent())
                finish()
            }
        })
    }
}
