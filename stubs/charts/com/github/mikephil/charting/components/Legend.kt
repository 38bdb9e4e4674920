/*
 * Stand-in for the MPAndroidChart library's Legend (not served on the registries here): the
 * colour key under a chart. With word wrap it continues on further lines; drawn inside, it
 * overlays the chart instead of taking room below it.
 */
package com.github.mikephil.charting.components

class Legend : ComponentBase() {

    var isWordWrapEnabled = false

    internal var insideChart = false

    fun setDrawInside(drawInside: Boolean) {
        insideChart = drawInside
    }
}
