/*
 * Stand-in for the MPAndroidChart library's BarEntry (not served on the registries here): a bar of
 * height y at position x.
 */
package com.github.mikephil.charting.data

class BarEntry(x: Float, y: Float) : Entry(x, y)
