package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption
import com.custom.dynamic.uicomponents.option.MessageOption

/**
 * A checkbox with the message as its text; the dialog model's checked and checkGone flags apply.
 */
class DialogCheckBoxMessageUiModel(
    message: String,
    val checkBoxColorOption: CheckBoxColorOption = CheckBoxColorOption.BLUE
) : DialogTextMessageUiModel(message) {

    /**
     * The checkbox model overrides TEXT, so CREATOR also reads the colour it appends.
     */
    override val messageOption: MessageOption = MessageOption.CHECKBOX

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // super writes the option and the message, and the colour comes last.
        super.writeToParcel(dest, flags)
        dest.writeString(checkBoxColorOption.name)
    }
}
