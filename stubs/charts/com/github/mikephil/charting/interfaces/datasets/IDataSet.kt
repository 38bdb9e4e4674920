/*
 * Stand-in for the MPAndroidChart library's IDataSet (not served on the registries here): what a
 * chart reads from a data set to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface IDataSet<E : Entry> {
    val entries: List<E>
    val label: String
    val colors: List<Int>
    val isDrawValuesEnabled: Boolean
}
