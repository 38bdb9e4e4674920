package com.ralviria.new_scope_android.interfaces

// Methods to handle recyclerview item click event
interface RecyclerViewClickListener<T> {
    fun onRecyclerItemClick(position: Int, item: T)
}
