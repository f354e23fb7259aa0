/*
 * Pager adapter with two fixed pages, dog first and cat second; it chooses each page's fragment
 * and its localized title by position.
 */
package com.zalrino.dogtranslate.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.ui.cat.CatFragment
import com.zalrino.dogtranslate.ui.dog.DogFragment

class ViewPageAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    /**
     * Every position outside 0 and 1 falls back to a new dog page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DogFragment.newInstance()
            1 -> CatFragment.newInstance()
            else -> DogFragment.newInstance()
        }
    }

    /**
     * Titles come from string resources, and positions outside the two pages get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence =
        when (position) {
            0 -> context.resources.getString(R.string.dog)
            1 -> context.resources.getString(R.string.cat)
            else -> ""
        }

    /**
     * Must stay equal to the number of cases that getItem and getPageTitle handle.
     */
    override fun getCount(): Int {
        return 2
    }

}
