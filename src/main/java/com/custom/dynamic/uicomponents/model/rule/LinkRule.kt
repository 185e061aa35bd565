package com.custom.dynamic.uicomponents.model.rule

import android.view.View
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel
import com.custom.dynamic.uicomponents.utils.action.Action1

/**
 * A range that becomes a link in linkSpanColor ("#AARRGGBB") and runs action when tapped.
 */
class LinkRule(
    start: Int,
    end: Int,
    val action: Action1<View>,
    val linkSpanColor: String = DialogLinkMessageUiModel.LINK_SPAN_BLUE_COLOR
) : Rule(start, end)
