/*
 * Shows a titled-free dialog that lists SomeBean entries in a RecyclerView. The list can be given
 * before or after the dialog is created: setmPath stores it, and it reaches the adapter in
 * initView or right away if the adapter exists. An item tap reports only its position to the
 * DialogClickListener. show caps the list at 300dp when there are more than ten entries and
 * otherwise puts back the height the layout first had.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;

import java.util.List;
import java.util.Objects;

public class RecyclerDialog extends Dialog {

  RecyclerView taskView;

  /**
   * Held so that a list set before onCreate can be handed to the adapter once it is built.
   */
  private List<SomeBean> mPath;
  private RecyclerAdapter recyclerAdapter;
  private DialogClickListener dialogClickListener;
  /**
   * The layout's original list height, captured on the first show so later shows can restore it.
   */
  private Integer listHeight;


  public RecyclerDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  private void initView() {


    View view = View.inflate(getContext(), R.layout.dialog_recycler, null);
    setContentView(view);
    taskView = findViewById(R.id.recycler);
    taskView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerAdapter = new RecyclerAdapter();
    taskView.setAdapter(recyclerAdapter);
    // mPath may still be null here if setmPath was never called.
    recyclerAdapter.setNewData(mPath);

    findViewById(R.id.image_task_close)
        .setOnClickListener(v -> dismiss());


    setCanceledOnTouchOutside(false);
    Window win = getWindow();
    win.setBackgroundDrawableResource(android.R.color.transparent);
    WindowManager.LayoutParams lp =
        Objects.requireNonNull(win).getAttributes();
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    win.setAttributes(lp);

    initListener();
  }

  private void initListener() {
    recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dialogClickListener != null) {
          dialogClickListener.onItemClick(position);
        }
      }
    });
  }

  /**
   * Before creation the adapter is null, so the list is only stored here and loaded in initView.
   */
  public void setmPath(List<SomeBean> lists) {
    mPath = lists;
    if (recyclerAdapter != null) {
      recyclerAdapter.setNewData(lists);
    }
  }

  /**
   * super.show() runs onCreate on the first show, so taskView exists before its layout params are
   * read.
   */
  @Override
  public void show() {
    super.show();
    ViewGroup.LayoutParams layoutParams = taskView.getLayoutParams();
    if (listHeight == null) {
      listHeight = layoutParams.height;
    }
    // Cap the list height when there are many entries
    if (mPath != null && mPath.size() > 10) {
      layoutParams.height = DpUtils.dp2px(getContext(), 300);
    } else {
      layoutParams.height = listHeight;
    }
    taskView.setLayoutParams(layoutParams);
  }

  /**
   * Returns null until the dialog has been created.
   */
  public RecyclerAdapter getAdapter() {
    return recyclerAdapter;
  }

  public void setDialogClickListener(DialogClickListener dialogClickListener) {
    this.dialogClickListener = dialogClickListener;
  }

  class RecyclerAdapter extends BaseQuickAdapter<SomeBean, BaseViewHolder> {

    public RecyclerAdapter() {
      super(R.layout.item_select_list);
    }

    /**
     * The name is blue for the default entry and gray otherwise. The icon shows whether the entry
     * is checked.
     */
    @Override
    protected void convert(BaseViewHolder helper, SomeBean item) {
      helper.setText(R.id.tv_head, item.companyName);
      if (item.isDefault) {
        helper.setTextColor(R.id.tv_head, RecyclerDialog.this.getContext().getResources().getColor(R.color.blue_status40));
      } else {
        helper.setTextColor(R.id.tv_head, RecyclerDialog.this.getContext().getResources().getColor(R.color.colorGray5));
      }

      if (item.isCheck) {
        helper.setImageResource(R.id.iv_select, R.drawable.selected_icon);
      } else {
        helper.setImageResource(R.id.iv_select, R.drawable.default_icon);
      }
    }
  }

  public interface DialogClickListener {
    void onItemClick(int position);
  }

  /**
   * One row of the list: a company name and id plus the default and checked flags that the adapter
   * reads directly.
   */
  public static class SomeBean {
    private String companyName;
    private String companyId;
    private boolean isCheck;
    private int position;

    private boolean isDefault;

    public String getCompanyName() {
      return companyName;
    }

    public void setCompanyName(String companyName) {
      this.companyName = companyName;
    }

    public String getCompanyId() {
      return companyId;
    }

    public void setCompanyId(String companyId) {
      this.companyId = companyId;
    }

    public boolean isCheck() {
      return isCheck;
    }

    public void setCheck(boolean check) {
      isCheck = check;
    }

    public boolean isDefault() {
      return isDefault;
    }

    public void setDefault(boolean aDefault) {
      isDefault = aDefault;
    }
  }
}
