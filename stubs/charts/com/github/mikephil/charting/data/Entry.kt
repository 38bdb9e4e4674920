/*
 * Stand-in for the MPAndroidChart library's Entry (not served on the registries here): one data
 * point at x with value y.
 */
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float)
