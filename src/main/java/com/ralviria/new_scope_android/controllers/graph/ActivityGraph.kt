/*
 * Shows the current project's charts as horizontally snapping pages. initData sets up the
 * application instance, database access, request queue and error handler. initViews then builds
 * the toolbar and list before setViews looks the project up locally. Without a project the screen
 * ends; otherwise a tagged chart request starts, and onDestroy cancels it. A response is split
 * into three single-series Graph pages in graphList, which the adapter shares. A failure rebuilds
 * the pages from the last good response, if any, and shows the message.
 */
package com.ralviria.new_scope_android.controllers.graph

import android.content.Intent
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.api.NewScopeAPI
import com.ralviria.new_scope_android.bases.BaseActivity
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.viewList.ActivityViewList
import com.ralviria.new_scope_android.customviews.CustomRecyclerViewIndicator
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Graph
import com.ralviria.new_scope_android.models.GraphItem
import com.ralviria.new_scope_android.models.Project

import io.realm.RealmObject

import kotlinx.android.synthetic.main.activity_graphs.*

import java.util.ArrayList

class ActivityGraph : BaseActivity(), RecyclerViewClickListener<Any> {

    /**
     * The adapter is handed this list by reference, so the list is cleared and refilled in place
     * and then followed by notifyDataSetChanged.
     */
    private lateinit var graphList: MutableList<Graph>
    private lateinit var selectedProject: Project

    /**
     * Last successful chart response; onFailed redraws from it.
     */
    private lateinit var graph: Graph


    private lateinit var requestQueue: RequestQueue
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    private lateinit var applicationClass: ApplicationClass

    private lateinit var errorResponseHandler: ErrorResponseHandler

    private lateinit var adapterCharts: AdapterCharts<Graph>

    override fun getLayoutId(): Int {
        return R.layout.activity_graphs
    }

    /**
     * Must run before initViews, because the adapter, setViews and requestGetChartData all use the
     * fields set here.
     */
    override fun initData(data: Intent) {
        applicationClass = ApplicationClass.getInstance()!!
        syncDBTransaction = SyncDBTransaction(applicationContext)
        requestQueue = applicationClass.getRequestQueue()
        errorResponseHandler = ErrorResponseHandler(this)
        graphList = ArrayList()
    }

    override fun initViews() {
        initActionBar()
        initChartRecyclerView()
        setViews()

        btnViewList.setOnClickListener(this)
    }

    private fun setViews() {
        val projectId = applicationClass.projectId
        if (projectId != null) {
            // Looks the project up in the local database by the id held on the application
            // instance; a null id or a missing row leaves selectedProject unset.
            val project: Any? = syncDBTransaction.getDynamicRealmObject(
                Project::class.java,
                DatabaseConstants.KEY_ID,
                projectId
            )
            if (project != null) {
                selectedProject = project as Project
                tvProject.text = selectedProject.projectName
            }
        }
        // The lateinit check serves as the project-found flag, and returning here keeps
        // requestGetChartData from reading the unset property, which would throw.
        if (!this::selectedProject.isInitialized) {
            finishWithoutProject()
            return
        }
        requestGetChartData()
    }

    private fun initActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.dashboard_graphs)
    }

    private fun initChartRecyclerView() {
        // A horizontal layout with a PagerSnapHelper makes each chart a page that settles in place
        // when swiped.
        val layoutManager = LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        adapterCharts = AdapterCharts(applicationContext, graphList, this)
        rvCharts.layoutManager = layoutManager
        rvCharts.adapter = adapterCharts
        rvCharts.setHasFixedSize(true)
        rvCharts.addItemDecoration(CustomRecyclerViewIndicator())
        PagerSnapHelper().attachToRecyclerView(rvCharts)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The toolbar's up arrow acts as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRecyclerItemClick(position: Int, item: Any) {

    }

    override fun onClick(view: View) {
        // Base click handling runs first; only the view-list button adds navigation.
        super.onClick(view)
        when(view.id) {
            btnViewList.id -> {
                goToPage(ActivityViewList::class.java)
            }
        }
    }

    private fun goToPage(activityClass: Class<*>) {
        startActivity(Intent(applicationContext, activityClass))
    }

    override fun handleNotification(message: String) {

    }

    override fun handleRefreshToken() {

    }

    override fun handleCommonAPI(requestCode: Int) {

    }

    override fun onSuccess(requestCode: Int, result: Any) {
        super.onSuccess(requestCode, result)
        when(requestCode) {
            APIRequestCode.CODE_GET_CHART_DATA -> {
                graph = result as Graph

                // Each response replaces all pages: a graph with budget, venue and status series
                // gives three pages in that order, each a new Graph carrying one series and its
                // type.
                graphList.clear()
                initNewChartContainer(graph.byBudget, DatabaseConstants.CHART_TYPE_BUDGET)
                initNewChartContainer(graph.byVenues, DatabaseConstants.CHART_TYPE_VENUE)
                initNewChartContainer(graph.byStatus, DatabaseConstants.CHART_TYPE_STATUS)
                adapterCharts.notifyDataSetChanged()
                showLoader(false, "")
            }
        }
    }

    override fun onFailed(requestCode: Int, message: String) {
        super.onFailed(requestCode, message)
        when(requestCode) {
            APIRequestCode.CODE_GET_CHART_DATA -> {
                graphList.clear()
                // Rebuilds the pages from the stored graph, if one came before, then shows the
                // failure message.
                if (this::graph.isInitialized) {
                    initNewChartContainer(graph.byBudget, DatabaseConstants.CHART_TYPE_BUDGET)
                    initNewChartContainer(graph.byVenues, DatabaseConstants.CHART_TYPE_VENUE)
                    initNewChartContainer(graph.byStatus, DatabaseConstants.CHART_TYPE_STATUS)
                }
                adapterCharts.notifyDataSetChanged()
                showDialogMessage(getString(R.string.app_name), message)
                showLoader(false, "")
            }
        }
    }

    /**
     * A null series still adds a page, and an itemType matching none of the three constants adds a
     * page with no series but with that type set.
     */
    private fun initNewChartContainer(chartList: List<GraphItem>?, itemType: String) {
        val graph = Graph()
        when(itemType){
            DatabaseConstants.CHART_TYPE_BUDGET -> {graph.byBudget = chartList}
            DatabaseConstants.CHART_TYPE_VENUE -> {graph.byVenues = chartList}
            DatabaseConstants.CHART_TYPE_STATUS -> {graph.byStatus = chartList}
        }
        graph.itemType = itemType
        graphList.add(graph)
    }

    private fun requestGetChartData() {
        showLoader(true, CommonConstants.LOADER_GET_CHART_DATA)

        // The error handler gets the same request code that onSuccess and onFailed match on.
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_CHART_DATA)
        val jsonObjectRequest = NewScopeAPI.getChartData(
            selectedProject.id!!,
            APIRequestCode.CODE_GET_CHART_DATA,
            this,
            errorResponseHandler
        )
        // The tag lets onDestroy cancel this request if the screen closes before an answer
        // arrives.
        jsonObjectRequest.tag = APIRequestCode.REQUEST_TAG_GRAPHS
        requestQueue.add(jsonObjectRequest)
    }

    private fun showLoader(isLoading: Boolean, message: String) {
        // Hiding passes an empty message, which clears the label along with the overlay.
        tvLoaderLabel.text = message
        llLoaderContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        requestQueue.cancelAll(APIRequestCode.REQUEST_TAG_GRAPHS)
    }
}
