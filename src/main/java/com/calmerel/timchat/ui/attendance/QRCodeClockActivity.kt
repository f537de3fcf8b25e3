/*
 * Shows a time-limited attendance QR code for the project in the "projectId" extra and counts it
 * down once per second. The first request supplies the code text and its lifetime in seconds. Its
 * reply draws the code and posts this activity as a Runnable on handlerBaseUpdateUI, so run drives
 * every later tick by re-posting itself. Every third second a tick asks the server to refresh the
 * code, and reaching zero or receiving an empty refreshed code closes the screen. onDestroy
 * removes the pending tick so it cannot run after the activity is gone.
 */
package com.calmerel.timchat.ui.attendance

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.king.zxing.util.CodeUtils
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.RequestManager
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.QRCodeBean
import com.calmerel.timchat.ui.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Date

class QRCodeClockActivity : BaseActivity(), Runnable {

    lateinit var qrcodebean: QRCodeBean
    val projectId: String
        get() = intent.getStringExtra("projectId") ?: ""
    /**
     * Countdown length in milliseconds; it stays three minutes only until the server reply
     * replaces it.
     */
    var time = 3 * 60 * 1000L
    val spacing = 1 * 1000L
    var date = Date(time)
    val dateFormat = SimpleDateFormat("mm分ss秒后失效")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_q_r_code_clock)
        getQRCodeStr()
    }

    fun getQRCodeStr() {
        showLoading()
        RequestManager.getClockDynamicQrcode(projectId, TAG, object : HttpResult<BaseModel<QRCodeBean>>() {
            override fun onError(errorCode: Int, error: String?) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<QRCodeBean>) {
                hideLoading()
                qrcodebean = response.data
                // Seconds times spacing gives milliseconds, e.g. 180 seconds becomes 180000, which
                // run lowers by 1000 per tick down to exactly zero.
                time = qrcodebean.seconds.toLong() * spacing
                date = Date(time)
                val bitmap = CodeUtils.createQRCode(response.data.qrCode, 400)
                findViewById<ImageView>(R.id.qrCodeImage).setImageBitmap(bitmap)
                // Starts the tick loop; run re-posts itself from then on, so this is the loop's
                // only entry point.
                handlerBaseUpdateUI.post(this@QRCodeClockActivity)
            }
        })
    }

    fun rotationTraining() {
        RequestManager.getClockRefreshQrcode(projectId, qrcodebean.qrCode, TAG, object : HttpResult<BaseModel<QRCodeBean>>() {
            override fun onError(errorCode: Int, error: String) {
                hideLoading()
                ToastUtils.showShort(error)
            }

            override fun onResponse(response: BaseModel<QRCodeBean>) {
                hideLoading()
                // The refreshed code is not drawn; only an empty code while time remains ends the
                // screen.
                if (TextUtils.isEmpty(response.data.qrCode) && date.time != 0L) finish()
            }
        })
    }

    // Counts down one step per tick and asks the server to refresh the code periodically
    override fun run() {
        if (date.time != 0L) {
            date.time = date.time - spacing
            // date.time is always a multiple of 1000, and 1000 leaves remainder 1 when divided by
            // 3, so this fires when the remaining whole seconds divide by 3, e.g. at 177000 but
            // not at 179000 or 178000.
            if (date.time % 3 == 0L) {
                rotationTraining()
            }
            findViewById<TextView>(R.id.qrCodeTime).text = dateFormat.format(date)
            handlerBaseUpdateUI.postDelayed(this, spacing)
        } else {
            findViewById<TextView>(R.id.qrCodeTime).text = "失效"
            ToastUtils.showShort("二维码已失效，请重新点击打卡")
            finish()
        }
    }

    override fun onDestroy() {
        handlerBaseUpdateUI.removeCallbacks(this)
        super.onDestroy()
    }
}
