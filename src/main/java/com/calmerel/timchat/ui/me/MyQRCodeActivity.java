/*
 * Shows the user's personal QR card. toMyQRCodeActivity starts it and onCreate binds the views and
 * fetches the card data at once. The reply fills the name, score, avatar and verified label and
 * encodes the returned qrCode text into a bitmap.
 */
package com.calmerel.timchat.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.zxing.util.CodeUtils;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.QRCodeBean;
import com.calmerel.timchat.ui.base.BaseActivity;

public class MyQRCodeActivity extends BaseActivity {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.iv_head_image)
    ImageView ivHeadImage;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    /**
     * Sends no extras, so every field on the screen comes from the network request.
     */
    public static void toMyQRCodeActivity(Activity activity) {
        Intent intent = new Intent(activity, MyQRCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qrcode);
        ButterKnife.bind(this);
        // getCode must run after ButterKnife.bind because its callback writes to the bound views.
        getCode();
    }

    private void getCode() {
        showLoading();
        RequestManager.getQRCode(TAG, new HttpResult<BaseModel<QRCodeBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                // An error clears the loader and toasts the server message; the views keep their
                // layout defaults.
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<QRCodeBean> response) {
                hideLoading();
                tvName.setText(response.getData().name);
                tvPower.setText(response.getData().score);
                PicassoUtils.getInstance().loadCricleImage(response.getData().headImage, R.drawable.icon_project_user_head, ivHeadImage, true);
                tvRealName.setVisibility(response.getData().authorized ? View.VISIBLE : View.GONE);
                // The bitmap side is 167 dp passed through DpUtils.dp2px, and createQRCode is
                // given no logo bitmap.
                int width = DpUtils.dp2px(MyQRCodeActivity.this, 167.0F);
                Bitmap bitmap = CodeUtils.createQRCode(response.getData().qrCode, width, null);
                ivCode.setImageBitmap(bitmap);
            }
        });
    }
}
