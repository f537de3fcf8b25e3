/*
 * Shows a payment-failure screen whose back control simply finishes the activity.
 */
package com.calmerel.timchat.ui.order

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calmerel.timchat.R

class OrderPayErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_pay_error)
        // Finishing returns to the screen that started this one.
        findViewById<TextView>(R.id.pay_error_back).setOnClickListener { finish() }
    }
}
