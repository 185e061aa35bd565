/*
 * Robolectric tests of the main screen's tab bar, the me page's rows and the web page screen. Each
 * test begins with startMain, so the path from the splash to the main screen runs first.
 * assertTabs checks all four custom tab views by index against the parallel lists of selected
 * icons, unselected icons and titles. assertMeRows clicks each row and reads back the intent it
 * started, taking the started intents in order.
 */
package com.calnotra.jibuplanb.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.idle
import com.calnotra.jibuplanb.page
import com.calnotra.jibuplanb.startMain
import com.calnotra.jibuplanb.ui.fragment.MeFragment
import com.calnotra.jibuplanb.ui.fragment.MemoFragment
import com.norlavo.jb.PolicyUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlanbMainActivityTest {

    /**
     * Index i in these three lists belongs to tab i, so their order must follow the tab bar.
     */
    private val selected = listOf(R.mipmap.tab1_select_icon1, R.mipmap.tab2_select_icon2, R.mipmap.tab3_select_icon3, R.mipmap.tab4_select_icon4)
    private val unselected = listOf(R.mipmap.tab1_unselect_icon1, R.mipmap.tab2_unselect_icon2, R.mipmap.tab3_unselect_icon3, R.mipmap.tab4_unselect_icon4)
    private val titles = listOf(R.string.tab11, R.string.tab21, R.string.tab31, R.string.tab41)

    private fun assertTabs(main: PlanbMainActivity, current: Int) {
        val tabs = main.binding.tabLayout
        assertEquals(4, tabs.tabCount)
        for (i in 0 until 4) {
            val view = tabs.getTabAt(i)!!.customView!!
            val icon = view.findViewById<ImageView>(R.id.tabIcon)
            val text = view.findViewById<TextView>(R.id.tabText)
            assertEquals(main.getString(titles[i]), text.text)
            // createdFromResId tells which mipmap the icon was loaded from, which separates
            // selected art from unselected art.
            assertEquals(if (i == current) selected[i] else unselected[i], shadowOf(icon.drawable).createdFromResId)
            val color = if (i == current) R.color.black_222222 else R.color.font_gray
            assertEquals(ContextCompat.getColor(main, color), text.currentTextColor)
        }
        assertEquals(current, main.binding.mainViewPager.currentItem)
    }

    @Test
    fun theFirstTabIsSelectedAndATapShowsItsPage() {
        val main = startMain().get()
        assertTabs(main, 0)
        // Clicking the tab's own view goes through the tab layout's click handling; idle lets the
        // pager settle before the checks.
        main.binding.tabLayout.getTabAt(2)!!.view.performClick()
        idle()
        assertTabs(main, 2)
        // The third tab is expected to show the memo page, and that page must be resumed.
        assertEquals(true, main.page<MemoFragment>().isResumed)
    }

    private fun assertMeRows(main: PlanbMainActivity) {
        val me = main.page<MeFragment>().requireView()
        val rows = mapOf(
            R.id.navPrivacy to PolicyUtil.getPrivacy(main),
            R.id.navRights to PolicyUtil.getRight(main),
            R.id.navAgreement to PolicyUtil.getUser(main)
        )
        for ((row, url) in rows) {
            me.findViewById<android.view.View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each row's check sees only its
            // own start.
            val started = shadowOf(main).nextStartedActivity
            assertEquals(StepWebViewActivity::class.java.name, started.component!!.className)
            assertEquals(url, started.getStringExtra("url"))
            assertEquals(main.getString(R.string.app_name), started.getStringExtra("title"))
        }
        me.findViewById<android.view.View>(R.id.permission_setting).performClick()
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent points at this app's details page through a "package" URI.
        assertEquals(Uri.fromParts("package", main.packageName, null), settings.data)
    }

    @Test
    fun theMePageRowsOpenThePolicyPagesAndTheAppSettingsAlsoWhenRestored() {
        val controller = startMain()
        assertMeRows(controller.get())
        // recreate rebuilds the activity and its fragments, so the rows must work again on the
        // restored instance.
        assertMeRows(controller.recreate().get())
    }

    @Test
    fun theWebPageScreenLoadsTheUrlAndShowsTheTitle() {
        val main = startMain().get()
        // The intent that start fires is only recorded, so it is taken from the main activity's
        // shadow and launched by hand.
        StepWebViewActivity.start(main, PolicyUtil.getRight(main), "标题")
        val intent: Intent = shadowOf(main).nextStartedActivity
        val web = Robolectric.buildActivity(StepWebViewActivity::class.java, intent).setup().get()
        assertEquals(PolicyUtil.getRight(main), shadowOf(web.binding.webview).lastLoadedUrl)
        // The title reaches the support action bar because onCreated sets the activity title.
        assertEquals("标题", web.supportActionBar!!.title)
    }
}
