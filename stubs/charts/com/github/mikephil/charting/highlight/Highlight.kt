/*
 * Stand-in for the MPAndroidChart library's Highlight (not served on the registries here): the
 * position of a selected entry.
 */
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float)
