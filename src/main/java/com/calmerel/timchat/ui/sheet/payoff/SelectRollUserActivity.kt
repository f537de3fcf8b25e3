/*
 * Lets the user pick people from a project's member list and submit them as approvers for a salary
 * sheet. onCreate reads the two ids from the launching intent, builds a vertical member list and a
 * horizontal strip of chosen people, wires the listeners, then loads the members. Each
 * PersonInfo's isChecked flag is the shared selection state: ticking a row sets the flag and
 * appends that same object to the selected adapter, so both lists are refreshed together. The
 * search box filters the full mData list into the member list, and submit sends the selected
 * people, posts events and returns RESULT_OK to the caller.
 */
package com.calmerel.timchat.ui.sheet.payoff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DirectlyEvent
import com.calmerel.timchat.event.PayOffEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.imageutil.PicassoUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PersonInfo
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.utils.TextValueUtils

import kotlinx.android.synthetic.main.activity_select_roll_user.*

import org.greenrobot.eventbus.EventBus

/**
 * The activity itself is the listener for the select-all checkbox, which is why setCheck detaches
 * and reattaches `this`.
 */
class SelectRollUserActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    var projectId: String? = null
    var salarySheetId: String? = null
    lateinit var mUserAdapter: BaseQuickAdapter<PersonInfo, BaseViewHolder>
    lateinit var mSelectedAdapter: BaseQuickAdapter<PersonInfo, BaseViewHolder>
    /**
     * Holds the full, unfiltered member list from the server. The search filter always rebuilds
     * the visible list from it, so people hidden by a filter keep their isChecked state.
     */
    var mData: List<PersonInfo> = listOf()

    companion object {
        // Starts this screen for a result. The extra keys must match the ones read in onCreate,
        // and the caller gets RESULT_OK only after a successful submit.
        fun toSelectRollUserActivity(projectId: String?, salarySheetId: String?, activity: Activity, requestCode: Int) {
            val intent = Intent(activity, SelectRollUserActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("salarySheetId", salarySheetId)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_roll_user)
        projectId = intent.getStringExtra("projectId")
        salarySheetId = intent.getStringExtra("salarySheetId")
        // Both adapters must exist before initListener assigns listeners to them. getData runs
        // last because its callback fills mUserAdapter.
        initView()
        initListener()
        getData()
    }

    fun initView() {
        rv_user.layoutManager = LinearLayoutManager(this)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.divider_line)
        // The non-null assertion throws at startup if divider_line cannot be loaded.
        itemDecoration.setDrawable(drawable!!)
        rv_user.addItemDecoration(itemDecoration)
        rv_selected.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mUserAdapter = object : BaseQuickAdapter<PersonInfo, BaseViewHolder>(R.layout.item_roll_user) {
            override fun convert(helper: BaseViewHolder, bean: PersonInfo) {
                // The real-name label is visible only when authorized is true. The check icon is
                // always shown and its image mirrors isChecked. The phone icon is registered as a
                // child click, which routes it to onItemChildClickListener.
                helper.setGone(R.id.tv_real_name, bean.authorized)
                        .setText(R.id.tv_name, bean.name)
                        .setText(R.id.tv_score, bean.score)
                        .setText(R.id.tv_group, TextValueUtils.list2String(bean.roleNames, '、'))
                        .setGone(R.id.iv_check, true)
                        .setImageResource(R.id.iv_check, if (bean.isChecked) R.drawable.selected_icon else R.drawable.default_icon)
                        .addOnClickListener(R.id.iv_call_phone)
                PicassoUtils.getInstance().loadCricleImage(bean.headImage, R.drawable.icon_project_user_head, helper.getView(R.id.iv_head))
            }

        }
        mUserAdapter.bindToRecyclerView(rv_user)

        mSelectedAdapter = object : BaseQuickAdapter<PersonInfo, BaseViewHolder>(R.layout.item_select_roll_user) {
            override fun convert(helper: BaseViewHolder, bean: PersonInfo) {
                helper.setText(R.id.tv_name, bean.name)
                PicassoUtils.getInstance().loadCricleImage(bean.headImage, R.drawable.icon_project_user_head, helper.getView(R.id.iv_head))
            }
        }
        mSelectedAdapter.bindToRecyclerView(rv_selected)
    }

    fun initListener() {
        // Flips the row's isChecked flag, then either appends the same object to the selected
        // strip or removes it by reference. Afterwards it refreshes the row, the button text and
        // the select-all box.
        mUserAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = mUserAdapter.getItem(position)
            bean?.isChecked = !bean!!.isChecked
            if (bean.isChecked) {
                mSelectedAdapter.addData(bean)
            } else {
                mSelectedAdapter.data.remove(bean)
                mSelectedAdapter.notifyDataSetChanged()
            }
            adapter.notifyItemChanged(position)
            setSubmitText()
            setCheck()
        }
        // iv_call_phone is the only registered child view, so any child click here dials that
        // row's cellPhone.
        mUserAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = mUserAdapter.getItem(position)
            IntentUtils.callPhone(this@SelectRollUserActivity, bean?.cellPhone)
        }
        // Tapping a chosen avatar unselects that person. The whole member list is redrawn because
        // the person's row position in the possibly filtered list is not known here.
        mSelectedAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val bean = mSelectedAdapter.getItem(position)
            bean?.isChecked = false
            mUserAdapter.notifyDataSetChanged()
            mSelectedAdapter.remove(position)
            mSelectedAdapter.data.remove(bean)
            mSelectedAdapter.notifyDataSetChanged()
            setSubmitText()
            setCheck()
        }
        et_value.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The list is cleared and the matches are re-added. For example, typing "Li"
                // against three names, two of which contain "Li", leaves two rows. An empty query
                // matches every name, because contains("") is true. Matching is a case-sensitive
                // substring test.
                mUserAdapter.setNewData(null)
                for (person in mData) {
                    val name = person.name
                    if (name.contains(s.toString())) {
                        mUserAdapter.addData(person)
                    }
                }
                // Re-evaluates select-all against the filtered rows only.
                setCheck()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        cb_select_all.setOnCheckedChangeListener(this)
        tv_submit.setOnClickListener { submit() }
    }

    /**
     * Select-all ends up ticked only when the visible list is non-empty and every visible person
     * is checked.
     */
    fun setCheck() {
        var isCheck = true
        for (person in mUserAdapter.data) {
            if (!person.isChecked) {
                isCheck = false
            }
        }
        // Detaching the listener keeps this programmatic change from reaching onCheckedChanged,
        // which would otherwise check or uncheck every visible row.
        cb_select_all.setOnCheckedChangeListener(null)
        cb_select_all.isChecked = isCheck && mUserAdapter.data.size != 0
        cb_select_all.setOnCheckedChangeListener(this)
    }

    /**
     * Acts only on the visible, possibly filtered, rows, so people hidden by the search keep their
     * state. When checking, only people not already selected are added, which keeps duplicates out
     * of the strip.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        for (person in mUserAdapter.data) {
            if (isChecked) {
                if (!person.isChecked) {
                    person.isChecked = true
                    mSelectedAdapter.addData(person)
                }
            } else {
                if (person.isChecked) {
                    person.isChecked = false
                    mSelectedAdapter.data.remove(person)
                    mSelectedAdapter.notifyDataSetChanged()
                }
            }
            mUserAdapter.notifyDataSetChanged()
            setSubmitText()
        }
    }

    fun setSubmitText() {
        // When at least one person is chosen, the selected count is appended in parentheses.
        tv_submit.text = if (mSelectedAdapter.itemCount > 0) "提交已选人员审核(" + mSelectedAdapter.itemCount + "人)" else "提交已选人员审核"
    }
    /**
     * 查询项目人员列表
     */
    fun getData() {
        showLoading()
        // Loads the members for projectId and passes TAG with the request. On failure, the
        // returned message is shown as a toast.
        RequestManager.selectCompanyProfession(projectId, TAG, object : HttpResult<BaseModel<List<PersonInfo>>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<List<PersonInfo>>?) {
                hideLoading()
                // The same list is both stored in mData and shown, so both hold the same
                // PersonInfo objects whose flags the listeners change.
                mData = response!!.data
                mUserAdapter.setNewData(response.data)
            }
        })
    }

    fun submit() {
        // If nobody is selected, a toast is shown and no request is sent.
        if (mSelectedAdapter.itemCount == 0) {
            ToastUtils.showShort("请选择审核人员")
            return
        }
        showLoading()
        // Sends the selected people, the same objects shown in the strip, for salarySheetId.
        RequestManager.paySubmitApprover(salarySheetId, mSelectedAdapter.data, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<String>?) {
                hideLoading()
                ToastUtils.showShort("提交成功")
                // Notifies EventBus subscribers of the payoff change and the "submit" action. The
                // result is then set before finish, so the caller's onActivityResult receives
                // RESULT_OK.
                EventBus.getDefault().post(PayOffEvent())
                EventBus.getDefault().post(DirectlyEvent("submit"))
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }


}
