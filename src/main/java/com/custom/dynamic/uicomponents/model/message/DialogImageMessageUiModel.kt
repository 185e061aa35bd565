/*
 * A message that shows a drawable resource. Its parcel form is the option name written by the base
 * class, followed by imageRes.
 */
package com.custom.dynamic.uicomponents.model.message

import android.os.Parcel
import androidx.annotation.DrawableRes
import com.custom.dynamic.uicomponents.option.MessageOption

class DialogImageMessageUiModel(@DrawableRes val imageRes: Int) : BaseDialogMessageUiModel() {

    override val messageOption: MessageOption = MessageOption.IMAGE

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(imageRes)
    }
}
