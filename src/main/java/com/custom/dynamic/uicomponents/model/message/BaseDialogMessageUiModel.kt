package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.option.CheckBoxColorOption
import com.custom.dynamic.uicomponents.option.MessageOption

/**
 * One message of a dialog. writeToParcel writes the option first, so that CREATOR can tell which
 * model to read back; each subclass then appends its own fields.
 */
abstract class BaseDialogMessageUiModel : Parcelable {

    abstract val messageOption: MessageOption

    /**
     * Subclasses call super first, so the option name always comes before their own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageOption.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseDialogMessageUiModel> {
        override fun createFromParcel(`in`: Parcel): BaseDialogMessageUiModel {
            // The name read first picks the model and the fields that follow it.
            return when (MessageOption.valueOf(`in`.readString()!!)) {
                // For IMAGE, the drawable id is read back as one int.
                MessageOption.IMAGE -> DialogImageMessageUiModel(`in`.readInt())
                MessageOption.TEXT -> DialogTextMessageUiModel(`in`.readString()!!)
                // Link actions are code and cannot be written, so the text comes back without them.
                MessageOption.WITH_LINK -> DialogLinkMessageUiModel(`in`.readString()!!)
                MessageOption.HIGHLIGHT -> DialogHighlightMessageUiModel(`in`.readString()!!).apply {
                    // The count comes first, then start and end pairs. Each addHighLightRule call
                    // also lays the colour span again.
                    repeat(`in`.readInt()) { addHighLightRule(`in`.readInt(), `in`.readInt()) }
                }
                // Message, then colour: the order in which DialogCheckBoxMessageUiModel writes
                // them after the option name.
                MessageOption.CHECKBOX -> DialogCheckBoxMessageUiModel(
                    `in`.readString()!!,
                    CheckBoxColorOption.valueOf(`in`.readString()!!)
                )
            }
        }

        override fun newArray(size: Int): Array<BaseDialogMessageUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
