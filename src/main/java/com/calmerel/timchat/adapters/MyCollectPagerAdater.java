/*
 * Pages through collect fragments, with tab titles kept in a map keyed by position that starts
 * with two titles. getCount uses the smaller of the title count and the fragment count, so three
 * fragments with the two default titles show only two pages.
 */
package com.calmerel.timchat.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmerel.timchat.ui.collect.MyCollectFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectPagerAdater extends FragmentPagerAdapter {
    private List<MyCollectFragment> fragments;
    private Map<Integer, String> names = new HashMap<>();

    public MyCollectPagerAdater(FragmentManager fm, List<MyCollectFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        names.put(0, "队伍");
        names.put(1, "工人");
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return Math.min(names.size(), fragments.size());
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return names.get(position);
    }

    /**
     * Replaces the title at key, or adds a new one. Adding key 2 when there are three fragments
     * raises getCount from 2 to 3. Nothing is redrawn here, so the tab strip shows the change only
     * after the caller refreshes it.
     */
    public void updataTabName(int key, String v) {
        names.put(key, v);
    }
}
