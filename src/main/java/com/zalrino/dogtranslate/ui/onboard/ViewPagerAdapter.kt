/*
 * Feeds a ViewPager2 from a list of fragments given at construction: the page count is the list
 * size, and each position returns the fragment stored there.
 */
package com.zalrino.dogtranslate.ui.onboard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
    list: ArrayList<Fragment>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {
    /**
     * This is the caller's list itself, not a copy.
     */
    private val fragmentList: ArrayList<Fragment> = list

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // The same instance is returned on every call; an out-of-range position throws.
        return fragmentList[position]
    }
}
