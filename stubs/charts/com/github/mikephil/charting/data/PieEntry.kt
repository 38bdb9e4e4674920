/*
 * Stand-in for the MPAndroidChart library's PieEntry (not served on the registries here): a slice
 * value with its label and an object the caller attaches.
 */
package com.github.mikephil.charting.data

class PieEntry(value: Float, val label: String?, val data: Any?) : Entry(0f, value) {

    val value: Float
        get() = y
}
