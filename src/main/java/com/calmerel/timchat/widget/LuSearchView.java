/*
 * Search bar made of an edit field and a cancel text that clears it. A text watcher keeps the
 * cancel text visible only while the field has content, then notifies the optional listener. Every
 * change, including clearing through cancel or clearEdit, goes through that one path. The hint and
 * the initial cancel visibility come from XML attributes.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmerel.timchat.R;

/**
 * 类描述：搜索框
 */

public class LuSearchView extends LinearLayout {
    private EditText editText;
    private TextView tvCancel;
    private LuSearchTextChangedListener luSearchTextChangedListen;

    public LuSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_lu_search_view, this, true);
        inflate.setBackgroundColor(getResources().getColor(R.color.white));
        editText = inflate.findViewById(R.id.et_search);
        tvCancel = inflate.findViewById(R.id.tv_cancel);

        // Index 0 holds the hint and index 1 the initial cancel visibility, which is false when
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.luSearchView);
        final String hintName = typedArray.getString(0);
        final boolean showCancel = typedArray.getBoolean(1, false);
        // The attribute only sets the starting state; the first text change overrides it based on
        // the field's content.
        initControl(hintName, showCancel);
        initListener();
        setFocusable(true);
        setFocusableInTouchMode(true);
        typedArray.recycle();
    }

    //初始化控件
    private void initControl(String hintName, boolean showCancel) {
        setHint(hintName);
        showCancel(showCancel);
    }

    //初始化监听
    private void initListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or null text hides cancel and any character shows it; e.g. typing one
                // letter shows it, and deleting that letter hides it again.
                if (!TextUtils.isEmpty(s)) {
                    showCancel(true);
                } else {
                    showCancel(false);
                }
                // The listener receives no text; it has to call getText to read the current query.
                if (luSearchTextChangedListen != null){
                    luSearchTextChangedListen.onTextChanged();
                }
            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides the cancel text and
                // notifies the listener.
                editText.setText("");
            }
        });
    }

    /**
     * 设置文本框提示语
     */
    public void setHint(String hint) {
        editText.setHint(hint);
    }

    /**
     * 清除文本框信息
     */
    public void clearEdit() {
        // Like the cancel text, this goes through the watcher, so the listener is also notified.
        editText.setText("");
    }

    /**
     * 获取文本框信息
     */
    public String getText() {
        Editable editable = editText.getText();
        // Returns an empty string if the field has no editable.
        return editable == null ? "" : editable.toString();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * 显示取消按钮
     *
     * @param isShow true：显示，false：隐藏
     */
    public void showCancel(boolean isShow) {
        // The null check makes this a no-op if the cancel view was not found in the layout.
        if (tvCancel != null) {
            if (isShow) {
                tvCancel.setVisibility(VISIBLE);
            } else {
                tvCancel.setVisibility(GONE);
            }
        }
    }

    public interface LuSearchTextChangedListener {
        void onTextChanged();
    }

    /**
     * Only one listener is kept; a new call replaces the old one, and null removes it.
     */
    public void setLuSearchTextChangedListen(LuSearchTextChangedListener luSearchTextChangedListen) {
        this.luSearchTextChangedListen = luSearchTextChangedListen;
    }
}
