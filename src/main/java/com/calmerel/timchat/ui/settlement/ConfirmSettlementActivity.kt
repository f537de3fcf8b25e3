/*
 * Captures a front-camera photo as a signature for a settlement and submits it. Tapping the button
 * asks the CameraView for a picture. Its callback writes the JPEG to the app's pictures directory
 * on a pool thread. upCompress then decodes a downsampled bitmap, stores it as Base64 in
 * imageBase64 and calls confirm, which sends it with settlementId. Either server result posts
 * EventBus events and finishes the activity, and success also opens SettlementEvaluateActivity.
 */
package com.calmerel.timchat.ui.settlement

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.TextView
import com.google.android.cameraview.CameraView
import com.calmerel.timchat.R
import com.calmerel.timchat.event.ErrorMessageEvent
import com.calmerel.timchat.event.SettlementApplyEvent
import com.calmerel.timchat.event.StatementInfoEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.PictureUtil
import com.calmerel.ui.TitleBar
import com.orhanobut.logger.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import org.greenrobot.eventbus.EventBus

class ConfirmSettlementActivity : BaseActivity() {

    /**
     * Only upCompress sets this, just before confirm reads it, so it stays null until a picture
     * has been processed.
     */
    private var imageBase64: String? = null

    /**
     * Read from the launching intent on every access; an absent "id" extra yields an empty string
     * rather than null.
     */
    val settlementId: String
        get() = intent.getStringExtra("id") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_statement)
        initView()
        initListener()
    }

    private fun initView() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setTitle("签字")
        val cameraView = findViewById<CameraView>(R.id.camera)
        cameraView.apply {
            facing = CameraView.FACING_FRONT
        }
    }

    private fun initListener() {
        // Registering the callback here, before any tap, ensures onPictureTaken receives the JPEG
        // bytes.
        findViewById<CameraView>(R.id.camera).addCallback(mCallback)
        //拍照
        findViewById<TextView>(R.id.take_picture).setOnClickListener {
            findViewById<CameraView>(R.id.camera).takePicture()
            // The indicator stays up until a failed write or the server reply hides it.
            showLoading()
        }
    }


    override fun onResume() {
        super.onResume()
        // The camera opens on every resume and is released in onStop, so it is closed while the
        // activity is not visible.
        findViewById<CameraView>(R.id.camera).start()
    }

    override fun onStop() {
        super.onStop()
        findViewById<CameraView>(R.id.camera).stop()
    }

    /**
     * 拍摄回调
     */
    private val mCallback = object : CameraView.Callback() {

        override fun onCameraOpened(cameraView: CameraView) {
            Log.d(TAG, "onCameraOpened")
        }

        override fun onCameraClosed(cameraView: CameraView) {
            Log.d(TAG, "onCameraClosed")
        }

        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            Logger.d("onPictureTaken " + data.size)
            AppContext().threadPool.execute {
                // The file name is fixed, so each capture overwrites the previous picture.
                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg")
                var os: OutputStream? = null
                try {
                    os = FileOutputStream(file)
                    os.write(data)
                    os.flush()
                } catch (e: IOException) {
                    Logger.d("Cannot write to $file", e)
                    runOnUiThread { hideLoading() }
                    // Returning here skips upCompress, so a failed write sends no request.
                    return@execute
                } finally {
                    try {
                        os?.close()
                    } catch (e: IOException) {
                        // Ignore
                    }

                }
                val uri = Uri.fromFile(file)
                // Runs after the finally block, only when the write succeeded.
                upCompress(uri)
            }
        }
    }

    private fun upCompress(dataUri: Uri) {
        // Decoding uses the path of the Uri that PictureUtil.samsungPicture returns, which is not
        // necessarily dataUri.
        val uri: Uri = PictureUtil.samsungPicture(dataUri)

        val options = BitmapFactory.Options()
        // This first decode fills outWidth and outHeight in options, which calculateInSampleSize
        // reads next; the bitmap it returns is not kept.
        BitmapFactory.decodeFile(uri.path, options)
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inPurgeable = true
        options.inInputShareable = true
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 200, 960, false)
        // This decode applies inSampleSize in each dimension; for example, 4 turns a 4000x3000
        // photo into 1000x750.
        val bitmap1 = BitmapFactory.decodeFile(uri.path, options)
        imageBase64 = PictureUtil.bitmapToBase64(bitmap1)
        // upCompress runs on the pool thread, so confirm is also called from there.
        confirm()
    }

    //确认结算
    private fun confirm() {
        showLoading()
        RequestManager.confirmSettlement(
            settlementId, imageBase64, TAG,
            object : HttpResult<BaseModel<String>>() {
                override fun onError(errorCode: Int, error: String) {
                    hideLoading()
                    // Code 6003 posts a StatementInfoEvent with a fixed prompt instead of an
                    // ErrorMessageEvent; both branches close the activity.
                    if (errorCode == 6003) {
                        EventBus.getDefault().post(StatementInfoEvent("结算数据有更新，请重新确认"))
                        finish()
                    } else {
                        EventBus.getDefault().post(ErrorMessageEvent(errorCode, error))
                        finish()
                    }
                }

                override fun onResponse(response: BaseModel<String>) {
                    hideLoading()
                    EventBus.getDefault().post(StatementInfoEvent("确认结算成功"))
                    // Success posts two events, then opens the evaluation screen for the same
                    // settlementId before finishing.
                    EventBus.getDefault().post(SettlementApplyEvent())
                    SettlementEvaluateActivity.toSettlementEvaluateActivity(settlementId, mContext = mContext)
                    finish()
                }
            })
    }
}
