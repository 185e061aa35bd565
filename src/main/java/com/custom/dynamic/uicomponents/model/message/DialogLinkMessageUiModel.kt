/*
 * Turns a dialog message into spannable text in which chosen character ranges act as coloured,
 * clickable links. Each addLinkRule call adds one span to stringBuilder, and a click on that range
 * runs the supplied action with the clicked view.
 */
package com.custom.dynamic.uicomponents.model.message

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import com.custom.dynamic.uicomponents.option.MessageOption
import com.custom.dynamic.uicomponents.utils.action.Action1
import com.custom.dynamic.uicomponents.widget.spannable.LinkSpan

class DialogLinkMessageUiModel(message: String) : DialogTextMessageUiModel(message) {

    val stringBuilder: SpannableStringBuilder = SpannableStringBuilder.valueOf(message)

    override val messageOption: MessageOption = MessageOption.WITH_LINK

    /**
     * start and end are offsets into the message covering [start, end); for example, 5 and 10 on
     * "Read terms" link "terms". Offsets outside the text make setSpan throw, and a colour string
     * that cannot be parsed makes Color.parseColor throw. Calling this repeatedly adds one more
     * span each time.
     */
    fun addLinkRule(
        start: Int,
        end: Int,
        linkSpanColor: String = LINK_SPAN_BLUE_COLOR,
        linkAction: Action1<View>
    ) {
        val linkSpan: LinkSpan =
            object : LinkSpan(Color.parseColor(linkSpanColor), false, start, end) {
                override fun onClick(widget: View) {
                    linkAction.invoke(widget)
                }
            }
        stringBuilder.setSpan(linkSpan, linkSpan.start, linkSpan.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun toString(): String {
        return "DialogLinkMessageUiModel{" +
                "spannableStringBuilder=" + stringBuilder +
                "}"
    }

    companion object {
        const val LINK_SPAN_BLUE_COLOR = "#ff2d68fd"
        const val LINK_SPAN_GREEN_COLOR = "#ff62d44c"
        const val LINK_SPAN_BLACK_COLOR = "#ff000000"
    }
}
