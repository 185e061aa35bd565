package com.custom.dynamic.uicomponents.widget.spannable

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span over start..end drawn in color, underlined or not; onClick is the caller's.
 */
abstract class LinkSpan(
    private val color: Int,
    private val underline: Boolean,
    val start: Int,
    val end: Int
) : ClickableSpan() {

    /**
     * This replaces ClickableSpan's default colour and underline. Where the span sits depends on
     * setSpan, not on start and end.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }
}
