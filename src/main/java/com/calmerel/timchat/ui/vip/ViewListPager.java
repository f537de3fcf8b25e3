/*
 * Pages through a fixed list of ready-made views. setData installs an adapter that adds the view
 * for a position to the pager when it is needed and removes it when the pager drops it. The view
 * itself serves as the page key.
 */
package com.calmerel.timchat.ui.vip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * A ViewPager whose pages are ready-made views, one page per view in the given order.
 */
public class ViewListPager extends ViewPager {

    /**
     * The two-argument constructor is the one layout inflation calls.
     */
    public ViewListPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(final List<View> views) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reads the list live, so the count follows the caller's list.
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each view is added as is, so it must not already have another parent; Android
                // throws if it does.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
