/*
 * Builds each pager fragment on first request from the supplied factory, caches it by position,
 * and binds itself to the given ViewPager when constructed.
 */
package com.calmerel.timchat.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

class FragmentBaseViewPagerAdapter<T : Fragment>(
    viewPager: ViewPager, fm: FragmentManager,
    val qFragment: (position: Int) -> T, val qCount: () -> Int,
    val qTitle: (position: Int) -> String = { "" })
    : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): T {
        // The factory runs once per position; later requests return the cached fragment.
        if (fragments[position] == null) fragments[position] = qFragment(position)
        return fragments[position]!!
    }

    override fun getCount(): Int = qCount()

    override fun getPageTitle(position: Int): CharSequence? {
        return qTitle(position)

    }

    var fragments = hashMapOf<Int, T>()

    init {
        // The map is declared above this block, so it exists before the pager can ask for items.
        viewPager.adapter = this
    }
}
