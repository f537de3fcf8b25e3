/*
 * Shows punishment and reward lists as two tabbed SanctionListFragment pages in a ViewPager. It
 * reads projectId, parentId and noTeam from the intent, and each fragment gets the same project
 * and parent ids plus its own type. The title bar's right button opens EditSanctionActivity for
 * the current tab's type unless noTeam is set. Fragments can reveal that button through
 * showRightButton.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;

public class SanctionListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_sanction)
    ViewPager vpSanction;
    /**
     * Index 0 is punishment and index 1 is reward. titles and the type choice in initListener
     * depend on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[]{"处罚", "奖励"};
    private String mProjectId;
    /**
     * Key "projectId", used both for the intent extra and for the fragment arguments.
     */
    private static final String PROJECT_ID = "projectId";
    private static final String PARENT_ID = "parentId";
    private String parentId;
    private boolean noTeam;

    public static void toSanctionListActivity(String projectId, String parentId, boolean noTeam, Activity activity) {
        Intent intent = new Intent(activity, SanctionListActivity.class);
        intent.putExtra("noTeam", noTeam);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(PARENT_ID, parentId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanction_list);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getStringExtra(PROJECT_ID) != null) {
            mProjectId = getIntent().getStringExtra(PROJECT_ID);
        }
        parentId = getIntent().getStringExtra(PARENT_ID);
        noTeam = getIntent().getBooleanExtra("noTeam", false);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Both fragments get identical arguments except "type".
        SanctionListFragment sanctionListFragment = new SanctionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PROJECT_ID, mProjectId);
        bundle.putString("type", "punish");
        bundle.putString(PARENT_ID, parentId);
        sanctionListFragment.setArguments(bundle);
        SanctionListFragment rewardFragment = new SanctionListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString(PROJECT_ID, mProjectId);
        bundle1.putString("type", "reward");
        bundle1.putString(PARENT_ID, parentId);
        rewardFragment.setArguments(bundle1);
        fragments.add(sanctionListFragment);
        fragments.add(rewardFragment);
        // Tabs take their text from getPageTitle once the adapter is set on the pager.
        tabLayout.setupWithViewPager(vpSanction);
        FmPageAdapter adapter = new FmPageAdapter(getSupportFragmentManager());
        vpSanction.setAdapter(adapter);
    }

    private void initData() {
    }

    private void initListener() {
        titleBar.setLeftOnClick(v -> finish());
        titleBar.setRightOnClick(v -> {
            // Without an assigned team, creating a record is refused with a toast.
            if (noTeam) {
                ToastUtils.showShort("未指派施工队伍，无法进行奖罚。");
                return;
            }
            // Maps the current tab index to the record type, using the same order as fragments.
            String type = vpSanction.getCurrentItem() == 0 ? "punish" : "reward";
            EditSanctionActivity.toEditSanctionActivity(type, mProjectId, parentId, this);
        });
    }

    /**
     * The only code here that makes the right button visible.
     */
    public void showRightButton() {
        titleBar.setRightShow(true);
    }

    /**
     * Inner class so it can read fragments and titles directly. It returns the prebuilt fragments
     * by index.
     */
    class FmPageAdapter extends FragmentPagerAdapter {


        public FmPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
