/*
 * Hosts two TalkWithBossFragment pages for one company, switched by swiping or by tapping two tab
 * labels. It also has a back button and a next button that opens TaskBidActivity for the same
 * company. onCreate reads companyId and the starting index, initView builds the pager, and then
 * initListener attaches the page listener before jumping to index, so a jump to page 1 restyles
 * the tabs. Each onResume asks the server for the count of new replies and shows the red dot only
 * when that count is above zero.
 */
package com.calmerel.timchat.ui.work.bid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.MyFragmentAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TalkWithBossActivity extends BaseActivity {

    private TextView tvAll, tvReceive;
    private ViewPager mViewPager;
    /**
     * vRedPoint is the new-reply indicator that getNewReplyCount shows or hides.
     */
    private View vRedPoint, tvBack, tvNext;

    private String companyId;
    /**
     * Starting page from the intent, 0 when the extra is absent.
     */
    private int index;

    /**
     * Passes the company id and the starting page that onCreate reads back.
     */
    public static void toTalkWithBossActivity(String companyId, int index, Activity activity) {
        Intent intent = new Intent(activity, TalkWithBossActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_with_boss);
        companyId = getIntent().getStringExtra("companyId");
        index = getIntent().getIntExtra("index", 0);
        initView();
        initListener();
    }


    public void initView() {
        tvBack = findViewById(R.id.tv_back);
        tvNext = findViewById(R.id.tv_next);
        mViewPager = findViewById(R.id.mViewPager);
        tvAll = findViewById(R.id.tv_all);
        tvReceive = findViewById(R.id.tv_received);
        vRedPoint = findViewById(R.id.v_red_point);
        // The pager's adapter must exist before initListener, which reads getAdapter().getCount().
        initViewPager();
    }

    public void initListener() {

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights the left tab and page 1 the right one, by swapping text
                // colours and left/right backgrounds; other positions change nothing.
                switch (position) {
                    case 0:
                        tvAll.setTextColor(getResources().getColor(R.color.title_bg));
                        tvAll.setBackgroundResource(R.drawable.sha_com_left_bg2);
                        tvReceive.setTextColor(getResources().getColor(R.color.white));
                        tvReceive.setBackgroundResource(R.drawable.sha_com_right_bg);
                        break;
                    case 1:
                        tvAll.setTextColor(getResources().getColor(R.color.white));
                        tvAll.setBackgroundResource(R.drawable.sha_com_left_bg);
                        tvReceive.setTextColor(getResources().getColor(R.color.title_bg));
                        tvReceive.setBackgroundResource(R.drawable.sha_com_right_bg2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Ignores an index past the page count: with two pages, an index of 5 leaves the pager on
        // page 0.
        if (index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }

        tvBack.setOnClickListener(v -> finish());
        // Opens the bid task screen for the same company.
        tvNext.setOnClickListener(v -> TaskBidActivity.toTaskBidActivity((Activity) context, companyId));
        tvAll.setOnClickListener(v -> mViewPager.setCurrentItem(0));
        tvReceive.setOnClickListener(v -> mViewPager.setCurrentItem(1));
    }

    private void initViewPager() {
        // Both pages use the same fragment class and differ only by the "position" argument, 0 or
        // 1. Each page also gets companyId.
        List<Fragment> fragments = new ArrayList<>();
        TalkWithBossFragment invItemFragment1 = new TalkWithBossFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("position", 0);
        bundle1.putString("companyId", companyId);
        invItemFragment1.setArguments(bundle1);
        fragments.add(invItemFragment1);

        TalkWithBossFragment invItemFragment2 = new TalkWithBossFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("position", 1);
        bundle2.putString("companyId", companyId);
        invItemFragment2.setArguments(bundle2);
        fragments.add(invItemFragment2);


        // The list order sets the page order, so position 0 in the page listener is the first
        // fragment.
        mViewPager.setAdapter(new MyFragmentAdapter(fragments, getSupportFragmentManager()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the dot is refreshed after returning from another screen.
        getNewReplyCount();
    }

    private void getNewReplyCount() {
        RequestManager.newReplyCount(companyId, TAG, new HttpResult<BaseModel<Integer>>() {
            @Override
            public void onError(int errCode, String errMsg) {
                // the red point simply stays as it is
            }

            @Override
            public void onResponse(BaseModel<Integer> obj) {
                // Shows the dot when the count is positive and removes it from layout otherwise.
                vRedPoint.setVisibility(obj.getData() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
}
