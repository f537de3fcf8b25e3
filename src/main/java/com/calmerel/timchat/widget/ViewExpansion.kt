/*
 * Extension helpers for widgets: live grouping of a bank card number into blocks of four, a VIP
 * badge scaled to a logo view, and an editor-action hook that treats done, send and Enter as a
 * submit. The card formatter is one TextWatcher whose three callbacks share state across an edit:
 * the length and space count before the change, a copy of the text, and a flag that both marks a
 * needed reformat and absorbs the watcher's own text update. The badge path waits until the logo
 * is measured, picks a drawable by level, and scales a bitmap copy by the logo's width.
 */
package com.calmerel.timchat.widget

import android.graphics.Bitmap
import android.graphics.Matrix
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calmerel.sdk.util.DpUtils
import com.calmerel.sdk.util.KeyboardUtils
import com.calmerel.sdk.util.Utils
import com.calmerel.timchat.R
import com.calmerel.timchat.model.CompanyVipBean
import com.orhanobut.logger.Logger

//银行卡号 格式
fun TextView.setBankCardFormat() {
    // 19 digits plus 4 separating spaces give 23 characters.
    val maxLength = 23
    val cardEt = this
    cardEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
    val wathcer: TextWatcher = object : TextWatcher {
        internal var beforeTextLength = 0
        internal var onTextLength = 0
        internal var isChanged = false
        internal var location = 0 // 记录光标的位置
        private var tempChar: CharArray? = null
        internal var kongge: Char = ' '
        // The space count before the edit, compared with the spaces added by the reformat to shift
        // the cursor.
        internal var konggeNumberB = 0
        private val buffer: StringBuffer = StringBuffer()
        private var beforeChar: CharSequence? = null
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeTextLength = s.length
            if (buffer.isNotEmpty()) {
                buffer.delete(0, buffer.length)
            }
            konggeNumberB = 0
            for (i in s.indices) {
                if (s[i] == ' ') konggeNumberB++
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextLength = s.length
            buffer.append(s.toString())
            // A reformat happens only when the length changed and exceeds 3. If isChanged is
            // already true this is the watcher's own text update, so the flag is cleared and the
            // nested afterTextChanged does nothing.
            if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                isChanged = false
                return
            }
            isChanged = true
        }

        override fun afterTextChanged(s: Editable) {
            if (isChanged) {
                location = cardEt.selectionEnd
                var index = 0
                // The index advances only when nothing was deleted, so runs of adjacent spaces are
                // all removed.
                while (index < buffer.length) {
                    if (buffer[index] == kongge) {
                        buffer.deleteCharAt(index)
                    } else {
                        index++
                    }
                }
                var index2 = 0
                var konggeNumberC = 0
                while (index2 < buffer.length) {
                    // Positions are counted in the growing buffer, so spaces land after 4, 8, 12
                    // and 16 digits: "123456789" becomes "1234 5678 9".
                    if (index2 == 4 || index2 == 9 || index2 == 14 || index2 == 19) {
                        konggeNumberC++
                        buffer.insert(index2, kongge)
                    }
                    index2++
                }
                // Typing a fifth digit into "1234" leaves the cursor at 5; one space is added
                // where there was none, so the cursor moves to 6, after the "5".
                if (konggeNumberC > konggeNumberB) {
                    location += konggeNumberC - konggeNumberB
                }
                tempChar = CharArray(buffer.length)
                buffer.getChars(0, buffer.length, tempChar, 0)
                val str = buffer.toString()
                if (location > str.length) {
                    location = str.length
                } else if (location < 0) {
                    location = 0
                }

                // Fires the watcher again; beforeTextChanged clears the buffer, but str has
                // already been taken.
                cardEt.text = str
                if (cardEt is EditText) {
                    val etable: Editable = cardEt.text
                    // Clamped to 23 so the cursor stays within the filtered length.
                    Selection.setSelection(etable, if (location >= maxLength) maxLength else location)
                }
                isChanged = false
            }
        }
    }
    cardEt.addTextChangedListener(wathcer)
}

/**
 * The receiver is the badge; it is hidden when vipInfo is null or its level is 0 or less.
 */
fun ImageView?.setVipIcon(logoView: ImageView?, vipInfo: CompanyVipBean?) {
    if (this == null || logoView == null) {
        return
    }
    Logger.d("VIP info = %s Context = %s", vipInfo?.toString() ?: "null", this.context.javaClass.simpleName)
    this.setVisibility(if (vipInfo == null || vipInfo.vipLevel <= 0) View.GONE else View.VISIBLE)
    if (this.visibility == View.VISIBLE) {
        // The scale needs the logo's width, so while it measures 0 the same call is retried every
        // 200 ms.
        if (logoView.measuredWidth == 0) {
            logoView.postDelayed({
                this.setVipIcon(logoView, vipInfo)
            }, 200L)
        } else {
            // Reached only when the badge is visible, which requires non-null vipInfo; levels
            // other than 10, 20, 30 and 40 give 0.
            val drawable: Int = when (vipInfo!!.vipLevel) {
                10 -> {
                    R.drawable.vip_noe
                }

                20 -> {
                    R.drawable.vip_two
                }

                30 -> {
                    R.drawable.vip_three
                }

                40 -> {
                    R.drawable.vip_four
                }

                else -> {
                    0
                }
            }
            setVipIconDrawable(this, logoView, drawable)
        }
    }
}

private fun setVipIconDrawable(icon: ImageView, logoView: ImageView, drawableRes: Int) {
    // 0 marks an unsupported level, so the badge is hidden.
    if (drawableRes == 0) {
        icon.visibility = View.GONE
        return
    }
    val drawable = drawableRes.let {
        ContextCompat.getDrawable(icon.context, it)
    }
    if (drawable != null) {
        val oldbmp: Bitmap = Utils.drawableToBitmap(drawable)
        val matrix = scaleMatrix(logoView, icon, Matrix())
        // A copy at the drawable's full intrinsic size, transformed by the matrix with filtering.
        icon.setImageBitmap(
            Bitmap.createBitmap(
                oldbmp,
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                matrix,
                true
            )
        )
    }
}

private fun scaleMatrix(logoView: ImageView, icon: ImageView, matrix: Matrix): Matrix {
    // Logo width over the pixel value returned for 70 dp: a 210-px logo with dp2px returning 105
    // gives 2.0, so the badge is drawn at double size.
    val scale = logoView.measuredWidth / DpUtils.dp2px(icon.context, 70F).toFloat()
    matrix.postScale(scale, scale)
    return matrix
}

fun EditText.setOnEditorEnterListener(onEnterClickListener: () -> Boolean) {
    // Makes the keyboard show a send action.
    imeOptions = EditorInfo.IME_ACTION_SEND
    setOnEditorActionListener { _, actionId, event ->
        val done = actionId == EditorInfo.IME_ACTION_DONE
        val send = actionId == EditorInfo.IME_ACTION_SEND
        val enterKeyDown =
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        // The callback's return value reports whether the event was handled; any other action or
        // key event hides the soft keyboard and reports unhandled.
        if (done || send || enterKeyDown) {
            onEnterClickListener()
        } else {
            KeyboardUtils.hideSoftInput(this)
            false
        }
    }
}
