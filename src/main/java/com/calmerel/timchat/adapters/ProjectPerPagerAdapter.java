/*
 * Supplies two ProjectPreFragment pages titled from tabNames. Each page receives the company id,
 * the operType flag and its page index as arguments. Only the second page gets the two callbacks
 * and is kept as outFragment. The setters must therefore run before the pager creates that page;
 * changing them later does not reach an existing fragment.
 */
package com.calmerel.timchat.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmerel.timchat.ui.performance.ProjectPreFragment;

public class ProjectPerPagerAdapter extends FragmentPagerAdapter {
    public String[] tabNames = {"平台内", "平台外"};
    private final boolean operType;
    private final String companyId;
    /**
     * Null until getItem(1) has run, so callers of getOutFragment must handle null.
     */
    private ProjectPreFragment outFragment = null;
    private ProjectPreFragment.OnChangerEditState changerEditState;
    private ProjectPreFragment.OnProssimssNotfit prossimssNotfit;

    public ProjectPerPagerAdapter(FragmentManager fm, String companyId, boolean operType) {
        super(fm);
        this.operType = operType;
        this.companyId = companyId;
    }

    @Override
    public Fragment getItem(int position) {
        ProjectPreFragment frag = new ProjectPreFragment();
        // Position 1 is the second tab; the first page is never given the callbacks.
        if (position == 1) {
            outFragment = frag;
            frag.setOnProssimssNotfit(prossimssNotfit);
            outFragment.setOnChangerEditState(changerEditState);
        }
        Bundle data = new Bundle();
        data.putBoolean("operType", operType);
        data.putInt("position",position);
        data.putString("companyId", companyId);
        frag.setArguments(data);
        return frag;
    }

    public ProjectPreFragment getOutFragment() {
        return outFragment;
    }

    @Override
    public int getCount() {
        // Must not exceed the length of tabNames, which getPageTitle indexes directly.
        return 2;
    }

    public void setOnChangerEditState(ProjectPreFragment.OnChangerEditState changerEditState) {
        this.changerEditState = changerEditState;
    }

    public void setOnProssimssNotfit(ProjectPreFragment.OnProssimssNotfit prossimssNotfit) {
        this.prossimssNotfit = prossimssNotfit;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabNames[position];
    }


}
