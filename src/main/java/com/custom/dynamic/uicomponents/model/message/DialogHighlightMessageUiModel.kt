/*
 * Keeps a message's colour spans together with the plain ranges that made them. Each
 * addHighLightRule records a Rule and sets a span on stringBuilder. writeToParcel writes only the
 * rule count and the start/end pairs after the text, and BaseDialogMessageUiModel's CREATOR
 * replays them through addHighLightRule to rebuild the spans.
 */
package com.custom.dynamic.uicomponents.model.message

import android.graphics.Color
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.custom.dynamic.uicomponents.model.rule.Rule
import com.custom.dynamic.uicomponents.option.MessageOption

/**
 * A text message whose ranges added through addHighLightRule are drawn in the link blue.
 */
class DialogHighlightMessageUiModel(message: String) : DialogTextMessageUiModel(message) {

    val stringBuilder: SpannableStringBuilder = SpannableStringBuilder.valueOf(message)

    private val rules = mutableListOf<Rule>()

    override val messageOption: MessageOption = MessageOption.HIGHLIGHT

    fun addHighLightRule(start: Int, end: Int) {
        rules.add(Rule(start, end))
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(DialogLinkMessageUiModel.LINK_SPAN_BLUE_COLOR)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(rules.size)
        for (rule in rules) {
            dest.writeInt(rule.start)
            dest.writeInt(rule.end)
        }
    }
}
