/*
 * Backs a RecyclerView list of options whose items can be of several model types, one row each
 * with a name and a selection highlight. itemList is the list the RecyclerView shows, and it is
 * edited in place. itemsCopy is a snapshot taken at construction, and filter rebuilds itemList
 * from it on each call. Each row's holder reads its item from itemList by adapter position.
 * Clicking a MultipleSelection row flips its isSelected flag and rebinds that row before the click
 * goes on to BaseViewHolder.
 */
package com.ralviria.new_scope_android.controllers.commonViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseViewHolder
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Area
import com.ralviria.new_scope_android.models.AssignedUser
import com.ralviria.new_scope_android.models.Condition
import com.ralviria.new_scope_android.models.Firezone
import com.ralviria.new_scope_android.models.MultipleSelection
import com.ralviria.new_scope_android.models.People
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.ReferenceItem
import com.ralviria.new_scope_android.models.Ship
import com.ralviria.new_scope_android.models.Supplier

import java.util.Locale

class AdapterOption<T: Any>(private val context: Context, private val itemList: MutableList<T>, private val listener: RecyclerViewClickListener<Any>): RecyclerView.Adapter<AdapterOption<T>.OptionViewHolder>() {

    private var lastSelectedPosition: Int = -1
    private var type: Int = 0
    /**
     * Snapshot of the items at construction. filter always rebuilds from it, so items added to the
     * caller's list later are never searched.
     */
    private val itemsCopy = mutableListOf<T>()

    init {
        itemsCopy.addAll(itemList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_option_item, parent, false)
        return OptionViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // Binds by position in itemList, which after filter is the narrowed list, so positions
        // refer to the filtered rows.
        holder.setViews(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class OptionViewHolder(itemView: View, listener: RecyclerViewClickListener<Any>): BaseViewHolder<Any>(itemView, listener) {

        init {
            // The holder itself is the click listener, so onClick below handles each tap on the
            // row.
            itemView.setOnClickListener(this)
        }

        override fun getObject(): Any {
            // Reads itemList at the row's adapter position, so it returns the item the row
            // currently shows, including after filtering.
            return itemList[adapterPosition]
        }

        override fun setViews(objectItem: Any) {

            // Only Project, ReferenceItem, MultipleSelection and String get a label. Any other
            // type, such as a Ship or Supplier that filter can keep, shows an empty name.
            val name: String?

            when (objectItem) {
                is Project -> name = objectItem.projectName
                is ReferenceItem -> name = objectItem.value
                is MultipleSelection -> name = objectItem.value
                is String -> name = objectItem
                else -> name = ""
            }

            // Only a MultipleSelection item can show as selected, read from its isSelected flag,
            // which must be non-null here.
            val isSelected = when (objectItem) {
                is Project -> false
                is ReferenceItem -> false
                is MultipleSelection -> objectItem.isSelected!!
                is String -> false
                else -> false
            }

            if (isSelected)
                lastSelectedPosition = adapterPosition

            itemView.findViewById<TextView>(R.id.tvItemName).text = name
            // Selected rows get the green_opacity background and a visible check image. Others get
            // white with the image gone, so a recycled row is reset either way.
            itemView.findViewById<RelativeLayout>(R.id.rlItemContainer).setBackgroundResource(if (isSelected) R.color.green_opacity else R.color.white)
            itemView.findViewById<ImageView>(R.id.ivSelection).visibility = if (isSelected) View.VISIBLE else View.GONE

        }

        override fun onClick(view: View) {
            // The flag is flipped before notifyItemChanged rebinds the row, so setViews draws the
            // new state. For other item types the rebind shows nothing new.
            if (getObject() is MultipleSelection)
                (getObject() as MultipleSelection).isSelected = !(getObject() as MultipleSelection).isSelected!!
            lastSelectedPosition = adapterPosition
            notifyItemChanged(adapterPosition)
            // The base handling runs after the flag is flipped, so anything it reads from the item
            // sees the new value.
            super.onClick(view)
        }

    }
    
    /**
     * Rebuilds itemList from itemsCopy. An empty text restores every item. Otherwise each item is
     * kept only if its one searched field contains the text, with both sides lowercased in the
     * default locale. For example, "ab" keeps a Ship whose shipcode is "LAB1". Every type except
     * ReferenceItem needs that field non-null because of the !!. A null ReferenceItem value just
     * leaves the item out. Types not listed are never kept.
     */
    fun filter(text: String){

        // This is the same list object the caller passed in, so clearing and refilling it changes
        // the caller's list too.
        itemList.clear()
        if(text.isEmpty()){
            itemList.addAll(itemsCopy)
        } else{
            val query = text.lowercase(Locale.getDefault())
            for (item in itemsCopy) {
                when(item) {
                    is Ship -> {
                        if (item.shipcode!!.lowercase(Locale.getDefault()).contains(query)) {
                            itemList.add(item)
                        }
                    }
                    is Project -> {
                        if(item.projectName!!.lowercase(Locale.getDefault()).contains(query))
                            itemList.add(item)
                    }
                    is Supplier -> {
                        if (item.vendor!!.lowercase(Locale.getDefault()).contains(query)) {
                            itemList.add(item)
                        }
                    }
                    is People -> {
                        if (item.employeeName!!.lowercase(Locale.getDefault()).contains(query)) {
                            itemList.add(item)
                        }
                    }
                    is Condition -> {
                        if (item.value!!.lowercase(Locale.getDefault()).contains(query)) {
                            itemList.add(item)
                        }
                    }

                    is AssignedUser -> {
                        if (item.getEmployeeName()!!.lowercase(Locale.getDefault()).contains(query)) {
                            itemList.add(item)
                        }
                    }
                    is Firezone -> {
                        if(item.value!!.lowercase(Locale.getDefault()).contains(query)){
                            itemList.add(item)
                        }
                    }
                    is Area -> {
                        if(item.getValue()!!.lowercase(Locale.getDefault()).contains(query)){
                            itemList.add(item)
                        }
                    }
                    is MultipleSelection -> {
                        if(item.value!!.lowercase(Locale.getDefault()).contains(query)){
                            itemList.add(item)
                        }
                    }
                    is String -> {
                        if(item.lowercase(Locale.getDefault()).contains(query)){
                            itemList.add(item)
                        }
                    }
                    is ReferenceItem -> {
                        if (item.value?.lowercase(Locale.getDefault())?.contains(query) == true) {
                            itemList.add(item)
                        }
                    }
                }
            }
        }
        // A full refresh, since filtering can add and remove rows anywhere in the list.
        notifyDataSetChanged()
    }
}
