/*
 * Stand-in for the MPAndroidChart library's PieChart (not served on the registries here): draws
 * the data set's slices clockwise from the top in its colours, with an optional hole, centre text,
 * entry labels and values, and the legend below. A tap on a slice selects it and tells the
 * listener; a tap elsewhere, or on the selected slice again, clears the selection.
 */
package com.github.mikephil.charting.charts

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Chart<PieData>(context, attrs) {

    private var drawHole = true
    private var drawCenterText = true
    private var drawEntryLabels = true
    private var centerText: CharSequence = ""
    private var centerTextColor = Color.BLACK
    private var centerTextSize = 12f
    private var entryLabelColor = Color.WHITE

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var selectedIndex = -1

    fun setDrawHoleEnabled(enabled: Boolean) {
        drawHole = enabled
        invalidate()
    }

    fun setDrawCenterText(enabled: Boolean) {
        drawCenterText = enabled
        invalidate()
    }

    fun setCenterText(text: CharSequence) {
        centerText = text
        invalidate()
    }

    fun setCenterTextColor(color: Int) {
        centerTextColor = color
        invalidate()
    }

    /**
     * The size in dp.
     */
    fun setCenterTextSize(size: Float) {
        centerTextSize = size
        invalidate()
    }

    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
        invalidate()
    }

    fun setEntryLabelColor(color: Int) {
        entryLabelColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val chartData = data ?: return
        val dataSet = chartData.dataSets.firstOrNull() ?: return
        val entries = dataSet.entries
        val total = entries.map { it.value }.sum()
        if (entries.isEmpty() || total <= 0f) {
            radius = 0f
            return
        }
        val legendHeight = drawLegend(canvas, entries.mapIndexed { i, e -> Pair(colorAt(dataSet.colors, i), e.label ?: "") })
        val areaWidth = width - paddingLeft - paddingRight
        val areaHeight = height - paddingTop - paddingBottom - legendHeight
        radius = Math.min(areaWidth.toFloat(), areaHeight) / 2 * 0.9f
        centerX = paddingLeft + areaWidth / 2f
        centerY = paddingTop + areaHeight / 2
        val oval = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        var angle = -90f
        entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f * phaseY
            paint.color = colorAt(dataSet.colors, i)
            canvas.drawArc(oval, angle, sweep, true, paint)
            angle += sweep
        }

        val holeRadius = if (drawHole) radius * 0.5f else 0f
        // Only the white hole is drawn, unlike MPAndroidChart, which by default also draws a
        // half-transparent white ring just outside the hole.
        if (drawHole) {
            paint.color = Color.WHITE
            canvas.drawCircle(centerX, centerY, holeRadius, paint)
        }

        // Labels and values sit in the middle of each slice's ring.
        textPaint.textSize = chartData.valueSize * density
        angle = -90f
        for (entry in entries) {
            val sweep = entry.value / total * 360f * phaseY
            val texts = mutableListOf<Pair<String, Int>>()
            if (drawEntryLabels && !entry.label.isNullOrEmpty()) {
                texts.add(Pair(entry.label, entryLabelColor))
            }
            if (dataSet.isDrawValuesEnabled) {
                texts.add(Pair(formatValue(entry.value), chartData.valueColor))
            }
            val middle = Math.toRadians((angle + sweep / 2).toDouble())
            val distance = (radius + holeRadius) / 2
            val x = centerX + (distance * Math.cos(middle)).toFloat()
            var y = centerY + (distance * Math.sin(middle)).toFloat() - (texts.size - 1) * textPaint.textSize / 2
            for ((text, color) in texts) {
                textPaint.color = color
                canvas.drawText(text, x - textPaint.measureText(text) / 2, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
                y += textPaint.textSize
            }
            angle += sweep
        }

        if (drawCenterText && centerText.isNotEmpty()) {
            textPaint.textSize = centerTextSize * density
            textPaint.color = centerTextColor
            val text = centerText.toString()
            canvas.drawText(text, centerX - textPaint.measureText(text) / 2, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only taps are handled, so a drag does not turn the pie, unlike MPAndroidChart, whose pie
        // chart rotates with a drag by default.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                val index = sliceAt(event.x, event.y)
                if (index < 0 || index == selectedIndex) {
                    selectedIndex = -1
                    selectionListener?.onNothingSelected()
                } else {
                    // The index only decides whether the next tap clears the selection, and the
                    // slice is drawn as before, unlike MPAndroidChart, which draws a highlighted
                    // slice shifted outward.
                    selectedIndex = index
                    val entry = data!!.dataSets.first().entries[index]
                    selectionListener?.onValueSelected(entry, Highlight(index.toFloat(), entry.value))
                }
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * The index of the slice under the point, or -1 when the point is outside the pie.
     */
    private fun sliceAt(x: Float, y: Float): Int {
        val entries: List<PieEntry> = data?.dataSets?.firstOrNull()?.entries ?: return -1
        val dx = x - centerX
        val dy = y - centerY
        if (radius <= 0f || Math.sqrt((dx * dx + dy * dy).toDouble()) > radius) {
            return -1
        }
        // Degrees clockwise from the top, where the first slice starts.
        val angle = (Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble())) + 90 + 360) % 360
        val total = entries.map { it.value }.sum()
        var end = 0.0
        entries.forEachIndexed { i, entry ->
            end += entry.value / total * 360.0
            if (angle < end) {
                return i
            }
        }
        return entries.size - 1
    }

    private fun colorAt(colors: List<Int>, index: Int): Int {
        return colors[index % colors.size]
    }
}
