/*
 * Carries the dialog's button texts and positive colour through a Parcel. writeToParcel writes the
 * two nullable titles and then the style's enum name. The Parcel constructor reads them back in
 * the same order, which both sides must keep.
 */
package com.custom.dynamic.uicomponents.model.button

import android.os.Parcel
import android.os.Parcelable
import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption

/**
 * The texts of the dialog's buttons and the positive button's style; a null text leaves the
 * platform's OK or Cancel.
 */
class DialogButtonUiModel : Parcelable {
    var positiveButtonTitle: String? = null
    var negativeButtonTitle: String? = null
    var positiveButtonStyleOption = PositiveButtonStyleOption.FRAMEWORK_DIALOG_POSITIVE_BLUE

    constructor() {}

    constructor(`in`: Parcel) {
        positiveButtonTitle = `in`.readString()
        negativeButtonTitle = `in`.readString()
        // The style is stored by its enum name. A name that valueOf does not know, or a null
        // string, throws while the parcel is being read.
        positiveButtonStyleOption = PositiveButtonStyleOption.valueOf(`in`.readString()!!)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(positiveButtonTitle)
        dest.writeString(negativeButtonTitle)
        dest.writeString(positiveButtonStyleOption.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DialogButtonUiModel> {
        override fun createFromParcel(`in`: Parcel): DialogButtonUiModel {
            return DialogButtonUiModel(`in`)
        }

        override fun newArray(size: Int): Array<DialogButtonUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
