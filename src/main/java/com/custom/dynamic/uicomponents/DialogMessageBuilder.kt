/*
 * Builds the body of a dialog as an ordered list of message models, one entry appended per add
 * call, and each call returns the same builder for chaining. The list keeps the order of the
 * calls, and DialogBuilder.build reads it through messageUiModels. The link and highlight variants
 * create their model and then register character ranges on it, taking start and end from LinkRule
 * or Rule objects. One variant supplies its own fixed text with two hard-coded link ranges.
 * Instances come only from create, because the constructor is private.
 */
package com.custom.dynamic.uicomponents

import android.view.View

import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogCheckBoxMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogHighlightMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogImageMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel
import com.custom.dynamic.uicomponents.model.rule.LinkRule
import com.custom.dynamic.uicomponents.model.rule.Rule
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption
import com.custom.dynamic.uicomponents.utils.action.Action1

class DialogMessageBuilder private constructor() {
    /**
     * The list is public and mutable, so callers can read or change it directly. Duplicates are
     * allowed: adding the same text twice gives two entries.
     */
    val messageUiModels: MutableList<BaseDialogMessageUiModel> = mutableListOf()

    fun addMessage(message: String): DialogMessageBuilder {
        val model = DialogTextMessageUiModel(message)
        messageUiModels.add(model)
        return this
    }

    fun addMessageWithImage(imageRes: Int): DialogMessageBuilder {
        messageUiModels.add(DialogImageMessageUiModel(imageRes))
        return this
    }

    /**
     * Each LinkRule becomes one addLinkRule call with its start, end, color and action, in the
     * order given; with no rules the message is added with no links.
     */
    fun addMessageWithLink(message: String, vararg rules: LinkRule): DialogMessageBuilder {
        val model = DialogLinkMessageUiModel(message)
        for (rule in rules) {
            model.addLinkRule(rule.start, rule.end, rule.linkSpanColor, rule.action)
        }
        messageUiModels.add(model)
        return this
    }

    /**
     * Both link ranges use LINK_SPAN_BLUE_COLOR; the caller supplies only the two click actions,
     * not the text or the ranges.
     */
    fun addDefaultMessageWithLink(linkAction: Action1<View>, linkAction2: Action1<View>): DialogMessageBuilder {
        // The text is written as Unicode escapes joined with +. The link ranges count UTF-16
        // positions in the joined string, so each escape is one position and each \n is one.
        val model = DialogLinkMessageUiModel(
            "\u5c0a\u656c\u7684\u7528\u6237\uff1a\n" +
                    "  \u60a8\u70b9\u51fb\u201c\u540c\u610f\u201d\uff0c\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u66f4\u65b0\u540e\u7684\u300a\u670d\u52a1\u534f\u8bae\u300b\u53ca\u300a\u9690\u79c1\u653f\u7b56\u300b\n" +
                    "  \u6211\u4eec\u4f9d\u636e\u6700\u65b0\u7684\u6cd5\u5f8b\uff0c\u5411\u60a8\u8bf4\u660e\u672c\u4ea7\u54c1\u7684\u9690\u79c1\u653f\u7b56\uff0c\u7279\u5411\u60a8\u63a8\u9001\u672c\u63d0\u793a\u3002\n" +
                    "\u5728\u4f7f\u7528\u4e4b\u524d\uff0c\u8bf7\u8ba4\u771f\u9605\u8bfb\u5e76\u540c\u610f\u672c\u4ea7\u54c1\u4f7f\u7528\u6761\u6b3e\u548c\u9690\u79c1\u653f\u7b56\uff0c\u6388\u6743\u4f4d\u7f6e\u3001\u8bbe\u5907\u4fe1\u606f\u3001\u5b58\u50a8\u6743\u9650\u7b49\u6743\u9650\uff0c\u5305\u62ec\uff1a\n" +
                    "\u3010\u8bfb\u53d6\u624b\u673a\u72b6\u6001\u6743\u9650\u3011\uff1a\u4e3a\u4e86\u786e\u4fdd\u8d26\u6237\u4fe1\u606f\u4e0e\u624b\u673a\u4fe1\u606f\u7684\u51c6\u786e\u6027\uff0c\u6211\u4eec\u5c06\u4f1a\u8bfb\u53d6\u60a8\u7684\u624b\u673a\u72b6\u6001\u4fe1\u606f\uff0c\u7528\u4e8e\uff0c\u9884\u9632\u6076\u610f\u5237\u91d1\u5e01\u884c\u4e3a\u3002\u60a8\u6709\u6743\u62d2\u7edd\u63d0\u4f9b\u8fd9\u4e9b\u4fe1\u606f\uff0c\u4f46\u8fd9\u5c06\u5bfc\u81f4\u60a8\u65e0\u6cd5\u4f7f\u7528\u76f8\u5173\u7279\u5b9a\u529f\u80fd\u3002\n" +
                    "\u3010\u65e5\u5386\u6743\u9650\u3011\uff1a\u5728\u60a8\u9009\u62e9\u6253\u5f00\u7b7e\u5230\u63d0\u9192\u7684\u65f6\u5019\uff0c\u672c\u4ea7\u54c1\u4f1a\u5728\u65e5\u5386\u91cc\u5199\u5165\u4e8b\u4ef6\uff0c\u6bcf\u5929\u5f39\u51fa\u63d0\u9192\uff0c\u5e76\u68c0\u67e5\u65e5\u5386\u63d0\u9192\u662f\u5426\u5199\u5165\u6210\u529f\u3002\n" +
                    "  \u6211\u4eec\u4f1a\u4e25\u683c\u6309\u7167\u300a\u7f51\u7edc\u5b89\u5168\u6cd5\u300b\u548c\u300a\u4fe1\u606f\u7f51\u7edc\u4f20\u64ad\u4fdd\u62a4\u6761\u4f8b\u300b\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002\n" +
                    "\u5982\u679c\u672a\u7ecf\u60a8\u7684\u6388\u6743\uff0c\u6211\u4eec\u4e0d\u4f1a\u5c06\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u7528\u4e8e\u60a8\u672a\u6388\u6743\u7684\u4efb\u4f55\u9014\u5f84\u6216\u8005\u6e20\u9053\u3002\n"
        )
        // 31 to 37 and 38 to 44 are fixed character offsets into the text above. Any edit to that
        // text must update these ranges, or the links will cover the wrong characters. linkAction
        // is tied to the first range and linkAction2 to the second.
        model.addLinkRule(31, 37, DialogLinkMessageUiModel.LINK_SPAN_BLUE_COLOR, linkAction)
        model.addLinkRule(38, 44, DialogLinkMessageUiModel.LINK_SPAN_BLUE_COLOR, linkAction2)
        messageUiModels.add(model)
        return this
    }

    /**
     * Unlike the link variant, the model is appended before its rules. Because the list holds the
     * model object itself, rules added afterwards still apply to the stored entry. Only start and
     * end are taken from each Rule, and with no rules the text has no highlight.
     */
    fun addMessageWithHighlight(message: String, vararg rules: Rule): DialogMessageBuilder {
        val model = DialogHighlightMessageUiModel(message)
        messageUiModels.add(model)
        for (rule in rules) {
            model.addHighLightRule(rule.start, rule.end)
        }
        return this
    }

    // Uses the model's own default checkbox color
    fun addMessageWithCheckbox(message: String): DialogMessageBuilder {
        // The checkbox state is not set here; DialogBuilder.checkBoxChecked controls it on the
        // whole dialog.
        messageUiModels.add(DialogCheckBoxMessageUiModel(message))
        return this
    }

    /**
     * Passing a CheckBoxColorOption selects this overload. A call with only the message goes to
     * the single-argument version, because Kotlin prefers the candidate that needs no default
     * arguments.
     */
    fun addMessageWithCheckbox(message: String, checkBoxColorOption: CheckBoxColorOption = CheckBoxColorOption.BLUE): DialogMessageBuilder {
        val model = DialogCheckBoxMessageUiModel(message, checkBoxColorOption)
        messageUiModels.add(model)
        return this
    }

    companion object {
        @JvmStatic
        fun create(): DialogMessageBuilder {
            return DialogMessageBuilder()
        }
    }
}
