/*
 * Asks for an SMS verification code and returns what the user types to a listener. The phone
 * number is read from user preferences and shown partly masked. Tapping the get-code button
 * requests a code and, once the server answers, starts a 120-second countdown that locks the
 * button. Submit requires a prior request and non-empty input, then passes the code on and
 * dismisses. Any dismissal stops a running countdown and restores the button.
 */
package com.calmerel.timchat.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ClearAssignDialog {
    private Context mContext;

    private Dialog dialog;
    String phoneNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    private OnClearAssignListener mListener;
    /**
     * Set as soon as a code is requested, before the server replies, so a failed request still
     * lets submit pass this check.
     */
    boolean isGet = false;
    /**
     * Kept so the dismiss listener can stop the countdown.
     */
    private Disposable countDownDisposable;

    public ClearAssignDialog(Context context) {
        mContext = context;
        phoneNumber = SPHelper.getUserSpString("phone");
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear_assign, null);
        ButterKnife.bind(this, view);

        dialog = new Dialog(mContext, R.style.NoTitleDialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The button is reset here only while a countdown is still running, because a
                // finished one already reset it in onComplete.
                if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                    countDownDisposable.dispose();
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(true);
                }
            }
        });
        dialog.setContentView(view);

        // The prefix "已发送至" is four chars long, so the number starts at index 4.
        SpannableStringBuilder str = new SpannableStringBuilder("已发送至" + phoneNumber + "的号码");

        // mask the middle digits of the phone number
        str.replace(7, 11, "****");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.title_bg));
        // Indexes 4 to 15 span the 11 characters of the masked number.
        str.setSpan(colorSpan, 4, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPhone.setText(str);
    }
    public void show() {
        dialog.show();
    }

    @OnClick({R.id.tv_get_code, R.id.tv_know,R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                getCode();
                break;
            case R.id.tv_know:
                // Closes without submitting, and the dismiss listener cleans up any countdown.
                dialog.dismiss();
                break;
            case R.id.tv_submit:   // 提交；
                String code = etCode.getText().toString();
                if(!isGet){
                    ToastUtils.showShort("请获取验证码");
                    return;
                }
                if(TextUtils.isEmpty(code)){
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                // The dialog closes whether or not a listener is set.
                if(mListener!=null) mListener.clearAssign(code);
                dialog.dismiss();
                break;
        }
    }

    private void getCode() {
        isGet = true;
        RequestManager.getVerificationCode(phoneNumber, String.valueOf(Constant.VerifycodeType.projectClearAssign), "", new HttpResult<BaseModel>() {
            @Override
            public void onError(int statusCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                // interval ticks on a background scheduler, so observeOn moves the updates to the
                // main thread before views are touched. Values 0 to 119 arrive, the first at once,
                // so the label counts 120 down to 1 before onComplete restores it.
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(120).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The button is disabled as soon as the subscription starts, before the
                        // first tick.
                        countDownDisposable = d;
                        tvGetCode.setEnabled(false);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        tvGetCode.setText((120 - aLong) + "秒后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setEnabled(true);
                    }
                });
            }
        });
    }

    public void setOnClearAssignListener(OnClearAssignListener listener) {
        mListener = listener;
    }

    public interface OnClearAssignListener {
        void clearAssign(String code);
    }
}
