/*
 * Draws a horizontal ruler whose ticks stand lineSpaceWidth apart, and turns horizontal drags into
 * whole-step moves of a selected index. The XML attributes are read once in init and fix the
 * range, the spacing, the tick heights and the paints. steps and index are both counted in
 * perValue units from minValue. onDraw places tick i at the view's centre shifted by (i - index)
 * spacings, which puts the selected tick under the centre selector line. onTouchEvent changes
 * index, redraws, and passes the new value to the listener set through setOnValueChangeListener.
 */
package com.calnotra.jibuplanb.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.calnotra.jibuplanb.R
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A horizontal scale from minValue to maxValue in perValue steps, the selected value at its centre.
 * A drag moves the scale by whole steps, lineSpaceWidth apart, and reports the new value.
 */
class RulerView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val minValue: Float
    private val maxValue: Float
    private val perValue: Float
    private val lineSpaceWidth: Float
    private val lineMaxHeight: Float
    private val lineMidHeight: Float
    private val lineMinHeight: Float
    private val textMarginTop: Float
    private val alphaEnable: Boolean
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /** Steps from minValue to maxValue, and from minValue to the selected value. */
    private val steps: Int
    /**
     * index is the position of the selected tick. init takes it from selectorValue without
     * clamping; drags keep it within 0..steps.
     */
    private var index: Int
    /**
     * lastX is the finger position that the next whole-step move is measured from. It advances
     * only by the steps actually taken.
     */
    private var lastX = 0f
    private var listener: ((Float) -> Unit)? = null

    /**
     * Example: minValue 30, perValue 0.5 and index 7 give 30 + 3.5 = 33.5.
     */
    val value: Float get() = minValue + index * perValue

    init {
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.RulerView)
        minValue = array.getFloat(R.styleable.RulerView_minValue, 0f)
        maxValue = array.getFloat(R.styleable.RulerView_maxValue, 100f)
        perValue = array.getFloat(R.styleable.RulerView_perValue, 1f)
        lineSpaceWidth = array.getDimension(R.styleable.RulerView_lineSpaceWidth, 8 * density)
        lineMaxHeight = array.getDimension(R.styleable.RulerView_lineMaxHeight, 40 * density)
        lineMidHeight = array.getDimension(R.styleable.RulerView_lineMidHeight, 28 * density)
        lineMinHeight = array.getDimension(R.styleable.RulerView_lineMinHeight, 16 * density)
        textMarginTop = array.getDimension(R.styleable.RulerView_textMarginTop, 8 * density)
        alphaEnable = array.getBoolean(R.styleable.RulerView_alphaEnable, false)
        linePaint.strokeWidth = array.getDimension(R.styleable.RulerView_lineWidth, 2 * density)
        linePaint.color = array.getColor(R.styleable.RulerView_lineColor, Color.GRAY)
        textPaint.color = array.getColor(R.styleable.RulerView_textColor, Color.BLACK)
        textPaint.strokeWidth = linePaint.strokeWidth
        textPaint.textSize = array.getDimension(R.styleable.RulerView_textSize, 14 * density)
        // Example: 0 to 100 with perValue 1 gives 100 steps, so ticks 0..100 are drawn. roundToInt
        // absorbs float error in the division.
        steps = ((maxValue - minValue) / perValue).roundToInt()
        // When selectorValue is not set, it defaults to minValue, which gives index 0.
        index = ((array.getFloat(R.styleable.RulerView_selectorValue, minValue) - minValue) / perValue).roundToInt()
        array.recycle()
    }

    fun setOnValueChangeListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val center = width / 2f
        for (i in 0..steps) {
            // Example: width 400 puts the centre at 200. With index 10 and spacing 8, tick 12 is
            // drawn at 200 + 2 * 8 = 216.
            val x = center + (i - index) * lineSpaceWidth
            // Ticks that fall outside the view are skipped, so only the visible window of a long
            // range is drawn.
            if (x < 0 || x > width) continue
            // Lines fade towards the edges when alphaEnable is set.
            linePaint.alpha = if (alphaEnable) (255 * (1 - abs(x - center) / center)).toInt() else 255
            // Every tenth tick is the tallest and gets a label, every fifth is mid-height, and the
            // rest are short.
            val height = if (i % 10 == 0) lineMaxHeight else if (i % 5 == 0) lineMidHeight else lineMinHeight
            canvas.drawLine(x, 0f, x, height, linePaint)
            if (i % 10 == 0) {
                // drawText places the baseline one textSize below the margin under the tallest
                // tick. LABEL prints at most one decimal, so 12.5 shows as 12.5 and 12.0 as 12.
                canvas.drawText(LABEL.format(minValue + i * perValue), x, lineMaxHeight + textMarginTop + textPaint.textSize, textPaint)
            }
        }
        // The selector: a full-height line in the text colour at the centre.
        canvas.drawLine(center, 0f, center, lineMaxHeight, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                // A drag to the left brings larger values to the centre.
                val moved = ((lastX - event.x) / lineSpaceWidth).toInt()
                // Clamping stops the index at either end, however far the finger goes.
                val newIndex = (index + moved).coerceIn(0, steps)
                // Only the distance that the whole steps used is consumed. The 4 pixels left over
                // in the example above count toward the next move.
                lastX -= moved * lineSpaceWidth
                // The redraw and the listener run only when the index really changes, so pushing
                // against either end reports nothing.
                if (newIndex != index) {
                    index = newIndex
                    invalidate()
                    listener?.invoke(value)
                }
            }
        }
        // Returning true for every event keeps the gesture's move events coming after ACTION_DOWN.
        return true
    }

    companion object {
        private val LABEL = DecimalFormat("0.#")
    }
}
