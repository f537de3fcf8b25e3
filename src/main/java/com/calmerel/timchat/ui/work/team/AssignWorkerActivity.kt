/*
 * Shows the workers assigned to one project in two tabs, current and finished, and lets the user
 * call, remove, add or clear them, or share a task post by WeChat or QR code. onCreate reads the
 * launch extras and runs initView before getWorker, whose response is cached in mData and drawn by
 * setData for whichever tab is selected. Every delete or clear that succeeds posts
 * SelectTeamEvent, and the refresh subscriber reloads the list when it receives that event.
 * shareBean holds the share link: it can be passed in at launch or fetched later by taskPostAdd,
 * and once set it is reused.
 */
package com.calmerel.timchat.ui.work.team

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.king.zxing.util.CodeUtils
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.AssignWorkerAdapter
import com.calmerel.timchat.event.FinshAssignWorkerEvent
import com.calmerel.timchat.event.SelectTeamEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.PersonInfo
import com.calmerel.timchat.model.SelectTeamWorkerBean
import com.calmerel.timchat.model.ShareAssignWorkerBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.IntentUtils
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.widget.DialogUtils
import com.calmerel.timchat.widget.MySwipeRefreshLayout
import com.calmerel.timchat.widget.dialog.ClearAssignDialog
import com.calmerel.timchat.widget.popwindown.AssignWorkerPopWin
import com.calmerel.timchat.wxapi.WXShare
import java.util.Arrays
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Listens to its own tab bar so that switching tabs redraws the list from the cached response
 * without another request.
 */
class AssignWorkerActivity:BaseActivity(),TabLayout.OnTabSelectedListener{

    /**
     * Sent with every request made on this screen, and passed on to the activities this screen
     * opens.
     */
    var projectId: String? = null
    /**
     * Only chooses the empty-list text for the first tab.
     */
    var hasProjectPost: Boolean =false
    /**
     * Passed on to the next screens; the value 60 also hides the bottom action bar in setData.
     */
    var projectStatus: Int = 0
    var dutyDepartment: String? = null
    /**
     * Cached share data; when it is null, the share and QR actions first call taskPostAdd to
     * create it.
     */
    var shareBean: ShareAssignWorkerBean? = null

    lateinit var workerAdapter: AssignWorkerAdapter
    lateinit var tvNoData:TextView
    /**
     * Last successful worker response; stays null until the first one arrives, and until then
     * setData draws nothing.
     */
    var mData : BaseModel<SelectTeamWorkerBean>? = null

    lateinit var assignPopWin:AssignWorkerPopWin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assign_worker)
        projectId = intent.getStringExtra("projectId")
        hasProjectPost = intent.getBooleanExtra("hasProjectPost", false)
        projectStatus = intent.getIntExtra("projectStatus", 0)
        dutyDepartment = intent.getStringExtra("dutyDepartment")
        // When the caller passes share data, the share or QR dialog opens straight away, before
        // the list has loaded.
        shareBean = intent.getSerializableExtra("shareBean") as ShareAssignWorkerBean?
        shareBean?.let {
            if(intent.getBooleanExtra("showQrCode",false)){
                showQrCode()
            }else{
                share()
            }
        }

        // initView must run before getWorker, because the response handler reads the lateinit
        // adapter and tvNoData that initView sets.
        initView()
        showLoading()
        getWorker()
    }

    /**
     * Opens a WeChat friend share of shareBean's url; the description is made by joining path with
     * "/".
     */
    fun share(){
        val wxShare = WXShare(this)
        // Example: path ["a","b"] builds "a/b/", and the trailing slash is cut to give "a/b"; a
        // null or empty path gives "".
        val stringBuffer = StringBuffer()
        shareBean?.path?.forEach {
            stringBuffer.append(it).append("/")
        }
        wxShare.wxFriendShare(this,
            shareBean?.url,
            "有新的任务指派给你",
            R.drawable.icon_share_logo,
            if (stringBuffer.length > 0) stringBuffer.substring(0,stringBuffer.length -1) else "")
    }

    /**
     * Shows a dialog holding a 230dp QR code of shareBean's url, with the app icon drawn in its
     * centre.
     */
    fun showQrCode(){
        DialogUtils.Builder.create(this)
            .setLayoutView(R.layout.layout_assign_qrcode)
            .setDialogClickListener(object : DialogUtils.DialogClickListener(){
                override fun initView(dialog: DialogUtils) {
                    //生成二维码
                    val dimen = DpUtils.dp2px(this@AssignWorkerActivity,230f)
                    val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_app)
                    val qrCode = CodeUtils.createQRCode(shareBean?.url,dimen,logo)
                    findViewById<ImageView>(R.id.iv_qrCode).setImageBitmap(qrCode)

                    setOnClickListener(R.id.iv_close)
                }

                override fun onClick(v: View, dialog: DialogUtils): Boolean {
                    return true
                }

            }).build().showTask()
    }

    fun initView(){
        workerAdapter = AssignWorkerAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_worker).layoutManager = linearLayoutManager

        val noDataView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null)
        tvNoData = noDataView.findViewById(R.id.tv_no_text)
        // Empty-list text for the first tab; setData sets it again on every redraw, because the
        // second tab replaces it.
        tvNoData.text = if(hasProjectPost) "已发任务帖，等待工人加入" else "暂无已指派的工人"
        workerAdapter.setEmptyView(noDataView)
        workerAdapter.bindToRecyclerView(findViewById<RecyclerView>(R.id.rv_worker))

        // Row buttons: the phone icon dials the worker's cellPhone, and the delete icon asks for
        // confirmation before removing that worker by id.
        workerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.iv_call_phone ->{
                    val worker = workerAdapter.getItem(position)
                    val cellPhone = (worker as PersonInfo).cellPhone
                    IntentUtils.callPhone(this, cellPhone)
                }
                R.id.iv_delete ->{
                    // The cast is nullable here, so a missing item passes a null id, and
                    // deleteWorker then does nothing.
                    val worker = workerAdapter.getItem(position)  as PersonInfo?
                    deleteDialog(worker?.id)
                }
            }
        }

        findViewById<TabLayout>(R.id.tablayout).addOnTabSelectedListener(this)

        // The cancel button opens ClearAssignDialog, and the reason entered there is sent by
        // clearAssgin.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            val dialog = ClearAssignDialog(this)
            dialog.setOnClearAssignListener(object : ClearAssignDialog.OnClearAssignListener{
                override fun clearAssign(reason: String?) {
                    clearAssgin(reason)
                }
            })
            dialog.show()
        }

        assignPopWin = AssignWorkerPopWin(this)
        // The three choices in the add popup: pick workers on SelectWorkerActivity, show a QR
        // code, or share; the last two create share data first if none is cached.
        assignPopWin.setOnAssignWorkerListener(object : AssignWorkerPopWin.OnAssignWorkerListener{
            override fun onAssign() {
                SelectWorkerActivity.toSelectWorkerActivity(projectId,projectStatus,dutyDepartment,true,this@AssignWorkerActivity)
            }

            override fun onQrCode() {
                if(shareBean == null) taskPostAdd(true)
                else showQrCode()
            }

            override fun onShare() {
                if(shareBean == null) taskPostAdd(false)
                else share()
            }
        })

        findViewById<TextView>(R.id.tv_add).setOnClickListener {
            assignPopWin.show(findViewById<LinearLayout>(R.id.root_view))
        }

        // Pull-to-refresh reloads without the full loading view; the spinner stops in either
        // callback of getWorker.
        findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            getWorker()
        }
    }

    /**
     * Reselecting the current tab does nothing; only onTabSelected redraws the list.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        setData(tab.position)
    }

    /**
     * Loads both worker lists for projectId. On success it writes the counts into the tab titles,
     * caches the response, and redraws whichever tab is selected, so a reload keeps the user's
     * tab. On error it keeps the old data and only stops the loading indicators.
     */
    private fun getWorker(){
        RequestManager.workerView(projectId,TAG,object : HttpResult<BaseModel<SelectTeamWorkerBean>>(){
            override fun onResponse(response: BaseModel<SelectTeamWorkerBean>) {
                hideLoading()
                findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).finishRefresh()
                // Example: 3 selected workers and 1 finished worker give tab titles ending in
                // "(3)" and "(1)".
                findViewById<TabLayout>(R.id.tablayout).getTabAt(0)?.text = "已指派的工人(${response.data.selectedWorkers.size})"
                findViewById<TabLayout>(R.id.tablayout).getTabAt(1)?.text = "工作已结束的工人(${response.data.workEndWorkers.size})"
                mData = response
                setData(findViewById<TabLayout>(R.id.tablayout).selectedTabPosition)
            }

            override fun onError(errorCode: Int, error: String) {
                findViewById<MySwipeRefreshLayout>(R.id.refresh_layout).finishRefresh()
                hideLoading()
            }

        })
    }

    /**
     * Position 0 draws the current workers, and any other position draws the finished workers. It
     * does nothing while mData is null.
     */
    fun setData(selectedTabPosition:Int){
        mData?.let {
            if(selectedTabPosition == 0){
                workerAdapter.setNewData(it.data.selectedWorkers)
                workerAdapter.isEnd = false
                tvNoData.text = if(hasProjectPost) "已发任务帖，等待工人加入" else "暂无已指派的工人"
                findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
                // Only whether the "projectEntrust" key maps to a non-null value matters; the
                // adapter receives it as a flag.
                var projectEntrust =  it.perms["projectEntrust"] != null
                workerAdapter.projectEntrust = projectEntrust
                // The bottom bar shows only when the project is entrusted and projectStatus is not
                // 60. For example, status 60 hides it even when projectEntrust is present.
                findViewById<LinearLayout>(R.id.ll_bottom).visibility =
                    if(projectStatus == 60 || !projectEntrust)  View.GONE else  View.VISIBLE
            }else{
                tvNoData.text = "暂无工作已结束的工人"
                // On the finished tab the tip is shown and the bottom bar is always hidden.
                workerAdapter.isEnd = true
                workerAdapter.setNewData(it.data.workEndWorkers)

                findViewById<TextView>(R.id.tv_tip).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_bottom).visibility = View.GONE
            }
        }
    }

    fun deleteDialog(id:String?){
        // Only the tips_commit button deletes; any other button in the confirmation dialog skips
        // the deletion.
        showBond(this,"您确定要删除吗？","取消","确定"){
            when (it.id) {
                R.id.tips_commit -> deleteWorker(id)
            }
        }
    }

    /**
     * A null id skips the whole request, including the loading view. On success no list is changed
     * here: the posted SelectTeamEvent makes the refresh subscriber reload it.
     */
    fun deleteWorker(id:String?){
        id?.let { showLoading()
            RequestManager.deleteWorker(projectId,Arrays.asList(id),TAG,object : HttpResult<BaseModel<*>>(){
            override fun onResponse(response: BaseModel<*>) {
                hideLoading()
                EventBus.getDefault().post(SelectTeamEvent())

            }

            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

        }) }
    }

    /**
     * Sends the clear request with the reason the user entered. On success it notifies other
     * listeners, opens AssignActivity with the cached projectEntrust value (null if no response
     * has loaded), and closes this screen.
     */
    fun clearAssgin(code:String?){
        showLoading()
        RequestManager.clearAssign(projectId,code,TAG,object : HttpResult<BaseModel<*>>(){
            override fun onResponse(response: BaseModel<*>) {
                hideLoading()
                EventBus.getDefault().post(SelectTeamEvent())
                AssignActivity.toAssignActivity(projectId,projectStatus,dutyDepartment,mData?.perms?.get("projectEntrust"),this@AssignWorkerActivity)
                finish()
            }

            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

        })
    }

    /**
     * Creates the task post and caches its share data in shareBean, then shows the QR code or the
     * share, following the flag. A null response or null data only hides the loading view.
     */
    fun taskPostAdd(showQrCode:Boolean){
        showLoading()
        RequestManager.taskPostAdd(projectId,TAG,object : HttpResult<BaseModel<ShareAssignWorkerBean>>(){

            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<ShareAssignWorkerBean>?) {
                hideLoading()
                response?.data?.let {
                    this@AssignWorkerActivity.apply {
                        shareBean = it
                        if(showQrCode) showQrCode() else share()
                    }
                }
            }
        })
    }


    @Subscribe
    fun refresh(event: SelectTeamEvent){
        showLoading()
        getWorker()
    }

    @Subscribe
    fun finishActivity(event: FinshAssignWorkerEvent){
        finish()
    }

    companion object{

        /**
         * Short form for launches that carry no share data and no request to show a QR code.
         */
        fun toAssignWorkerActivity(projectId:String,hasProjectPost:Boolean?,projectStatus:Int,dutyDepartment:String?,activity: Activity?){
            toAssignWorkerActivity(projectId,hasProjectPost,projectStatus,dutyDepartment,null,false,activity)
        }

        /**
         * Puts the same extra keys that onCreate reads. A null hasProjectPost reads back as false.
         * Nothing starts when activity is null.
         */
        fun toAssignWorkerActivity(projectId:String?,hasProjectPost:Boolean?,projectStatus:Int,dutyDepartment:String?,shareBean:ShareAssignWorkerBean?,showQrCode:Boolean,activity: Activity?){
            val intent = Intent(activity,AssignWorkerActivity::class.java)
            intent.putExtra("projectId", projectId)
            intent.putExtra("hasProjectPost", hasProjectPost)
            intent.putExtra("projectStatus",projectStatus)
            intent.putExtra("dutyDepartment",dutyDepartment)
            intent.putExtra("shareBean",shareBean)
            intent.putExtra("showQrCode",showQrCode)
            activity?.startActivity(intent)
        }
    }
}
