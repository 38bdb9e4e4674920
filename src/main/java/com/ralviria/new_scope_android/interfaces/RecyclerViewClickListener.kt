package com.ralviria.new_scope_android.interfaces

// Methods to handle recyclerview item click event
interface RecyclerViewClickListener<T> {
    /**
     * The parameter name is backticked because object is a Kotlin keyword.
     */
    fun onRecyclerItemClick(position: Int, `object`: T)
}
