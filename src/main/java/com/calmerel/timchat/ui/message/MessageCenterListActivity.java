/*
 * Shows one or more message-list pages in a tab pager under a given title, one page per
 * MessageIndex passed in the intent. onCreate builds the pager and gives each tab a custom view
 * whose label copies the tab's text, with the first label marked selected. When there is more than
 * one index, the tab row is shown and a to-do count request fills the badges on the first three
 * tabs. The same request runs again for each MessageProcessFinishEvent delivered on the main
 * thread. With a single index, the tab row is hidden and no count request is made.
 */
package com.calmerel.timchat.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.MessageCenterListPagerAdapter;
import com.calmerel.timchat.event.MessageProcessFinishEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.MessageCenterWillDo;
import com.calmerel.timchat.model.MessageIndex;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.NoScrollViewPager;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageCenterListActivity extends BaseActivity {

    private TitleBar titleBar;
    private TabLayout tabLayout;
    private NoScrollViewPager messageViewpager;

    /**
     * These keys are shared by toMessageCenterActivity, which writes the extras, and onCreate,
     * which reads them.
     */
    public static String TITLE_KEY = "title";
    public static String INDEX_KEY = "index";

    private List<MessageIndex> indexs = new ArrayList<>();

    public static void toMessageCenterActivity(String title, List<MessageIndex> indexs, Context mContext) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type, and MessageIndex must be Parcelable.
        mContext.startActivity(new Intent(mContext, MessageCenterListActivity.class)
                .putExtra(TITLE_KEY, title)
                .putParcelableArrayListExtra(INDEX_KEY, new ArrayList<>(indexs)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center_list);

        // The view fields are null until initView runs, so it must come before the title and tab
        // setup.
        initView();

        titleBar.setTitle(getIntent().getStringExtra(TITLE_KEY));
        // The received indexes are appended to indexs, which starts empty.
        indexs.addAll(getIntent().getParcelableArrayListExtra(INDEX_KEY));

        // The visibility is set on the tab layout's parent container, so any chrome around the
        // tabs is hidden along with them.
        if (indexs.size() > 1){
            ((ViewGroup) tabLayout.getParent()).setVisibility(View.VISIBLE);
        }else {
            ((ViewGroup) tabLayout.getParent()).setVisibility(View.GONE);
        }

        messageViewpager.setAdapter(new MessageCenterListPagerAdapter(getSupportFragmentManager(), indexs));
        tabLayout.setupWithViewPager(messageViewpager);
        // Setting the offscreen limit to the page count keeps every page alive while switching
        // tabs; with 3 pages the limit is 3.
        messageViewpager.setOffscreenPageLimit(messageViewpager.getAdapter().getCount());

        for (int i=0;i<messageViewpager.getAdapter().getCount();i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // The custom view replaces the default tab view, so the label text is copied from
            // tab.getText(), which setupWithViewPager filled from the adapter.
            tab.setCustomView(R.layout.message_center_tab);
            if (i == 0){
                tab.getCustomView().findViewById(R.id.tab_text).setSelected(true);
            }
            ((TextView)tab.getCustomView().findViewById(R.id.tab_text)).setText(tab.getText());
        }
        getWilldo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageProcessFinish(MessageProcessFinishEvent event){//监听处理结果
        getWilldo();
    }

    private void getWilldo() {
        if (indexs.size() > 1) {//只有多个标签时才刷新待办数量
            RequestManager.projectMessageWilldo(TAG, new HttpResult<BaseModel<MessageCenterWillDo>>() {
                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showShort(msg);
                }

                @Override
                public void onResponse(BaseModel<MessageCenterWillDo> response) {
                    // The map keys "all", "companyInvite" and "projectCheck" fill tabs 0, 1 and 2,
                    // in that order.
                    setTabCount((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_count), response.getData().getWillDoMessageNumMap().get("all"));
                    setTabCount((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_count), response.getData().getWillDoMessageNumMap().get("companyInvite"));
                    setTabCount((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tab_count), response.getData().getWillDoMessageNumMap().get("projectCheck"));
                }
            });
        }
    }

    /**
     * Shows the count as text, capped at "99+": 150 shows "99+", 5 shows "5", and 0 or less makes
     * the badge INVISIBLE so it still keeps its space in the tab.
     */
    private void setTabCount(TextView textView, int count) {
        if (count > 0) {
            textView.setText(count > 99 ? "99+" : String.valueOf(count));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        messageViewpager = (NoScrollViewPager) findViewById(R.id.messageViewpager);
    }
}
