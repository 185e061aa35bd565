/*
 * Tests the splash screen's consent flow. A launch without a stored agreement shows a dialog
 * fragment tagged Dynamic, with the app name as its title, two buttons and no close image. Its
 * message has two links that open StepWebViewActivity with PolicyUtil's user and privacy URLs. The
 * positive button stores SP_PRIVACY_AGREE as true in MMKV, starts PlanbMainActivity and finishes
 * the splash, and later launches skip the dialog. The negative button finishes the splash without
 * storing anything or starting another screen, so the next launch asks again.
 */
package com.norlavo.jb

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calnotra.jibuplanb.descendants
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calnotra.jibuplanb.ui.StepWebViewActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * The consent dialog is looked up by its fragment tag; null means no dialog was shown.
     */
    private fun SplashActivity.consent() = supportFragmentManager.findFragmentByTag("Dynamic") as DialogFragment?

    private fun SplashActivity.dialogView() = consent()!!.requireDialog().window!!.decorView

    /**
     * The consent flag kept in MMKV, read as false when absent.
     */
    private fun agreed() = MMKV.defaultMMKV().decodeBool("SP_PRIVACY_AGREE", false)

    @Test
    fun theFirstLaunchAsksForConsent() {
        val splash = launch()
        val dialog = splash.dialogView()
        assertEquals(splash.getString(R.string.app_name), dialog.findViewById<TextView>(android.R.id.title).text)
        assertEquals("同意", dialog.findViewById<TextView>(android.R.id.button1).text)
        assertEquals("拒绝", dialog.findViewById<TextView>(android.R.id.button2).text)
        assertNull(dialog.findViewById(android.R.id.closeButton))
    }

    @Test
    fun theTwoLinksOpenTheAgreementAndThePrivacyPolicy() {
        val splash = launch()
        // The message is the only TextView whose text carries spans.
        val message = splash.dialogView().descendants().filterIsInstance<TextView>().single { it.text is Spanned }
        val text = message.text as Spanned
        // Sorted by start, so the first link pairs with the user URL and the second with the
        // privacy URL.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        // Each link covers a whole bracketed title.
        assertEquals(listOf(31 to 37, 38 to 44), links.map { text.getSpanStart(it) to text.getSpanEnd(it) })
        for ((start, end) in listOf(31 to 37, 38 to 44)) {
            // U+300A and U+300B are the opening and closing double angle brackets; each span
            // starts on the first and ends just after the second.
            assertEquals('\u300a', text[start])
            assertEquals('\u300b', text[end - 1])
        }
        for ((link, url) in links.zip(listOf(PolicyUtil.getUser(splash), PolicyUtil.getPrivacy(splash)))) {
            // Clicking a span starts the web view screen with the URL in the url extra.
            link.onClick(message)
            val started = shadowOf(splash).nextStartedActivity
            assertEquals(StepWebViewActivity::class.java.name, started.component!!.className)
            assertEquals(url, started.getStringExtra("url"))
        }
    }

    @Test
    fun agreeingIsStoredAndTheNextLaunchGoesStraightToTheMainScreen() {
        val splash = launch()
        splash.dialogView().findViewById<View>(android.R.id.button1).performClick()
        assertTrue(agreed())
        assertEquals(PlanbMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)

        val next = launch()
        // After agreement no consent fragment is added, and the main screen is started at once.
        assertNull(next.consent())
        assertEquals(PlanbMainActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingStoresNothingAndTheNextLaunchAsksAgain() {
        val splash = launch()
        splash.dialogView().findViewById<View>(android.R.id.button2).performClick()
        assertTrue(splash.isFinishing)
        assertFalse(agreed())
        // Refusing starts no activity.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertNotNull(launch().consent())
    }
}
