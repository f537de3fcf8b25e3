/*
 * Photographs the user with the front camera and submits the picture as a Base64 string with the
 * intent's id, which completes the salary confirmation. A tap on the button starts the capture,
 * and onPictureTaken then writes the JPEG to a file on a pool thread. upCompress reads the file
 * back scaled down, encodes it and calls confirm. confirm sends either the finance request or the
 * compare request. The result callback ends the activity on success, and on error it shows a tip
 * whose action posts DataChangeFinishEvent, which finishEvent answers by finishing.
 */
package com.calmerel.timchat.ui.sheet.review

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.TextView
import com.google.android.cameraview.CameraView
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DataChangeFinishEvent
import com.calmerel.timchat.event.RefreshSuccessEvent
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.PictureUtil
import com.calmerel.timchat.utils.showIfTips
import com.calmerel.ui.TitleBar
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ConfirmSalaryActivity : BaseActivity() {

    /**
     * Null until the first capture is encoded; upCompress sets it right before confirm reads it,
     * so each request carries the latest picture.
     */
    private var imageBase64: String? = null

    /**
     * Read from the intent on every access, with an empty string when the extra is missing; sent
     * with both request kinds.
     */
    val id: String
        get() = intent.getStringExtra("id") ?: ""

    /**
     * Shown as a toast only after a successful response; empty when the extra is absent.
     */
    val tips: String
        get() = intent.getStringExtra("tips") ?: ""

    /**
     * Chooses financeFacePaySlip over compareFacePaySlip in confirm; false when the extra is
     * absent.
     */
    val financeMode: Boolean
        get() = intent.getBooleanExtra("finance", false)


    /**
     * Added to the camera in initListener; only onPictureTaken drives the flow, while the open and
     * close callbacks just log.
     */
    private val mCallback: CameraView.Callback = object : CameraView.Callback() {
        override fun onCameraOpened(cameraView: CameraView) {
            Log.d(this@ConfirmSalaryActivity.TAG, "onCameraOpened")
        }

        override fun onCameraClosed(cameraView: CameraView) {
            Log.d(this@ConfirmSalaryActivity.TAG, "onCameraClosed")
        }

        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            Logger.d("onPictureTaken " + data.size)
            // The file write, the decode and the request all run on this pool thread, so the
            // hideLoading for a failed write is posted to the UI handler.
            AppContext().threadPool.execute {
                // The fixed name means each capture overwrites the last one. A failed write is
                // logged and ends this path before the steps below run.
                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg")
                var os: OutputStream? = null
                try {
                    os = FileOutputStream(file)
                    os.write(data)
                    os.flush()
                } catch (e: IOException) {
                    Logger.d("Cannot write to $file", e)
                    handlerBaseUpdateUI.post { hideLoading() }
                    return@execute
                } finally {
                    // A failing close is ignored, so data that was already written still goes on
                    // to be compressed.
                    try {
                        os?.close()
                    } catch (e: IOException) {
                    }
                }
                val uri = Uri.fromFile(file)
                upCompress(uri)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_wages)
        initView()
        initListener()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setTitle("签字")
        findViewById<CameraView>(R.id.camera).facing = CameraView.FACING_FRONT
    }

    private fun initListener() {
        findViewById<CameraView>(R.id.camera).addCallback(mCallback)
        findViewById<TextView>(R.id.take_picture).setOnClickListener {
            // The loading shown here stays up until a response or a failed write hides it.
            findViewById<CameraView>(R.id.camera).takePicture()
            showLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with stop in onStop, so the camera runs only while the screen is visible.
        findViewById<CameraView>(R.id.camera).start()
    }

    override fun onStop() {
        super.onStop()
        findViewById<CameraView>(R.id.camera).stop()
    }

    private fun upCompress(dataUri: Uri) {
        val uri = PictureUtil.samsungPicture(dataUri)
        val options = BitmapFactory.Options()
        // This first decode fills options with the source width and height before the sample size
        // is computed from them.
        BitmapFactory.decodeFile(uri.path, options)
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        options.inPurgeable = true
        options.inInputShareable = true
        // With 200 and 960 passed as bounds, the second decode below loads a subsampled bitmap,
        // which keeps the Base64 payload small.
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 200, 960, false)
        val bitmap = BitmapFactory.decodeFile(uri.path, options)
        imageBase64 = PictureUtil.bitmapToBase64(bitmap)
        confirm()
    }

    /**
     * Reached through the error path, where the tip's action posts DataChangeFinishEvent.
     */
    @Subscribe
    fun finishEvent(event: DataChangeFinishEvent) {
        finish()
    }


    private fun confirm() {
        showLoading()
        if (financeMode)
            RequestManager.financeFacePaySlip(id, imageBase64, TAG, result())
        else
            RequestManager.compareFacePaySlip(id, imageBase64, TAG, result())
    }

    /**
     * A new callback is built for each request; success toasts tips, posts RefreshSuccessEvent and
     * finishes, and error defers to showIfTips on the UI thread.
     */
    fun result(): HttpResult<BaseModel<String>> {
        return object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                handlerBaseUpdateUI.post {
                    this@ConfirmSalaryActivity.showIfTips(
                        errorCode,
                        error
                    ) { EventBus.getDefault().post(DataChangeFinishEvent()) }
                }
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                ToastUtils.showShort(tips)
                EventBus.getDefault().post(RefreshSuccessEvent())
                finish()
            }
        }
    }
}
