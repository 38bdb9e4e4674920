/*
 * Stand-in for the MPAndroidChart library's OnChartValueSelectedListener (not served on the
 * registries here): told when a tap selects an entry or clears the selection.
 */
package com.github.mikephil.charting.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry?, h: Highlight?)

    fun onNothingSelected()
}
