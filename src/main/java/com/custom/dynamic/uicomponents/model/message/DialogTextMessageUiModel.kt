package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import com.custom.dynamic.uicomponents.option.MessageOption

/**
 * A plain text message; the other text messages extend it.
 */
open class DialogTextMessageUiModel(val message: String) : BaseDialogMessageUiModel() {

    /**
     * Subclasses override the option, so CREATOR rebuilds their own type and not TEXT.
     */
    override val messageOption: MessageOption = MessageOption.TEXT

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // The message follows the option name, and subclasses append after it.
        dest.writeString(message)
    }
}
