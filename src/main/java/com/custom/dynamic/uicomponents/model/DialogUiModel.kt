/*
 * Holds the settings for one dialog as mutable properties that callers set after the empty
 * constructor: banner and title images, title text and color, message models, button settings and
 * several boolean switches. It is passed between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must always change
 * together.
 */
package com.custom.dynamic.uicomponents.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel
import com.custom.dynamic.uicomponents.option.ButtonOption

/**
 * [DialogUiModel] là một model dùng để hiện dialog
 *
 * [DialogUiModel] sử dụng các model khác như [BaseDialogMessageUiModel] dùng để hiện các dạng message
 *
 * [DialogButtonUiModel] dùng để hiện các button của dialog
 */
open class DialogUiModel : Parcelable {
    /**
     * Both bannerRes and titleImage start at INVALID_BANNER_RES (-1) until a caller assigns a
     * resource id.
     */
    var bannerRes: Int = INVALID_BANNER_RES

    @DrawableRes
    var titleImage: Int = INVALID_BANNER_RES
    var isShowCloseImage = true

    var title: String? = null

    @ColorRes
    var titleColorRes: Int = android.R.color.black

    var messageUiModels: List<BaseDialogMessageUiModel> = emptyList()

    var buttonOption: ButtonOption? = null
    var buttonUiModel: DialogButtonUiModel? = null

    var isOutSideCancel = false
    var checked = false
    var checkGone = false
    var changeButtonPosition = false

    override fun toString(): String {
        return "DialogUiModel{" +
                "bannerRes=$bannerRes" +
                ", title='$title'" +
                ", titleImage=$titleImage" +
                ", messageUiModels=$messageUiModels" +
                ", buttonOption=$buttonOption" +
                ", buttonUiModel=$buttonUiModel" +
                ", showCloseImage=$isShowCloseImage" +
                ", outSideCancel=$isOutSideCancel" +
                ", checked=$checked" +
                ", viewGone=$checkGone" +
                ", changeButtonPosition=$changeButtonPosition" +
                "}"
    }

    /**
     * Leaves every property at its default; callers fill in the vars afterwards.
     */
    constructor() {}

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, string, two ints, a typed
     * list, a parcelable, a serializable, then five bytes. Any mismatch shifts every later read.
     * Each byte becomes true when it is non-zero, and the !! makes construction fail if the
     * message list comes back null.
     */
    constructor(`in`: Parcel) {
        bannerRes = `in`.readInt()
        title = `in`.readString()
        titleImage = `in`.readInt()
        titleColorRes = `in`.readInt()
        messageUiModels = `in`.createTypedArrayList(
                BaseDialogMessageUiModel.CREATOR
        )!!
        buttonUiModel = `in`.readParcelable(
                DialogButtonUiModel::class.java.classLoader
        )
        buttonOption = `in`.readSerializable() as ButtonOption?
        isShowCloseImage = `in`.readByte() != 0.toByte()
        isOutSideCancel = `in`.readByte() != 0.toByte()
        checked = `in`.readByte() != 0.toByte()
        checkGone = `in`.readByte() != 0.toByte()
        changeButtonPosition = `in`.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bannerRes)
        dest.writeString(title)
        dest.writeInt(titleImage)
        dest.writeInt(titleColorRes)
        dest.writeTypedList(messageUiModels)
        dest.writeParcelable(buttonUiModel, flags)
        dest.writeSerializable(buttonOption)
        // Each boolean is stored as one byte, 1 for true and 0 for false, in the order the Parcel
        // constructor reads them back.
        dest.writeByte((if (isShowCloseImage) 1 else 0).toByte())
        dest.writeByte((if (isOutSideCancel) 1 else 0).toByte())
        dest.writeByte((if (checked) 1 else 0).toByte())
        dest.writeByte((if (checkGone) 1 else 0).toByte())
        dest.writeByte((if (changeButtonPosition) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which is the field
     * Android looks up to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<DialogUiModel> {
        const val INVALID_BANNER_RES = -1

        override fun createFromParcel(`in`: Parcel): DialogUiModel {
            return DialogUiModel(`in`)
        }

        override fun newArray(size: Int): Array<DialogUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
