/*
 * Stand-in for the MPAndroidChart library's PieData (not served on the registries here): the one
 * data set of a pie chart.
 */
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet

class PieData(dataSet: IPieDataSet) : ChartData<IPieDataSet>(listOf(dataSet))
