/*
 * Stand-in for the MPAndroidChart library's BarChart (not served on the registries here): draws
 * each entry as a bar from the bottom in its data set's colours, scaled to the largest value, with
 * the values above the bars, the x-axis labels from the axis formatter below them and the legend
 * at the bottom. When more x positions exist than the visible maximum, a horizontal drag scrolls
 * the bars.
 */
package com.github.mikephil.charting.charts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<BarData>(context, attrs) {

    val xAxis = XAxis()

    /**
     * Kept only: this stand-in does not zoom.
     */
    private var pinchZoom = false
    private var visibleXRangeMaximum = 0f

    private var scrollOffset = 0f
    private var maxScrollOffset = 0f
    private var lastTouchX = 0f

    fun setPinchZoom(enabled: Boolean) {
        pinchZoom = enabled
    }

    /**
     * At most this many x positions fill the width; the rest are reached by dragging.
     */
    fun setVisibleXRangeMaximum(maxXRange: Float) {
        visibleXRangeMaximum = maxXRange
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chartData = data ?: return
        val dataSets = chartData.dataSets
        val entries = dataSets.flatMap { it.entries }
        if (entries.isEmpty()) {
            return
        }
        val legendHeight = drawLegend(canvas, dataSets.filter { it.label.isNotEmpty() }.map { Pair(it.colors[0], it.label) })

        textPaint.textSize = chartData.valueSize * density
        val valueHeight = textPaint.textSize * 1.5f
        val labelTextSize = 10 * density
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val top = paddingTop + valueHeight
        val bottom = height - paddingBottom - legendHeight - labelTextSize * 1.5f
        val minX = entries.map { it.x }.minOrNull()!!
        val range = entries.map { it.x }.maxOrNull()!! - minX + 1
        val visible = if (visibleXRangeMaximum > 0f) Math.min(range, visibleXRangeMaximum) else range
        val unit = (right - left) / visible
        val maxY = Math.max(entries.map { it.y }.maxOrNull()!!, 0f).let { if (it == 0f) 1f else it }
        maxScrollOffset = (range - visible) * unit
        scrollOffset = scrollOffset.coerceIn(0f, maxScrollOffset)

        canvas.save()
        canvas.clipRect(left, 0f, right, height.toFloat())
        paint.color = Color.LTGRAY
        canvas.drawLine(left, bottom, right, bottom, paint)
        for (dataSet in dataSets) {
            dataSet.entries.forEachIndexed { i, entry ->
                val center = left + (entry.x - minX + 0.5f) * unit - scrollOffset
                val barTop = bottom - entry.y / maxY * (bottom - top) * phaseY
                paint.color = dataSet.colors[i % dataSet.colors.size]
                canvas.drawRect(center - unit * 0.425f, barTop, center + unit * 0.425f, bottom, paint)
                if (dataSet.isDrawValuesEnabled) {
                    val text = formatValue(entry.y)
                    textPaint.textSize = chartData.valueSize * density
                    textPaint.color = chartData.valueColor
                    canvas.drawText(text, center - textPaint.measureText(text) / 2, barTop - textPaint.descent(), textPaint)
                }
            }
        }
        textPaint.textSize = labelTextSize
        textPaint.color = xAxis.textColor
        for (x in entries.map { it.x }.distinct()) {
            val step = xAxis.granularity
            if (step > 0f && (x - minX) % step != 0f) {
                continue
            }
            val label = xAxis.valueFormatter?.getFormattedValue(x, xAxis) ?: formatValue(x)
            val center = left + (x - minX + 0.5f) * unit - scrollOffset
            canvas.drawText(label, center - textPaint.measureText(label) / 2, bottom + labelTextSize * 1.2f, textPaint)
        }
        canvas.restore()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (maxScrollOffset <= 0f) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The drag scrolls the bars, not the list holding the chart.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastTouchX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                scrollOffset = (scrollOffset - (event.x - lastTouchX)).coerceIn(0f, maxScrollOffset)
                lastTouchX = event.x
                invalidate()
            }
        }
        return true
    }
}
