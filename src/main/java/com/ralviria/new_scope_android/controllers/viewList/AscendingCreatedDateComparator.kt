/*
 * Orders ScopeRequest items by createdDate, earliest first; compareValues puts null dates before
 * any date.
 */
package com.ralviria.new_scope_android.controllers.viewList

import com.ralviria.new_scope_android.models.ScopeRequest

import kotlin.comparisons.compareValues

class AscendingCreatedDateComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ScopeRequest).createdDate, (o2 as ScopeRequest).createdDate)
    }
}
