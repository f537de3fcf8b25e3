/*
 * Lets the user pick a maximum man age and a maximum woman age for a project and saves them to the
 * server. onCreate shows the current values from the "maxAgeSet" extra and builds two option
 * pickers that share one callback and one list of choices. Each row opens its own picker, and the
 * selection is written back into that row's text. On commit, the texts are copied into maxAgeSet
 * and sent to the server. On success, the object is returned as the activity result; on error, a
 * toast is shown and the screen stays open.
 */
package com.calmerel.timchat.ui.work.projectNew

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.bigkoo.pickerview.view.OptionsPickerView
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.MaxAgeSet
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle
import kotlinx.android.synthetic.main.activity_overage_settings.*

class OverageSettingsActivity : BaseActivity(){
    var malePickerView: OptionsPickerView<String>? = null
    var femalePickerView: OptionsPickerView<String>? = null
    // Index 0 is "不限制" and indexes 1 to 21 are "50岁" to "70岁", so options1 from either picker
    // indexes this list directly.
    var list: ArrayList<String>? = null
    val maxAgeSet: MaxAgeSet
    get() = intent.getParcelableExtra("maxAgeSet")!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_overage_settings)
        // A stored "60" is shown as "60岁", and a stored "不限制" is shown unchanged.
        overageMaleText.text = ageLabel(maxAgeSet.maxManAge)
        overageFemaleText.text = ageLabel(maxAgeSet.maxWomanAge)
        // v 是弹出选择器时传入的那一行
        val builder = PickerViewStyle.getOptionsPickerBuilder(this) { options1, option2, options3, v ->
            when (v.id) {
                R.id.overageMale -> {
                    // The callback only runs once the user makes a selection, so list has been
                    // filled by then even though it is created after the builder.
                    overageMaleText.text = list!![options1]
                }
                R.id.overageFemale -> {
                    overageFemaleText.text = list!![options1]
                }
                else -> {

                }
            }
        }
        malePickerView = builder.build()
        // Both pickers come from the same builder, so they share the callback above and tell rows
        // apart by the view passed to show.
        femalePickerView = builder.build()
        list = ArrayList()
        list!!.add("不限制")
        for (i in 50..70) {
            list!!.add("${i}岁")
        }
        femalePickerView!!.setPicker(list)
        malePickerView!!.setPicker(list)
        initListener()
    }

    private fun ageLabel(age: Any?): String {
        val text = age.toString()
        return if (text == "不限制") text else text + "岁"
    }

    private fun initListener() {

        overageMale.setOnClickListener{
            malePickerView?.show(it)
        }

        overageFemale.setOnClickListener {
            femalePickerView?.show(it)
        }

        overageSettingsCommit.setOnClickListener {
            showLoading()
            // Removing "岁" reverses ageLabel, so "60岁" is sent as "60" and "不限制" is sent
            // unchanged.
            maxAgeSet.maxManAge = overageMaleText.text.toString().replace("岁","")
            maxAgeSet.maxWomanAge = overageFemaleText.text.toString().replace("岁","")
            RequestManager.projectSetMaxagesetUpdate(maxAgeSet,TAG,object : HttpResult<BaseModel<String>>(){
                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    // The caller receives the updated object under the same "maxAgeSet" key it
                    // passed in.
                    setResult(Activity.RESULT_OK, Intent().putExtra("maxAgeSet", maxAgeSet))
                    finish()
                }

                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }
            })


        }

    }


}
