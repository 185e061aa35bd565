package com.calnotra.jibuplanb.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages over the given fragments, one page each, in list order.
 */
class MainPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * The list element itself is handed back, so position must stay below fragments.size, which
     * getItemCount reports.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
