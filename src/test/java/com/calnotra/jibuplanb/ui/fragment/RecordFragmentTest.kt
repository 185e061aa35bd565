/*
 * Checks, under Robolectric, the record page's six daily habits. Each starts with the unchecked
 * text and the add icon. A first tap turns it to the check icon with a count of one and stores
 * today's date and the count in MMKV under the habit's key prefix, and a second tap on the same
 * day changes nothing. The habits are walked in list order, so each step also confirms that the
 * later ones are untouched. A page built again shows the stored state, and a date stored for an
 * earlier day lets the habit be tapped again, adding one to the kept count.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.page
import com.calnotra.jibuplanb.startMain
import com.calnotra.jibuplanb.ui.utils.TimeUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {

    /** Each habit's check image, its count text and its own key prefix. */
    private val habits = listOf(
        Triple(R.id.img_check_dinner, R.id.txt_dinner, "checkDinner"),
        Triple(R.id.img_check_morning, R.id.txt_morning, "checkMorning"),
        Triple(R.id.img_check_nooning, R.id.txt_nooning, "checkNonning"),
        Triple(R.id.img_check_pink, R.id.txt_pink, "checkPink"),
        Triple(R.id.img_check_sleep, R.id.txt_sleep, "checkSleep"),
        Triple(R.id.img_check_wakeup, R.id.txt_wakeup, "checkWakeup")
    )

    /**
     * Starts the main screen again on each call and returns its record fragment's view, so what is
     * shown reflects what MMKV holds at that moment.
     */
    private fun recordPage(): View = startMain().get().page<RecordFragment>().requireView()

    /**
     * Robolectric's drawable shadow records the resource id a drawable was loaded from, so icons
     * are compared by id, not by pixels.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aHabitChecksInOnceADayUnderItsOwnKeys() {
        var page = recordPage()
        // The index marks where the remaining, still unchecked habits begin in the list.
        for ((index, habit) in habits.withIndex()) {
            val (image, text, key) = habit
            assertEquals("未打卡", page.text(text))
            assertEquals(R.mipmap.add_icon, page.icon(image))
            // Two taps in a row: the count of 1 asserted below means the second tap on the same
            // day must be ignored.
            page.findViewById<View>(image).performClick()
            page.findViewById<View>(image).performClick()
            assertEquals("已打卡1天", page.text(text))
            assertEquals(R.mipmap.check_icon, page.icon(image))
            // The _img key holds the date of the last check-in, in the same form TimeUtils gives
            // for today, and the _txt key holds the running day count.
            assertEquals(TimeUtils.getCurrentTimeYYYYMMDD(), MMKV.defaultMMKV().decodeString(key + "_img", ""))
            assertEquals(1, MMKV.defaultMMKV().decodeInt(key + "_txt", 0))
            // The habits after this one are still unchecked.
            habits.drop(index + 1).forEach { assertEquals("未打卡", page.text(it.second)) }
        }
        // A new page reads everything back from MMKV, and the sleep habit is checked as a sample
        // of the stored state.
        page = recordPage()
        assertEquals("已打卡1天", page.text(R.id.txt_sleep))
        assertEquals(R.mipmap.check_icon, page.icon(R.id.img_check_sleep))
    }

    @Test
    fun aHabitLastCheckedInOnAnEarlierDayCanCheckInAgain() {
        // MMKV is seeded before the page is built: an old date with a count of 4 must show the
        // count but keep the add icon.
        MMKV.defaultMMKV().encode("checkMorning_img", "2000-01-01")
        MMKV.defaultMMKV().encode("checkMorning_txt", 4)
        val page = recordPage()
        assertEquals("已打卡4天", page.text(R.id.txt_morning))
        assertEquals(R.mipmap.add_icon, page.icon(R.id.img_check_morning))
        page.findViewById<View>(R.id.img_check_morning).performClick()
        // One tap on a new day adds one to the stored count, so 4 becomes 5.
        assertEquals("已打卡5天", page.text(R.id.txt_morning))
    }
}
