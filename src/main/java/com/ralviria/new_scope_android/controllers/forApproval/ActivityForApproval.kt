/*
 * Shows the scope requests awaiting approval for the current project, with a filter dialog, a text
 * search, a report export and an admin broadcast banner. Each onResume starts a chain of steps.
 * Unsynced local requests are pushed in bulk and the returned adds and updates are stored. Then
 * the list is fetched (the full list for admins, the assigned list otherwise), and then the
 * restriction settings are fetched and stored as the Approver row that drives the banner.
 * scopeRequestListCopy holds the last full set, and scopeRequestList holds what the adapter shows
 * after filterScopeRequestList; the adapter's text filter is applied on top of that. initViews
 * relies on initData having set selectedProject first, and every network request carries one tag
 * so that onDestroy can cancel them all.
 */
package com.ralviria.new_scope_android.controllers.forApproval

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.RequestQueue
import com.google.android.material.snackbar.Snackbar
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.api.BulkAPI
import com.ralviria.new_scope_android.api.NewScopeAPI
import com.ralviria.new_scope_android.bases.BaseActivity
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentStatus
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.controllers.viewList.AdapterRequest
import com.ralviria.new_scope_android.controllers.viewList.DialogFragmentExportExcel
import com.ralviria.new_scope_android.controllers.viewList.DialogFragmentFilter
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.BulkHelper
import com.ralviria.new_scope_android.helpers.PermissionHelper
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.BulkScopeRequestResponse
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.User
import com.ralviria.new_scope_android.receivers.ConnectivityReceiver
import com.ralviria.new_scope_android.services.DashboardAPIRequestService
import io.realm.RealmObject
import kotlinx.android.synthetic.main.activity_for_approval.*

class ActivityForApproval : BaseActivity(), RecyclerViewClickListener<Any>,
    SwipeRefreshLayout.OnRefreshListener {

    // Passed to requestPermissions in checkPermission, so that the permission result comes back
    // under this code.
    private val REQUEST_CODE_PERMISSIONS: Int = 2001
    // Checked as one set in checkPermission; when hasPermissions reports false, all three are
    // requested together.
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    // Shared queue from ApplicationClass; every request this class adds is tagged
    // REQUEST_TAG_FOR_APPROVAL so that onDestroy can cancel them in one call.
    private lateinit var requestQueue: RequestQueue
    // One handler serves every request; its request code is set again just before each request is
    // built, so that failures reach onFailed under that code.
    private lateinit var errorResponseHandler: ErrorResponseHandler

    // Built over scopeRequestList; after each change to that list, setItemsCopy and
    // notifyDataSetChanged are called on it.
    private lateinit var adapterRequest: AdapterRequest<ScopeRequest>

    // The list on screen: the contents of scopeRequestListCopy minus whatever the current filter
    // removes.
    private lateinit var scopeRequestList: MutableList<ScopeRequest>
    // The unfiltered set from the last fetch or local load; filterScopeRequestList always rebuilds
    // from it, so it must be replaced whenever the source data changes.
    private lateinit var scopeRequestListCopy: MutableList<ScopeRequest>
    // Set in initData from the stored project id, or later by a Project click; if it is never set,
    // initViews finishes the activity.
    private lateinit var selectedProject: Project

    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    private lateinit var user: User
    private lateinit var applicationClass: ApplicationClass


    // Current filter selection; it starts as a default ScopeRequestData and is replaced whenever a
    // ScopeRequestData arrives at onRecyclerItemClick.
    private lateinit var filterRequestParam: ScopeRequestData

    // Read from Realm by project id in initApproverSetting; it stays null when no Approver row
    // matches, and the banner is then left untouched.
    private var approverSetting: Approver? = null
    private var selectedScopeRequest: ScopeRequest? = null

    private var offset: Int = 1
    private var scannedQRCode: String? = ""
    // Mirrors the search box so that the report dialog receives the same search text that is
    // applied to the list.
    private var searchText: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_for_approval
    }

    override fun handleCommonAPI(requestCode: Int) {

    }

    override fun handleNotification(message: String) {

    }

    override fun handleRefreshToken() {
    }

    // One callback serves every source and dispatches on the runtime type of obj: a Project
    // switches the project and reloads from Realm, a ScopeRequest opens details or status, and a
    // ScopeRequestData replaces the filter.
    override fun onRecyclerItemClick(position: Int, obj: Any) {
        if (obj is Project) {
            handleSelectedProject(obj)
            // Reads from Realm only; no network request is made for the newly picked project until
            // the next refresh or resume.
            loadLocalScopeList()
        } else if (obj is ScopeRequest) {
            // Position OPTION_TYPE_STATUS marks a tap on the approver status instead of the item itself
            when (position) {
                CommonConstants.OPTION_TYPE_STATUS -> {
                    // The id!! throws if the tapped request has no id.
                    showApproverStatus(obj.id!!)
                }
                else -> {
                    // The id goes to the details screen as a string extra under KEY_ID.
                    goToScopeDetails(obj.id.toString())
                }
            }
        } else if (obj is ScopeRequestData) {
            this.filterRequestParam = obj
            // The filter rebuilds the list from the copy and resets the adapter, so the typed
            // search text has to be applied again afterwards.
            filterScopeRequestList()
            if (etSearch.text.toString().isNotEmpty()) {
                adapterRequest.filter(etSearch.text.toString())
            }
        }
    }

    // Home acts as back; actionSearch is consumed with no further work, because searching runs
    // through the etSearch watcher.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isActionSuccess: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                isActionSuccess = true
            }
            R.id.actionSearch -> {
                isActionSuccess = true
            }
            else -> isActionSuccess = super.onOptionsItemSelected(item)
        }

        return isActionSuccess
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btnGenerateReport -> {
                // The export is offered only when the filtered list has rows; the dialog receives
                // the filter and search text, not the rows themselves.
                if (scopeRequestList.isNotEmpty()) {
                    val data = Bundle()
                    data.putParcelable(CommonConstants.KEY_FILTER_PARAM, this.filterRequestParam)
                    data.putString(CommonConstants.KEY_SEARCH_TEXT, this.searchText)

                    goToGenerateReportDialog(data)
                }
            }
            R.id.fabAdd -> {
                // A null id opens the details screen without any KEY_ID extra.
                goToScopeDetails(null)
            }
            // The filter dialog gets the current selection and the ACTIVITY_FOR_APPROVAL marker; a
            // ScopeRequestData later reaching onRecyclerItemClick replaces the filter.
            R.id.llFilterContainer -> {
                val data = Bundle()
                data.putParcelable(CommonConstants.KEY_SELECTED_FILTER, this.filterRequestParam)
                data.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_FOR_APPROVAL)

                showFilterOption(data)
            }
        }
    }

    // A swipe skips the bulk sync and only refetches the list; the spinner clears in the
    // restriction success handler or in any list or restriction failure.
    override fun onRefresh() {
        requestForApprovalList()
    }

    private fun initSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each keystroke stores the text and filters the adapter's items, so the search
            // narrows whatever filterScopeRequestList left.
            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
                searchText = search.toString()
                adapterRequest.filter(search.toString())
            }
        })
    }

    override fun initData(data: Intent) {
        // The application instance must exist before its request queue and project id can be read.
        applicationClass = ApplicationClass.getInstance()!!
        syncDBTransaction =
            SyncDBTransaction(applicationContext)
        requestQueue = applicationClass.getRequestQueue()
        errorResponseHandler = ErrorResponseHandler(this)
        scopeRequestList = arrayListOf()
        scopeRequestListCopy = arrayListOf()
        filterRequestParam = ScopeRequestData()
        scannedQRCode = data.getStringExtra(CommonConstants.KEY_QR_CODE)
        // The cast requires a stored User row; the first one found is taken.
        user =
            syncDBTransaction.getFirstObject(User::class.java) as User
        // selectedProject stays uninitialized when no project id is stored or no Project row
        // matches it; initViews checks for exactly this case.
        val projectId = applicationClass.projectId
        if (projectId != null) {

            val obj =
                syncDBTransaction.getDynamicRealmObject(
                    Project::class.java,
                    DatabaseConstants.KEY_ID, projectId
                )

            if (obj != null) {

                selectedProject = obj as Project
            }
        }

    }

    override fun initViews() {
        // Listeners, the adapter and setViews all read selectedProject, so the activity finishes
        // before touching any view when it is missing.
        if (!this::selectedProject.isInitialized) {
            finishWithoutProject()
            return
        }
        initListeners()
        initActionBar()
        // The adapter is created before the search listener, because the watcher calls
        // adapterRequest.filter on every change.
        initRecyclerView()
        initSearchListener()
        setViews()
    }

    private fun setViews() {
        tvProject.text = selectedProject.projectName
        initApproverSetting()
    }

    private fun initRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        adapterRequest =
            AdapterRequest(
                application,
                scopeRequestList,
                this
            )
        rvItems.layoutManager = linearLayoutManager
        rvItems.adapter = adapterRequest

        rvItems.setHasFixedSize(true)
    }

    private fun initListeners() {
        llFilterContainer.setOnClickListener(this)
        tvProject.setOnClickListener(this)
        btnGenerateReport.setOnClickListener(this)
        fabAdd.setOnClickListener(this)
        swipeRefreshList.setOnRefreshListener(this)
    }

    private fun initActionBar() {

        setSupportActionBar(toolbar)
        supportActionBar!!.title = getString(R.string.dashboard_for_approval)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

    }

    // Called at startup and again after the restriction response has replaced the Approver table,
    // so the banner follows the latest stored settings.
    private fun initApproverSetting() {
        // projectId is converted with toInt for the Realm query, so a value that is not numeric
        // throws NumberFormatException.
        val projectId = applicationClass.projectId!!

        val obj = syncDBTransaction.getDynamicRealmObject(
            Approver::class.java,
            DatabaseConstants.KEY_PROJECT_ID, projectId.toInt()
        )
        if (obj != null) {
            this.approverSetting = obj as Approver

        }


        // The banner text is set whenever a setting exists, but the banner is visible only when
        // getAllowBroadcast() returns 1.
        if (this.approverSetting != null) {
            tvAnnouncement.text =
                "${getString(R.string.label_admin_message)}: ${approverSetting!!.getBroadcastMessage()}"
            tvAnnouncement.visibility =
                if (approverSetting!!.getAllowBroadcast() == 1) View.VISIBLE else View.GONE

            tvAnnouncement.isSelected = true
        }
    }

    // Every resume, including a return from the details screen, restarts the chain: bulk sync when
    // unsynced rows exist, then the list, then the restriction.
    override fun onResume() {
        super.onResume()
        bulkSyncScopeRequest()
    }

    private fun requestViaService() {
        // The dashboard service is started only while connected; the only caller here is
        // checkPermission, once all permissions are granted.
        if (ConnectivityReceiver.isConnected()) {
            startService(
                Intent(this, DashboardAPIRequestService::class.java)
            )
        }
    }

    private fun handleSelectedProject(project: Project) {
        this.selectedProject = project
        // Saving the name and id in ApplicationClass keeps applicationClass.projectId, used by
        // requestGetRestriction and initApproverSetting, in step with selectedProject.
        this.applicationClass.saveProjectId(
            selectedProject.projectName!!, selectedProject.id!!
        )

        tvProject.text = selectedProject.projectName
    }

    private fun goToGenerateReportDialog(data: Bundle) {
        DialogFragmentExportExcel.createInstance(data).show(
            supportFragmentManager,
            "create dialog"
        )
    }

    private fun goToScopeDetails(scopeRequestId: String?) {
        val intent = Intent(applicationContext, ActivityScopeDetails::class.java)
        if (scopeRequestId != null) {
            intent.putExtra(CommonConstants.KEY_ID, scopeRequestId)
        }
        startActivity(intent)
    }

    private fun showApproverStatus(id: Int) {
        // The status dialog receives the request id together with ACTIVITY_DETAILS as its origin
        // marker.
        val data = Bundle()
        data.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_DETAILS)
        data.putInt(CommonConstants.KEY_ID, id)

        DialogFragmentStatus.createInstance(data).show(supportFragmentManager, "create dialog")
    }

    private fun showFilterOption(data: Bundle) {
        DialogFragmentFilter.createInstance(data).show(supportFragmentManager, "create dialog")
    }

    // Starts from the full copy, then removes rows field by field, so the filters combine with
    // AND. A non-empty filter field keeps only those requests whose field, turned into a string,
    // is contained in that filter value; empty or null fields filter nothing.
    private fun filterScopeRequestList() {
        scopeRequestList.clear()
        scopeRequestList.addAll(scopeRequestListCopy)

        if (!filterRequestParam.submittalType.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.submittalType!!.contains(it.submittalType.toString())
            }
        }

        if (!filterRequestParam.venue.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.venue!!.contains(it.venue.toString())
            }
        }

        if (!filterRequestParam.deck.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.deck!!.contains(it.deck.toString())
            }
        }

        if (!filterRequestParam.discipline.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.discipline!!.contains(it.discipline.toString())
            }
        }
        if (!filterRequestParam.deficiency.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.deficiency!!.contains(it.deficiency.toString())
            }
        }


        if (!filterRequestParam.action.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.action!!.contains(it.action.toString())
            }
        }
        if (!filterRequestParam.implementationType.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.implementationType!!.contains(it.implementationType.toString())
            }
        }

        if (!filterRequestParam.priority.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.priority!!.contains(it.priority.toString())
            }
        }

        if (!filterRequestParam.executionComplexity.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.executionComplexity!!.contains(it.executionComplexity.toString())
            }
        }
        if (!filterRequestParam.designComplexity.isNullOrEmpty()) {
            scopeRequestList.removeAll {
                !filterRequestParam.designComplexity!!.contains(it.designComplexity.toString())
            }
        }

        // learned counts as unset only when null, and both sides are compared through their
        // toString forms.
        if (filterRequestParam.learned != null) {
            scopeRequestList.removeAll {
                !filterRequestParam.learned.toString().contains(it.learned.toString())
            }
        }

        // The adapter gets the filtered list as its item copy and redraws.
        adapterRequest.setItemsCopy(scopeRequestList)
        adapterRequest.notifyDataSetChanged()

    }

    private fun loadLocalScopeList() {
        scopeRequestList.clear()
        // Loads this project's requests straight from Realm by the project id as an Int.
        val projectId = selectedProject.id!!
        val list =
            syncDBTransaction.getScopeRequestList(
                ScopeRequest::class.java,
                DatabaseConstants.KEY_PROJECT_ID, projectId.toInt()
            )
        if (list != null) {
            scopeRequestList.addAll(list as List<ScopeRequest>)
        }
        // A later filter rebuilds from the copy, so it must hold this project's requests too.
        scopeRequestListCopy.clear()
        scopeRequestListCopy.addAll(scopeRequestList)

        adapterRequest.setItemsCopy(scopeRequestList)
        adapterRequest.notifyDataSetChanged()
    }

    //region ### Check Permission ###

    private fun checkPermission() {

        Log.i(
            "TAG",
            (!PermissionHelper.hasPermissions(applicationContext, PERMISSIONS)).toString()
        )

        // Requests all three permissions when hasPermissions reports them missing; otherwise it
        // starts the dashboard service right away.
        if (!PermissionHelper.hasPermissions(applicationContext, PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                this,
                PERMISSIONS,
                REQUEST_CODE_PERMISSIONS
            )
        } else {
            requestViaService()
        }

    }

    //endregion

    private fun showLoader(isLoading: Boolean, message: String) {
        // The label is set even when hiding, which is why callers pass an empty string on hide.
        tvLoaderLabel.text = message
        llLoaderContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showMessage(message: String) {
        // Anchored to the loader container, with a black background and white text set on the
        // snackbar's own text view.
        val snackbar = Snackbar.make(llLoaderContainer, message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        snackbarView.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.black
            )
        )
        val textView =
            snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        textView.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        snackbar.show()
    }

    override fun onSuccess(requestCode: Int, obj: Any) {
        super.onSuccess(requestCode, obj)
        // The loader is hidden first for every request code, before the per-code handling.
        showLoader(false, "")
        when (requestCode) {
            APIRequestCode.CODE_GET_LISTS -> {
                scopeRequestList.clear()
                // Only the full (admin) list drops rows whose status is 6, 8 or 9; the assigned
                // list below is kept as returned.
                val list =
                    (obj as List<ScopeRequest>).filter { r -> r.status != 9 && r.status != 6 && r.status != 8 }
                scopeRequestList.addAll(list)

                // The copy gets the same rows, so that the filter rebuilds from fresh data.
                scopeRequestListCopy.clear()
                scopeRequestListCopy.addAll(list)
                // Reapplying the current filter and then the search text keeps the user's
                // selection across refreshes.
                filterScopeRequestList()

                if (etSearch.text.toString().isNotEmpty()) {
                    adapterRequest.filter(etSearch.text.toString())
                }

                // The restriction fetch is chained after each list success; its response also
                // clears the refresh spinner.
                requestGetRestriction()
            }

            APIRequestCode.CODE_GET_LIST_ASSIGNED -> {
                scopeRequestList.clear()
                val list = obj as List<ScopeRequest>
                scopeRequestList.addAll(list)

                scopeRequestListCopy.clear()
                scopeRequestListCopy.addAll(list)
                filterScopeRequestList()

                if (etSearch.text.toString().isNotEmpty()) {
                    adapterRequest.filter(etSearch.text.toString())
                }

                if (etSearch.text.toString().isNotEmpty()) {
                    adapterRequest.filter(etSearch.text.toString())
                }

                requestGetRestriction()
            }

            // Requests returned by the sync are stored before the list is fetched again.
            APIRequestCode.CODE_SAVE_SCOPE_REQUEST -> {
                // Stores the server's inserted and updated requests in Realm before the refetch.
                handleSyncScopeRequests(obj)

                requestForApprovalList()
            }

            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> {
                swipeRefreshList.isRefreshing = false

                // The Approver table is cleared and then given the returned object, so it holds
                // only what this response brought.
                syncDBTransaction.deleteAll(Approver::class.java)
                syncDBTransaction.add(obj as RealmObject)

                // Rereads Realm so the banner reflects the stored response.
                initApproverSetting()
            }
        }


    }

    // The list and restriction requests clear the refresh indicator on failure.
    override fun onFailed(requestCode: Int, message: String) {
        super.onFailed(requestCode, message)
        showLoader(false, "")
        when (requestCode) {
            APIRequestCode.CODE_GET_LISTS -> {
                swipeRefreshList.isRefreshing = false
            }
            APIRequestCode.CODE_SAVE_SCOPE_REQUEST -> {
                // A failed sync still falls through to the list fetch; the unsynced rows are tried
                // again on the next resume for as long as getUnsyncObjects returns them.
                requestForApprovalList()
            }
            APIRequestCode.CODE_GET_LIST_ASSIGNED -> {
                swipeRefreshList.isRefreshing = false
            }
            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> {
                swipeRefreshList.isRefreshing = false
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling by tag stops Volley from delivering responses for this activity's requests
        // after it is destroyed.
        requestQueue.cancelAll(APIRequestCode.REQUEST_TAG_FOR_APPROVAL)
    }

    private fun requestForApprovalList() {
        // A null isAdmin is treated like false, so the assigned list is requested.
        val isAdmin = applicationClass.isAdmin

        if (isAdmin != null) {
            if (isAdmin) {
                requestGetScopeRequestList()
            } else {
                requestGetAssignedScopeRequestList()
            }
        } else {
            requestGetAssignedScopeRequestList()
        }
    }

    private fun requestGetAssignedScopeRequestList() {
        showLoader(true, CommonConstants.LOADER_GET_REQUEST_LIST)
        // The request code is set before the request is built, so a failure reports
        // CODE_GET_LIST_ASSIGNED to onFailed.
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_LIST_ASSIGNED)
        // Uses selectedProject here, while requestGetRestriction uses applicationClass.projectId;
        // handleSelectedProject keeps the two matching.
        val projectId = this@ActivityForApproval.selectedProject.id.toString()
        val request = NewScopeAPI.getForApprovalList(
            projectId, APIRequestCode.CODE_GET_LIST_ASSIGNED,
            this@ActivityForApproval, errorResponseHandler
        )

        request.tag = APIRequestCode.REQUEST_TAG_FOR_APPROVAL
        requestQueue.add(request)
    }

    private fun requestGetScopeRequestList() {
        showLoader(true, CommonConstants.LOADER_GET_REQUEST_LIST)
        // Same pattern as the assigned list, but under CODE_GET_LISTS, and its success handler
        // filters rows by status.
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_LISTS)
        val projectId = this@ActivityForApproval.selectedProject.id.toString()
        val request = NewScopeAPI.getList(
            projectId, APIRequestCode.CODE_GET_LISTS,
            this@ActivityForApproval, errorResponseHandler
        )

        request.tag = APIRequestCode.REQUEST_TAG_FOR_APPROVAL
        requestQueue.add(request)
    }

    private fun bulkSyncScopeRequest() {
        // This local list shadows the field and only counts the unsynced rows; the payload itself
        // is built by BulkHelper.formatBulkRequestList.
        val scopeRequestList = arrayListOf<ScopeRequest>()

        scopeRequestList.clear()
        val list = syncDBTransaction.getUnsyncObjects(ScopeRequest::class.java)

        if (list != null) {
            scopeRequestList.addAll(list as List<ScopeRequest>)
        }

        // With no unsynced rows, the sync step is skipped and the list is fetched straight away.
        if (scopeRequestList.size == 0) {

            requestForApprovalList()
        } else {
            bulkSyncScopeRequest(BulkHelper.formatBulkRequestList(applicationContext))
        }
    }

    private fun bulkSyncScopeRequest(items: List<ScopeRequestData>) {
        // Reuses the list loader label, since the list fetch follows in both the success and the
        // failure case.
        showLoader(true, CommonConstants.LOADER_GET_REQUEST_LIST)

        errorResponseHandler.setRequestCode(APIRequestCode.CODE_SAVE_SCOPE_REQUEST)
        // The response arrives under CODE_SAVE_SCOPE_REQUEST, and either outcome leads on to
        // requestForApprovalList.
        val request = BulkAPI.bulkSyncScopeRequest(
            APIRequestCode.CODE_SAVE_SCOPE_REQUEST, items,
            this@ActivityForApproval, errorResponseHandler
        )
        request.tag = APIRequestCode.REQUEST_TAG_FOR_APPROVAL
        requestQueue.add(request)
    }

    private fun handleSyncScopeRequests(obj: Any) {
        val bulkScopeRequestResponse = obj as BulkScopeRequestResponse

        // getAdd and getUpdate must both be non-null; the !! below throws otherwise.
        val insertedList = bulkScopeRequestResponse.getAdd()
        val updatedList = bulkScopeRequestResponse.getUpdate()

        insertedList!!.forEach { bulkModel ->
            BulkHelper.addOrUpdateScopeRequest(applicationContext, bulkModel, true)
        }

        updatedList!!.forEach { bulkModel ->
            BulkHelper.addOrUpdateScopeRequest(applicationContext, bulkModel, false)
        }
    }

    // No loader is shown, because the list handler hid it just before; the refresh spinner is
    // cleared in this request's callbacks instead.
    private fun requestGetRestriction() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_RESTRICTION_MOBILE)
        // The stored project id is sent as held by ApplicationClass, so after a project switch it
        // reflects the saved selection.
        val projectId = applicationClass.projectId!!
        val request = NewScopeAPI.getRestrictionMobile(
            projectId, APIRequestCode.CODE_GET_RESTRICTION_MOBILE,
            this@ActivityForApproval, errorResponseHandler
        )

        request.tag = APIRequestCode.REQUEST_TAG_FOR_APPROVAL
        requestQueue.add(request)
    }

}
