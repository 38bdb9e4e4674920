/*
 * Orders ScopeRequest items by createdDate, newest first; the swapped arguments put null dates
 * after every date.
 */
package com.ralviria.new_scope_android.controllers.viewList

import com.ralviria.new_scope_android.models.ScopeRequest

import kotlin.comparisons.compareValues

class DescendingCreatedDateComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ScopeRequest).createdDate, (o1 as ScopeRequest).createdDate)
    }
}
