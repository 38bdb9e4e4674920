/*
 * Shows ScopeRequest rows in a RecyclerView and filters them by text. Two lists are kept:
 * itemList, the caller's list that is bound and counted, and itemsCopy, a snapshot of all items
 * from which filter rebuilds itemList. setItemsCopy replaces that snapshot when the full data
 * changes. Each view holder fills its row from a ScopeRequest and passes taps to the listener,
 * with info-icon taps tagged apart from row taps.
 */
package com.ralviria.new_scope_android.controllers.viewList

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseViewHolder
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.DateHelper
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.ScopeRequest

import io.realm.RealmObject

import kotlinx.android.synthetic.main.layout_scope_item.view.*

class AdapterRequest<T>(
        private val context: Context,
        private val itemList: MutableList<T>,
        private val listener: RecyclerViewClickListener<Any>
) : RecyclerView.Adapter<AdapterRequest<T>.ItemViewHolder>() {

    private var syncDBTransaction: SyncDBTransaction<RealmObject>? = null

    // Full set of items to filter from, copied once at construction. Later changes the caller
    // makes to itemList do not reach it until setItemsCopy is called.
    private val itemsCopy = ArrayList<T>()

    init {
        this.syncDBTransaction = SyncDBTransaction(context)

        itemsCopy.addAll(itemList)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_scope_item, parent, false)
        return ItemViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: AdapterRequest<T>.ItemViewHolder, position: Int) {
        // Every element must be a ScopeRequest because setViews casts it. Any other type fails
        // with a ClassCastException when the row is bound.
        val myObject = itemList[position] as Any
        holder.setViews(myObject)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class ItemViewHolder(itemView: View, listener: RecyclerViewClickListener<Any>) : BaseViewHolder<Any>(itemView, listener), View.OnClickListener {

        private val bmpPlaceHolder: Bitmap

        private var attachment: Attachment? = null

        init {
            itemView.setOnClickListener(this)
            itemView.ivInfo.setOnClickListener(this)
            val drawable = ContextCompat.getDrawable(context, R.drawable.placeholder)
            // The placeholder resource must resolve to a BitmapDrawable. A null or any other
            // drawable type makes this line throw when the holder is created.
            this.bmpPlaceHolder = (drawable as BitmapDrawable?)!!.bitmap
        }

        override fun getObject(): Any {
            // Reads itemList at the holder's current position, so after a filter it returns the
            // item that the row now shows.
            return itemList[adapterPosition] as Any
        }

        override fun setViews(objectItem: Any) {
            val scopeRequest = objectItem as ScopeRequest

            itemView.tvSubmittalType.text = String.format("%s | %s", scopeRequest.submittalType ?: "", scopeRequest.venue ?: "")
            itemView.tvDeficiency.text = scopeRequest.deficiency ?: ""
            itemView.tvComments.text = scopeRequest.description ?: ""
            val createdDate = scopeRequest.createdDate
            // The date is split into month, day and year parts shown in three views. A null date
            // blanks all three, so a recycled row keeps no date from the item it showed before.
            if (createdDate != null) {
                itemView.tvDate.text = DateHelper.convertDateToDisplayListDate(createdDate, CommonConstants.DATE_TYPE_MONTH)
                itemView.tvDate2.text = DateHelper.convertDateToDisplayListDate(createdDate, CommonConstants.DATE_TYPE_DAY)
                itemView.tvDate3.text= DateHelper.convertDateToDisplayListDate(createdDate,CommonConstants.DATE_TYPE_YEAR)
            } else {
                itemView.tvDate.text = ""
                itemView.tvDate2.text = ""
                itemView.tvDate3.text=""
            }

            // Status 6 and 8 are shown green, 9 red, everything else white
            when (scopeRequest.status) {
                // Every branch sets a background, so a reused row never keeps the colour of its
                // previous item.
                6, 8 -> itemView.rlItemContainer.setBackgroundResource(R.drawable.bg_round_rect_green_20_opacity)
                CommonConstants.STATUS_REJECTED_BY_APPROVER -> itemView.rlItemContainer.setBackgroundResource(R.drawable.bg_round_rect_red_20_opacity)
                else -> itemView.rlItemContainer.setBackgroundResource(R.drawable.bg_round_rect_white_20)
            }

        }

        override fun onClick(view: View) {
            // A row that is being removed or rebound has no position and nothing to report.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val id = view.id
            if (id == itemView.ivInfo.id) {
                // Taps on the info icon send OPTION_TYPE_STATUS and skip the base row handling,
                // so the listener can tell them apart from a row tap.
                this@AdapterRequest.listener.onRecyclerItemClick(CommonConstants.OPTION_TYPE_STATUS, getObject())
            } else {
                // Other taps, including a tap on the whole row, go to BaseViewHolder's click
                // handling.
                super.onClick(view)
            }
        }
    }

    // Replaces only the filter source; itemList stays unchanged until the next filter call.
    fun setItemsCopy(copyList: List<T>) {
        itemsCopy.clear()
        itemsCopy.addAll(copyList)

    }

    // Rebuilds itemList in place from itemsCopy. Empty text restores every item. Otherwise an item
    // is kept when any of eight text fields contains the text, ignoring case, and null fields
    // never match. The else-if chain adds each item at most once, so the text "deck" on an item
    // whose venue and deck both contain it adds that item once.
    fun filter(text: String) {
        itemList.clear()

        if (text.isEmpty()) {
            itemList.addAll(itemsCopy)
        } else {
            val searchKeyword = text.toLowerCase()

            for (item in itemsCopy) {
                val scopeRequest = item as ScopeRequest
                if (scopeRequest.comments?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.description?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.submittalType?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.deficiency?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.venue?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.deck?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.reasonForRejection?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                } else if (scopeRequest.action?.contains(searchKeyword, true) == true) {
                    itemList.add(item)
                }
            }
        }
        // Any number of rows may have changed, so all rows are redrawn rather than notified one by
        // one.
        notifyDataSetChanged()
    }

}
