/*
 * Stand-in for the MPAndroidChart library's BarData (not served on the registries here): the data
 * sets of a bar chart; null entries in a list are left out.
 */
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarData : ChartData<IBarDataSet> {

    constructor(vararg dataSets: IBarDataSet) : super(dataSets.toList())

    constructor(dataSets: List<IBarDataSet?>) : super(dataSets.filterNotNull())
}
