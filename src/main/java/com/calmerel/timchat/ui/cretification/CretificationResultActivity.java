/*
 * Shows the result of identity verification and lets the user replace the verified face photo.
 * onCreate picks one of four flows from intent extras. "result" re-reads the user's auth status,
 * "success" with a certifyId fetches auth materials, "show" loads the stored personal info, and
 * anything else shows failure. On success the view group is filled with the name, masked ID
 * number, expiry month and face picture; the auth status is saved per user in preferences; and
 * "success" is posted on EventBus. Failure hides that group. Photo replacement runs camera, then
 * onActivityResult, then upZip on the thread pool, then uploadPic, then authReplacefacepic, then
 * reloads the image.
 */
package com.calmerel.timchat.ui.cretification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.FormImage;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AuthMaterials;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.UploadImageBean;
import com.calmerel.timchat.ui.PhotographActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.PictureUtil;
import com.calmerel.ui.TitleBar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class CretificationResultActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cretification_status_icon)
    ImageView cretificationStatusIcon;
    @BindView(R.id.cretification_status_text)
    TextView cretificationStatusText;
    @BindView(R.id.cretification_line)
    View cretificationLine;
    @BindView(R.id.cretification_name_desc)
    TextView cretificationNameDesc;
    @BindView(R.id.cretification_name)
    TextView cretificationName;
    @BindView(R.id.cretification_license_desc)
    TextView cretificationLicenseDesc;
    @BindView(R.id.cretification_license)
    TextView cretificationLicense;
    @BindView(R.id.cretification_validity_period_desc)
    TextView cretificationValidityPeriodDesc;
    @BindView(R.id.cretification_validity_period)
    TextView cretificationValidityPeriod;
    @BindView(R.id.cretification_group)
    Group cretificationGroup;
    @BindView(R.id.cretification_validity_pic)
    ImageView cretificationValidityPic;
    @BindView(R.id.cretification_validity_pic_reset)
    TextView cretificationValidityPicReset;
    @BindView(R.id.cretification_reset)
    TextView cretificationReset;
    /**
     * Serves as both the activity request code for the camera and the permission request code, so
     * onActivityResult and onPermissionsDenied both match on it.
     */
    private static final int TAKE_PHOTO = 1003;


    /**
     * The launchers reuse the caller's intent object (setClass changes it in place), so extras
     * such as certifyId carry over, and flags from earlier launches stay on it. This variant and
     * the success one also finish the caller.
     */
    public static void toCretificationResultFailureActivity(Activity activity) {
        activity.startActivity(activity.getIntent().setClass(activity, CretificationResultActivity.class).putExtra("success", false));
        activity.finish();
    }

    public static void toCretificationResultSuccessActivity(Activity activity) {
        activity.startActivity(activity.getIntent().setClass(activity, CretificationResultActivity.class).putExtra("success", true));
        activity.finish();
    }

    /**
     * Unlike the success and failure launchers, this one and the "show" variant leave the caller
     * open in the back stack.
     */
    public static void toCretificationResultActivity(Activity activity) {
        activity.startActivity(activity.getIntent().setClass(activity, CretificationResultActivity.class).putExtra("result", true));
    }
    public static void toCretificationResultShowActivity(Activity activity) {
        activity.startActivity(activity.getIntent().setClass(activity, CretificationResultActivity.class).putExtra("show", true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cretification_result);
        ButterKnife.bind(this);
        initView();
        // Checks run in a fixed order, so "result" wins even if a reused intent also carries
        // "success" or "show".
        if (getIntent().getBooleanExtra("result", false)) {
            refreshUser(null);
        } else if (getIntent().getBooleanExtra("success", false) && !TextUtils.isEmpty(getIntent().getStringExtra(CretificationDescActivity.TICKETID_KEY))) {
            showLoading();
            RequestManager.getAuthGetauthmaterials(getIntent().getStringExtra(CretificationDescActivity.TICKETID_KEY), TAG, new HttpResult<BaseModel<AuthMaterials>>() {
                @Override
                public void onError(int errorCode, String error) {
                    hideLoading();
                    // If fetching the materials fails, the user's auth status from the server
                    // decides which screen is shown.
                    refreshUser(null);
                }

                @Override
                public void onResponse(BaseModel<AuthMaterials> response) {
                    hideLoading();
                    success(response.getData());
                }
            });

        } else if(getIntent().getBooleanExtra("show", false)){
            getShowData();
        }else {
            failure(null);
        }
    }

    /**
     * Shows an already verified profile by copying the PersonInfo fields into an AuthMaterials for
     * setCretification. It does not write preferences, post an event or change the title bar. On
     * error it only shows a toast.
     */
    public void getShowData(){
        showLoading();
        RequestManager.getMyInfoWorker(TAG, new HttpResult<BaseModel<PersonInfo>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<PersonInfo> response) {
                hideLoading();
                AuthMaterials authMaterials = new AuthMaterials();
                authMaterials.setName(response.getData().getName());
                authMaterials.setIdentificationNumber(response.getData().getCertNo());
                authMaterials.setIdCardExpiry(response.getData().getIdCardExpiry());
                authMaterials.setFacePicId(response.getData().getFacePic());
                setCretification(authMaterials);
            }
        });
    }

    /**
     * Decides the outcome from the refreshed user's authStatus. The materials are used only to
     * pass to failure, so it can show their audit conclusion; with null, the text falls back to
     * "认证失败".
     */
    private void refreshUser(AuthMaterials materials) {
        showLoading();
        RequestManager.refreshUser(TAG, new HttpResult<BaseModel<LoginBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                failure(materials);
            }

            @Override
            public void onResponse(BaseModel<LoginBean> response) {
                hideLoading();
                // Only the string "30" counts as verified; any other value, including null, goes
                // to failure.
                if ("30".equals(response.getData().authStatus)) {
                    // Passing 0 removes the left icon, and the title bar then shows the text "关闭"
                    // in its place.
                    titleBar.setLeftImage(0);
                    titleBar.setLeftText("关闭");
                    // Both preference keys end with the current userId, so each account on the
                    // device keeps its own flags.
                    SPHelper.putUserSpBoolean("goStatus"+SPHelper.getUserSpString("userId"),false);
                    SPHelper.putUserSPString("authStatus"+SPHelper.getUserSpString("userId"),
                            "30");
                    EventBus.getDefault().post("success");
                    cretificationStatusText.setText("认证成功");
                    cretificationName.setText(response.getData().name);
                    // replace(6, 14) swaps the characters at indices 6 to 13 for eight asterisks.
                    // For an 18-character number, the first 6 and last 4 characters stay visible.
                    // A value shorter than 14 characters makes replace throw
                    // IndexOutOfBoundsException.
                    cretificationLicense.setText(SpannableStringBuilder.valueOf(response.getData().identificationNumber).replace(6, 14, "********"));
                    // idCardExpiry is parsed as epoch milliseconds, so a non-numeric value throws
                    // NumberFormatException. A time in May 2030 would show as "2030年05月".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                    if(!TextUtils.isEmpty(response.getData().idCardExpiry)) {
                        String date = sdf.format(new Date(Long.valueOf(response.getData().idCardExpiry)));
                        cretificationValidityPeriod.setText(date);
                    }
                    // The face image is loaded by attachment id from the server's image endpoint
                    // and center-cropped to 200x200.
                    Picasso.get()
                            .load(Constant.getURL() + "/attach/image?attachmentId=" + response.getData().facePic)
                            .resize(200, 200).centerCrop().priority(Picasso.Priority.HIGH)
                            .into(cretificationValidityPic);
                    cretificationStatusIcon.setImageResource(R.drawable.certification_success);

                    // The group is shown through a post, so the change runs on the view's message
                    // queue after the current UI work.
                    cretificationGroup.post(() -> {
                        cretificationGroup.setVisibility(View.VISIBLE);
                    });
                } else {
                    failure(materials);
                }
            }
        });
    }

    private void initView() {
        // With camera permission, this opens PhotographActivity for a result with the "upPic"
        // flag. Without it, the permission is requested using the same TAKE_PHOTO code.
        cretificationValidityPicReset.setOnClickListener(v -> {
            String[] perms = {Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(mContext, perms)) {
                startActivityForResult(new Intent(mContext, PhotographActivity.class).putExtra("upPic", true), TAKE_PHOTO);
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.camera_and_album_rationale),
                        TAKE_PHOTO, perms);
            }

        });
        // The reset action only works in the failure state, where failure() has set the group to
        // GONE. It reopens the description screen and closes this one.
        cretificationReset.setOnClickListener(v -> {
            if(cretificationGroup.getVisibility() == View.GONE){
                CretificationDescActivity.toCretificationDescActivity(this);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. On success, the returned intent's data URI is
        // the photo to upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PHOTO:
                    showLoading();
                    // Decoding and compressing the image run on the app thread pool, not the UI
                    // thread; the loading indicator is shown first.
                    AppContext().getThreadPool().execute(() -> upZip(data.getData()));
                    break;
            }
        }
    }

    /**
     * 压缩并上传
     *
     * @param mUri
     */
    public void upZip(Uri mUri) {
        Uri uri = PictureUtil.samsungPicture(mUri);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Decoding once fills opts.outWidth and opts.outHeight, which calculateInSampleSize reads
        // to size the second decode below.
        BitmapFactory.decodeFile(uri.getPath(), opts);
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        // The sample size is computed against a 400x960 target, which shrinks the bitmap that is
        // saved and uploaded.
        opts.inSampleSize = PictureUtil.calculateInSampleSize(opts, 400, 960, false);
        Bitmap btMap = BitmapFactory.decodeFile(uri.getPath(), opts);
        try {
            // The upload below runs whether or not the save succeeded. It reads the fixed path
            // head_Path plus "tmep.png", so each photo overwrites the last one.
            PictureUtil.saveImage(btMap, "tmep.png");
        } catch (IOException e) {
            ToastUtils.showShort("保存失败");
        }
        uploadPic(PictureUtil.head_Path + "/" + "tmep.png");
    }

    /**
     * Uploads the file as the multipart field "file". The attachment id the server returns is then
     * passed to authReplacefacepic.
     */
    private void uploadPic(String filePath) {
        showLoading();
        String name = "file";
        String type = PictureUtil.getFileSuffix(filePath);
        // If PictureUtil finds no suffix for the path, "jpg" is sent as the type.
        if (type == null) {
            type = "jpg";
        }
        File file = new File(filePath);
        FormImage image = new FormImage(name, file.getName(), filePath, type);
        HttpUtils.getInstance().postAsynFile(Constant.getURL() + "/attach/filePublicUpload", image, type, TAG, new HttpResult<BaseModel<UploadImageBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<UploadImageBean> response) {
                hideLoading();
                authReplacefacepic(response.getData().getId());
            }
        });
    }

    /**
     * 人脸更新
     *
     * @param id
     */
    public void authReplacefacepic(String id) {
        // Tells the server to use the uploaded attachment as the face photo. Only after it
        // succeeds is the image view reloaded from the same attachment-id URL pattern used
        // elsewhere.
        showLoading();
        RequestManager.authReplacefacepic(id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                Picasso.get()
                        .load(Constant.getURL() + "/attach/image?attachmentId=" + id)
                        .resize(200, 200).centerCrop().priority(Picasso.Priority.HIGH)
                        .into(cretificationValidityPic);
                ToastUtils.showShort("人脸照片更新成功");
            }
        });
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denied camera request, identified by TAKE_PHOTO, produces a message.
        if (requestCode == TAKE_PHOTO) {
            ToastUtils.showShort("请开启相机权限");
        }
    }

    /**
     * String.valueOf makes the comparison with "1" work whatever type getStatusCode returns. With
     * "1", the user is marked verified locally (goStatus false, authStatus "30") and the details
     * are shown. Otherwise the server's authStatus decides, and the materials are kept so a
     * failure can show their audit conclusion.
     */
    private void success(AuthMaterials materials) {
        if ("1".equals(String.valueOf(materials.getStatusData().getStatusCode()))) {
            titleBar.setLeftImage(0);
            titleBar.setLeftText("关闭");
            SPHelper.putUserSpBoolean("goStatus"+SPHelper.getUserSpString("userId"),false);
            SPHelper.putUserSPString("authStatus"+SPHelper.getUserSpString("userId"),
                    "30");
            setCretification(materials);
            EventBus.getDefault().post("success");
        } else {
            refreshUser(materials);
        }
    }

    /**
     * Shared by the success and "show" flows. It only fills the views and does not touch the title
     * bar, preferences or EventBus.
     */
    private void setCretification(AuthMaterials materials) {
        cretificationGroup.setVisibility(View.VISIBLE);
        cretificationStatusText.setText("认证成功");
        cretificationName.setText(materials.getName());
        cretificationLicense.setText(SpannableStringBuilder.valueOf(materials.getIdentificationNumber()).replace(6, 14, "********"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        if(!TextUtils.isEmpty(materials.getIdCardExpiry())) {
            String date = sdf.format(new Date(Long.valueOf(materials.getIdCardExpiry())));
            cretificationValidityPeriod.setText(date);
        }
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + materials.getFacePicId())
                .resize(200, 200).centerCrop().priority(Picasso.Priority.HIGH)
                .into(cretificationValidityPic);
        cretificationStatusIcon.setImageResource(R.drawable.certification_success);
    }

    /**
     * Clears the left text and hides the detail group, which also enables the reset action. The
     * status text is the audit conclusion from the materials, or a generic failure message when
     * there are none.
     */
    private void failure(AuthMaterials materials) {
        titleBar.setLeftText("");
        cretificationGroup.setVisibility(View.GONE);
        cretificationStatusText.setText(materials == null ? "认证失败" : materials.getStatusData().getAuditConclusions());
        cretificationStatusIcon.setImageResource(R.drawable.cretification_failure);
    }
}
