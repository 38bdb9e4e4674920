/*
 * Shows the scope requests stored locally for the chosen project as a list that can be searched,
 * filtered and swiped to delete, and refreshes that data from the server. initData reads the
 * stored project id, the first local user and the matching project row. If no project row was
 * found, initViews closes the screen; otherwise it wires the listeners, toolbar, list, swipe
 * handling, search box and banner. Each resume reloads the stored rows and, once permissions are
 * granted and the device is online, starts the dashboard service. Pull-to-refresh fetches and
 * stores the list, applies the current filter and search text again, then fetches the approver
 * restriction for the banner; the spinner stops only when that second call ends.
 */
package com.ralviria.new_scope_android.controllers.viewList

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.google.android.material.snackbar.Snackbar
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.api.NewScopeAPI
import com.ralviria.new_scope_android.bases.BaseActivity
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentStatus
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.PermissionHelper
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.interfaces.SwipeToDeleteCallback
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.CeilingPermitData
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.User
import com.ralviria.new_scope_android.receivers.ConnectivityReceiver
import com.ralviria.new_scope_android.services.DashboardAPIRequestService
import io.realm.RealmObject
import kotlinx.android.synthetic.main.activity_view_list.*

class ActivityViewList : BaseActivity(), RecyclerViewClickListener<Any>, SwipeRefreshLayout.OnRefreshListener {

    // Position the swiped row had before it was removed; answering No in the delete dialog puts
    // deletedItem back at this index. It stays -1 until the first swipe.
    private var deletedItemIndex: Int = -1
    // Approver row for the current project, read from the local database; when it is null the
    // banner is left untouched.
    private var approverSetting: Approver? = null
    private lateinit var user: User
    private lateinit var errorResponseHandler: ErrorResponseHandler
    private lateinit var filterRequestParam: ScopeRequestData
    // Assigned both while swipe directions are decided and when a swipe completes; the delete
    // dialog reads it to delete or restore the row.
    private lateinit var deletedItem: ScopeRequest
    private lateinit var adapterRequest: AdapterRequest<ScopeRequest>
    // Rows of the selected project that pass the filter fields, newest first; the search text is
    // applied by the adapter, not here. Every reload clears and refills this same list.
    private lateinit var scopeRequestList: MutableList<ScopeRequest>
    private lateinit var applicationClass: ApplicationClass
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    private lateinit var requestQueue: RequestQueue
    // Assigned only in initData, when the stored project id matches a local Project row, or when a
    // project is picked; initViews checks isInitialized before anything reads it.
    private lateinit var selectedProject: Project
    private var selectedScopeRequest: ScopeRequest? = null
    // Every permission here must already be granted before the dashboard service is started.
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    private val REQUEST_CODE_PERMISSIONS = 2001
    private var offset = 1
    // Taken from the intent extra in initData; it becomes null when the extra is absent.
    private var scannedQRCode: String? = ""
    // Last text typed into the search box; it is sent with the report request so the report uses
    // the same search.
    private var searchText: String = ""
    // Stops checkPermission from asking more than once while this activity instance lives.
    private var isPermissionRequested = false

    /**
     * interface
     */
    override fun onRecyclerItemClick(position: Int, obj: Any) {
        // A picked project replaces the current one and shows all of its stored rows;
        // loadLocalScopeList applies neither the filter fields nor the search text.
        if (obj is Project) {
            handleSelectedProject(obj)
            loadLocalScopeList()
        } else if (obj is ScopeRequest) {
            // position OPTION_TYPE_STATUS opens the approver status instead of the details
            if (position != CommonConstants.OPTION_TYPE_STATUS) {
                goToScopeDetails(obj.id.toString())
            } else {
                showApproverStatus(obj.id!!)
            }
        } else if (obj is ScopeRequestData) {
            // Replaces the kept filter, so later refreshes and list fetches reuse it.
            filterRequestParam = obj
            filterScopeRequestList()

            // filterScopeRequestList hands the adapter a fresh item set, so any search text
            // already typed has to be applied again.
            val etSearch: EditText = findViewById(R.id.etSearch)
            if(etSearch.text.toString().length > 0) {
                adapterRequest.filter(etSearch.text.toString())
            }
        }
    }

    /**
     * Refresh view
     */
    override fun onRefresh() {
        // Only the list request is sent here; the restriction request follows from its success or
        // failure, and the spinner is stopped in that second response.
        requestGetScopeRequestList()
    }

    /**
     * init views
     */
    override fun initViews() {
        // Without a project, neither the list, the banner nor the requests can be loaded, so the
        // screen closes before any listener is set.
        if (!this::selectedProject.isInitialized) {
            finishWithoutProject()
            return
        }
        // initRecyclerView is the only place that creates adapterRequest, which every later
        // reload, search and swipe uses.
        initListeners()
        initActionBar()
        initRecyclerView()
        initSearchListener()
        setViews()
    }


    /**
     * handle onclick listener
     * @param view
     */
    override fun onClick(view: View) {
        super.onClick(view)

        when (view.id) {
            // A null id opens the details screen without a KEY_ID extra, i.e. for a new request.
            R.id.fabAdd -> goToScopeDetails(null)
            R.id.tvProject -> showProjectSelection()
            R.id.llFilterContainer -> {
                val bundle = Bundle()
                // The current filter goes to the dialog under KEY_SELECTED_FILTER, with the list
                // screen named as the caller.
                bundle.putParcelable(CommonConstants.KEY_SELECTED_FILTER, filterRequestParam)
                bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_LIST)
                showFilterOption(bundle)
            }
            R.id.btnGenerateReport -> {
                // The report dialog opens only when the filtered list has rows; this checks
                // scopeRequestList, not the rows left visible after the search.
                if (scopeRequestList.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putParcelable(CommonConstants.KEY_FILTER_PARAM, filterRequestParam)
                    bundle.putString(CommonConstants.KEY_SEARCH_TEXT, searchText)
                    goToGenerateReportDialog(bundle)
                }
            }
        }
    }

    /**
     * handle menu item selection
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSearch -> true
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back button.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_view_list
    }

    private fun hasToBeSynced(): Boolean {
        return false
    }

    override fun handleRefreshToken() {
    }


    override fun handleCommonAPI(requestCode: Int) {

    }

    override fun handleNotification(message: String) {
    }

    /**
     * init search text listener
     */
    private fun initSearchListener() {
        val etSearch: EditText = findViewById(R.id.etSearch)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
                // Each change both records the text for the report and narrows the adapter's rows.
                searchText = search.toString()
                adapterRequest.filter(search.toString())
            }
        })
    }

    /**
     * init data
     * @param intent
     */
    override fun initData(intent: Intent) {
        // The !! makes this throw when the application instance is not available.
        applicationClass = ApplicationClass.getInstance()!!
        syncDBTransaction = SyncDBTransaction(applicationContext)
        requestQueue = applicationClass.getRequestQueue()
        errorResponseHandler = ErrorResponseHandler(this)
        // An empty filter has null or empty fields, which filterScopeRequestList treats as keeping
        // every row.
        scopeRequestList = ArrayList()
        filterRequestParam = ScopeRequestData()

        scannedQRCode = intent.getStringExtra(CommonConstants.KEY_QR_CODE)
        // The first stored User is taken as the current user; its id decides which rows may be
        // swiped.
        user = syncDBTransaction.getFirstObject(User::class.java) as User
        // When no project id is stored, or no local Project row has it, selectedProject stays
        // uninitialized and initViews closes the screen.
        val projectId = applicationClass.projectId
        projectId?.let {
            val project = syncDBTransaction.getDynamicRealmObject(Project::class.java, DatabaseConstants.KEY_ID, it)
            if(project != null) {
                selectedProject = project as Project
            }
        }
    }

    /**
     * init views
     */
    private fun setViews() {
        val tvProjectName: TextView = findViewById(R.id.tvProject)
        tvProjectName.text = selectedProject.projectName

        initApproverSetting()
    }

    /**
     * init recycler view
     */
    private fun initRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        // The adapter receives scopeRequestList and this activity as its click listener; later
        // reloads pass the rows again through setItemsCopy.
        adapterRequest = AdapterRequest(application, scopeRequestList, this)
        rvItems.layoutManager = linearLayoutManager
        rvItems.adapter = adapterRequest
        rvItems.setHasFixedSize(true)

        val swipeToDeleteCallback = object : SwipeToDeleteCallback(applicationContext) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                // The row leaves the list at once so the swipe can finish; the dialog then deletes
                // it for good or puts it back at the same index.
                deletedItem = scopeRequestList[viewHolder.adapterPosition]
                deletedItemIndex = viewHolder.adapterPosition
                scopeRequestList.remove(deletedItem)
                adapterRequest.notifyItemRemoved(viewHolder.adapterPosition)

                showDeleteConfirmation()
            }

            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // Returning 0 disables swiping for this row, so only rows whose createdBy equals
                // the current user's id can be swiped. Example: with user id 7, a row created by 7
                // can be swiped, one created by 12 cannot.
                deletedItem = scopeRequestList[viewHolder.adapterPosition]
                when(deletedItem.createdBy != user.id?.toInt()) {
                    true -> return 0
                    else -> return super.getSwipeDirs(recyclerView, viewHolder)
                }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
        itemTouchHelper.attachToRecyclerView(rvItems)
    }

    /**
     * init listener
     */
    private fun initListeners() {
        tvProject.setOnClickListener(this)
        fabAdd.setOnClickListener(this)
        llFilterContainer.setOnClickListener(this)
        swipeRefreshList.setOnRefreshListener(this)
        btnGenerateReport.setOnClickListener(this)
    }

    /**
     * init actionbar
     */
    private fun initActionBar() {
        setSupportActionBar(toolbar)
        supportActionBar!!.apply {
            setTitle(getString(R.string.dashboard_view_list))
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * init approver setting
     */
    private fun initApproverSetting() {
            // The id comes from applicationClass rather than selectedProject;
            // handleSelectedProject sets both together. The !! throws when no id is stored.
            val projectId = applicationClass.projectId!!
            approverSetting =
                syncDBTransaction.getDynamicRealmObject(Approver::class.java, DatabaseConstants.KEY_PROJECT_ID, projectId.toInt()) as Approver?
            approverSetting?.let {setting ->
                tvAnnouncement.text = String.format("%s: %s", getString(R.string.label_admin_message), setting.getBroadcastMessage())
                // Shown only when allowBroadcast is present and equals 1; 0 or null hides the
                // banner, although its text is still set.
                tvAnnouncement.visibility = when(setting.getAllowBroadcast() != null && setting.getAllowBroadcast()!!.toInt() == 1) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                tvAnnouncement.isSelected = true
            }

    }

    /**
     * check permission and load local scope request list
     */
    override fun onResume() {
        super.onResume()

        // checkPermission may start the dashboard service, while loadLocalScopeList at once shows
        // what is already stored.
        checkPermission()
        loadLocalScopeList()
    }

    /**
     * request list via service
     */
    private fun requestViaService() {
        // Offline, nothing is started and the screen shows only local data.
        if (ConnectivityReceiver.isConnected())
            startService(Intent(this, DashboardAPIRequestService::class.java))
    }

    /**
     * handle selected project
     * @param project
     */
    private fun handleSelectedProject(project: Project) {
        selectedProject = project

        // The choice is saved in the application object, which initApproverSetting and
        // requestGetRestriction read; name and id must both be set on the picked project.
        applicationClass.saveProjectId(selectedProject.projectName!!, selectedProject.id!!)
        tvProject.text = selectedProject.projectName
    }

    /**
     * go to scope details
     * @param permitId
     */
    private fun goToScopeDetails(permitId: String?) {
        val activityDetails = Intent(applicationContext, ActivityScopeDetails::class.java)
        permitId?.let { activityDetails.putExtra(CommonConstants.KEY_ID, it) }
        startActivity(activityDetails)
    }

    /**
     * go to approver status
     * @param id
     */
    private fun showApproverStatus(id: Int) {

        val bundle = Bundle()
        // The status dialog gets the details screen as its caller and the id of the request to
        // show.
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_DETAILS)
        bundle.putInt(CommonConstants.KEY_ID, id)
        DialogFragmentStatus.createInstance(bundle)
            .show(supportFragmentManager, "create dialog")
    }

    /**
     * project selection
     */
    private fun showProjectSelection() {
        val bundle = Bundle()
        // Asks the option dialog for projects; a Project that reaches onRecyclerItemClick becomes
        // the new selection.
        bundle.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, CommonConstants.OPTION_TYPE_PROJECT)
        bundle.putInt(CommonConstants.DATA_KEY_ACTIVITY, CommonConstants.ACTIVITY_LIST)
        showOption(bundle)
    }

    /**
     * show option
     * @param bundle
     */
    private fun showOption(bundle: Bundle) {
        DialogFragmentOptionSelection.createInstance(bundle)
            .show(supportFragmentManager, "create dialog")
    }

    /**
     * show generate report dialog
     * @param data
     */
    private fun goToGenerateReportDialog(data: Bundle) {
        // The bundle carries the current filter and search text.
        DialogFragmentExportExcel.createInstance(data)
            .show(supportFragmentManager, "create dialog")
    }

    /**
     * show filter option
     * @param bundle
     */
    private fun showFilterOption(bundle: Bundle) {
        DialogFragmentFilter.createInstance(bundle)
            .show(supportFragmentManager, "create dialog")
    }

    /**
     * show delete confirmation dialog
     */
    private fun showDeleteConfirmation() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.scope_request))
        // The message shows the claim number, or empty quotes when claimNo is null.
        builder.setMessage(String.format("Delete request \"%s\"?", deletedItem.claimNo ?: ""))
        // Yes deletes the row from local storage by id; the list already lacks it, so nothing is
        // redrawn.
        builder.setPositiveButton(
            getString(R.string.yes),
            DialogInterface.OnClickListener { dialog, which ->
                syncDBTransaction.deleteScopeRequestOffline(ScopeRequest::class.java, deletedItem.id!!)
                dialog.dismiss()
            })
        // No undoes the removal done in onSwiped by putting deletedItem back at its old index.
        builder.setNegativeButton(
            getString(R.string.no),
            DialogInterface.OnClickListener { dialog, which ->
                scopeRequestList.add(deletedItemIndex, deletedItem)
                adapterRequest.notifyItemInserted(deletedItemIndex)
                dialog.dismiss()
            })
        // Only Yes or No may close it: the swiped row is already out of the list.
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * filter scope request list
     */
    private fun filterScopeRequestList() {
        // Each call starts again from all stored rows of the project, so removing a filter choice
        // brings rows back.
        scopeRequestList.clear()
        val projectFilter = syncDBTransaction.getScopeRequestList(ScopeRequest::class.java, DatabaseConstants.KEY_PROJECT_ID, selectedProject.id!!.toInt()) as MutableList<ScopeRequest>?
        projectFilter?.let { scopeRequestList.addAll(it) }

        //submittal type
        val requestFilterSubmittalType = filterRequestParam.submittalType
        // Each category follows one rule: a null or empty choice keeps every row; otherwise a row
        // stays only if its value, as a string, is in the chosen list. Categories combine with
        // AND, choices within one category with OR. Example: submittalType ["2","5"] keeps rows
        // with 2 or 5 and drops a row with 3.
        val hasRequestListSubmittalType = requestFilterSubmittalType != null && requestFilterSubmittalType.isNotEmpty()
        if (hasRequestListSubmittalType) {
            // Because of toString, a row whose field is null is compared as "null" and dropped
            // unless the list holds that text.
            scopeRequestList.removeAll { !filterRequestParam.submittalType!!.contains(it.submittalType.toString()) }
        }

        //venue
        val requestFilterVenue = filterRequestParam.venue
        val hasRequestListVenue = requestFilterVenue != null && requestFilterVenue.isNotEmpty()
        if (hasRequestListVenue) {
            // Venue is narrowed the same way, on the list left by the submittal type step.
            scopeRequestList.removeAll { !filterRequestParam.venue!!.contains(it.venue.toString()) }
        }

        //deck
        val requestFilterDeck = filterRequestParam.deck
        val hasRequestListDeck = requestFilterDeck != null && requestFilterDeck.isNotEmpty()
        if (hasRequestListDeck) {
            scopeRequestList.removeAll { !filterRequestParam.deck!!.contains(it.deck.toString()) }
        }

        //discipline
        val requestFilterDiscipline = filterRequestParam.discipline
        val hasRequestListDiscipline =
            requestFilterDiscipline != null && requestFilterDiscipline.isNotEmpty()
        if (hasRequestListDiscipline) {
            scopeRequestList.removeAll { !filterRequestParam.discipline!!.contains(it.discipline.toString()) }
        }

        //deficiency
        val requestFilterDeficiency = filterRequestParam.deficiency
        val hasRequestListDeficiency =
            requestFilterDeficiency != null && requestFilterDeficiency.isNotEmpty()
        if (hasRequestListDeficiency) {
            scopeRequestList.removeAll { !filterRequestParam.deficiency!!.contains(it.deficiency.toString()) }
        }

        //action
        val requestFilterAction = filterRequestParam.action
        val hasRequestListAction = requestFilterAction != null && requestFilterAction.isNotEmpty()
        if (hasRequestListAction) {
            scopeRequestList.removeAll { !filterRequestParam.action!!.contains(it.action.toString()) }
        }

        //implementation type
        val requestFilterImplementationType = filterRequestParam.implementationType
        val hasRequestListImplementationType =
            requestFilterImplementationType != null && requestFilterImplementationType.isNotEmpty()
        if (hasRequestListImplementationType) {
            scopeRequestList.removeAll { !filterRequestParam.implementationType!!.contains(it.implementationType.toString()) }
        }

        //priority
        val requestFilterPriority = filterRequestParam.priority
        val hasRequestListPriority =
            requestFilterPriority != null && requestFilterPriority.isNotEmpty()
        if (hasRequestListPriority) {
            scopeRequestList.removeAll { !filterRequestParam.priority!!.contains(it.priority.toString()) }
        }

        //execution complexity
        val requestFilterExecutionComplexity = filterRequestParam.executionComplexity
        val hasRequestListExecutionComplexity =
            requestFilterExecutionComplexity != null && requestFilterExecutionComplexity.isNotEmpty()
        if (hasRequestListExecutionComplexity) {
            scopeRequestList.removeAll { !filterRequestParam.executionComplexity!!.contains(it.executionComplexity.toString()) }
        }

        //design complexity
        val requestFilterDesignComplexity = filterRequestParam.designComplexity
        val hasRequestListDesignComplexity =
            requestFilterDesignComplexity != null && requestFilterDesignComplexity.isNotEmpty()
        if (hasRequestListDesignComplexity) {
            scopeRequestList.removeAll { !filterRequestParam.designComplexity!!.contains(it.designComplexity.toString()) }
        }

        //learned
        if (filterRequestParam.learned != null) {
            // learned is a single value, so the test is text containment: the row's learned as
            // text must occur inside the filter's learned as text.
            scopeRequestList.removeAll { !filterRequestParam.learned!!.toString().contains(it.learned.toString()) }
        }

        // Newest first by createdDate; an empty or one-row list needs no sort.
        if (scopeRequestList.size > 1) {
            scopeRequestList.sortByDescending { scopeRequest -> scopeRequest.createdDate }
        }

        // The narrowed rows become the adapter's item set and are redrawn; the search text is not
        // applied here, so callers apply it again.
        adapterRequest.setItemsCopy(scopeRequestList)
        adapterRequest.notifyDataSetChanged()
    }

    /**
     * get local scope request list
     */
    private fun loadLocalScopeList() {

        // Same loading and sort as filterScopeRequestList but with no filter fields, so all stored
        // rows of the project show even while a filter is kept.
        scopeRequestList.clear()
        val projectFilter = syncDBTransaction.getScopeRequestList(
            ScopeRequest::class.java,
            DatabaseConstants.KEY_PROJECT_ID,
            selectedProject.id!!.toInt()
        ) as MutableList<ScopeRequest>?
        projectFilter?.let { scopeRequestList.addAll(it) }

        if (scopeRequestList.size > 1) {
            scopeRequestList.sortByDescending { it.createdDate }
        }

        adapterRequest.setItemsCopy(scopeRequestList)
        adapterRequest.notifyDataSetChanged()
    }

    //region permission
    /**
     * check permission
     */
    private fun checkPermission() {
        Log.i("TAG", (!PermissionHelper.hasPermissions(applicationContext, PERMISSIONS)).toString())
        // The service starts only when every permission in PERMISSIONS is already granted.
        when (!PermissionHelper.hasPermissions(applicationContext, PERMISSIONS)) {
            // When permissions are missing, the service is not started. They are asked for once
            // per screen: the request's own dialog pauses and resumes the screen, which runs
            // checkPermission again.
            true -> if (!isPermissionRequested) {
                isPermissionRequested = true
                ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS,
                    REQUEST_CODE_PERMISSIONS
                )
            }
            else -> requestViaService()
        }
    }

    /**
     * show loader
     * @param isLoading
     * @param message
     */
    private fun showLoader(isLoading: Boolean, message: String) {
        tvLoaderLabel.text = message
        llLoaderContainer.visibility = when(isLoading) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * show message
     * @param message
     */
    private fun showMessage(message: String) {
        // The snackbar is anchored to the loader container, drawn black with white text.
        val snackbar = Snackbar.make(llLoaderContainer, message, Snackbar.LENGTH_LONG)
        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.black))
        val textView = snackBarView.findViewById(R.id.snackbar_text) as TextView
        textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        snackbar.show()
    }

    override fun onSuccess(requestCode: Int, obj: Any) {
        super.onSuccess(requestCode, obj)
        // Every success hides the loader before the request code is checked.
        showLoader(false, "")
        when (requestCode) {

            APIRequestCode.CODE_GET_LISTS -> {
                // The server rows are stored first, then filterScopeRequestList reloads from the
                // database, so they appear under the current filter.
                handleListResponse(obj)
                filterScopeRequestList()

                val etSearch: EditText = findViewById(R.id.etSearch)
                if(etSearch.text.toString().length > 0) {
                    adapterRequest.filter(etSearch.text.toString())
                }

                // Chaining the restriction call here makes a refresh fetch both; the spinner keeps
                // turning until it ends.
                requestGetRestriction()
            }

            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> {
                swipeRefreshList.isRefreshing = false
                // All Approver rows are deleted before the returned one is stored, then the banner
                // is rebuilt from the database.
                syncDBTransaction.deleteAll(Approver::class.java)
                syncDBTransaction.add(obj as RealmObject)
                initApproverSetting()
            }
        }
    }

    override fun onFailed(requestCode: Int, message: String) {
        super.onFailed(requestCode, message)
        showLoader(false, "")

        when (requestCode) {

            APIRequestCode.CODE_GET_LISTS -> {
                // A failed list fetch still filters the stored rows and still asks for the
                // restriction, so the spinner stops in that second response either way.
                filterScopeRequestList()

                val etSearch: EditText = findViewById(R.id.etSearch)
                if(etSearch.text.toString().length > 0) {
                    adapterRequest.filter(etSearch.text.toString())
                }

                requestGetRestriction()
            }

            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> {
                // On failure the Approver already stored stays, and the banner is drawn again from
                // it.
                swipeRefreshList.isRefreshing = false
                initApproverSetting()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list and restriction requests both carry this tag, so both are cancelled when the
        // screen goes away.
        requestQueue.cancelAll(APIRequestCode.REQUEST_TAG_LIST)
    }
    //endregion

    //region internet call
    /**
     * request list
     */
    private fun requestGetScopeRequestList() {
        // Both requests share one error handler, which is given the code of the request about to
        // be queued before that request is built.
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_LISTS)
        val request: Request<*> = NewScopeAPI.getList(
            "${selectedProject.id}",
            APIRequestCode.CODE_GET_LISTS,
            this,
            errorResponseHandler
        )
        // The tag lets onDestroy cancel this request.
        request.tag = APIRequestCode.REQUEST_TAG_LIST
        requestQueue.add(request)
    }

    /**
     * get request list parameters
     */
    private fun getRequestListParameters(): CeilingPermitData {
        val parameters = CeilingPermitData()
        parameters.projectId = selectedProject.id
        parameters.page = "1"
        parameters.pageSize = "500"
        return parameters
    }

    /**
     * handle list response
     * @param response
     */
    private fun handleListResponse(response: Any) {
        // The response is cast to a list of Realm objects and added to the local database as
        // received.
        syncDBTransaction.add(response as List<RealmObject>)
    }
    //endregion

    //region restriction
    /**
     * request restriction
     */
    private fun requestGetRestriction() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_RESTRICTION_MOBILE)
        // A stored project id is required; the !! throws without one.
        val projectId = applicationClass.projectId!!
        val request =
            NewScopeAPI.getRestrictionMobile(projectId, APIRequestCode.CODE_GET_RESTRICTION_MOBILE, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_LIST
        requestQueue.add(request)
    }
    //endregion
}
