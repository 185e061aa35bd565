/*
 * Builds a GradientTextView from an attribute set with a red 2 px stroke. It then checks the
 * stroke colour of its GradientDrawable background after the text colour changes: the stroke stays
 * red unless gtv_same_color_with_text is true, in which case it takes the new text colour.
 */
package com.calnotra.jibuplanb.ui.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.calnotra.jibuplanb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GradientTextViewTest {

    /**
     * Each call makes a new view from its own attribute set, so the two cases share no state.
     */
    private fun view(sameColorWithText: Boolean) = GradientTextView(
        RuntimeEnvironment.getApplication(),
        Robolectric.buildAttributeSet()
            .addAttribute(R.attr.gtv_stroke_color, "#ff0000")
            .addAttribute(R.attr.gtv_stroke_width, "2px")
            .addAttribute(R.attr.gtv_same_color_with_text, sameColorWithText.toString())
            .build()
    )

    private fun GradientTextView.strokeColor() = shadowOf(background as GradientDrawable).strokeColor

    @Test
    fun theStrokeFollowsTheTextColorOnlyWhenAskedTo() {
        val own = view(false)
        own.setTextColor(Color.BLUE)
        // The text was set to blue, but the stroke keeps the red from its attribute.
        assertEquals(Color.RED, own.strokeColor())

        val same = view(true)
        same.setTextColor(Color.BLUE)
        assertEquals(Color.BLUE, same.strokeColor())
    }
}
