/*
 * Stand-in for the MPAndroidChart library's Description (not served on the registries here): the
 * chart description's settings; no description text is ever set here, so none is drawn.
 */
package com.github.mikephil.charting.components

class Description : ComponentBase()
