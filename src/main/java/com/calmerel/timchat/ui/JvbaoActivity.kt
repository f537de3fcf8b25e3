/*
 * Lists four fixed category labels. Tapping one opens JvBaoInfoActivity with that label and closes
 * this screen, so going back from the detail screen does not return here.
 */
package com.calmerel.timchat.ui

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.calmerel.timchat.R
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.ui.TitleBar

class JvbaoActivity : BaseActivity() {

    private lateinit var listView: ListView
    private lateinit var titleBar: TitleBar

    private val data: List<String> = listOf("违法/违规行为", "色情低俗", "人身攻击/歧视","其他")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jvbao)
        titleBar = findViewById(R.id.title_bar)
        listView = findViewById(R.id.list_view)


        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, data)
        listView.adapter = adapter

        listView.setOnItemClickListener { parent, view, position, id ->
            JvBaoInfoActivity.toJvBaoInfoActivity(this, data[position])
            finish()
        }
    }
}
