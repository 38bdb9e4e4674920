/*
 * Stand-in for the MPAndroidChart library's ComponentBase (not served on the registries here):
 * whether a chart part is drawn, and its text colour.
 */
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
}
