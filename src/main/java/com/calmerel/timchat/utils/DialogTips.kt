package com.calmerel.timchat.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.widget.DialogUtils

/** One-button tip; the listener gets the clicked view after the dialog closes. */
fun Context.showTips(msg: String?, icon: Int = 0, listener: ((View) -> Unit)? = null) =
    showTipsDialog(this, msg, icon, null, "我知道了", listener)

fun showTips(context: Context, msg: String?) = context.showTips(msg)

/**
 * Two-button question. The listener tells the buttons apart by id (tips_cancel, tips_commit);
 * with the default texts the tips_cancel button is the one that confirms the question.
 */
fun Context.showBond(msg: String?, cancel: String = "确定", commit: String = "取消", listener: (View) -> Unit) =
    showTipsDialog(this, msg, 0, cancel, commit, listener)

@JvmName("showBondTo")
fun showBond(context: Context, msg: String?, cancel: String, commit: String, listener: (View) -> Unit) =
    showTipsDialog(context, msg, 0, cancel, commit, listener)

fun showBond(context: Context, msg: String?, icon: Int, cancel: String, commit: String, listener: (View) -> Unit) =
    showTipsDialog(context, msg, icon, cancel, commit, listener)

/**
 * For an API error: business codes (6000-6999) are shown as a tip (two buttons when a text is
 * given for them), any other error as a toast without calling the listener.
 */
fun Context.showIfTips(code: Int, msg: String?, cancel: String = "", commit: String = "", listener: ((View) -> Unit)? = null) {
    if (code !in 6000..6999) {
        ToastUtils.showShort(msg ?: "")
    } else if (cancel.isEmpty() && commit.isEmpty()) {
        showTips(msg, 0, listener)
    } else {
        showTipsDialog(this, msg, 0, cancel, commit, listener)
    }
}

@JvmName("showIfTipsTo")
fun showIfTips(context: Context, code: Int, msg: String?, cancel: String = "", commit: String = "", listener: ((View) -> Unit)? = null) =
    context.showIfTips(code, msg, cancel, commit, listener)

private fun showTipsDialog(context: Context, msg: String?, icon: Int, cancel: String?, commit: String, listener: ((View) -> Unit)?) {
    DialogUtils.Builder.create(context)
        .setLayoutView(R.layout.layout_tips_bond)
        .setCancelable(false)
        .setDialogClickListener(object : DialogUtils.DialogClickListener() {
            override fun initView(dialog: DialogUtils) {
                setText(R.id.tips_message, msg ?: "")
                setText(R.id.tips_commit, commit)
                if (cancel == null) setVisibility(R.id.tips_cancel, View.GONE) else setText(R.id.tips_cancel, cancel)
                val iconView = findViewById<ImageView>(R.id.tips_icon)
                if (icon == 0) iconView.visibility = View.GONE else iconView.setImageResource(icon)
                setOnClickListener(R.id.tips_cancel, R.id.tips_commit)
            }

            override fun onClick(v: View, dialog: DialogUtils): Boolean {
                dialog.dismiss()
                listener?.invoke(v)
                return false
            }
        })
        .build()
        .show()
}
