/*
 * Collects a required text and a set of images for the category label passed in the "type" extra,
 * then uploads the images in one request. A save click checks the text, then buildUpladPic
 * compresses every image that has no id yet on a background thread and hands the list to upload.
 * mImageAdapter is the shared state: it holds the picked images and receives the server ids. The
 * screen closes only after a response that carries data.
 */
package com.calmerel.timchat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmerel.sdk.Constant
import com.calmerel.sdk.util.ToastUtils
import com.calmerel.timchat.R
import com.calmerel.timchat.adapters.AddImageAdapter
import com.calmerel.timchat.httpUtil.FormImage
import com.calmerel.timchat.httpUtil.HttpResult
import com.calmerel.timchat.httpUtil.HttpUtils
import com.calmerel.timchat.model.BaseModel
import com.calmerel.timchat.model.UploadImageBean
import com.calmerel.timchat.ui.base.BaseActivity
import com.calmerel.timchat.utils.PictureUtil
import com.calmerel.ui.TitleBar
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File

class JvBaoInfoActivity : BaseActivity() {

    private lateinit var tvType: TextView

    private lateinit var titleBar: TitleBar
    private lateinit var etJobPlan: EditText
    private lateinit var rvPhoto: RecyclerView
    private lateinit var tvJobPlan: TextView
    private lateinit var btSave: Button

    /**
     * Read by the picker limit, the upload loop and the response handler, so it must be created in
     * onCreate before initListener runs.
     */
    var mImageAdapter: AddImageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jv_bao_info)

        val type = intent.getStringExtra("type")

        tvType = findViewById(R.id.tv_type)
        tvType.text = type

        titleBar = findViewById(R.id.title_bar)
        etJobPlan = findViewById(R.id.et_job_plan)
        rvPhoto = findViewById(R.id.rv_photo)
        tvJobPlan = findViewById(R.id.tv_job_plan)
        btSave = findViewById(R.id.bt_save)


        // Thumbnails are laid out three per row.
        rvPhoto.layoutManager = GridLayoutManager(this, 3)
        mImageAdapter = AddImageAdapter(this)
        rvPhoto.adapter = mImageAdapter

        initListener()
    }

    private fun initListener() {
        etJobPlan.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val detailLength = s.length
                // Shows the current length over 300, e.g. 42 typed characters give "42/300"; this
                // listener does not stop input beyond 300.
                tvJobPlan.text = "$detailLength/300"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        btSave.setOnClickListener {
            // Blank text blocks saving before any image is looked at.
            if (TextUtils.isEmpty(etJobPlan.text.toString())) {
                ToastUtils.showShort("请填写补充说明")
                etJobPlan.requestFocus()
                return@setOnClickListener
            }
            buildUpladPic()
        }

        mImageAdapter!!.setAddImageListener { maxSelectNum ->
            PictureUtil.getSelectPhotos(this@JvBaoInfoActivity, 9-mImageAdapter!!.data.size).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (r in result) {
                        // A null id marks the image as not yet uploaded.
                        mImageAdapter!!.addData(AddImageAdapter.AddImageBean(r.realPath, null))
                    }
                }

                override fun onCancel() {

                }
            })
        }
    }

    private fun buildUpladPic() {
        // With no images nothing is sent and no loading is shown, so the screen stays open.
        if (mImageAdapter!!.data == null || mImageAdapter!!.data.size == 0) {
            return
        }
        showLoading()
        // Compression runs off the main thread.
        object : Thread() {
            override fun run() {
                val list = arrayListOf<FormImage>()
                for (bean in mImageAdapter!!.data) {
                    // Entries that already carry an id are skipped, so a later save does not send
                    // them again.
                    if (bean.id == null) {
                        val filepath = PictureUtil.takeSizeAndQualityCompress(bean.filePath)
                        // Each file is sent under the form field "file", with the name and suffix
                        // of the compressed path.
                        list.add(FormImage("file", File(filepath).getName(), filepath, PictureUtil.getFileSuffix(filepath)))
                    }
                }

                // 当都没有图片需要上传时，处理回调逻辑
                if (list.size == 0) {
                    // Reached when every image already has an id; the screen stays open.
                    hideLoading()
                    return
                }

                // 上传图片
                upload(list)
            }
        }.start()
    }

    private fun upload(list: List<FormImage?>) {
        // All files go in a single request tagged with TAG.
        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", list, TAG, object : HttpResult<BaseModel<List<UploadImageBean>>>() {
            override fun onResponse(response: BaseModel<List<UploadImageBean>>?) {
                // The screen closes only when the response carries data. Returned ids are handed
                // to the adapter in response order; an answer without data hides the loading.
                response?.data?.let { data ->
                    for (bean in data) {
                        mImageAdapter!!.addId(bean.getId())
                    }
                    hideLoading()
                    finish()
                } ?: hideLoading()
            }

            override fun onError(errorCode: Int, error: String) {
                // Ids stay null on failure, so the next save sends the same images again.
                hideLoading()
            }
        })
    }

    companion object {
        /**
         * Starts the detail screen; the type string is shown there as given.
         */
        fun toJvBaoInfoActivity(context: Context, type: String) {
            val intent = Intent(context, JvBaoInfoActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
