/*
 * Stand-in for the MPAndroidChart library's Chart (not served on the registries here): a View
 * that keeps the data, legend, description and selection listener it is given, fades its values
 * in with animateY, and draws the legend for its subclasses.
 */
package com.github.mikephil.charting.charts

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

abstract class Chart<T : ChartData<*>>(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Settable both as a property and through setData; a new value redraws the chart.
     */
    var data: T? = null
        @JvmName("assignData") set(value) {
            field = value
            invalidate()
        }

    val legend = Legend()
    val description = Description()

    protected var selectionListener: OnChartValueSelectedListener? = null

    /**
     * The share of each value drawn, 0 to 1, raised by animateY.
     */
    protected var phaseY = 1f

    protected val density = context.resources.displayMetrics.density
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(data: T?) {
        this.data = data
    }

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        selectionListener = listener
    }

    /**
     * Grows the values from 0 to their full size over the given milliseconds.
     */
    fun animateY(durationMillis: Int) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            addUpdateListener {
                phaseY = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Whole numbers without decimals, others with one decimal.
     */
    protected fun formatValue(value: Float): String {
        return if (value == value.toInt().toFloat()) value.toInt().toString() else String.format("%.1f", value)
    }

    /**
     * Draws the legend's colour squares and labels along the bottom, wrapping to further lines
     * when word wrap is on. Returns the height the chart must leave free for it: none when the
     * legend is off or drawn inside the chart.
     */
    protected fun drawLegend(canvas: Canvas, items: List<Pair<Int, String>>): Float {
        if (!legend.isEnabled || items.isEmpty()) {
            return 0f
        }
        textPaint.textSize = 11 * density
        textPaint.color = legend.textColor
        val form = 8 * density
        val gap = 4 * density
        val spacing = 12 * density
        val lineHeight = Math.max(form, textPaint.textSize) + gap
        val maxWidth = width - paddingLeft - paddingRight
        val lines = mutableListOf(mutableListOf<Pair<Int, String>>())
        var lineWidth = 0f
        for (item in items) {
            val itemWidth = form + gap + textPaint.measureText(item.second) + spacing
            if (legend.isWordWrapEnabled && lineWidth + itemWidth > maxWidth && lines.last().isNotEmpty()) {
                lines.add(mutableListOf())
                lineWidth = 0f
            }
            lines.last().add(item)
            lineWidth += itemWidth
        }
        val totalHeight = lines.size * lineHeight
        var y = height - paddingBottom - totalHeight
        for (line in lines) {
            var x = paddingLeft.toFloat()
            for ((color, label) in line) {
                paint.color = color
                canvas.drawRect(x, y + (lineHeight - form) / 2, x + form, y + (lineHeight + form) / 2, paint)
                x += form + gap
                canvas.drawText(label, x, y + lineHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
                x += textPaint.measureText(label) + spacing
            }
            y += lineHeight
        }
        return if (legend.insideChart) 0f else totalHeight
    }
}
