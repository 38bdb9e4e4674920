/*
 * Checks the Graphs screen. A successful download gives three chart pages that are read back as a
 * label and counts. A failed download leaves the screen open with an error, and a missing project
 * closes it. pages scrolls to each adapter position and lays the list out at 1000 by 1500. It
 * reads the pie chart's entries, or, when the pie is hidden, the bar chart's entries named through
 * its x-axis formatter.
 */
package com.ralviria.new_scope_android

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.controllers.graph.ActivityGraph
import com.ralviria.new_scope_android.controllers.mainDashboard.ActivityMainDashboard
import com.ralviria.new_scope_android.controllers.viewList.ActivityViewList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GraphTest {

    @get:Rule
    val server = ServerRule()

    /** Taps the Graphs tool on the dashboard and returns the screen it opens. */
    private fun openGraphs(dashboard: ActivityMainDashboard): ActivityGraph {
        val graph = AppTestSupport.openTool(dashboard, "Graphs") as ActivityGraph
        // The failure test waits here as well, so the loader hides whether the download succeeds
        // or fails.
        AppTestSupport.waitUntil { graph.findViewById<View>(R.id.llLoaderContainer).visibility == View.GONE }
        return graph
    }

    /** The chart pages as they are laid out: label, then label to count of the shown chart. */
    private fun pages(graph: ActivityGraph): List<Pair<String, Map<String, Float>>> {
        val list = graph.findViewById<RecyclerView>(R.id.rvCharts)
        return (0 until list.adapter!!.itemCount).map { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 1500)
            val page = list.findViewHolderForAdapterPosition(position)!!.itemView
            val label = page.findViewById<TextView>(R.id.tvChartLabel).text.toString()
            val pie = page.findViewById<PieChart>(R.id.pieChart)
            // A page shows one chart or the other: the pie when it is visible, otherwise the bar.
            val counts = if (pie.visibility == View.VISIBLE) {
                pie.data!!.dataSets[0].entries.associate { (it as PieEntry).label!! to it.value }
            } else {
                val bar = page.findViewById<BarChart>(R.id.barChart)
                // Bar entries carry only a numeric x, so the axis formatter turns it into the
                // category name that is used as the key.
                bar.data!!.dataSets[0].entries.associate { bar.xAxis.valueFormatter!!.getFormattedValue(it.x, bar.xAxis) to it.y }
            }
            Pair(label, counts)
        }
    }

    @Test
    fun threeChartPagesHoldTheServersCounts() {
        val graph = openGraphs(AppTestSupport.signInWithProject("user@newscope.test", "user123"))
        assertEquals("MS Aurora Refit", graph.findViewById<TextView>(R.id.tvProject).text.toString())
        assertEquals(listOf(
                Pair("BUDGET", mapOf("Approved" to 1f, "Pending" to 6f, "Rejected" to 1f)),
                Pair("VENUES", mapOf("Atrium" to 2f, "Main Dining" to 2f, "Pool Deck" to 2f, "Theater" to 2f)),
                Pair("REQUEST STATUS", mapOf("For Brand Approval" to 2f, "For Design Development" to 1f,
                        "For Design Approval" to 1f, "For Final Approval" to 1f, "For Financial Approval" to 1f,
                        "Approved" to 1f, "Rejected" to 1f))), pages(graph))

        graph.findViewById<View>(R.id.btnViewList).performClick()
        assertEquals(ActivityViewList::class.java.name, shadowOf(graph).nextStartedActivity.component!!.className)
    }

    @Test
    fun failedDownloadShowsItsMessageWithoutCrash() {
        val dashboard = AppTestSupport.signInWithProject("user@newscope.test", "user123")
        AppTestSupport.stopServer()
        val graph = openGraphs(dashboard)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(APIConstants.ERR_CONNECTION_PROBLEM, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(0, graph.findViewById<RecyclerView>(R.id.rvCharts).adapter!!.itemCount)
        assertFalse(graph.isFinishing)
    }

    @Test
    fun withoutAStoredProjectTheScreenClosesWithItsMessage() {
        AppTestSupport.grantPermissions()
        AppTestSupport.signIn("user@newscope.test", "user123")
        // Only create is run; the activity is already finishing there when no project has been
        // saved.
        var graph = Robolectric.buildActivity(ActivityGraph::class.java).create().get()
        assertTrue(graph.isFinishing)
        ApplicationClass.instance!!.saveProjectId("Gone", "99")
        // A saved id 99 with no stored project data also finishes the screen, and the toast asks
        // for a project.
        graph = Robolectric.buildActivity(ActivityGraph::class.java).create().get()
        assertTrue(graph.isFinishing)
        assertEquals("Please select a project.", ShadowToast.getTextOfLatestToast())
    }
}
