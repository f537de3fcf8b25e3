/*
 * Collects an acceptance decision for one project item and submits it. The launcher passes
 * projectId, acceptanceItem and applyId as extras, and onCreate sets the title and rating rows
 * from acceptanceItem; the result radio group later shows or hides those rows. Pressing the title
 * bar's right button runs buildUpladPic. It compresses and uploads, on a worker thread, only the
 * images that have no server id, stores the returned ids in the adapter, then calls save. save
 * checks the remark, posts the approval through RequestManager and, on success, closes the screen
 * and broadcasts EventBus events.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AddImageAdapter;
import com.calmerel.timchat.event.AccetpanceEvent;
import com.calmerel.timchat.event.RefreshNormalProjectEvent;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.ui.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditAcceptanceActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rb_agree)
    RadioButton rbAgree;
    @BindView(R.id.rb_reject)
    RadioButton rbReject;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.ratingBar2)
    RatingBar ratingBar2;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_add_image)
    RecyclerView rvAddImage;
    /**
     * Starts as "agree", so a submission made without touching the radio group sends agree; the
     * radio listener is the only place that changes it.
     */
    String result = "agree";

    String projectId;
    String acceptanceItem;
    String applyId;

    /**
     * The three extra keys must match the getStringExtra keys read in onCreate. acceptanceItem is
     * expected to be "security", "quality", "composite" or "quantity"; any other value keeps the
     * layout's default title and rows.
     */
    public static void toEditAcceptanceActivity(String projectId, String acceptanceItem, String applyId, Activity activity) {
        Intent intent = new Intent(activity, EditAcceptanceActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("acceptanceItem", acceptanceItem);
        intent.putExtra("applyId", applyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_addeptance);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        acceptanceItem = getIntent().getStringExtra("acceptanceItem");
        applyId = getIntent().getStringExtra("applyId");
        // Three-column grid of picked images; the adapter must exist before initListener registers
        // its add-image callback on it.
        rvAddImage.setLayoutManager(new GridLayoutManager(this, 3));
        addImageAdapter = new AddImageAdapter(EditAcceptanceActivity.this);

        rvAddImage.setAdapter(addImageAdapter);
        //安全、质量、综合、数量
        switch (acceptanceItem) {
            case "security":
                titleBar.setTitle("安全验收");
                tvTip1.setText("安全考核");
                tvTip2.setVisibility(View.GONE);
                ratingBar2.setVisibility(View.GONE);
                break;
            case "quality":
                titleBar.setTitle("质量验收");
                tvTip1.setText("质量综合");
                tvTip2.setVisibility(View.GONE);
                ratingBar2.setVisibility(View.GONE);
                break;
            case "composite":
                titleBar.setTitle("综合验收");
                tvTip1.setText("文明施工");
                break;
            // Falls through into default, which only breaks, so the outcome is the same as ending
            // here.
            case "quantity":
                titleBar.setTitle("数量验收");
                tvTip1.setVisibility(View.GONE);
                ratingBar1.setVisibility(View.GONE);
                tvTip2.setVisibility(View.GONE);
                ratingBar2.setVisibility(View.GONE);
            default:
                break;
        }

        // Runs after the intent fields are read, because the radio listener branches on
        // acceptanceItem.
        initListener();
    }

    private void initListener(){
        titleBar.setLeftOnClick((v) -> finish());

        rgResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps the rating rows in step with the per-item setup in onCreate: agreeing
                // shows again exactly the rows that item uses, and rejecting hides them; quantity
                // never shows any. save still reads both ratings even when they are hidden.
                switch (checkedId){
                    case R.id.rb_agree:
                        result = "agree";
                        etRemark.setHint("请填写验收情况说明");
                        if(!acceptanceItem.equals("quantity")){
                            tvTip1.setVisibility(View.VISIBLE);
                            ratingBar1.setVisibility(View.VISIBLE);
                            if(acceptanceItem.equals("composite")){
                                tvTip2.setVisibility(View.VISIBLE);
                                ratingBar2.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.rb_reject:
                        result = "reject";
                        etRemark.setHint("请填写整改要求");
                        if(!acceptanceItem.equals("quantity")){
                            tvTip1.setVisibility(View.GONE);
                            ratingBar1.setVisibility(View.GONE);
                            if(acceptanceItem.equals("composite")){
                                tvTip2.setVisibility(View.GONE);
                                ratingBar2.setVisibility(View.GONE);
                            }
                        }

                        break;
                }
            }
        });

        addImageAdapter.setAddImageListener(new AddImageAdapter.AddImageListener() {
            @Override
            public void AddImageListener(int position) {
                // Caps the total at nine images: with 4 already in the adapter, the picker allows
                // 5 more. Picked files are added with a null id, which marks them as not yet
                // uploaded.
                PictureUtil.getSelectPhotos(EditAcceptanceActivity.this, 9 - addImageAdapter.getData().size())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                for (LocalMedia path : result) {
                                    addImageAdapter.addData(new AddImageAdapter.AddImageBean(path.getRealPath(), null));
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });

        // Submission entry point; buildUpladPic decides whether any upload is needed before save.
        titleBar.setRightOnClick((view ->  buildUpladPic()));
    }

    /**
     * Called after each edit of the remark field; the counter shows the current length against
     * 300, so 12 characters gives "12/300".
     */
    @OnTextChanged(value = R.id.et_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextJobPlanChange(Editable editable) {
        int detailLength = editable.length();
        tvCount.setText(detailLength + "/300");
    }

    AddImageAdapter addImageAdapter;


    /**
     * With no images at all, saves at once on the calling thread. Otherwise it shows the loading
     * state and compresses the images on a new thread, off the main thread.
     */
    private void buildUpladPic() {
        if(addImageAdapter.getData() == null ||  addImageAdapter.getData().size() == 0){
           save();
           return;
        }
        showLoading();
        new Thread() {
            @Override
            public void run() {
                List<FormImage> pics = new ArrayList<>();
                for(AddImageAdapter.AddImageBean addImageBean : addImageAdapter.getData()) {
                    // Only beans without a server id are compressed and queued; beans that already
                    // hold an id are left out of the upload.
                    if(addImageBean.getId() == null) {
                        String filepath = PictureUtil.takeSizeAndQualityCompress(addImageBean.getFilePath());
                        String filename = new File(filepath).getName();
                        String ft = PictureUtil.getFileSuffix(filepath);
                        // Each part is sent under the form field name "file", with the compressed
                        // file's name and suffix.
                        pics.add(new FormImage("file", filename, filepath, ft));
                    }
                }
                // If every image already has an id, nothing is uploaded and save runs straight
                // away.
                if(pics.size() == 0){
                    save();
                }else {
                    upload(pics);

                }
            }
        }.start();

    }

    /**
     * Sends all pending images in one batch request. On success, each returned id is passed to the
     * adapter through addId in response order, and save sends them via getIds. On error or missing
     * data, the loading state is cleared and nothing is saved.
     */
    private void upload(List<FormImage> pics){

        HttpUtils.getInstance().postFiles(Constant.getURL() + "/attach/batchFileUpload", pics, TAG, new HttpResult<BaseModel<List<UploadImageBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<List<UploadImageBean>> response) {
                if(response.getData() != null){
                    for(UploadImageBean uploadImageBean :  response.getData()){
                        addImageAdapter.addId(uploadImageBean.getId());
                    }
                    save();
                }else {
                    hideLoading();
                }
            }
        });

    }

    /**
     * Requires a remark of at least two characters. Each failed check shows a toast and clears the
     * loading state that buildUpladPic may have shown.
     */
    private void save() {
        if(TextUtils.isEmpty(etRemark.getText().toString())){
            ToastUtils.showShort("请填写验收情况说明");
            hideLoading();
            return;
        }
        if(etRemark.getText().length() < 2){
            ToastUtils.showShort("验收情况说明长度为2-300");
            hideLoading();
            return;
        }
        showLoading();
        // Ratings are cast to int, which truncates them, so a 3.5-star rating is sent as 3. Both
        // ratings are sent for every item, including items whose bars are hidden.
        RequestManager.approve(projectId, acceptanceItem, applyId, result, (int)ratingBar1.getRating(),(int)ratingBar2.getRating(),
                etRemark.getText().toString(), addImageAdapter.getIds(), TAG,
                new HttpResult<BaseModel>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    @Override
                    public void onResponse(BaseModel response) {
                        // On success the screen closes and listeners are told through
                        // AccetpanceEvent. Only an agreed composite acceptance also posts
                        // RefreshNormalProjectEvent.
                        hideLoading();
                        finish();
                        EventBus.getDefault().post(new AccetpanceEvent());
                        if("composite".equals(acceptanceItem) && "agree".equals(result)){
                            EventBus.getDefault().post(new RefreshNormalProjectEvent());
                        }
                    }
                });
    }

}
