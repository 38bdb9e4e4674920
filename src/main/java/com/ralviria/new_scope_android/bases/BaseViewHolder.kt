package com.ralviria.new_scope_android.bases

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener

abstract class BaseViewHolder<T : Any>(itemView: View)
    : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private var listener: RecyclerViewClickListener<T>? = null

    constructor(itemView: View, listener: RecyclerViewClickListener<T>) : this(itemView) {
        this.listener = listener
    }

    override fun onClick(view: View) {
        // Clicks are ignored when no listener was given, or when the row is being removed or
        // rebound and so has no adapter position (RecyclerView.NO_POSITION).
        if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
            listener!!.onRecyclerItemClick(adapterPosition, getObject())
        }
    }

    abstract fun setViews(objectItem: T)
    abstract fun getObject(): T
}
