/*
 * Checks UIUtils against the screen set in robolectric.properties. It covers dp-to-pixel scaling,
 * screen and dialog widths, the tablet check, colour text and opacity, and view helpers that
 * accept null.
 */
package com.custom.dynamic.uicomponents.utils

import android.graphics.Color
import android.view.View
import com.calnotra.jibuplanb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** robolectric.properties sets a 360 dp wide xxhdpi (480 dpi) screen: 1080 px. */
@RunWith(RobolectricTestRunner::class)
class UIUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sizesFollowTheScreen() {
        // At xxhdpi one dp is three pixels, so 10 dp gives 30.
        assertEquals(30f, UIUtils.pixelsFromDp(context, 10f))
        assertEquals(1080, UIUtils.getScreenWidth(context))
        // The dialog width is derived from this 1080 px screen and comes out at 799.
        assertEquals(799, UIUtils.getDialogWidth(context))
        assertFalse(UIUtils.isTablet(context))
    }

    @Test
    fun coloursAreWrittenAndFadedAsTheCommentsSay() {
        // getHexFromColorResource writes the alpha byte as well; getColorResource writes only the
        // RGB part.
        assertEquals("#ff2d68fd", UIUtils.getHexFromColorResource(context, R.color.colorAccent1))
        assertEquals("#2d68fd", UIUtils.getColorResource(context, R.color.colorAccent1))
        // An opacity of 0.5 gives alpha 127, so 255 × 0.5 = 127.5 is cut down; 1.5 is held at the
        // full 255.
        assertEquals(127, Color.alpha(UIUtils.setOpacityComponentToColor(Color.BLACK, 0.5f)))
        assertEquals(255, Color.alpha(UIUtils.setOpacityComponentToColor(Color.BLACK, 1.5f)))
    }

    @Test
    fun viewHelpersLeaveAMissingViewAlone() {
        // A null view is ignored and counts as not visible.
        UIUtils.setViewVisibility(null, View.GONE)
        assertFalse(UIUtils.isViewVisible(null))
        val view = View(context)
        // INVISIBLE also counts as not visible.
        UIUtils.setViewVisibility(view, View.INVISIBLE)
        assertFalse(UIUtils.isViewVisible(view))
    }
}
