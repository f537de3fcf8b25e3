/*
 * Pages through a given fragment list and can take an optional list of tab titles.
 */
package com.calmerel.timchat.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private List<String> titles;

    public MyFragmentAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    public MyFragmentAdapter(List<Fragment> fragmentList, List<String> titles, FragmentManager fm) {
        this(fragmentList, fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages, so getItem is never asked for a position in that
        // case.
        return fragmentList != null && !fragmentList.isEmpty() ? fragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If no titles were given, or the list is shorter than position, the title falls back to
        // the superclass, which returns null.
        if (this.titles != null && position < this.titles.size()) {
            return this.titles.get(position);
        }
        return super.getPageTitle(position);
    }
}
