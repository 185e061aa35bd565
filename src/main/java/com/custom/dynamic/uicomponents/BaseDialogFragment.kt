package com.custom.dynamic.uicomponents

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment that shows the model handed to it in its arguments under KEY_MODEL.
 */
abstract class BaseDialogFragment<T : Parcelable> : DialogFragment() {

    /**
     * Read on first use. The !! throws if the arguments lack KEY_MODEL, which newInstance sets.
     */
    protected val model: T by lazy { requireArguments().getParcelable<T>(KEY_MODEL)!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0)
    }

    companion object {
        const val KEY_MODEL = "model"
    }
}
