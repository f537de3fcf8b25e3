/*
 * Hosts a tabbed pager of project performance pages for one company, built from the companyId and
 * operType in the launching intent. It keeps the header's add and edit buttons in step with
 * callbacks from the pages. Page index 1 is the only page where those buttons can appear, and only
 * when edit_permission is true; a page sets that permission through setIsEdit. The edit button
 * toggles the edit mode of the adapter's out fragment and relabels itself, and the add button is
 * hidden while that fragment is in edit mode.
 */
package com.calmerel.timchat.ui.performance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ProjectPerPagerAdapter;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.NoScrollViewPager;

public class ProjectPerActivityTwo extends BaseActivity implements ProjectPreFragment.OnChangerEditState, ProjectPreFragment.OnProssimssNotfit {


    @BindView(R.id.projectPer_back)
    ImageView projectPerBack;
    @BindView(R.id.projectPer_title)
    TextView projectPerTitle;
    @BindView(R.id.projectPer_add)
    TextView projectPerAdd;
    @BindView(R.id.projectPer_edit)
    TextView projectPerEdit;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.projectPer_tab)
    TabLayout projectPerTab;
    @BindView(R.id.projectPer_vp)
    NoScrollViewPager projectPerVp;
    private ProjectPerPagerAdapter adapter;

    //编辑权限
    private boolean edit_permission;
    /**
     * The last visibility constant passed to onEditShow. It is reapplied on every page change and
     * on every call to updataEditState.
     */
    private int edit_visible;

    /**
     * 默认进入自己的项目业绩
     */
    public static void toProjectPerActivityTwo(Activity activity) {

        // Opens the current user's own records: companyId is null and operType is true.
        toProjectPerActivityTwo(activity, null, true);
    }

    public static void toProjectPerActivityTwo(Activity activity, String companyId, boolean operType) {
        Intent intent = new Intent(activity, ProjectPerActivityTwo.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("operType", operType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_per);
        ButterKnife.bind(this);
        setView();
    }

    private void setView() {
        projectPerTab.setupWithViewPager(projectPerVp);
        adapter = new ProjectPerPagerAdapter(getSupportFragmentManager(),
                getIntent().getStringExtra("companyId"),
                getIntent().getBooleanExtra("operType", true));
        projectPerVp.setAdapter(adapter);
        projectPerVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // First reapplies the stored visibility, then sets the button state by page. Page
                // 0 hides both buttons, page 1 follows edit_permission, and other pages keep
                // whatever state they had.
                onEditShow(edit_visible);
                switch (position) {
                    case 0:
                        updataEditState(false);
                        break;
                    case 1:
                        updataEditState(edit_permission);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Registers this activity, through the adapter, as the receiver of both fragment callback
        // interfaces.
        adapter.setOnChangerEditState(this);
        adapter.setOnProssimssNotfit(this);
    }

    @OnClick({R.id.projectPer_back, R.id.projectPer_add, R.id.projectPer_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.projectPer_back:
                finish();
                break;
            case R.id.projectPer_edit:
                // Toggles the out fragment's edit mode first, so that onEditChanger reads the new
                // mode when it sets the label and button state.
                adapter.getOutFragment().setEdit(!adapter.getOutFragment().isEdit());
                onEditChanger(edit_permission);
                break;
            case R.id.projectPer_add:
                // The add screen gets the same companyId and operType this screen was launched
                // with.
                AddProjectPreActivity.toAddProjectPreActivity(this, getIntent().getStringExtra("companyId"), getIntent().getBooleanExtra("operType", true));
                break;
        }
    }


    @Override
    public void onEditChanger(boolean state) {
        // The label reads "done" while editing and "edit" otherwise. The state argument is
        // ignored: the buttons follow edit_permission, and only on page 1.
        projectPerEdit.setText(adapter.getOutFragment().isEdit() ? R.string.done : R.string.edit_text);
        updataEditState(edit_permission && projectPerVp.getCurrentItem() == 1);
    }

    @Override
    public void onEditShow(int visible) {
        edit_visible = visible;
        // The edit button takes the reported visibility only on page 1 and only with
        // edit_permission; in every other case it is GONE.
        if (projectPerVp.getCurrentItem() == 1)
            projectPerEdit.setVisibility(edit_permission ? visible : View.GONE);
        else projectPerEdit.setVisibility(View.GONE);
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        // The permission is stored even when page 1 is not showing, so a later switch to page 1
        // uses it.
        edit_permission = isEdit;
        if (projectPerVp.getCurrentItem() == 1)
            updataEditState(isEdit);
    }

    public void updataEditState(boolean isEdit) {
        // Add is visible only when isEdit is true and the out fragment is not in edit mode. For
        // example, isEdit true while editing hides add but shows edit.
        projectPerAdd.setVisibility((isEdit && !adapter.getOutFragment().isEdit()) ? View.VISIBLE : View.GONE);
        projectPerEdit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The edit visibility just set is then overridden by onEditShow. On page 1 with
        // permission, a stored edit_visible of GONE hides the edit button again.
        onEditShow(edit_visible);
    }

}
