/*
 * Stand-in for the MPAndroidChart library's XAxis (not served on the registries here): the axis
 * under a bar chart's bars.
 */
package com.github.mikephil.charting.components

class XAxis : AxisBase()
