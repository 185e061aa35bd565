/*
 * Robolectric tests of the memo tab: listing, adding, rejecting empty input, editing and deleting
 * memos. Each is checked against both the views and the DAO. memoTab stores the given memos
 * between two startMain calls, so the list is read from the database as on a fresh launch, and
 * then opens the memo tab. The helpers read rows through their view holders, build
 * MemoDetailActivity from the intent the list started, and fill in and submit the detail screen's
 * two fields. The long-press helper sends real touch events and advances the main looper's clock.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.DialogInterface
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.idle
import com.calnotra.jibuplanb.page
import com.calnotra.jibuplanb.startMain
import com.calnotra.jibuplanb.ui.MemoDetailActivity
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calnotra.jibuplanb.ui.db.room.dao.MemoEntity
import com.calnotra.jibuplanb.ui.db.room.database.Injection
import kotlinx.coroutines.runBlocking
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoFragmentTest {

    /**
     * A getter rather than a stored value, so each use asks Injection again.
     */
    private val dao get() = Injection.provideMemoDao(RuntimeEnvironment.getApplication())

    /**
     * runBlocking waits for the suspend query; the !! fails the test if the DAO returns null.
     */
    private fun memos() = runBlocking { dao.selectAll()!! }

    /** The app, with these memos stored, started again and on the memo tab as a tap on that tab shows it. */
    private fun memoTab(vararg stored: MemoEntity): ActivityController<PlanbMainActivity> {
        // The first start sets up the app so that the memos can be inserted; the second start
        // shows them as a launch would.
        startMain()
        runBlocking { dao.insertAll(*stored) }
        return startMain().also {
            // Tab index 2 is the memo tab.
            it.get().binding.tabLayout.getTabAt(2)!!.view.performClick()
            idle()
        }
    }

    private fun list(main: PlanbMainActivity) = main.page<MemoFragment>().requireView().findViewById<RecyclerView>(R.id.recycler)

    /**
     * findViewHolderForAdapterPosition gives null for rows that are not laid out, so this helper
     * expects every row to be on screen.
     */
    private fun rows(main: PlanbMainActivity) = list(main).let { list ->
        (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun openDetail(main: PlanbMainActivity): MemoDetailActivity {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MemoDetailActivity::class.java.name, intent.component!!.className)
        // The started intent is only recorded, so the detail screen is built from it by hand.
        return Robolectric.buildActivity(MemoDetailActivity::class.java, intent).setup().get()
    }

    private fun MemoDetailActivity.save(title: String, content: String) {
        binding.edittext.setText(title)
        binding.edittextContent.setText(content)
        // txtFinish is the control that submits both fields.
        binding.txtFinish.performClick()
    }

    @Test
    fun storedMemosAreListedInAlternatingRowsAfterARestart() {
        val main = memoTab(MemoEntity(title = "a", content = "1"), MemoEntity(title = "b", content = "2"), MemoEntity(title = "c", content = "3")).get()
        val rows = rows(main)
        assertEquals(listOf("a", "b", "c"), rows.map { it.findViewById<TextView>(R.id.txt_title).text.toString() })
        assertEquals(listOf("1", "2", "3"), rows.map { it.findViewById<TextView>(R.id.txt_conetnt).text.toString() })
        val backgrounds = listOf(R.drawable.item_memo_bg1, R.drawable.item_memo_bg2, R.drawable.item_memo_bg1)
        // Backgrounds alternate by position: rows 0 and 2 use bg1, and row 1 uses bg2.
        assertEquals(backgrounds, rows.map { shadowOf(it.background).createdFromResId })
    }

    @Test
    fun aNewMemoIsSavedAndListedOnReturn() {
        val controller = memoTab()
        val main = controller.get()
        main.page<MemoFragment>().requireView().findViewById<View>(R.id.img_add).performClick()
        val detail = openDetail(main)
        // No id extra marks the path for a new memo.
        assertFalse(detail.intent.hasExtra("id"))
        detail.save("跑步", "五公里")
        assertTrue(detail.isFinishing)
        // Pausing and resuming the main activity stands for the return from the detail screen; the
        // test expects the list to show the new memo after that.
        controller.pause().resume()
        idle()
        assertEquals(listOf("跑步"), memos().map { it.title })
        assertEquals("五公里", rows(main).single().findViewById<TextView>(R.id.txt_conetnt).text.toString())
    }

    @Test
    fun anEmptyTitleOrContentSavesNothing() {
        val main = memoTab().get()
        main.page<MemoFragment>().requireView().findViewById<View>(R.id.img_add).performClick()
        val detail = openDetail(main)
        // Each pair leaves one field empty. Each must show the toast, keep the screen open and
        // store nothing.
        for ((title, content) in listOf("" to "内容", "标题" to "")) {
            detail.save(title, content)
            assertEquals("请输入标题或内容", ShadowToast.getTextOfLatestToast())
        }
        assertFalse(detail.isFinishing)
        assertEquals(0, memos().size)
    }

    @Test
    fun aTappedMemoOpensFilledInAndIsUpdatedInPlace() {
        val main = memoTab(MemoEntity(title = "旧", content = "内容")).get()
        rows(main).single().performClick()
        val detail = openDetail(main)
        assertEquals("旧", detail.binding.edittext.text.toString())
        assertEquals("内容", detail.binding.edittextContent.text.toString())
        // The check below expects a single stored memo with the new title, so saving an opened
        // memo must change it in place instead of adding a second one.
        detail.save("新", "内容")
        assertEquals(listOf("新"), memos().map { it.title })
    }

    /** A finger held on the view past the long-press timeout, then lifted. */
    private fun View.pressLongAndRelease() {
        dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // One second of looper time passes with the finger down, longer than the long-press
        // timeout, so the long click fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The up event's time of 1000 ms matches the second that was just advanced.
        dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
    }

    @Test
    fun aLongPressAsksBeforeDeleting() {
        val main = memoTab(MemoEntity(title = "t", content = "c")).get()
        rows(main).single().pressLongAndRelease()
        // A long press must not also count as a tap that opens the detail screen.
        assertNull(shadowOf(main).nextStartedActivity)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("是否进行删除", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button closes the question and leaves the memo stored.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertEquals(1, memos().size)

        // For the second round, performLongClick skips the touch path and calls the long-click
        // handling directly.
        rows(main).single().performLongClick()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // idle lets the deletion and the list update run before the checks.
        idle()
        assertEquals(0, memos().size)
        assertEquals(0, list(main).adapter!!.itemCount)
    }
}
