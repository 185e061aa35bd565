/*
 * Builds the whole dialog view in code from the DialogUiModel read out of the fragment's
 * arguments. onCreateView stacks the optional pieces in a vertical layout. It hands each message
 * to messageView, which picks a view by the message's MessageOption, and lets buttons add one or
 * two buttons according to ButtonOption. onStart sizes the window and applies the outside-touch
 * rule to the dialog. The close image, the buttons and a cancel each end in dismissAction with a
 * DismissOption, and newInstance sets both the model argument and that callback.
 */
package com.custom.dynamic.uicomponents

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.custom.dynamic.uicomponents.model.DialogUiModel
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogCheckBoxMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogHighlightMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogImageMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogLinkMessageUiModel
import com.custom.dynamic.uicomponents.model.message.DialogTextMessageUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.option.MessageOption
import com.custom.dynamic.uicomponents.utils.UIUtils
import com.custom.dynamic.uicomponents.utils.action.Action1

/**
 * Shows a DialogUiModel from top to bottom: close image, banner, title image, title, the messages
 * in order, then the buttons. Framework ids mark the parts (closeButton, background, icon, title,
 * checkbox, button1 for positive and button2 for negative). dismissAction hears what closed it.
 */
class DynamicDialogFragment : BaseDialogFragment<DialogUiModel>() {

    /**
     * Set only by newInstance; when it is null, closing reports to nobody.
     */
    private var dismissAction: Action1<DismissOption>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // isCancelable decides whether Back and outside touches may cancel at all. onStart applies
        // the same flag to outside touches on the dialog itself.
        isCancelable = model.isOutSideCancel
        val context = requireContext()
        // 16 dp converted to pixels for the current screen density and used on all four sides.
        val padding = UIUtils.pixelsFromDp(context, 16f).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        if (model.isShowCloseImage) {
            root.addView(imageView(android.R.drawable.ic_menu_close_clear_cancel, android.R.id.closeButton).apply {
                setOnClickListener { dismissWith(DismissOption.CLOSE) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.END
            })
        }
        // INVALID_BANNER_RES marks an absent image. The title image below is checked against the
        // same constant.
        if (model.bannerRes != DialogUiModel.INVALID_BANNER_RES) {
            root.addView(imageView(model.bannerRes, android.R.id.background))
        }
        if (model.titleImage != DialogUiModel.INVALID_BANNER_RES) {
            root.addView(imageView(model.titleImage, android.R.id.icon))
        }
        model.title?.let {
            root.addView(TextView(context).apply {
                id = android.R.id.title
                text = it
                textSize = 18f
                gravity = Gravity.CENTER
                // titleColorRes is a colour resource id, resolved to a colour through
                // ContextCompat.
                setTextColor(ContextCompat.getColor(context, model.titleColorRes))
            })
        }
        // The messages scroll, so that a long text leaves the buttons on screen.
        val messages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (message in model.messageUiModels) {
            messages.addView(messageView(message))
        }
        // A wrap-content height with weight 1 lets the scroll view shrink to the space that the
        // header and the button row leave free.
        root.addView(ScrollView(context).apply { addView(messages) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons())
        return root
    }

    override fun onStart() {
        super.onStart()
        // The width comes from UIUtils.getDialogWidth, and the height wraps the content.
        dialog?.setCanceledOnTouchOutside(model.isOutSideCancel)
        dialog?.let { UIUtils.setDialogSize(it, UIUtils.getDialogWidth(requireContext()), WindowManager.LayoutParams.WRAP_CONTENT) }
    }

    /**
     * Back or an outside touch arrives here and is reported as CLOSE, the same option the close
     * image gives.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissAction?.invoke(DismissOption.CLOSE)
    }

    private fun dismissWith(option: DismissOption) {
        // Every button and the close image come through here: the fragment is dismissed first,
        // then the option is passed on.
        dismiss()
        dismissAction?.invoke(option)
    }

    private fun imageView(res: Int, viewId: Int) = ImageView(requireContext()).apply {
        id = viewId
        setImageResource(res)
    }

    /**
     * The casts rely on each subclass reporting its own MessageOption.
     * DialogCheckBoxMessageUiModel extends the text model but answers CHECKBOX, so it reaches the
     * checkbox branch and not the text one.
     */
    private fun messageView(message: BaseDialogMessageUiModel): View = when (message.messageOption) {
        MessageOption.IMAGE -> imageView((message as DialogImageMessageUiModel).imageRes, View.NO_ID)
        MessageOption.CHECKBOX -> CheckBox(requireContext()).apply {
            id = android.R.id.checkbox
            text = (message as DialogCheckBoxMessageUiModel).message
            // The checked state and the visibility come from the dialog model rather than the
            // message, so all checkbox messages in one dialog share them.
            isChecked = model.checked
            visibility = if (model.checkGone) View.GONE else View.VISIBLE
            // The option's "#AARRGGBB" string is parsed with Color.parseColor each time the view
            // is built.
            buttonTintList = ColorStateList.valueOf(Color.parseColor(message.checkBoxColorOption.color))
        }
        MessageOption.WITH_LINK -> TextView(requireContext()).apply {
            text = (message as DialogLinkMessageUiModel).stringBuilder
            // LinkMovementMethod is what lets taps on the clickable spans in the text reach those
            // spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
        MessageOption.HIGHLIGHT -> TextView(requireContext()).apply {
            text = (message as DialogHighlightMessageUiModel).stringBuilder
        }
        MessageOption.TEXT -> TextView(requireContext()).apply {
            text = (message as DialogTextMessageUiModel).message
        }
    }

    private fun buttons(): View {
        // A missing button model falls back to a new default one: null titles, so OK and Cancel,
        // and the blue positive text colour.
        val buttonModel = model.buttonUiModel ?: DialogButtonUiModel()
        val option = model.buttonOption ?: ButtonOption.BOTH
        val positive = Button(requireContext()).apply {
            id = android.R.id.button1
            text = buttonModel.positiveButtonTitle ?: getString(android.R.string.ok)
            setTextColor(Color.parseColor(buttonModel.positiveButtonStyleOption.textColor))
            setOnClickListener { dismissWith(DismissOption.POSITIVE) }
        }
        val negative = Button(requireContext()).apply {
            id = android.R.id.button2
            text = buttonModel.negativeButtonTitle ?: getString(android.R.string.cancel)
            setOnClickListener { dismissWith(DismissOption.NEGATIVE) }
        }
        val row = LinearLayout(requireContext())
        // The negative button stands first unless changeButtonPosition swaps them.
        for (button in if (model.changeButtonPosition) listOf(positive, negative) else listOf(negative, positive)) {
            // With BOTH, every button passes. Otherwise a button passes only when being the
            // positive one equals the option being POSITIVE. Example: with NEGATIVE, the positive
            // button compares true with false and is left out, while the negative one compares
            // false with false and is added.
            if (option == ButtonOption.BOTH || (button === positive) == (option == ButtonOption.POSITIVE)) {
                // Width 0 with weight 1 splits the row evenly among the buttons shown.
                row.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        return row
    }

    companion object {
        @JvmStatic
        fun newInstance(model: DialogUiModel, dismissAction: Action1<DismissOption>?) =
            DynamicDialogFragment().apply {
                // The model travels in the arguments, where BaseDialogFragment's lazy model reads
                // it back under KEY_MODEL.
                arguments = bundleOf(KEY_MODEL to model)
                this.dismissAction = dismissAction
            }
    }
}
