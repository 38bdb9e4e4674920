/*
 * Stand-in for the MPAndroidChart library's AxisBase (not served on the registries here): the
 * label step and label formatter of an axis.
 */
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.IAxisValueFormatter

abstract class AxisBase : ComponentBase() {

    /**
     * Labels are drawn only at positions this far apart; 0 labels every entry.
     */
    var granularity = 0f

    var valueFormatter: IAxisValueFormatter? = null
}
