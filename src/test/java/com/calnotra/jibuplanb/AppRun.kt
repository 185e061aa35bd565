package com.calnotra.jibuplanb

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calnotra.jibuplanb.ui.db.room.database.AppDatabase
import com.norlavo.jb.SplashActivity
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the main screen as a launch after consent does: the splash sees the stored consent and
 * starts PlanbMainActivity. Each start is a new process for the memo database, whose shared
 * instance is dropped first.
 */
fun startMain(): ActivityController<PlanbMainActivity> {
    // The shared database is closed and its singleton cleared, so the next access opens it anew
    // while stored rows stay.
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply {
        isAccessible = true
        (get(null) as AppDatabase?)?.close()
        set(null, null)
    }
    // The key must match the one the splash reads, or the consent step stops the start.
    MMKV.defaultMMKV().encode("SP_PRIVACY_AGREE", true)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    // The main screen is built from the intent the splash started, with whatever extras the splash
    // put in it.
    val main = Robolectric.buildActivity(PlanbMainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    // Runs work posted during startup, such as the first page loads.
    idle()
    return main
}

/**
 * single() throws when no fragment of that type, or more than one, is attached.
 */
inline fun <reified T : Fragment> PlanbMainActivity.page(): T =
    supportFragmentManager.fragments.filterIsInstance<T>().single()

/**
 * Depth first, with the view itself before its children.
 */
fun View.descendants(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).descendants() } } ?: emptyList())

fun idle() = shadowOf(Looper.getMainLooper()).idle()
