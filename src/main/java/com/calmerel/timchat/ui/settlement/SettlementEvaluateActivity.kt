/*
 * Lets the user rate a settlement and leave a remark, or shows an existing rating read-only. The
 * launcher passes the settlement id and, for a finished evaluation, its remark and score. A score
 * of -1 means there is none yet and selects edit mode. Listeners keep evaluationScore and
 * evaluationRemark in step with the rating bar and text box. commit sends both values, then on
 * success posts EvaluateFinishEvent and closes the screen.
 */
package com.calmerel.timchat.ui.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.EvaluateFinishEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showIfTips

import org.greenrobot.eventbus.EventBus

class SettlementEvaluateActivity : BaseActivity() {
    /**
     * Read from the intent on each access; an absent extra gives an empty string.
     */
    val settlementId: String
        get() = intent.getStringExtra("settlementId") ?: ""
    var evaluationRemark: String? = null
    /**
     * -1 marks "no score", both when it comes from the intent and before the rating bar is
     * touched.
     */
    var evaluationScore: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settlement_evaluate)
        evaluationRemark = intent.getStringExtra("evaluationRemark")
        evaluationScore = intent.getIntExtra("evaluationScore", -1)
        initView()
        initListener()

    }

    private fun initView() {
        // Edit mode and show mode are two view groups, and exactly one of them is made visible.
        if (evaluationScore == -1) {
            findViewById<Group>(R.id.evaluate_edit_mode).visibility = View.VISIBLE
            findViewById<Group>(R.id.evaluate_show_mode).visibility = View.GONE
        } else {
            // In show mode the same rating bar displays the stored score. Its change listener is
            // attached only later, in initListener.
            findViewById<TextView>(R.id.evaluate_content).text = evaluationRemark
            findViewById<RatingBar>(R.id.ratingBar1).rating = evaluationScore.toFloat()
            findViewById<Group>(R.id.evaluate_show_mode).visibility = View.VISIBLE
            findViewById<Group>(R.id.evaluate_edit_mode).visibility = View.GONE
        }
    }

    private fun initListener() {
        findViewById<TextView>(R.id.evaluate_commit).setOnClickListener { commit() }
        findViewById<TextView>(R.id.evaluate_cancel).setOnClickListener { finish() }
        // rating.toInt() truncates, so 3.5 stars is sent as 3. Until the bar is touched, the score
        // stays -1 and commit only asks for a rating.
        findViewById<RatingBar>(R.id.ratingBar1).setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, fromUser: Boolean ->
            evaluationScore = rating.toInt()
        }
        findViewById<EditText>(R.id.evaluate_edit).addTextChangedListener(object : TextWatcher {
            // Updates the n/300 counter and the remark on each edit. If the box is never touched,
            // the remark stays at the intent value or null.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.evaluate_count).text = "${s?.length ?: 0}/300"
                evaluationRemark = s?.toString() ?: ""
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })
    }

    fun commit() {
        // The -1 check is the only validation, so the remark may be null or empty when sent.
        if (evaluationScore == -1) {
            ToastUtils.showShort("请选择评分")
            return
        }
        showLoading()
        RequestManager.settlementEvaluateSubmit(
            settlementId,
            evaluationRemark,
            evaluationScore.toString(),
            TAG,
            object : HttpResult<BaseModel<String>>() {
                // Posts EvaluateFinishEvent before closing, so subscribers learn of the new
                // evaluation.
                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    EventBus.getDefault().post(EvaluateFinishEvent())
                    finish()
                }

                // On failure the screen stays open with the entered values kept, so the user can
                // submit again.
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    this@SettlementEvaluateActivity.showIfTips(errorCode, error)
                }
            })
    }

    companion object {
        /**
         * The defaults open edit mode. Passing a score other than -1 opens the read-only view with
         * the given remark.
         */
        fun toSettlementEvaluateActivity(
            settlementId: String,
            evaluationRemark: String? = null,
            evaluationScore: Int = -1,
            mContext: Context
        ) {
            mContext.startActivity(
                Intent(mContext, SettlementEvaluateActivity::class.java).putExtra(
                    "settlementId",
                    settlementId
                ).putExtra("evaluationRemark", evaluationRemark).putExtra(
                    "evaluationScore",
                    evaluationScore
                )
            )
        }
    }
}
