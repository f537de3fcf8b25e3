/*
 * Runs the start of face verification. A tap on the start button sends ZIMFacade meta info to the
 * server to get a verify token, and stores the returned certifyId in this activity's own intent.
 * start() then calls ZIMFacade.verify with that id. The verify callback either moves on to
 * CretificationResultActivity, which reuses this intent and so receives the certifyId, or shows a
 * cancel toast. The extra must be written before start() reads it.
 */
package com.calmerel.timchat.ui.cretification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.HashMap;

public class CretificationDescActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.start_cretification)
    Button startCretification;
    /**
     * Intent extra key under which the certify id is stored. start() reads the same key through
     * the literal "certifyId", and CretificationResultActivity reads it through this constant.
     */
    public static final String TICKETID_KEY = "certifyId";
    public static void toCretificationDescActivity(Context activity){
        activity.startActivity(new Intent(activity ,CretificationDescActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cretification_desc);
        ButterKnife.bind(this);
    }

    /**
     * 开始人脸识别
     */
    public void start() {
        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        // The id comes from the extra that onViewClicked stored just before; if start() ran
        // without that step, the id passed here would be null.
        zimFacade.verify(getIntent().getStringExtra("certifyId"), true, null, new ZIMCallback() {
            @Override
            public boolean response(final ZIMResponse response) {
                // Codes 1000 and 2006 both lead to the success screen, which finishes this
                // activity and lets the result screen check the outcome with the server. Any other
                // code only shows a toast and keeps this screen open. Returning true is the
                // callback's answer to the SDK.
                if( 1000 == response.code){
                    CretificationResultActivity.toCretificationResultSuccessActivity(CretificationDescActivity.this);
                }else if(2006 == response.code){
                    CretificationResultActivity.toCretificationResultSuccessActivity(CretificationDescActivity.this);
                }else{
                    ToastUtils.showShort("认证取消");
                }
                return true;
            }
        });
    }
    @OnClick(R.id.start_cretification)
    public void onViewClicked() {
        showLoading();
        // Device meta info from the SDK is sent to the server, which answers with a map holding
        // the certifyId used for verify.
        String metaInfo = ZIMFacade.getMetaInfos(this);
        RequestManager.getAuthVerifyToken(metaInfo, new HttpResult<BaseModel<HashMap<String, String>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<HashMap<String, String>> response) {
                hideLoading();
                // The id is stored in this activity's intent and not in a local variable, because
                // the result screen is launched with this same intent object.
                getIntent().putExtra(TICKETID_KEY,response.getData().get("certifyId"));
                start();
            }
        });
    }
}
