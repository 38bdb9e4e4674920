/*
 * Shows one chart card per list item in a RecyclerView, a pie chart for budget items and for any
 * unrecognised item type, and a bar chart for status and venue items. Because the view type is the
 * position, onCreateViewHolder reads the item to pick the holder class, and onBindViewHolder
 * repeats the same choice to cast the holder. The two choices must stay in step, or the cast
 * throws. Both holders inflate the same layout, show one chart view and hide the other, then build
 * chart entries from the Graph's count lists. A click goes through BaseViewHolder, which reads the
 * bound item back from itemList by adapter position.
 */
package com.ralviria.new_scope_android.controllers.graph

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.bases.BaseViewHolder
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Graph

import io.realm.RealmObject

import java.util.ArrayList
import java.util.Random

/**
 * The type parameter T is not enforced. Every callback casts items to Graph, so any other element
 * type makes binding throw ClassCastException. The same listener instance is handed to every
 * holder.
 */
class AdapterCharts<T>(
        private val context: Context,
        private val itemList: List<T>,
        private val listener: RecyclerViewClickListener<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var type: Int = 0
    private var syncDBTransaction: SyncDBTransaction<RealmObject> = SyncDBTransaction(context)
    private val itemsCopy: MutableList<T> = ArrayList()

    /**
     * Builds an opaque colour (alpha 255) with each RGB channel drawn from 0 to 255 by a new
     * Random. Bar colours therefore change each time a card is rebound.
     */
    private fun getRandomColor(): Int {
        val rnd = Random()
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256))
    }

    init {
        itemsCopy.addAll(itemList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The view type is the item position, so the holder kind follows the item's type
        val graph = itemList[viewType] as Graph
        // Status and venue items get the bar holder. Budget and every other itemType value get the
        // pie holder. Each branch inflates without attaching to the parent, and the return inside
        // also leaves the function.
        when (graph.itemType) {
            DatabaseConstants.CHART_TYPE_BUDGET -> {
                inflater.inflate(R.layout.layout_chart_item, parent, false).also {
                    return PieChartViewHolder(it, listener)
                }
            }
            DatabaseConstants.CHART_TYPE_STATUS -> {
                inflater.inflate(R.layout.layout_chart_item, parent, false).also {
                    return BarGraphViewHolder(it, listener)
                }
            }
            DatabaseConstants.CHART_TYPE_VENUE -> {
                inflater.inflate(R.layout.layout_chart_item, parent, false).also {
                    return BarGraphViewHolder(it, listener)
                }
            }
            else -> {
                inflater.inflate(R.layout.layout_chart_item, parent, false).also {
                    return PieChartViewHolder(it, listener)
                }
            }
        }
    }

    /**
     * The choices here must match onCreateViewHolder. For example, binding a status item to a
     * PieChartViewHolder would throw on the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val graph = itemList[position] as Graph
        when (graph.itemType) {
            DatabaseConstants.CHART_TYPE_BUDGET -> {
                (holder as AdapterCharts<*>.PieChartViewHolder).setViews(itemList[position] as Any)
            }
            DatabaseConstants.CHART_TYPE_STATUS -> {
                (holder as AdapterCharts<*>.BarGraphViewHolder).setViews(itemList[position] as Any)
            }
            DatabaseConstants.CHART_TYPE_VENUE -> {
                (holder as AdapterCharts<*>.BarGraphViewHolder).setViews(itemList[position] as Any)
            }
            else -> {
                (holder as AdapterCharts<*>.PieChartViewHolder).setViews(itemList[position] as Any)
            }
        }
    }


    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Renders a budget Graph as a pie chart and shows the selected slice's label and value in the
     * centre hole.
     */
    inner class PieChartViewHolder(itemView: View, listener: RecyclerViewClickListener<Any>) : BaseViewHolder<Any>(itemView, listener) {
        override fun setViews(objectItem: Any) {

            objectItem.apply {
                val graph = objectItem as Graph
                itemView.findViewById<View>(R.id.tvChartLabel).apply {
                    (this as TextView).text = graph.itemType
                }
                itemView.findViewById<View>(R.id.pieChart).apply {
                    visibility = View.VISIBLE
                }
                itemView.findViewById<View>(R.id.barChart).apply {
                    visibility = View.GONE
                }
                val entries: ArrayList<PieEntry> = arrayListOf()
                val colors: ArrayList<Int> = arrayListOf()

                when (graph.itemType) {
                    DatabaseConstants.CHART_TYPE_BUDGET -> {
                        // A missing or empty budget list returns after the label and visibility
                        // are set. The pie chart then keeps whatever data it already held.
                        if (graph.byBudget.isNullOrEmpty()) {
                            return
                        }
                        // Each slice stores its list index as the entry's data object. A null
                        // count throws here, and a null label is coloured as an empty string.
                        graph.byBudget!!.forEachIndexed { index, item ->
                            entries.add(PieEntry(item.count!!.toFloat(), item.label, index))
                            colors.add(getSliceColor(item.label ?: ""))
                        }
                    }
                }
                // Entries are empty only for non-budget types that reach this holder. They get an
                // unstyled, empty data set, so the chart draws nothing.
                if (entries.isEmpty()) {
                    val set: IPieDataSet = PieDataSet(entries, "")
                    val data = PieData(set)
                    itemView.findViewById<PieChart>(R.id.pieChart).data = data
                    itemView.findViewById<PieChart>(R.id.pieChart).animateY(1000)
                } else {
                    val dataSet = PieDataSet(entries, "")
                    dataSet.colors = colors
                    dataSet.setDrawValues(false)
                    // The slice colours line up with entries by index, because both lists were
                    // filled in the same loop.
                    val pieData = PieData(dataSet)
                    pieData.setValueTextColor(Color.parseColor("#ffffff"))
                    pieData.setValueTextSize(11f)
                    dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE)
                    itemView.findViewById<PieChart>(R.id.pieChart).apply {
                        legend.isEnabled = true
                        legend.textColor = Color.parseColor("#000000")
                        legend.isWordWrapEnabled = true
                        description.isEnabled = false
                        // The hole gives room for the centre text set by the selection listener
                        // below. Entry labels are turned off, so slice names appear only in the
                        // legend and the centre.
                        setDrawHoleEnabled(true)
                        setEntryLabelColor(Color.parseColor("#ffffff"))
                        setData(pieData)
                        animateY(1000)
                        setCenterTextColor(Color.parseColor("#163875"))
                        setCenterTextSize(14f)
                        setDrawEntryLabels(false)
                        // Tapping a slice whose entry has label "Approved" and value 12.0 shows
                        // "Approved 12" in the centre, because the value is truncated with toInt.
                        // Tapping empty space hides the centre text again.
                        setOnChartValueSelectedListener(object :
                                OnChartValueSelectedListener {
                            override fun onNothingSelected() {
                                itemView.findViewById<PieChart>(R.id.pieChart).setDrawCenterText(false)
                            }

                            override fun onValueSelected(
                                    e: Entry?,
                                    h: Highlight?
                            ) {
                                val pieEntry = e as PieEntry
                                itemView.findViewById<PieChart>(R.id.pieChart).setCenterText(
                                        String.format(
                                                "%s %s", pieEntry.label, pieEntry.value.toInt().toString()
                                        )
                                )
                                itemView.findViewById<PieChart>(R.id.pieChart).setDrawCenterText(true)
                            }

                        })
                    }
                }

            }
        }

        /**
         * The item is looked up when this method is called, using the holder's current adapter
         * position rather than a stored reference.
         */
        override fun getObject(): Any {
            return itemList[adapterPosition] as Any
        }

        /**
         * The holder registers itself as the click handler, so it must implement
         * View.OnClickListener through BaseViewHolder.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Gets the slice color for a status label
         */
        private fun getSliceColor(label: String): Int {
            // Labels are matched case-insensitively against the localised status strings, and
            // those three get fixed colours. Any other label, budget labels included, gets a
            // random colour; the return inside that branch exits the function directly.
            return when {
                label.equals(context.getString(R.string.status_rejected), ignoreCase = true) -> {
                    Color.parseColor("#000000")
                }
                label.equals(context.getString(R.string.status_approved), ignoreCase = true) -> {
                    Color.parseColor("#8bc34a")
                }
                label.equals(context.getString(R.string.status_pending), ignoreCase = true) -> {
                    Color.parseColor("#FFC107")
                }
                else -> {
                    val r = Random()
                    return Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256))
                }
            }
        }
    }

    /**
     * Renders a status or venue Graph as a bar chart with one bar per list entry, labelled on the
     * x axis.
     */
    inner class BarGraphViewHolder(
        itemView: View,
        listener: RecyclerViewClickListener<Any>
    ) : BaseViewHolder<Any>(itemView, listener) {
        /**
         * Set views
         */
        override fun setViews(objectItem: Any) {
            objectItem.apply {
                val graph = objectItem as Graph
                itemView.findViewById<View>(R.id.tvChartLabel).apply {
                    (this as TextView).text = graph.itemType
                }
                itemView.findViewById<View>(R.id.pieChart).apply {
                    visibility = View.GONE
                }
                itemView.findViewById<View>(R.id.barChart).apply {
                    visibility = View.VISIBLE
                }
                val entries: ArrayList<BarEntry> = arrayListOf()
                val xLabelsData: ArrayList<String> = arrayListOf()
                val colors: ArrayList<Int> = arrayListOf()

                when (graph.itemType) {
                    DatabaseConstants.CHART_TYPE_STATUS -> {
                        // A missing or empty status list returns early, leaving earlier bar data
                        // in place.
                        if (graph.byStatus.isNullOrEmpty()) {
                            return
                        }
                        // Bar i is placed at x = i, and its label is stored at index i of
                        // xLabelsData. MyAxisValueFormatter depends on this match to turn x
                        // positions back into labels.
                        graph.byStatus!!.forEachIndexed { index, item ->
                            entries.add(BarEntry(index.toFloat(), item.count!!.toFloat()))
                            xLabelsData.add(item.label ?: "")
                            colors.add(getRandomColor())
                        }
                    }
                    DatabaseConstants.CHART_TYPE_VENUE -> {
                        // Venue data follows the same index-to-x layout as the status branch.
                        if (graph.byVenues.isNullOrEmpty()) {
                            return
                        }
                        graph.byVenues!!.forEachIndexed { index, item ->
                            entries.add(BarEntry(index.toFloat(), item.count!!.toFloat()))
                            xLabelsData.add(item.label ?: "")
                            colors.add(getRandomColor())
                        }
                    }
                }
                // Entries are empty only when itemType is neither status nor venue. The chart then
                // gets a single empty data set.
                if (entries.isEmpty()) {
                    val list: MutableList<IBarDataSet> = arrayListOf()
                    list.add(BarDataSet(entries, ""))
                    val data = BarData(*list.toTypedArray())
                    itemView.findViewById<BarChart>(R.id.barChart).data = data
                    itemView.findViewById<BarChart>(R.id.barChart).animateY(1000)
                } else {


                    /*
            DataSet
             */
                    val dataSet = BarDataSet(entries, "")
                    dataSet.setDrawIcons(false)
                    dataSet.colors = colors
                    val dataSets = ArrayList<IBarDataSet?>()
                    dataSets.add(dataSet)
                    // One data set holds every bar, so the legend shows a single entry with an
                    // empty label.
                    val data = BarData(dataSets)
                    data.setValueTextColor(Color.BLACK)
                    itemView.findViewById<BarChart>(R.id.barChart).data = data
                    itemView.findViewById<BarChart>(R.id.barChart).setPinchZoom(true)
                    itemView.findViewById<BarChart>(R.id.barChart).description.isEnabled = false
                    itemView.findViewById<BarChart>(R.id.barChart).description.textColor =
                            Color.parseColor("#163875")

                    /*
                    ChartSettings
                     */
                    itemView.findViewById<BarChart>(R.id.barChart).setVisibleXRangeMaximum(3f)
                    // A visible range of at most 3 bars has just been set, so longer lists scroll
                    // sideways. Granularity 1 keeps axis ticks on whole x values, which makes each
                    // tick map to exactly one label index.
                    itemView.findViewById<BarChart>(R.id.barChart).xAxis.granularity = 1f
                    itemView.findViewById<BarChart>(R.id.barChart).legend.apply {
                        isEnabled = true
                        textColor = Color.parseColor("#000000")
                        // The legend is drawn inside the chart area instead of reserving space
                        // outside it.
                        setDrawInside(true)
                    }

                    /*
                        Xaxis formatter
                     */
                    itemView.findViewById<BarChart>(R.id.barChart).xAxis.valueFormatter =
                            MyAxisValueFormatter(xLabelsData)
                }
            }
        }

        /**
         * Returns the item at the current adapter position, as in the pie holder.
         */
        override fun getObject(): Any {
            return itemList[adapterPosition] as Any
        }

        init {
            itemView.setOnClickListener(this)
        }
    }

    /**
     * Turns an x-axis value into a bar label by truncating the value to an index. For example, 2.0
     * or 2.7 both return labelList[2]. A value below 0 or past the last index throws
     * IndexOutOfBoundsException.
     */
    inner class MyAxisValueFormatter(private val labelList: List<String>) : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            return labelList[value.toInt()]
        }

    }

    /**
     * Gives every position its own view type, so onCreateViewHolder can index itemList with
     * viewType. As a side effect, a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
