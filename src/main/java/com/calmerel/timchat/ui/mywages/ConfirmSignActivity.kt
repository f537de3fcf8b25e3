/*
 * Lets the user draw a signature, uploads it as an image, then submits the returned file id
 * together with the intent's id and type. Pressing OK saves the pad to a file and asks for
 * confirmation. Only the confirm button runs uploadSignature, whose success sets fileId and calls
 * commit, so commit always uses the id from the latest upload. A successful commit broadcasts
 * RefreshSuccessEvent and closes the screen. A failed commit shows a tip whose action broadcasts
 * DataChangeFinishEvent, which finishEvent answers by finishing.
 */
package com.calmerel.timchat.ui.mywages

import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DataChangeFinishEvent
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.FormImage
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.HttpUtils
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.UploadImageBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.showBond
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.ui.SignatureView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File

class ConfirmSignActivity : BaseActivity() {
    /**
     * Set only from the upload response and read by commit; stays null until an upload returns
     * data.
     */
    var fileId: String? = null
    val fileDir = Constant.path.IMAGE_DIR
    /**
     * Read from the launching intent on every access, with an empty string when the extra is
     * absent; type below works the same way.
     */
    val id: String
        get() = intent.getStringExtra("id") ?: ""

    val type: String
        get() {
            return intent.getStringExtra("type") ?: ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_sign)

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.background_gray1), 0)
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.signature_btn_cancel).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.signature_btn_reset).setOnClickListener {
            findViewById<SignatureView>(R.id.signView).reset()
        }

        //将签名图片转化为文件
        findViewById<TextView>(R.id.signature_btn_ok).setOnClickListener {
            // The boolean from saveBitmapToFile picks the path: false shows a toast instead of the
            // confirmation dialog.
            val saveSucc = findViewById<SignatureView>(R.id.signView).saveBitmapToFile(fileDir)
            if (saveSucc) {
                showBond(this, "该签字涉及工资十分重要，请确认无误。", "重签", "确定") {
                    when (it.id) {
                        R.id.tips_cancel -> {
                            // Choosing to re-sign clears the pad, so the user draws again and
                            // presses OK once more.
                            findViewById<SignatureView>(R.id.signView).reset()
                        }
                        R.id.tips_commit -> {
                            //上传签字图片到服务器
                            val fileList = mutableListOf<FormImage>()
                            // The path is fileDir plus the separator plus signature.png, and that
                            // file is sent under the form field named file.
                            fileList.add(FormImage("file", "signature.png", "${fileDir}${File.separator}signature.png", "png"))
                            uploadSignature(fileList)
                        }
                    }
                }

            } else {
                ToastUtils.showShort("请签字")
            }
        }
    }

    fun uploadSignature(filePaths: List<FormImage>) {
        Log.i(TAG, "uploadSignature: $filePaths")
        showLoading()
        // Loading stays visible on success because commit takes over; only the error and
        // empty-data branches hide it here.
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", filePaths, TAG, object : HttpResult<BaseModel<MutableList<UploadImageBean>>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<MutableList<UploadImageBean>>) {
                if (response.data != null) {
                    // Only the first returned entry's id is used, since a single file is sent.
                    fileId = response.data!![0].id
                    commit()
                } else {
                    hideLoading()
                    ToastUtils.showShort("上传失败")
                }
            }
        })
    }

    /**
     * Empty override: every orientation request made on this activity is ignored.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {}

    @Subscribe
    fun finishEvent(event: DataChangeFinishEvent) {
        finish()
    }


    fun commit() {
        showLoading()
        RequestManager.paySlipLiveSgin(id, fileId, type, TAG, object : HttpResult<BaseModel<String>>() {

            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                handlerBaseUpdateUI.post {
                   showIfTips(this@ConfirmSignActivity, errorCode, error) {
                       EventBus.getDefault().post(DataChangeFinishEvent())
                   }
                }
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                EventBus.getDefault().post(RefreshSuccessEvent())
                finish()
            }
        })
    }
}
