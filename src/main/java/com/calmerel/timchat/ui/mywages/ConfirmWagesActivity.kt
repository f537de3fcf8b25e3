/*
 * Takes a front-camera photo of the user, compresses it to Base64 and sends it for a face
 * comparison tied to the intent's id and type. The camera starts in onResume and stops in onStop,
 * and the take_picture button triggers the capture. mCallback receives the JPEG bytes and writes
 * them to disk on a thread pool, then upCompress decodes, scales and encodes them before confirm
 * posts the request. On success the same intent, with its extras, is redirected to
 * ConfirmSignActivity and this screen finishes. On failure a tip's action broadcasts
 * DataChangeFinishEvent, which finishEvent handles by finishing.
 */
package com.calmerel.timchat.ui.mywages

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.TextView
import com.google.android.cameraview.CameraView
import com.calmerel.timchat.R
import com.calmerel.timchat.event.DataChangeFinishEvent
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

class ConfirmWagesActivity : BaseActivity() {
    /**
     * Filled by upCompress just before confirm reads it for the request.
     */
    private var imageBase64: String? = null
    val id: String
    get() = intent.getStringExtra("id") ?: ""

    val type: String
    get() = intent.getStringExtra("type") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_confirm_wages)
        initView()
        initListener()
    }

    private fun initView() {
        findViewById<TitleBar>(R.id.title_bar).setTitle("签字")
        findViewById<CameraView>(R.id.camera).setFacing(CameraView.FACING_FRONT)
    }

    private fun initListener() {
        findViewById<CameraView>(R.id.camera).addCallback(mCallback)

        findViewById<TextView>(R.id.take_picture).setOnClickListener {
            findViewById<CameraView>(R.id.camera).takePicture()
            // Loading stays up until the file write fails or the comparison request returns.
            showLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<CameraView>(R.id.camera).start()
    }

    override fun onStop() {
        super.onStop()
        findViewById<CameraView>(R.id.camera).stop()
    }

    private val mCallback: CameraView.Callback = object : CameraView.Callback() {
        override fun onCameraOpened(cameraView: CameraView) {
            Log.d(TAG, "onCameraOpened")
        }

        override fun onCameraClosed(cameraView: CameraView) {
            Log.d(TAG, "onCameraClosed")
        }

        override fun onPictureTaken(cameraView: CameraView, data: ByteArray) {
            Logger.d("onPictureTaken " + data.size)
            AppContext().threadPool.execute{
                // Each capture overwrites the same picture.jpg in the app's external pictures
                // directory.
                val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg")
                var os: OutputStream? = null
                try {
                    os = FileOutputStream(file)
                    os.write(data)
                    os.flush()
                } catch (e: IOException) {
                    Logger.d("Cannot write to $file", e)
                    hideLoading()
                    // Returning here skips compression and upload, so a failed write sends no
                    // request.
                    return@execute
                } finally {
                    try {
                        os?.close()
                    } catch (e: IOException) {
                        // Ignore
                    }
                }
                val uri = Uri.fromFile(file)
                // Runs on the pool thread, so decoding and Base64 encoding stay off the UI thread.
                upCompress(uri)
            }


        }
    }


    private fun upCompress(dataUri: Uri) {
        val uri = PictureUtil.samsungPicture(dataUri)

        val options = BitmapFactory.Options()
        // This first decode is kept only for the outWidth and outHeight it writes into options,
        // which calculateInSampleSize reads.
        BitmapFactory.decodeFile(uri.path, options)
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        //当系统内存不够时候图片自动被回收
        options.inPurgeable = true
        options.inInputShareable = true
        // The second decode below uses the sample size computed from those dimensions to load a
        // smaller bitmap.
        options.inSampleSize = PictureUtil.calculateInSampleSize(options, 200, 960, false)
        val bitmap1 = BitmapFactory.decodeFile(uri.path, options)
        imageBase64 = PictureUtil.bitmapToBase64(bitmap1)

        confirm()
    }


    @Subscribe
    fun finishEvent(event: DataChangeFinishEvent) {
        finish()
    }


    private fun confirm() {
        showLoading()
        RequestManager.paySlipLiveCompareFace(id, imageBase64, type, TAG, object : HttpResult<BaseModel<String>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                handlerBaseUpdateUI.post {
                    showIfTips(this@ConfirmWagesActivity, errorCode, error) {
                        EventBus.getDefault().post(DataChangeFinishEvent())
                    }
                }
            }

            override fun onResponse(response: BaseModel<String>) {
                hideLoading()
                // Reusing this activity's intent keeps the id and type extras, which
                // ConfirmSignActivity reads through its own getters.
                startActivity(intent.setClass(mContext,ConfirmSignActivity::class.java))
                finish()
            }
        })
    }

}
