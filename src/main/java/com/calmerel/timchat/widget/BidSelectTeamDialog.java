/*
 * Shows a list of company entries in a dialog and reports the one the user picks. Callers fill it
 * through the chained setters before the first show(), because onCreate runs on that first show
 * and binds mData, and rows read selectBean whenever they are drawn. A row tap stores that entry,
 * redraws the list and dismisses. dismiss() then hands selectBean to the listener, so every close,
 * including the back key, reports the current choice: the preset one, the tapped one, or null if
 * neither exists.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.PostDetailBean;

import java.util.List;

/***
 *
 * 竞价选择团队
 */
public class BidSelectTeamDialog extends Dialog {
    BaseQuickAdapter<PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean, BaseViewHolder> recyclerAdapter;
    RecyclerView taskView;
    /**
     * Current choice. Rows compare against it by id, so its id must be non-null whenever it is
     * set.
     */
    PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean selectBean;
    OnSelectTeamListener mListener;
    private List<PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean> mData;
    public BidSelectTeamDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    public BidSelectTeamDialog setData(List<PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean> mData) {
        this.mData = mData;
        return this;
    }

    public BidSelectTeamDialog setSelectBean(PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean selectBean) {
        this.selectBean = selectBean;
        return this;
    }

    public BidSelectTeamDialog setListener(OnSelectTeamListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.dialog_bid_select_team, null);
        setContentView(view);
        taskView = findViewById(R.id.recycler);
        taskView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerAdapter = new BaseQuickAdapter<PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean, BaseViewHolder>(R.layout.item_single_category_dict2) {
            @Override
            protected void convert(BaseViewHolder helper, PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean item) {
                TextView tvName = helper.getView(R.id.tv_name);
                tvName.setText(item.name);
                // With no choice set, the check mark and selected state of a row are not touched
                // at all.
                if (selectBean != null) {
                    // The check mark is visible only on the row whose id equals the chosen id and
                    // gone on every other row.
                    helper.setGone(R.id.iv_dui, selectBean.id.equals(item.id));
                    tvName.setSelected(selectBean.id.equals(item.id));
                }
            }
        };
        taskView.setAdapter(recyclerAdapter);
        recyclerAdapter.setNewData(mData);
        setCanceledOnTouchOutside(false);
        // Gives a transparent window background, full width and wrapped height. setAttributes is
        // called again so the edited params take effect.
        Window win = getWindow();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.getAttributes().width = (WindowManager.LayoutParams.MATCH_PARENT);
        win.setAttributes(win.getAttributes());
        recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Set before dismiss() so the listener receives the tapped entry, not the previous
                // choice.
                selectBean = mData.get(position);
                recyclerAdapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so taskView only exists after this call.
        super.show();
        // More than ten rows caps the list at 300dp and lets it scroll inside that height. Eleven
        // rows give 300dp, while ten rows keep the wrapped height.
        if (mData != null && mData.size() > 10) {
            taskView.getLayoutParams().height = DpUtils.dp2px(getContext(), 300.0F);
        }
    }

    @Override
    public void dismiss() {
        // Runs on every close, whether from a tap or a cancel.
        if (mListener != null) {
            mListener.onSelectTeam(selectBean);
        }
        super.dismiss();
    }

    public interface OnSelectTeamListener {
        void onSelectTeam(PostDetailBean.ReplyGroupBean.ReplyCompanyDetailBean selectBean);
    }
}
