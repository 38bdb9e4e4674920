/*
 * Stand-in for the MPAndroidChart library's DataSet (not served on the registries here): the
 * entries, label, colours and value drawing setting shared by pie and bar data sets. Entry i is
 * drawn in colour i, repeating the list when it is shorter than the entries.
 */
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IDataSet

abstract class DataSet<E : Entry>(
    override val entries: List<E>,
    override val label: String
) : IDataSet<E> {

    override var colors: List<Int> = listOf(Color.rgb(140, 234, 255))

    private var drawValues = true
    private var drawIcons = true

    override val isDrawValuesEnabled: Boolean
        get() = drawValues

    fun setDrawValues(enabled: Boolean) {
        drawValues = enabled
    }

    /**
     * Kept only: entries here carry no icons.
     */
    fun setDrawIcons(enabled: Boolean) {
        drawIcons = enabled
    }
}
