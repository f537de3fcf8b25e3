/*
 * Collects a handwritten signature, saves it as a PNG and uploads it, then hands the uploaded
 * file's id back to the screen that opened it. A caller starts it through toSignContractActivity
 * and so gets a result. On the confirm button the SignatureView writes its bitmap into the image
 * directory. The upload then reads that file as signature.png. When the server answers with data,
 * the first item's id goes into the result Intent as "fileId" and the activity closes.
 */
package com.calmerel.timchat.ui.work.contract

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.FormImage
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.HttpUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.UploadImageBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.ui.SignatureView

import java.io.File

class SignContractActivity : BaseActivity() {

    /**
     * Target directory for saveBitmapToFile. The upload rebuilds the file path from this directory
     * plus "signature.png".
     */
    val fileDir = Constant.path.IMAGE_DIR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_sign)
        StatusBarUtil.setColor(
            this,
            ContextCompat.getColor(this, R.color.background_gray1),
            0
        )
        initListener()
    }

    private fun initListener() {
        findViewById<TextView>(R.id.signature_btn_cancel).setOnClickListener { finish() }
        findViewById<TextView>(R.id.signature_btn_reset).setOnClickListener { findViewById<SignatureView>(R.id.signView).reset() }
        findViewById<TextView>(R.id.signature_btn_ok).setOnClickListener {
            // A false return means no file was written, so nothing is uploaded and the user is
            // asked to sign.
            val saveSucc = findViewById<SignatureView>(R.id.signView).saveBitmapToFile(fileDir)
            if (saveSucc) {
                val fileList = ArrayList<FormImage>().apply {
                    add(
                        FormImage(
                            "file",
                            "signature.png",
                            fileDir + File.separator + "signature.png",
                            "png"
                        )
                    )
                }
                uploadSignature(fileList)
            } else {
                ToastUtils.showShort("请签字")
            }
        }
    }

    /**
     * Each FormImage is posted under the form field "file" to the batch upload endpoint, and TAG
     * is passed along with the request. On error the message is only toasted and the screen stays
     * open so the user can retry.
     */
    private fun uploadSignature(filePaths: List<FormImage>) {
        Log.i(TAG, "uploadSignature: $filePaths")
        showLoading()
        HttpUtils.getInstance().postFiles(
            Constant.getURL() + "/attach/batchFileUpload",
            filePaths,
            TAG,
            object : HttpResult<BaseModel<List<UploadImageBean>>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    ToastUtils.showShort(error)
                }

                override fun onResponse(response: BaseModel<List<UploadImageBean>>) {
                    hideLoading()
                    // If data is null the activity does not finish and no result is set, leaving
                    // the user on the signing screen.
                    response.data?.let {
                        val fileId = it[0].id
                        Intent().apply {
                            putExtra("fileId", fileId)
                            // The result has to be set before finish(), or the caller would
                            // receive no "fileId".
                            setResult(RESULT_OK, this)
                        }
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Left empty on purpose, so any request to change the screen orientation has no effect here.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {}

    companion object {
        fun toSignContractActivity(requestCode: Int, activity: Activity) {
            val intent = Intent(activity, SignContractActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
