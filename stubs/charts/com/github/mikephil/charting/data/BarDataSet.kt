/*
 * Stand-in for the MPAndroidChart library's BarDataSet (not served on the registries here): the
 * bars of a bar chart.
 */
package com.github.mikephil.charting.data

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class BarDataSet(entries: List<BarEntry>, label: String) : DataSet<BarEntry>(entries, label), IBarDataSet
