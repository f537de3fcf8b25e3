/*
 * Shows a modal notice with two tappable document titles and two buttons, and sends every
 * interaction to one listener. initView inflates the layout, binds the views and builds the
 * dialog. It then marks the title ranges of the fixed text as clickable, routing them to
 * agreement() and privacy(). The button handler reports true or false through know(). Each
 * callback is skipped while no listener is set.
 */
package com.calmerel.timchat.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;

public class AgreementDialog {
    private Dialog dialog;
    private Context mContext;
    @BindView(R.id.tv_context)
    TextView tvContext;
    /**
     * Null until setListener is called, so every callback checks it first.
     */
    AgreementDialogListener mListener;
    public AgreementDialog(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null);
        // Binding fills tvContext and wires onViewClicked, and it must run before tvContext is
        // used below.
        ButterKnife.bind(this, view);

        dialog = new Dialog(mContext, R.style.NoTitleDialog);
        dialog.setCanceledOnTouchOutside(false);
        // The back key and outside taps cannot close it, so the user has to press one of the two
        // buttons.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        String str = "您可以阅读《软件许可及服务协议》和《隐私政策》全文了解详细信息。如您同意, " +
                "请点击“我知道了”开始接受我们的服务。";


        // Span offsets are char indexes into str, so editing the text means recomputing them.
        SpannableString style = new SpannableString(str);
        // Offsets 5 to 16, end exclusive, cover the bracketed title 《软件许可及服务协议》, including both
        // brackets.
        style.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mListener != null)
                    mListener.agreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
                // Sets the link colour when the span draws, and keeps it in step with the
                // ForegroundColorSpan laid over the same range.
                ds.setColor(ContextCompat.getColor(mContext, R.color.title_bg));
            }
        }, 5, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置样式
        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.title_bg)), 5,16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 17 to 23 cover 《隐私政策》, including its brackets.
        style.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                if (mListener != null)
                    mListener.privacy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //去掉下划线
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.title_bg));
            }
        }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContext.setText(style);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvContext.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.tv_know, R.id.tv_exit})
    public void onViewClicked(View view) {
        // Any bound id other than tv_know, which here means tv_exit, reports false.
        if (view.getId() == R.id.tv_know) {
            if (mListener != null)
                mListener.know(true);
        } else {
            if (mListener != null)
                mListener.know(false);
        }
    }

    public void show() {
        dialog.show();
    }
    public void dismiss(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public AgreementDialog setListener(AgreementDialogListener listener) {
        mListener = listener;
        return this;
    }

    public interface AgreementDialogListener {
        void know(boolean use);
        void agreement();
        void privacy();
    }
}
