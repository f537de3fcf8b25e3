/*
 * Builds and sends a message left on a bid post. toLeaveMsgActivity packs the reply group, an
 * entry mode and the post into the Intent, and initData reads them back into intentMsgBean, the
 * request body. In FROM_MSG mode the recipient company is fixed. In FROM_BOTTOM mode the user
 * picks one of their own companies through RecyclerDialog, whose click listener updates the same
 * bean. save() adds the typed text and calls RequestManager.publishReply; on success it posts
 * LeaveMsgSuccessEvent and closes, with finish() playing the bottom-out animation.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.LeaveMsgSuccessEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.IntentMsgBean;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.RecyclerDialog;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MsgLeaveActivity extends BaseActivity {

    private TitleBar titleBar;
    private TextView tvDesc;
    private TextView tvSelect;
    private EditText etMsgContent;

    /**
     * Values for the fromWhere extra. initData branches on them and onItemClick acts only on
     * FROM_BOTTOM; any other value, including the -1 default, leaves the company in intentMsgBean
     * unset.
     */
    public static final int FROM_MSG = 17;
    public static final int FROM_BOTTOM = 18;

    private RecyclerDialog taskDialog;
    /**
     * Dialog entries for the multi-company case; onItemClick rewrites their check and default
     * flags in place and passes the same list back to the dialog.
     */
    List<RecyclerDialog.SomeBean> lists;
    /**
     * Request body, filled by initData, changed by onItemClick and given its message in save just
     * before sending.
     */
    private IntentMsgBean intentMsgBean;
    /**
     * Reply group passed by the caller; FROM_MSG mode reads its groupId and reply company.
     */
    private PostDetailBean.ReplyGroupBean position;
    private PostDetailBean postDetailBean;
    private int fromWhere;

    /*
    * 定义公共方法，启动该页面
    * */
    public static void toLeaveMsgActivity(Activity from, PostDetailBean.ReplyGroupBean position,
                                          int fromWhere, PostDetailBean postDetailBean) {

        // These extra keys must match the ones initData reads back.
        Intent intent = new Intent(from, MsgLeaveActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("yuese", postDetailBean);
        from.startActivity(intent);

        // Enter animation that pairs with the exit animation in the finish() override.
        from.overridePendingTransition(R.anim.activity_bottom_in, R.anim.no_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_msg);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvSelect = (TextView) findViewById(R.id.tv_select);
        titleBar = findViewById(R.id.title_bar);
        etMsgContent = (EditText) findViewById(R.id.et_msg_content);

        // Created before initData, which may fill the dialog and show it at once.
        taskDialog = new RecyclerDialog(this);

        initData();
        initListener();
    }

    private void initData() {
        intentMsgBean = new IntentMsgBean();
        position = (PostDetailBean.ReplyGroupBean) getIntent().getSerializableExtra("position");
        fromWhere = getIntent().getIntExtra("fromWhere", -1);
        postDetailBean = (PostDetailBean) getIntent().getSerializableExtra("yuese");

        // Replying within a message thread: the recipient is fixed, so the selector is disabled.
        if (fromWhere == FROM_MSG) {
            tvSelect.setEnabled(false);
            // The post's publisher replies to the thread's reply company; anyone else sends to the
            // post's duty department.
            if (postDetailBean.isIsPublishUser()) {
                intentMsgBean.setCompanyId(postDetailBean.getProjectBidDetail().getDutyDepartment());
                tvSelect.setText(postDetailBean.getProjectBidDetail().getDutyDepartmentName());
            } else {
                intentMsgBean.setCompanyId(position.getReplyCompanyDetail().getCompanyId());
                // A "worker" reply shows the user name and a "company" reply shows the company
                // name; any other type leaves the selector text unchanged.
                if (TextUtils.equals(position.getReplyCompanyDetail().getReplyCompanyType(), "worker")) {
                    tvSelect.setText(position.getReplyCompanyDetail().getReplyUserName());
                } else if (TextUtils.equals(position.getReplyCompanyDetail().getReplyCompanyType(), "company")) {
                    tvSelect.setText(position.getReplyCompanyDetail().getCompanyName());
                }
            }
            // The message starts empty and is only filled in save once the user has typed text.
            intentMsgBean.setMessage("");
            intentMsgBean.setGroupId(position.getGroupId());
            intentMsgBean.setProjectBid(postDetailBean.getProjectBidDetail().getId());
            intentMsgBean.setProjectId(postDetailBean.getProjectBidDetail().getProjectId());
        } else if (fromWhere == FROM_BOTTOM && postDetailBean != null && postDetailBean.getUserCompanyList() != null) {
            tvSelect.setEnabled(true);

            // With one company there is nothing to choose, so it is preselected and the selector
            // is disabled below. The group id is set to null because this starts a new
            // conversation rather than one inside a reply group.
            if (postDetailBean.getUserCompanyList().size() == 1) {
                List<RecyclerDialog.SomeBean> lists = new ArrayList<>();
                RecyclerDialog.SomeBean someBean = new RecyclerDialog.SomeBean();
                someBean.setCompanyId(postDetailBean.getUserCompanyList().get(0).getCompanyId());
                if (TextUtils.equals(postDetailBean.getUserCompanyList().get(0).getReplyCompanyType(), "worker")) {
                    someBean.setCompanyName(postDetailBean.getUserCompanyList().get(0).getReplyUserName());
                } else if (TextUtils.equals(postDetailBean.getUserCompanyList().get(0).getReplyCompanyType(), "company")) {
                    someBean.setCompanyName(postDetailBean.getUserCompanyList().get(0).getCompanyName());
                }

                someBean.setCheck(true);
                someBean.setDefault(true);
                lists.add(someBean);
                taskDialog.setmPath(lists);
                tvSelect.setEnabled(false);
                if (TextUtils.equals(postDetailBean.getUserCompanyList().get(0).getReplyCompanyType(), "worker")) {
                    tvSelect.setText(postDetailBean.getUserCompanyList().get(0).getReplyUserName());
                } else if (TextUtils.equals(postDetailBean.getUserCompanyList().get(0).getReplyCompanyType(), "company")) {
                    tvSelect.setText(postDetailBean.getUserCompanyList().get(0).getCompanyName());
                }
                intentMsgBean.setCompanyId(postDetailBean.getUserCompanyList().get(0).getCompanyId());
                intentMsgBean.setProjectBid(postDetailBean.getProjectBidDetail().getId());
                intentMsgBean.setProjectId(postDetailBean.getProjectBidDetail().getProjectId());
                intentMsgBean.setGroupId(null);
                intentMsgBean.setMessage("");

            } else if (postDetailBean.getUserCompanyList().size() > 1) {
                lists = new ArrayList<>();
                for (int i = 0; i < postDetailBean.getUserCompanyList().size(); i++) {
                    RecyclerDialog.SomeBean someBean = new RecyclerDialog.SomeBean();
                    someBean.setCompanyId(postDetailBean.getUserCompanyList().get(i).getCompanyId());
                    if (TextUtils.equals(postDetailBean.getUserCompanyList().get(i).getReplyCompanyType(), "worker")) {
                        someBean.setCompanyName(postDetailBean.getUserCompanyList().get(i).getReplyUserName());
                    } else if (TextUtils.equals(postDetailBean.getUserCompanyList().get(i).getReplyCompanyType(), "company")) {
                        someBean.setCompanyName(postDetailBean.getUserCompanyList().get(i).getCompanyName());
                    }
                    someBean.setCheck(postDetailBean.getUserCompanyList().get(i).isDefault());
                    someBean.setDefault(postDetailBean.getUserCompanyList().get(i).isDefault());

                    // If more than one entry is default, the last one wins. For example, with [A
                    // default, B default], the selector and the bean end with B.
                    if (someBean.isDefault()) {
                        /** 底部联系TA 初始化的时候数据*/
                        tvSelect.setText(someBean.getCompanyName());
                        intentMsgBean.setCompanyName(someBean.getCompanyName());
                        intentMsgBean.setCompanyId(someBean.getCompanyId());
                    }
                    lists.add(someBean);
                }

                // When getSelectedCompanyId is empty, the first entry is checked and used as the
                // sender.
                if (TextUtils.isEmpty(intentMsgBean.getSelectedCompanyId())) {
                    lists.get(0).setCheck(true);
                    tvSelect.setText(lists.get(0).getCompanyName());
                    intentMsgBean.setCompanyName(lists.get(0).getCompanyName());
                    intentMsgBean.setCompanyId(lists.get(0).getCompanyId());
                }
                intentMsgBean.setProjectBid(postDetailBean.getProjectBidDetail().getId());
                intentMsgBean.setProjectId(postDetailBean.getProjectBidDetail().getProjectId());
                // The dialog opens right away so the user sees which company they will speak as.
                taskDialog.setmPath(lists);
                taskDialog.show();
            }
        }
    }

    private void initListener() {

        taskDialog.setDialogClickListener(new RecyclerDialog.DialogClickListener() {
            @Override
            public void onItemClick(int position) {
                // Single selection: the tapped index becomes checked and default, and every other
                // entry is cleared. Here position is the row index, which hides the activity's
                // reply-group field.
                if (fromWhere == FROM_BOTTOM) {
                    if (lists != null && lists.size() > 0) {
                        for (int i = 0; i < lists.size(); i++) {
                            RecyclerDialog.SomeBean bean = lists.get(i);
                            if (position == i) {
                                tvSelect.setText(bean.getCompanyName());
                                intentMsgBean.setCompanyId(bean.getCompanyId());
                                intentMsgBean.setCompanyName(bean.getCompanyName());
                                bean.setCheck(true);
                                bean.setDefault(true);
                            } else {
                                bean.setCheck(false);
                                bean.setDefault(false);
                            }
                        }
                    }
                    taskDialog.setmPath(lists);
                    taskDialog.dismiss();

                }
            }
        });

        // This reopens the company dialog. The click has no effect in the cases above where the
        // selector is disabled.
        tvSelect.setOnClickListener(v -> {
            taskDialog.show();
        });

        titleBar.setRightClick(v -> {

            save();
        });

        titleBar.setLeftClick(v -> {
            finish();
        });
        etMsgContent.addTextChangedListener(new MyTextWatcher());
    }


    private void save() {

        // An empty message is rejected with a toast before any request is made.
        if (TextUtils.isEmpty(etMsgContent.getText().toString())) {
            ToastUtils.showShort("请输入留言内容");
            return;
        }
        showLoading();
        intentMsgBean.setMessage(etMsgContent.getText().toString());

        // TAG is passed with the request, and both callbacks hide the loading indicator.
        RequestManager.publishReply(intentMsgBean, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showLong(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showLong("留言成功");
                // Notifies other screens that a message was posted before this page closes.
                EventBus.getDefault().post(new LeaveMsgSuccessEvent());
                MsgLeaveActivity.this.finish();
            }
        });
    }


    class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int num = s.length();
            // Remaining count against a 150-character figure; typing 20 characters shows
            // "还可以输入130字".
            num = 150 - num;
            tvDesc.setText("还可以输入" + num + "字");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Exit animation that pairs with the bottom-in animation in toLeaveMsgActivity. The
        // title-bar back button and a successful save both go through this override.
        overridePendingTransition(0, R.anim.activity_bottom_out);
    }
}
