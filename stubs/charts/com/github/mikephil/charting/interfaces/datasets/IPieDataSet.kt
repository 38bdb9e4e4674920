/*
 * Stand-in for the MPAndroidChart library's IPieDataSet (not served on the registries here): a
 * data set of pie slices.
 */
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.PieEntry

interface IPieDataSet : IDataSet<PieEntry>
