/*
 * Builds spinner rows that show Supplier, People, Condition or String items, using one layout for
 * both the closed spinner and its dropdown.
 */
package com.ralviria.new_scope_android.controllers.viewList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.LayoutRes

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.models.Condition
import com.ralviria.new_scope_android.models.People
import com.ralviria.new_scope_android.models.Supplier

class CustomSpinnerAdapter<T>(private val mContext: Context, @param:LayoutRes private val mResource: Int, objects: List<T>) : ArrayAdapter<T>(mContext, mResource, objects) {
    private val mInflater: LayoutInflater
    private val items: List<T>?

    init {
        this.mInflater = LayoutInflater.from(mContext)
        this.items = objects
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    /**
     * Inflates a new view on every call and never reuses convertView, so the layout must contain
     * tvItemName. The label is the vendor, the employee name, the value or the string itself,
     * chosen by item type. Any other type leaves the text as it was inflated.
     */
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = mInflater.inflate(mResource, parent, false)
        val itemName = view.findViewById<TextView>(R.id.tvItemName)

        val item = items!![position]

        if (item is Supplier) {
            itemName.text = item.vendor
        } else if (item is People) {
            itemName.text = item.employeeName
        } else if (item is Condition) {
            itemName.text = item.value
        } else if (item is String) {
            itemName.text = item
        }

        return view
    }
}
