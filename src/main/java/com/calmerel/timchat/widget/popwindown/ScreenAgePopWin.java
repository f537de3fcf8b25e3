/*
 * Age-range filter popup in which the user either taps one of the preset ranges in ages or types a
 * start and end age. Tapping the complete button reports the choice through OnScreenAgeListener.
 * The preset list and the two edit fields exclude each other, and both work through the shared
 * selectPostion index, where -1 means no preset: tapping a preset clears the fields, and focusing
 * a field clears the preset. show seeds this state from the caller's last result before opening,
 * and reset empties it again.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;

import java.util.Arrays;

public class ScreenAgePopWin extends ScreenPopWin implements View.OnFocusChangeListener {

    /**
     * Index 0 is the no-limit entry, and indexes 1 to 4 map to the ranges hard-coded in
     * onViewClicked, so reordering this array means changing that switch as well.
     */
    String[] ages = new String[]{"不限", "20-30岁", "30-40岁", "40-50岁", "50岁以上"};
    @BindView(R.id.edit_start_age)
    EditText editStartAge;
    @BindView(R.id.edit_end_age)
    EditText editEndAge;
    @BindView(R.id.rv_age)
    RecyclerView rvAge;
    /**
     * Adapter position of the chosen preset, or -1 when the typed fields are in use; the row
     * adapter highlights and ticks the row whose position equals it.
     */
    int selectPostion = -1;

    private Activity mActivity;
    private PopupWindow mWindow;

    BaseQuickAdapter<String, BaseViewHolder> adapter;

    private OnScreenAgeListener mListener;

    /**
     * ButterKnife.bind has to run before initView, which uses the bound fields and list. The
     * window is full-screen and focusable so that the edit fields can take keyboard input.
     */
    public ScreenAgePopWin(Activity context) {

        mActivity = context;
        View mContentView = LayoutInflater.from(context).inflate(R.layout.popwin_screen_age, null);
        ButterKnife.bind(this, mContentView);
        initView();


        mWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(context));
    }

    @Override
    public PopupWindow getPopWin() {
        return mWindow;
    }

    @OnClick({R.id.tv_complete, R.id.tv_reset, R.id.view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                Integer startAge = null;
                Integer endAge = null;
                String text = null;
                // A preset beyond no-limit becomes fixed bounds. For example, position 2 gives
                // startAge 30, endAge 40 and the text ages[2], while position 4 leaves endAge null
                // for an open upper bound.
                if (selectPostion > 0) {
                    switch (selectPostion) {
                        case 1:
                            startAge = 20;
                            endAge = 30;
                            break;
                        case 2:
                            startAge = 30;
                            endAge = 40;
                            break;
                        case 3:
                            startAge = 40;
                            endAge = 50;
                            break;
                        case 4:
                            startAge = 50;
                            break;
                    }
                    if (selectPostion > 0) {
                        text = ages[selectPostion];
                    }
                } else {
                    // Reached with no preset, or with the no-limit preset, whose item click left
                    // both fields empty. An empty field leaves its bound null, so when both are
                    // empty the listener receives null bounds and null text.
                    String strStart = editStartAge.getText().toString();
                    String strEnd = editEndAge.getText().toString();
                    if (!TextUtils.isEmpty(strStart)) {
                        startAge = Integer.valueOf(strStart);
                        // A start alone gives text like "25岁以上". A zero or negative age shows a
                        // toast and returns without notifying the listener or closing the popup.
                        text = strStart + "岁以上";
                        if (startAge <= 0) {
                            ToastUtils.showShort("年龄范围输入无效");
                            return;
                        }
                    }
                    if (!TextUtils.isEmpty(strEnd)) {
                        endAge = Integer.valueOf(strEnd);
                        // An end alone replaces the text with the "以下" form, e.g. "40岁以下".
                        text = strEnd + "岁以下";
                        if (endAge <= 0) {
                            ToastUtils.showShort("年龄范围输入无效");
                            return;
                        }
                    }
                    // When both fields are filled, the text becomes a range: start 25 and end 35
                    // give "25-35岁". Start 35 with end 25 is rejected because the end is below the
                    // start, while equal values pass.
                    if (!TextUtils.isEmpty(strEnd) && !TextUtils.isEmpty(strStart)) {
                        text = strStart + "-" + strEnd + "岁";
                        if (endAge < startAge) {
                            ToastUtils.showShort("年龄范围输入无效");
                            return;
                        }
                    }
                }
                // selectPostion is passed along so the caller can hand it back to show the next
                // time.
                if (mListener != null) {
                    mListener.onScreenAge(startAge, endAge, text, selectPostion);
                }
                dismiss();
                break;
            case R.id.tv_reset:
                editEndAge.setText("");
                editStartAge.setText("");
                // Reset drops the preset and clears both fields, but it neither notifies the
                // listener nor closes the window.
                selectPostion = -1;
                adapter.notifyDataSetChanged();
                break;
            case R.id.view:
                dismiss();
                break;
        }
    }

    private void initView() {
        editStartAge.setOnFocusChangeListener(this);
        editEndAge.setOnFocusChangeListener(this);
        rvAge.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_workyear) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_value, item);
                // The highlight and the tick are recomputed from selectPostion on every bind,
                // which is why each change to that index is followed by notifyDataSetChanged.
                helper.getView(R.id.tv_value).setSelected(selectPostion == helper.getAdapterPosition());
                helper.setGone(R.id.iv_dui, selectPostion == helper.getAdapterPosition());
            }
        };
        adapter.bindToRecyclerView(rvAge);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a preset clears the typed bounds, so complete reads only the preset.
                selectPostion = position;
                adapter.notifyDataSetChanged();
                editEndAge.setText("");
                editStartAge.setText("");
            }
        });

        adapter.setNewData(Arrays.asList(ages));
    }

    public void setOnScreenAgeListener(OnScreenAgeListener listener) {
        this.mListener = listener;
    }

    /**
     * Focusing either field cancels any preset, so the typed values take over.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            selectPostion = -1;
            adapter.notifyDataSetChanged();
        }
    }

    public interface OnScreenAgeListener {
        void onScreenAge(Integer startAge, Integer endAge, String text, int postion);
    }

    /**
     * A postion of 0 or more restores that preset and leaves the fields as they are. A negative
     * postion restores the typed bounds instead, writing empty text for a null bound.
     */
    public void show(View anyWhereView, View targetView, Integer startAge, Integer endAge, int postion) {
        selectPostion = postion;
        if (postion < 0) {
            if (startAge != null) {
                editStartAge.setText(String.valueOf(startAge));
            } else {
                editStartAge.setText("");
            }
            if (endAge != null) {
                editEndAge.setText(String.valueOf(endAge));
            } else {
                editEndAge.setText("");
            }
        }
        adapter.notifyDataSetChanged();
        showAsDropDown(anyWhereView, targetView);
    }
}
