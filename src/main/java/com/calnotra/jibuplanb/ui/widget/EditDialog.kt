/*
 * Shows a dialog with a text field where the user enters a number of minutes. On confirm, a value
 * from 1 to 999 is saved under sportTime in the dayTimeFile preferences, passed as text to the
 * registered listener, and the dialog closes. A null listener is skipped, so the value is still
 * saved.
 */
package com.calnotra.jibuplanb.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import com.calnotra.jibuplanb.databinding.DialogEditBinding

class EditDialog : Dialog {

    private var listener: EditDialogViewClickListener? = null
    /**
     * Opened on first use, in private mode.
     */
    val sharedPreferences: SharedPreferences? by lazy {
        context?.getSharedPreferences("dayTimeFile", Context.MODE_PRIVATE)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    )


    private lateinit var binding: DialogEditBinding

    fun setButtonOkClickListener(listener: EditDialogViewClickListener?) {
        this.listener = listener
    }

    interface EditDialogViewClickListener {
        fun buttonOKClickListener(number: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeDialogStyle()

        binding.txtAction.setOnClickListener {
            // Non-numeric or empty input is treated as out of range
            val time = binding.edittext.getText().toString().toIntOrNull() ?: 0
            // For example, 0, 1000 or text such as 12a all show the limit toast and leave both the
            // stored value and the dialog as they were.
            if (time < 1 || time > 999) {
                Toast.makeText(context, "最高999分钟", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            sharedPreferences?.edit()?.putInt("sportTime", time)?.apply()
            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show()
            listener?.buttonOKClickListener(time.toString())
            dismiss()
        }
    }

    /**
     * Runs after setContentView and widens the dialog to the full screen width, centred.
     */
    private fun changeDialogStyle() {
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.CENTER
            dialogWindow?.attributes = lp
        }
    }
}
