/*
 * Stand-in for the MPAndroidChart library's IAxisValueFormatter (not served on the registries
 * here): turns an axis position into its label.
 */
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

interface IAxisValueFormatter {
    fun getFormattedValue(value: Float, axis: AxisBase): String
}
