/*
 * Stand-in for the MPAndroidChart library's PieDataSet (not served on the registries here): the
 * slices of a pie chart; labels are drawn inside their slices.
 */
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

class PieDataSet(entries: List<PieEntry>, label: String) : DataSet<PieEntry>(entries, label), IPieDataSet {

    enum class ValuePosition {
        INSIDE_SLICE
    }

    private var labelPosition = ValuePosition.INSIDE_SLICE

    fun setXValuePosition(position: ValuePosition) {
        labelPosition = position
    }
}
