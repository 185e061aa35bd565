/*
 * Collects dialog settings through chained calls and turns them into a dialog fragment in build.
 * Each setter stores one value and returns the same builder, so calls can come in any order and be
 * repeated, with the last value kept. Instances come only from the two companion create functions:
 * one starts from a message builder, the other from a title. build copies every stored field into
 * a fresh DialogUiModel and nests the button texts and positive style in a DialogButtonUiModel. It
 * then passes the model and the optional dismiss callback to DynamicDialogFragment.newInstance.
 */
package com.custom.dynamic.uicomponents

import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption
import com.custom.dynamic.uicomponents.utils.action.Action1

/**
 * The primary constructor takes the message builder, which may be null; the title-based secondary
 * constructor passes null here and sets the title afterwards.
 */
class DialogBuilder private constructor(messageBuilder: DialogMessageBuilder?) {
    /**
     * Starts at DialogUiModel.INVALID_BANNER_RES, so a dialog built without a call to bannerRes
     * carries that marker value instead of a real resource.
     */
    private var bannerRes = DialogUiModel.INVALID_BANNER_RES
    private var title: String? = null
    private var titleColor = android.R.color.black
    /**
     * Shares the banner's marker default, so a title image is only set when titleImageRes is
     * called.
     */
    private var titleImageRes = DialogUiModel.INVALID_BANNER_RES
    private var messageBuilder: DialogMessageBuilder? = null
    private var changeButtonPosition = false
    private var checked = false
    private var needGone = false
    /**
     * Unless changed, the dialog shows both buttons and the close image, ignores outside taps and
     * has an unchecked, visible checkbox.
     */
    private var buttonOption: ButtonOption = ButtonOption.BOTH
    private var positiveButtonStyleOption = PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var showCloseImage = true
    private var outSideCancel = false
    private var dismissAction: Action1<DismissOption>? = null

    init {
        this.messageBuilder = messageBuilder
    }

    /**
     * The explicit cast makes the call pick the primary constructor rather than recursing into
     * this one; messageBuilder stays null until message is called.
     */
    private constructor(title: String?) : this(null as DialogMessageBuilder?) {
        this.title = title
    }

    fun bannerRes(bannerRes: Int): DialogBuilder {
        this.bannerRes = bannerRes
        return this
    }

    fun title(title: String, colorInt: Int): DialogBuilder {
        this.title = title
        this.titleColor = colorInt
        return this
    }

    fun titleImageRes(titleImageRes: Int): DialogBuilder {
        this.titleImageRes = titleImageRes
        return this
    }

    fun message(messageBuilder: DialogMessageBuilder): DialogBuilder {
        this.messageBuilder = messageBuilder
        return this
    }

    fun changeButtonPosition(changeButtonPosition: Boolean): DialogBuilder {
        this.changeButtonPosition = changeButtonPosition
        return this
    }

    /**
     * Both arguments default to false, so a bare call resets the checkbox to unchecked and
     * visible.
     */
    fun checkBoxChecked(check: Boolean = false, needGone: Boolean = false): DialogBuilder {
        this.checked = check
        this.needGone = needGone
        return this
    }

    fun buttonOption(buttonOption: ButtonOption): DialogBuilder {
        this.buttonOption = buttonOption
        return this
    }

    fun positiveButtonStyleOption(positiveButtonStyleOption: PositiveButtonStyleOption): DialogBuilder {
        this.positiveButtonStyleOption = positiveButtonStyleOption
        return this
    }

    fun positiveButtonText(positiveButtonText: String): DialogBuilder {
        this.positiveButtonText = positiveButtonText
        return this
    }

    fun negativeButtonText(negativeButtonText: String): DialogBuilder {
        this.negativeButtonText = negativeButtonText
        return this
    }

    fun showCloseImage(showCloseImage: Boolean): DialogBuilder {
        this.showCloseImage = showCloseImage
        return this
    }

    fun outSideCancel(outSideCancel: Boolean): DialogBuilder {
        this.outSideCancel = outSideCancel
        return this
    }

    fun dismissAction(dismissAction: Action1<DismissOption>): DialogBuilder {
        this.dismissAction = dismissAction
        return this
    }

    /**
     * Each call creates new DialogUiModel and DialogButtonUiModel objects, so one builder can
     * produce several fragments from the same settings.
     */
    fun build(): BaseDialogFragment<DialogUiModel> {
        val model = DialogUiModel()
        model.bannerRes = bannerRes
        model.title = title
        model.titleImage = titleImageRes
        // When the builder has no message builder, this step is skipped and the model keeps its
        // own default messageUiModels.
        messageBuilder?.messageUiModels?.let {
            model.messageUiModels = it
        }
        model.buttonOption = buttonOption
        val buttonModel = DialogButtonUiModel()
        buttonModel.negativeButtonTitle = negativeButtonText
        buttonModel.positiveButtonTitle = positiveButtonText
        buttonModel.positiveButtonStyleOption = positiveButtonStyleOption
        // Both button texts stay null unless their setters were called, whatever buttonOption
        // says.
        model.buttonUiModel = buttonModel
        model.isShowCloseImage = showCloseImage
        model.isOutSideCancel = outSideCancel
        model.checked = checked
        model.checkGone = needGone
        model.changeButtonPosition = changeButtonPosition
        model.titleColorRes = titleColor
        // dismissAction is null here when dismissAction was never called.
        return DynamicDialogFragment.newInstance(model, dismissAction)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write DialogBuilder.create(...) without going through
         * Companion.
         */
        @JvmStatic
        fun create(messageBuilder: DialogMessageBuilder) = DialogBuilder(messageBuilder)

        @JvmStatic
        fun create(title: String) = DialogBuilder(title)
    }
}
