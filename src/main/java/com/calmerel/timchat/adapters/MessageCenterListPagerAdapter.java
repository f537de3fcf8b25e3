/*
 * Gives a view pager one MessageCenterListFragment per MessageIndex, with the page count and
 * titles read from the same list. The list is kept by reference, so changes to it reach the pager
 * only after the pager is notified.
 */
package com.calmerel.timchat.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calmerel.timchat.model.MessageIndex;
import com.calmerel.timchat.ui.message.MessageCenterListFragment;

import java.util.List;

public class MessageCenterListPagerAdapter extends FragmentPagerAdapter {
    private final List<MessageIndex> indexs;

    public MessageCenterListPagerAdapter(FragmentManager fm, List<MessageIndex> indexs) {
        super(fm);
        this.indexs = indexs;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the pager needs a fragment for a position it has not created yet.
        return MessageCenterListFragment.Companion.newInstance(indexs.get(position));
    }

    @Override
    public int getCount() {
        return indexs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return indexs.get(position).getTitle();
    }
}
