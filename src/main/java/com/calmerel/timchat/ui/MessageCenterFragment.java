/*
 * Shows a fixed list of message categories, each with its newest message, time and unread badge,
 * all drawn from one MessageCenter answer. getData requests that answer on resume, when the tab
 * becomes visible, on pull-to-refresh and after a MessageProcessFinishEvent. The response replaces
 * mCenter; the unread counts of all rows are then summed and posted as a MessageCountEvent, and
 * the list is redrawn. Rows read mCenter through a key: a null key means the to-do row, and any
 * other key looks up the per-category maps.
 */
package com.calmerel.timchat.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.MessageCountEvent;
import com.calmerel.timchat.event.MessageProcessFinishEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.MessageCenter;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.model.MessageIndex;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.ui.message.MessageCenterListActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message tab: one row per message category with its latest message and unread count. A row opens
 * the message center list on the category's indexes (see MessageCenterListFragment.indexs).
 */
public class MessageCenterFragment extends BaseFragment {

    @BindView(R.id.refresh)
    MySwipeRefreshLayout mRefresh;
    @BindView(R.id.rv_message)
    RecyclerView rvMessage;

    private Unbinder unbinder;
    /**
     * Starts as an empty object so rows drawn before the first response have something to read; a
     * response without data keeps the previous value.
     */
    private MessageCenter mCenter = new MessageCenter();

    /**
     * The to-do row keeps the tab order that MessageCenterListActivity counts by: all, invites, checks.
     */
    private final List<Entry> entries = Arrays.asList(
            new Entry("待办事项", null, new MessageIndex("全部", 0), new MessageIndex("邀请", 1), new MessageIndex("审核", 2)),
            new Entry("任务指派", "projectAssign", new MessageIndex("任务指派", 8)),
            new Entry("任务通知", "task", new MessageIndex("任务通知", 6)),
            new Entry("审核反馈", "projectCheckFeedback", new MessageIndex("审核反馈", 9)),
            new Entry("邀请反馈", "companyInviteFeedback", new MessageIndex("邀请反馈", 5)),
            new Entry("招聘通知", "recruitment", new MessageIndex("招聘通知", 3)),
            new Entry("招聘反馈", "recruitmentFeedback", new MessageIndex("招聘反馈", 7)),
            new Entry("英雄榜", "hero", new MessageIndex("英雄榜", 4)),
            new Entry("奖惩通知", "rewardPunish", new MessageIndex("奖惩通知", 10)),
            new Entry("合同通知", "statement", new MessageIndex("合同通知", 11)),
            new Entry("工资通知", "salary", new MessageIndex("工资通知", 13)),
            new Entry("系统通知", "system", new MessageIndex("系统通知", 12)));

    /**
     * A row shows the newest message's text, or the no-message string when there is none or its
     * text is empty. The time is blank when there is no message or its createTime is 0. The badge
     * is hidden at 0 and capped in its text, so 5 shows "5" and 150 shows "99+".
     */
    private final BaseQuickAdapter<Entry, BaseViewHolder> mAdapter = new BaseQuickAdapter<Entry, BaseViewHolder>(R.layout.item_message_center) {
        @Override
        protected void convert(BaseViewHolder helper, Entry item) {
            // A null key picks the to-do message; other keys look up the latest-message map, which
            // yields null for a category absent from the answer.
            MessageEntity latest = item.key == null ? mCenter.getWillDo() : mCenter.getLatestMessageMap().get(item.key);
            long count = unRead(item);
            helper.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_content, latest == null || latest.getContent().isEmpty() ? getString(R.string.message_none) : latest.getContent())
                    .setText(R.id.tv_time, latest == null || latest.getCreateTime() == 0 ? "" : TimeUtil.getMessageTimeString(latest.getCreateTime()))
                    .setText(R.id.tv_count, count > 99 ? "99+" : String.valueOf(count))
                    .setGone(R.id.tv_count, count > 0);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message_center, container, false);
        unbinder = ButterKnife.bind(this, view);
        rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter.bindToRecyclerView(rvMessage);
        // The adapter gets the entries list itself, which Arrays.asList made fixed-size, so rows
        // cannot be added or removed through the adapter.
        mAdapter.setNewData(entries);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Positions index entries directly because the adapter shows that same list with no
            // header rows.
            Entry entry = entries.get(position);
            MessageCenterListActivity.toMessageCenterActivity(entry.title, entry.indexs, getActivity());
        });
        mRefresh.setOnRefreshListener(this::getData);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments that are shown and hidden within the same activity get no onResume, so
        // switching back to this tab refreshes here instead.
        if (!hidden) {
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageProcessFinish(MessageProcessFinishEvent event) {
        getData();
    }

    /**
     * The to-do row uses the to-do number; other rows use the per-key unread map, where a missing
     * key counts as 0.
     */
    private long unRead(Entry entry) {
        if (entry.key == null) {
            return mCenter.getWillDoNum();
        }
        Long num = mCenter.getUnReadMessageNumMap().get(entry.key);
        return num == null ? 0 : num;
    }

    private void getData() {
        RequestManager.messageCenter(TAG, new HttpResult<BaseModel<MessageCenter>>() {
            @Override
            public void onError(int errorCode, String error) {
                // ButterKnife's unbind in onDestroyView sets bound views to null, so a null
                // mRefresh means the view is gone; the error toast still shows.
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<MessageCenter> response) {
                // A response arriving after the view is destroyed is dropped entirely, without
                // updating mCenter or posting a count.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.finishRefresh();
                if (response.getData() != null) {
                    mCenter = response.getData();
                }
                // The total sums every row; for example, a to-do count of 3 plus 2 unread task
                // notices gives 5, which is cast to int for MessageCountEvent.
                long total = 0;
                for (Entry entry : entries) {
                    total += unRead(entry);
                }
                EventBus.getDefault().post(new MessageCountEvent((int) total));
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One category row: the title to show and pass on, the key into the MessageCenter maps (null
     * for the to-do row), and the indexes handed to MessageCenterListActivity.
     */
    private static class Entry {
        final String title;
        final String key;
        final List<MessageIndex> indexs;

        Entry(String title, String key, MessageIndex... indexs) {
            this.title = title;
            this.key = key;
            this.indexs = Arrays.asList(indexs);
        }
    }
}
