/*
 * Shows the choice screen for adding someone to a company, with one entry for inviting a
 * registered user and one for sending a WeChat "hero post" link to someone not yet registered. The
 * screen is set up entirely from the launch extras: the invite type picks the title, the hint
 * texts and which screen the first entry opens. The second entry runs a chain of steps, each
 * started from the previous one's callback: fetch the company's hero post data, check that sending
 * is possible, register a new post id with the server, then share a link that contains that id.
 */
package com.calmerel.timchat.ui.company

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.Companies
import com.calmerel.timchat.model.CompanyHeroPost
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.ui.company.cooperation.AddCooperationActivity
import com.calmerel.timchat.ui.company.team.AddMemberActivity
import com.calmerel.timchat.utils.SysUtil
import com.calmerel.timchat.wxapi.WXShare
import com.calmerel.ui.TitleBar

import java.util.UUID

class AddTypeActivity : BaseActivity() {
    /**
     * Only worker and professionWorker change the title and hints; cooperation keeps the layout's
     * own texts and only affects where the first entry leads.
     */
    var type: InviteType? = null
    var companyId: String? = null
    var companyName: String? = null
    lateinit var wxShare: WXShare

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_cooperation_type)
        companyId = intent.getStringExtra("companyId")
        type = intent.getSerializableExtra("type") as InviteType
        companyName = intent.getStringExtra("companyName")
        wxShare = WXShare(this)
        initView()
        initListener()
    }

    fun initView() {
        // The two handled branches set the same hint texts and differ only in title; any other
        // type, including null, leaves the views as inflated.
        when (type) {
            InviteType.worker -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle("添加作业工人")
                findViewById<TextView>(R.id.tv_tip1).setText("用于添加在平台已注册的用户，输入手机号码并邀请，对方同意后加入您的队伍。")
                findViewById<TextView>(R.id.tv_tip2).setText("用于添加在平台未注册的用户，通过微信发送英雄帖给好友，对方在英雄帖填写信息后自动加入您的队伍。")
            }
            InviteType.professionWorker -> {
                findViewById<TitleBar>(R.id.title_bar).setTitle("添加管理人员")
                findViewById<TextView>(R.id.tv_tip1).setText("用于添加在平台已注册的用户，输入手机号码并邀请，对方同意后加入您的队伍。")
                findViewById<TextView>(R.id.tv_tip2).setText("用于添加在平台未注册的用户，通过微信发送英雄帖给好友，对方在英雄帖填写信息后自动加入您的队伍。")
            }
            else -> {}
        }
    }

    fun initListener() {
        // Worker and professionWorker both open the member screen with the type passed on;
        // cooperation opens the cooperation screen with only the company id; any other type
        // ignores the tap.
        findViewById<ConstraintLayout>(R.id.cl_lbgj).setOnClickListener { v: View? ->
            when (type) {
                InviteType.worker -> AddMemberActivity.toAddMemberActivity(type, companyId, companyName, this)
                InviteType.professionWorker -> AddMemberActivity.toAddMemberActivity(type, companyId, companyName, this)
                InviteType.cooperation -> AddCooperationActivity.toAddBranchActivity(companyId, Constant.CompanyCooperationType.cooperation, this)
                else -> {}
            }
        }
        findViewById<ConstraintLayout>(R.id.cl_yxt).setOnClickListener { v: View? -> send() }
    }

    private fun send() {
        // The loading indicator started here is hidden only on the paths that end the chain:
        // either error callback, a failed check in addHeropost, or the registration response.
        showLoading()
        RequestManager.getHeroPostByCompanyId(companyId, null, TAG,
            object : HttpResult<BaseModel<CompanyHeroPost>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<CompanyHeroPost>) {
                    addHeropost(response.data.companyVO)
                }
            })
    }

    /**
     * Each failed check shows a toast, hides the loading indicator and returns before any post is
     * registered. Sending needs WeChat installed and a non-empty service area on the company.
     */
    fun addHeropost(companyResume: Companies) {
        if (!SysUtil.isWeixinAvilible(this)) {
            ToastUtils.showShort("请检查手机上是否安装微信")
            hideLoading()
            return
        }
        if (companyResume.serviceArea.isEmpty()) {
            ToastUtils.showShort("请先补全服务地区")
            hideLoading()
            return
        }
        // The same random id is registered with the server and then placed in the shared link, so
        // the link points at the post just created; a new id is made on every tap.
        val uuid = UUID.randomUUID().toString()
        RequestManager.addHeroPost(companyResume.id.toString(), uuid, TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    sendHeropost(companyResume, uuid)
                }
            })
    }

    fun sendHeropost(companyResume: Companies, uuid: String) {
        // The link is the share prefix, then the company id, a slash and the id. With company id
        // 42 it ends in "42/" followed by the id.
        wxShare.wxFriendShare(this, Constant.getWEIXIN_SHARE() + companyResume.id + "/" + uuid, companyResume.name, R.drawable.weixin_hero, "邀您入伙,共商大事!", Constant.ShareType.yxt.toString())
    }

    companion object {

        /**
         * Shortcut for the cooperation flow; it passes no company name, which that flow does not
         * use.
         */
        fun toAddTypeActivity(companyId: String?, activity: Activity) {
            toAddTypeActivity(companyId, null, InviteType.cooperation, activity)
        }

        fun toAddTypeActivity(companyId: String?, companyName: String?, type: InviteType?, activity: Activity) {
            val intent = Intent(activity, AddTypeActivity::class.java)
            intent.putExtra("companyId", companyId)
            intent.putExtra("type", type)
            intent.putExtra("companyName", companyName)
            activity.startActivity(intent)
        }

        enum class InviteType {
            worker, professionWorker, cooperation
        }
    }
}
