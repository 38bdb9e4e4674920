/*
 * Stand-in for the MPAndroidChart library's IBarDataSet (not served on the registries here): a
 * data set of bars.
 */
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.BarEntry

interface IBarDataSet : IDataSet<BarEntry>
