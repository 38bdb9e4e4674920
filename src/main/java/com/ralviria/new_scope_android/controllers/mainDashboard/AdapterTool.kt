/*
 * Shows the dashboard tools as a RecyclerView list of rows, each with an icon and a label. Each
 * tool is a plain string, and the row compares it with string resources to choose its icon and
 * label. onCreateViewHolder inflates layout_tool_item and builds a ToolViewHolder that shares the
 * adapter's click listener. onBindViewHolder passes the string at that position to setViews.
 * Clicks are handled by BaseViewHolder, which gets the clicked tool from getObject.
 */
package com.ralviria.new_scope_android.controllers.mainDashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseViewHolder
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener

import io.realm.RealmObject

class AdapterTool(private val context: Context, toolList: List<String>, listener: RecyclerViewClickListener<Any>) :
    RecyclerView.Adapter<AdapterTool.ToolViewHolder>() {

    private var syncDBTransaction: SyncDBTransaction<RealmObject>? = null
    private val toolList: List<String>
    private val listener: RecyclerViewClickListener<Any>

    init {
        this.toolList = toolList
        this.listener = listener
        syncDBTransaction = SyncDBTransaction(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_tool_item, parent, false)
        return ToolViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        holder.setViews(toolList[position])
    }

    override fun getItemCount(): Int {
        return toolList.size
    }

    inner class ToolViewHolder(itemView: View, listener: RecyclerViewClickListener<Any>) :
        BaseViewHolder<Any>(itemView, listener) {

        private val ivToolIcon: ImageView
        private val tvToolName: TextView

        init {
            ivToolIcon = itemView.findViewById(R.id.ivToolIcon)
            tvToolName = itemView.findViewById(R.id.tvToolName)
            // The whole row is clickable and reports to this holder, which passes the click on
            // through BaseViewHolder.
            itemView.setOnClickListener(this)
        }

        override fun getObject(): Any {
            // Reads the list at the holder's current adapterPosition, so the object matches the
            // row being shown even after the holder is reused.
            return toolList[adapterPosition]
        }

        override fun setViews(objectItem: Any) {
            val tool = objectItem as String

            // Matching is by equality with the resource strings. A string that matches none of the
            // four leaves both views as they were from the holder's previous binding.
            if (tool == context.getString(R.string.dashboard_view_list)) {
                ivToolIcon.setImageResource(R.drawable.ic_list)
                tvToolName.text = context.getString(R.string.dashboard_view_list)
            } else if (tool == context.getString(R.string.dashboard_graphs)) {
                tvToolName.text =
                    context.getString(R.string.dashboard_graphs)
                ivToolIcon.setImageResource(R.drawable.ic_graph)
            } else if (tool == context.getString(R.string.dashboard_add_new)) {
                tvToolName.text = context.getString(R.string.dashboard_add_new)
                ivToolIcon.setImageResource(R.drawable.ic_add_file)
            } else if (tool == context.getString(R.string.dashboard_for_approval)) {
                // Uses the tool string itself as the label; this branch runs only when it equals
                // the for-approval resource string.
                tvToolName.text = tool
                ivToolIcon.setImageResource(R.drawable.for_approval)
            }
        }

        override fun onClick(view: View) {
            super.onClick(view)
        }
    }
}
