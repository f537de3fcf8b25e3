/*
 * Lets the user edit a block of text passed in under CONTENT_KEY and returns the result to the
 * caller. onCreate must call initView before using any view, because the three view fields stay
 * null until it looks them up and are then force-unwrapped. The right title-bar action returns the
 * edited text with RESULT_OK under the same key. The left action finishes without setting a
 * result.
 */
package com.calmerel.timchat.ui.performance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.calmerel.timchat.R
import com.calmerel.ui.TitleBar

class SubcontractedContentEditActivity : AppCompatActivity() {
    companion object{
        val CONTENT_KEY = "content"
    }

    var title_bar: TitleBar? = null
    var intr_value: EditText? = null
    var intr_limit:TextView? = null

    var content: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subcontracted_content_edit)

        initView()
        // A missing extra and an empty extra both give "", so setText below never receives null.
        content = if (TextUtils.isEmpty(intent.getStringExtra(CONTENT_KEY))) "" else intent.getStringExtra(CONTENT_KEY) ?: ""

        intr_value!!.setText(content)
        intr_value!!.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length over 500, for example "12/500". It first updates on the
                // first edit, because the initial setText runs before this watcher is attached.
                intr_limit!!.setText("${s?.length}/500")
            }
            override fun afterTextChanged(s: Editable?) {}

        })
        title_bar!!.setLeftClick {
            finish()
        }
        title_bar!!.setRightClick {
            setResult(Activity.RESULT_OK,Intent().putExtra(CONTENT_KEY,intr_value!!.text.toString()))
            finish()
        }
    }


    fun initView(){
        title_bar = findViewById(R.id.title_bar)
        intr_value = findViewById(R.id.intr_value)
        intr_limit = findViewById(R.id.intr_limit)
    }
}
