/*
 * Stand-in for the MPAndroidChart library's ChartData (not served on the registries here): the
 * data sets a chart draws, with the colour and size of the value texts.
 */
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.interfaces.datasets.IDataSet

abstract class ChartData<D : IDataSet<*>>(val dataSets: List<D>) {

    internal var valueColor = Color.BLACK
    internal var valueSize = 9f

    fun setValueTextColor(color: Int) {
        valueColor = color
    }

    /**
     * The size in dp.
     */
    fun setValueTextSize(size: Float) {
        valueSize = size
    }
}
