/*
 * Drives the step plan page under Robolectric through five features. A timer adds whole minutes to
 * a daily and an all-time figure, a dialog sets target minutes, and a ruler dialog picks a weight.
 * An exercise picker is reached through SportDetailActivity, and four step items must be checked
 * in in order. Figures are kept in the dayTimeFile SharedPreferences under dayTime, totalTime,
 * time, sportTime and step1 to step4, and the weight is kept in MMKV. Each test seeds or reads
 * those stores and builds the page again to confirm it reads them back. Time moves only when the
 * main looper is idled for a set duration.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.idle
import com.calnotra.jibuplanb.page
import com.calnotra.jibuplanb.startMain
import com.calnotra.jibuplanb.ui.SportDetailActivity
import com.calnotra.jibuplanb.ui.utils.TimeUtils
import com.calnotra.jibuplanb.ui.widget.RulerView
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StepPlanbFragmentTest {

    /**
     * The same preferences file the page writes to; tests seed it before building a page and read
     * it afterwards.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dayTimeFile", Context.MODE_PRIVATE)

    /**
     * Each call starts the main screen anew, so the page reloads its figures from storage.
     */
    private fun stepPage(): View = startMain().get().page<StepPlanbFragment>().requireView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theTimerAddsTheMinutesTimedToTodayAndTheTotal() {
        val page = stepPage()
        val button = page.findViewById<TextView>(R.id.btn_start)
        button.performClick()
        // Idling the main looper for 125 seconds runs the timer's posted work, so the display
        // reads 02:05 while the button shows its running text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(125))
        assertEquals("结束运动计时", button.text)
        assertEquals("02:05", page.text(R.id.txt_step))
        button.performClick()
        assertEquals("开始运动计时", button.text)
        assertEquals("00:00", page.text(R.id.txt_step))
        // Only whole minutes are kept: 125 seconds gives 2, added to today's figure and to the
        // total, both 0 before.
        assertEquals("2", page.text(R.id.txt_sport_time))
        assertEquals("2", page.text(R.id.txt_total_sport_time))

        // A page built again shows today's 2 and the file holds a total of 2, so the minutes were
        // saved, not only shown.
        val again = stepPage()
        assertEquals("2", again.text(R.id.txt_sport_time))
        assertEquals(2, prefs.getInt("totalTime", 0))
    }

    @Test
    fun todaysMinutesStartAgainOnANewDayAndCountWholeHours() {
        // A stored date of yesterday, with 7 minutes for that day and 9 in total: the page must
        // drop the 7 but keep the 9.
        prefs.edit().putInt("dayTime", 7).putInt("totalTime", 9).putString("time", TimeUtils.getYesterday()).commit()
        val page = stepPage()
        assertEquals("0", page.text(R.id.txt_sport_time))
        assertEquals("9", page.text(R.id.txt_total_sport_time))
        val button = page.findViewById<TextView>(R.id.btn_start)
        button.performClick()
        // 61 minutes is added whole, not reduced to hours, so today reads 61 and the total 9 + 61
        // = 70.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(61))
        button.performClick()
        assertEquals("61", page.text(R.id.txt_sport_time))
        assertEquals("70", page.text(R.id.txt_total_sport_time))
    }

    @Test
    fun theTargetTakesOneTo999Minutes() {
        val page = stepPage()
        page.findViewById<View>(R.id.edit_target).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.edittext)
        // Zero, empty, non-numeric and 1000 are each refused with the same toast; nothing is
        // stored and the dialog stays open.
        for (wrong in listOf("0", "", "abc", "1000")) {
            field.setText(wrong)
            dialog.findViewById<View>(R.id.txt_action).performClick()
            assertEquals("最高999分钟", ShadowToast.getTextOfLatestToast())
            assertFalse(prefs.contains("sportTime"))
            assertTrue(dialog.isShowing)
        }
        // 999, the highest accepted value, is saved, shown in the target field, and closes the
        // dialog.
        field.setText("999")
        dialog.findViewById<View>(R.id.txt_action).performClick()
        assertEquals(999, prefs.getInt("sportTime", 0))
        assertEquals("999", page.text(R.id.edit_target))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aWeightPickedOnTheRulerIsSavedAndShown() {
        val page = stepPage()
        page.findViewById<View>(R.id.card_weight).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val ruler = dialog.findViewById<RulerView>(R.id.ruler_target)
        // Spacing between ruler lines, 8 dp converted to pixels with the density the ruler's
        // resources report.
        val step = 8 * ruler.resources.displayMetrics.density
        // A drag to the left by ten line spaces moves the scale ten steps of 0.1 up from 60.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500f, 10f, 0))
        // The drag covers 10.5 line spaces, yet the result is 61.0, ten steps of 0.1 from 60, so
        // the extra half space adds no step.
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 500f - 10.5f * step, 10f, 0))
        assertEquals("61.0", dialog.findViewById<TextView>(R.id.txt_weight_result).text)
        dialog.findViewById<View>(R.id.btn_action).performClick()
        assertEquals("61.0", page.text(R.id.txt_weight))
        // The weight is kept in MMKV under the fragment's WEIGHT_KEY as the same text that is
        // shown, and a new page reads it back.
        assertEquals("61.0", MMKV.defaultMMKV().decodeString(StepPlanbFragment.WEIGHT_KEY, "0"))
        assertEquals("61.0", stepPage().text(R.id.txt_weight))
    }

    @Test
    fun aPickedExerciseShowsItsTitleAndBackLeavesItUnchanged() {
        val main = startMain().get()
        val page = main.page<StepPlanbFragment>().requireView()
        page.findViewById<View>(R.id.img_edit).performClick()
        // The edit image opens SportDetailActivity; reading the started intent here takes it off
        // the queue, so the next read belongs to the title tap.
        assertEquals(SportDetailActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.txt_title2).performClick()
        val request = shadowOf(main).nextStartedActivity
        // The picker is built from the recorded intent so that its result can be handed back to
        // the main activity through receiveResult.
        val sport = Robolectric.buildActivity(SportDetailActivity::class.java, request).setup().get()
        val list = sport.binding.recyclerView
        // Five rows; row 1 is checked for its title, its difficulty with a time in seconds, its
        // energy text and its image resource.
        assertEquals(5, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("跑步", row.text(R.id.item_txt_title))
        assertEquals("初级难度   时间:350s", row.text(R.id.item_txt_time))
        assertEquals("消耗能量0.5kal", row.text(R.id.item_txt_power))
        assertEquals(R.mipmap.planb_item2, shadowOf(row.findViewById<android.widget.ImageView>(R.id.item_img).drawable).createdFromResId)
        // Tapping a row finishes the picker with a result; Robolectric does not deliver it by
        // itself, so the test passes it to the main activity.
        row.performClick()
        assertTrue(sport.isFinishing)
        shadowOf(main).receiveResult(request, shadowOf(sport).resultCode, shadowOf(sport).resultIntent)
        assertEquals("跑步", page.text(R.id.txt_title2))

        // A second pick that ends in RESULT_CANCELED with no data must leave the chosen title as
        // it was.
        page.findViewById<View>(R.id.txt_title2).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertEquals("跑步", page.text(R.id.txt_title2))
    }

    @Test
    fun stepItemsCheckInOnlyInOrderAndStayGreyUntilTheNextDay() {
        val ids = listOf(R.id.btn_item1, R.id.btn_item2, R.id.btn_item3, R.id.btn_item4)
        val orange = Color.parseColor("#FFC555")
        val grey = Color.parseColor("#87888D")
        // Reads each button's background fill colour from its GradientDrawable's colour list.
        fun colors(page: View) = ids.map { (page.findViewById<View>(it).background as GradientDrawable).color!!.defaultColor }

        var page = stepPage()
        assertEquals(List(4) { orange }, colors(page))
        // Items 2 to 4, tapped before item 1, are each refused with a toast, and step2 stays
        // unset.
        for (early in listOf(1, 2, 3)) {
            page.findViewById<View>(ids[early]).performClick()
            assertEquals("请先完成之前打卡", ShadowToast.getTextOfLatestToast())
        }
        assertNull(prefs.getString("step2", null))
        // Tapping all four in order checks each in, so every button turns grey.
        for (id in ids) {
            page.findViewById<View>(id).performClick()
        }
        assertEquals(List(4) { grey }, colors(page))

        // A page built again keeps all four grey, so the check-ins are stored.
        page = stepPage()
        assertEquals(List(4) { grey }, colors(page))
        val edit = prefs.edit()
        // Moving every stored date to an earlier day makes all items orange again; step4 gets an
        // old date with a time part.
        for (key in listOf("step1", "step2", "step3")) edit.putString(key, TimeUtils.getYesterday())
        edit.putString("step4", "2000-12-31 23:59:59").commit()
        assertEquals(List(4) { orange }, colors(stepPage()))
    }
}
