/*
 * Shows one project's list of sanction records for the type given in the arguments, and reloads it
 * when that type is edited elsewhere. onActivityCreated reads the arguments, sets up the
 * RecyclerView and an adapter whose empty view depends on the type, then calls getList. Each
 * response replaces the adapter data, and a "rewardPunishAdd" entry in the response perms makes
 * the host SanctionListActivity show its right button. Tapping a row opens SanctionActivity for
 * that record, and a matching EditSanctionEvent refetches the list on the main thread.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ScanctionListAdapter;
import com.calmerel.timchat.event.EditSanctionEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.RewardPunishListBean;
import com.calmerel.timchat.ui.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SanctionListFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_sanction)
    RecyclerView rvSanction;
    /**
     * Argument keys the creator must fill; the "parentId" key is read as a literal string in
     * onActivityCreated.
     */
    public static final String TYPE = "type";
    public static final String PROJECT_ID = "projectId";
    ScanctionListAdapter mAdapter;
    /**
     * The default is replaced in onActivityCreated by the argument, which becomes null if the key
     * is absent; null then fails the "reward" check and gets the punish empty view.
     */
    public String type = "reward";
    public String mProject;
    public String parentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sanction_list, container, false);
        // Kept so onDestroyView can release the bound RecyclerView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be set before the fragment is attached; without them getArguments()
        // returns null and this call throws.
        type = getArguments().getString(TYPE);
        mProject = getArguments().getString(PROJECT_ID);
        parentId = getArguments().getString("parentId");
        rvSanction.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ScanctionListAdapter(type);
        // Binding first gives setEmptyView(int) a parent to inflate the layout into, so this comes
        // before the empty-view calls.
        mAdapter.bindToRecyclerView(rvSanction);
        if ("reward".equals(type)) {
            mAdapter.setEmptyView(R.layout.reward_no_layout);
        } else {
            mAdapter.setEmptyView(R.layout.punish_no_layout);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so the id sent is that of the
                // row as it is shown now.
                SanctionActivity.toSanctionActivity(mAdapter.getItem(position).getId(), mProject, type, getActivity());
            }
        });

        getList();
    }

    private void getList() {
        RequestManager.rewardPunishList(mProject, type, TAG, new HttpResult<BaseModel<List<RewardPunishListBean>>>() {
            @Override
            public void onResponse(BaseModel<List<RewardPunishListBean>> response) {
                // A null response leaves the old list on screen.
                if (response != null) {
                    mAdapter.setNewData(response.getData());
                }
                // Only the presence of the key counts, not its value; the cast requires the host
                // activity to be a SanctionListActivity.
                if (response != null && response.getPerms().get("rewardPunishAdd") != null) {
                    ((SanctionListActivity)getActivity()).showRightButton();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the list keeps whatever it last showed.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EditSanctionEvent event) {
        // Edits of another type are ignored, so only the matching list is refetched.
        if (event.getType().equals(type)) {
            getList();
        }
    }
}
