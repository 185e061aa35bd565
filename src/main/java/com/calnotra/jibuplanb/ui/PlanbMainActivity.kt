/*
 * Hosts four fragment pages in a pager under a tab bar, with swiping turned off so that only tab
 * taps change the page. The static starter puts three strings into the intent, and the lazily
 * built adapter reads them to create the last page. onCreated builds the pager first: the mediator
 * creates one tab per page, and each tab gets a custom icon-and-label view. The selection listener
 * is attached next and swaps icon and text color as tabs change. The three resource arrays are
 * read by tab position, so their order and length must match the fragment list.
 */
package com.calnotra.jibuplanb.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbMainActivityBinding
import com.calnotra.jibuplanb.ui.adapter.MainPagerAdapter
import com.calnotra.jibuplanb.ui.fragment.MeFragment
import com.calnotra.jibuplanb.ui.fragment.MemoFragment
import com.calnotra.jibuplanb.ui.fragment.PlanbBaseFragment
import com.calnotra.jibuplanb.ui.fragment.RecordFragment
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PlanbMainActivity : PlanbBaseActivity<PlanbMainActivityBinding, ViewModel>() {
    companion object {
        fun startPlanbMainActivity(
            activity: Activity,
            privacy: String?,
            right: String?,
            user: String?
        ) {
            // Builds an explicit intent carrying the three extras and launches it from the
            // caller's activity.
            Intent().apply {
                putExtra("privacy", privacy)
                putExtra("right", right)
                putExtra("user", user)
            }.setClass(activity, PlanbMainActivity::class.java).let { activity.startActivity(it) }
        }
    }

    /**
     * Holds one entry per page, in adapter order; a fifth fragment without a fifth entry here
     * would make getTabView throw an index error.
     */
    private val tabTitle by lazy {
        intArrayOf(
            R.string.tab11,
            R.string.tab21,
            R.string.tab31,
            R.string.tab41,
        )
    }
    private val tabIcon by lazy {
        intArrayOf(
            R.mipmap.tab1_unselect_icon1,
            R.mipmap.tab2_unselect_icon2,
            R.mipmap.tab3_unselect_icon3,
            R.mipmap.tab4_unselect_icon4
        )
    }

    private val tabIconSelect by lazy {
        intArrayOf(
            R.mipmap.tab1_select_icon1,
            R.mipmap.tab2_select_icon2,
            R.mipmap.tab3_select_icon3,
            R.mipmap.tab4_select_icon4
        )
    }

    /**
     * The fragments are created once, on first access in initViewPager. Each !! throws if its
     * extra is absent, for example when null was passed to startPlanbMainActivity or the activity
     * was started without these extras.
     */
    private val mainAdapter by lazy {
        MainPagerAdapter(
            this, listOf<PlanbBaseFragment<*, *>>(
                StepPlanbFragment(),
                RecordFragment(),
                MemoFragment(),
                MeFragment(
                    intent.getStringExtra("privacy")!!,
                    intent.getStringExtra("right")!!,
                    intent.getStringExtra("user")!!
                )
            )
        )
    }

    /**
     * 初始化viewPage
     */
    private fun initViewPager() {
        binding.mainViewPager.adapter = mainAdapter
        // With swiping off, page changes come only from onTabSelected calling setCurrentItem.
        binding.mainViewPager.isUserInputEnabled = false
        // The configure lambda is empty because tab content is set afterwards through custom
        // views. attach must run before the loop below, since the tab layout has no tabs until the
        // mediator fills it.
        TabLayoutMediator(
            binding.tabLayout,
            binding.mainViewPager
        ) { _: TabLayout.Tab, _: Int ->
        }.attach()
        // Only tab 0 gets the selected look, matching the page chosen at the end of this method.
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)!!.customView = getTabView(i, i == 0, false)
        }
        // Setting the limit to the page count (4) keeps every page alive while the user switches
        // tabs.
        binding.mainViewPager.offscreenPageLimit = mainAdapter.itemCount
        binding.mainViewPager.setCurrentItem(0, false) //切换到第一个页面
    }

    /**
     * 初始化tab
     * @param position
     * @param isSelected
     * @param isRedVisible
     * @return
     */
    private fun getTabView(
        position: Int,
        isSelected: Boolean,
        isRedVisible: Boolean
    ): View {
        // Inflated with no parent, so the tab that receives this view decides its size.
        val view = LayoutInflater.from(this).inflate(R.layout.planb_view_tabbar_item, null)
        val tabIconView = view.findViewById<ImageView>(R.id.tabIcon)
        val tabText = view.findViewById<TextView>(R.id.tabText)
        // For example, position 2 selected uses tabIconSelect[2], and unselected uses tabIcon[2].
        tabIconView.setImageResource(if (isSelected) tabIconSelect[position] else tabIcon[position])
        tabText.text = getString(tabTitle[position])
        tabText.setTextColor(
            if (isSelected) ContextCompat.getColor(
                this,
                R.color.black_222222
            ) else ContextCompat.getColor(this, R.color.font_gray)
        )
        return view
    }

    /**
     * 初始化tab按钮
     */
    private fun initTabLayoutListener() {
        // Added after the initial tab views exist, so tab 0's starting look comes from getTabView
        // rather than from this listener.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                binding.mainViewPager.setCurrentItem(position, false)
                // customView!! depends on initViewPager having given every tab a custom view
                // first.
                tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                    .setImageResource(tabIconSelect[position])
                tab.customView!!.findViewById<TextView>(R.id.tabText).setTextColor(
                    ContextCompat.getColor(
                        this@PlanbMainActivity,
                        R.color.black_222222
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val position = tab.position
                tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                    .setImageResource(tabIcon[position])
                tab.customView!!.findViewById<TextView>(R.id.tabText)
                    .setTextColor(resources.getColor(R.color.font_gray))
            }

            // Tapping the current tab again changes nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun inflateBinding(): PlanbMainActivityBinding =
        PlanbMainActivityBinding.inflate(layoutInflater)


    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onCreated(savedInstanceState: Bundle?) {

        // The pager must be set up first, because the listener reads each tab's custom view.
        initViewPager()
        initTabLayoutListener()
    }
}
