/*
 * Builds a full-width dialog around a ruler and a result text. The text shows the ruler's value
 * with one decimal and is kept current by the ruler's listener. The confirm button passes that
 * text, not the float, to the listener set through setButtonOkClickListener, then dismisses the
 * dialog.
 */
package com.calnotra.jibuplanb.ui.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.calnotra.jibuplanb.R
import java.util.Locale

/**
 * Picks a weight on a ruler; the confirm button hands the shown value to the listener and closes.
 */
class WeightDialog(activity: Activity) : Dialog(activity) {

    private var listener: ((String) -> Unit)? = null

    fun setButtonOkClickListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.planb_weight_dialog)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val result = findViewById<TextView>(R.id.txt_weight_result)
        val ruler = findViewById<RulerView>(R.id.ruler_target)
        // Locale.US keeps a dot as the decimal separator in the string that is handed on.
        val show = { value: Float -> result.text = String.format(Locale.US, "%.1f", value) }
        show(ruler.value)
        ruler.setOnValueChangeListener(show)
        findViewById<View>(R.id.btn_action).setOnClickListener {
            listener?.invoke(result.text.toString())
            dismiss()
        }
    }
}
