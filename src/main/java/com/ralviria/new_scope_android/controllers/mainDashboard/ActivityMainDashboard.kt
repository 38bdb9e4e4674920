/*
 * Runs the main dashboard screen: a grid of tool entries, a navigation drawer that shows how many
 * items are waiting to sync, and a project picker that starts a chain of downloads. On each
 * resume, checkPermission waits until all permissions are held. It then either reloads the saved
 * project and starts the sync service, or downloads the project list and opens the picker. When a
 * Project comes back through onRecyclerItemClick, onSuccess runs its requests in a fixed order:
 * references, lists, approver restriction, then admin access. Each request is issued only from the
 * previous one's success. The last two rebuild the "for approval" entry in toolList, which
 * adapterTool shares by reference.
 */
package com.ralviria.new_scope_android.controllers.mainDashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.ralviria.new_scope_android.R
import com.ralviria.new_scope_android.api.NewScopeAPI
import com.ralviria.new_scope_android.bases.BaseActivity
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.CommonConstants
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.controllers.commonViews.DialogFragmentOptionSelection
import com.ralviria.new_scope_android.controllers.details.ActivityScopeDetails
import com.ralviria.new_scope_android.controllers.forApproval.ActivityForApproval
import com.ralviria.new_scope_android.controllers.graph.ActivityGraph
import com.ralviria.new_scope_android.controllers.viewList.ActivityViewList
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.PermissionHelper
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.RecyclerViewClickListener
import com.ralviria.new_scope_android.models.AdminAccess
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.References
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.User
import com.ralviria.new_scope_android.receivers.ConnectivityReceiver
import com.ralviria.new_scope_android.services.DashboardAPIRequestService

import io.realm.RealmObject

/**
 * Both tool names (String) and chosen projects (Project) arrive through the single
 * RecyclerViewClickListener<Any> callback, and onRecyclerItemClick tells them apart by type.
 */
class ActivityMainDashboard : BaseActivity(),NavigationView.OnNavigationItemSelectedListener,
    RecyclerViewClickListener<Any> {

    /**
     * Request code matched in onRequestPermissionsResult to pick out this activity's permission
     * request.
     */
    private val REQUEST_CODE_PERMISSIONS = 2001
    /**
     * Checked as one group: project loading in checkPermission proceeds only when every entry is
     * granted.
     */
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    /**
     * Approver row for the current project; null means no approvers are assigned, and
     * onRecyclerItemClick then blocks all tool navigation. It is loaded in initData and replaced
     * by the restriction response.
     */
    private var approverSetting : Approver? = null
    private var singleColumnListPosition = 0
    private var searchText: String = ""
    private var offset: Int = 1
    private var singleColumnList = mutableListOf<String>()
    private var singleColumnResponseList = mutableListOf<String>()
    private lateinit var requestQueue: RequestQueue
    private lateinit var errorResponseHandler: ErrorResponseHandler
    private lateinit var ivClose : ImageView
    private lateinit var navigationView : NavigationView
    private lateinit var drawerLayout : DrawerLayout
    private lateinit var tvActionItem : TextView
    private lateinit var tvAttachmentItem : TextView
    private lateinit var applicationClass: ApplicationClass
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    private lateinit var adapterTool: AdapterTool
    /**
     * Set by handleSelectedProject or by checkPermission. Every request method reads
     * selectedProject.id, so each must run only after one of those has assigned it, or the
     * lateinit access throws.
     */
    private lateinit var selectedProject : Project
    /**
     * The same list instance is handed to adapterTool, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private lateinit var toolList : MutableList<String>
    private lateinit var user : User
    /**
     * Stops onResume from re-issuing the permission request while one is already pending; only
     * Retry in showPermissionDialog clears it.
     */
    private var isPermissionRequested = false

    override fun getLayoutId(): Int = R.layout.activity_main_dashboard

    override fun handleCommonAPI(requestCode: Int) {

    }

    override fun handleNotification(message: String) {

    }

    override fun handleRefreshToken() {

    }


    /**
     * initViews relies on user, approverSetting and applicationClass from here: setViews reads
     * user, and initApproverPage reads the other two.
     */
    override fun initData(data: Intent) {

        applicationClass = ApplicationClass.getInstance()!!
        syncDBTransaction = SyncDBTransaction<RealmObject>(applicationContext)
        requestQueue = applicationClass.getRequestQueue()
        errorResponseHandler = ErrorResponseHandler(this)
        toolList = mutableListOf()
        singleColumnList = mutableListOf()
        singleColumnResponseList = mutableListOf()

        // The non-null cast throws if no User row is stored, so a user must already be in the
        // database.
        user = syncDBTransaction.getFirstObject(User::class.java) as User

        val projectId = applicationClass.projectId
        if(projectId != null){
            // Looks up the Approver row whose project id matches the saved one; the nullable cast
            // leaves approverSetting null when none exists.
            approverSetting = syncDBTransaction.getDynamicRealmObject(Approver::class.java,DatabaseConstants.KEY_PROJECT_ID,projectId.toInt()) as Approver?
        }
    }

    override fun initViews() {
        navigationView = findViewById(R.id.nav_view)
        ivClose = navigationView.getHeaderView(0).findViewById(R.id.ivClose)
        drawerLayout = findViewById(R.id.drawer_layout)

        initListeners()
        initDrawer()
        initActionBar()
        initRecyclerView()
        setViews()
    }

    @SuppressLint("WrongConstant")
    private fun setViews(){
        // The action views of these two drawer items serve as count badges; hasToBeSynced writes
        // the unsynced totals into them.
        tvActionItem =  MenuItemCompat.getActionView(navigationView.menu.findItem(R.id.navActionItemSync)) as TextView
        tvActionItem.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        tvActionItem.gravity = Gravity.CENTER_VERTICAL
        tvActionItem.text = ""

        tvAttachmentItem = MenuItemCompat.getActionView(navigationView.menu.findItem(R.id.navAttachment)) as TextView
        tvAttachmentItem.setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
        tvAttachmentItem.gravity = Gravity.CENTER_VERTICAL
        tvAttachmentItem.text = ""

        // Produces "<build> 7 <version> 1.1.6 - <signature>" from the string resources, then
        // uppercases the whole label.
        findViewById<TextView>(R.id.tvBuildVersion).text = String.format(
            "%s %s %s %s - %s",
            getString(R.string.build),
            7,
            getString(R.string.version),
            "1.1.6",
            getString(R.string.signature)
        ).toUpperCase()

        findViewById<TextView>(R.id.tvUsername).text = String.format("%s %s", user.firstName,user.lastName)
        findViewById<TextView>(R.id.tvEmail).text = user.email

    }

    private fun initDrawer() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val toggle = object : ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerOpened(drawerView: View) {
                // Code here will be triggered once the drawer open
                super.onDrawerOpened(drawerView)
                // Refreshes the badge counts each time the drawer opens, so they reflect the
                // database at that moment.
                hasToBeSynced()
            }
        }
        // The toggle is registered as the drawer listener, which is what makes onDrawerOpened
        // above fire.
        drawerLayout.setDrawerListener(toggle)
        // Puts the toolbar's drawer icon in line with the drawer's current open or closed state.
        toggle.syncState()
    }

    private fun initRecyclerView() {

        // Four spans per row, so most tools take 2 spans and sit two to a row.
        val layoutManager = GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false)
        layoutManager.setSpanSizeLookup (object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                val size = toolList.size
                // With an odd count, the last item takes all 4 spans. For example, with size 5,
                // (5/2)*2 = 4, so position 4 (4+1 > 4) gets span 4 and positions 0–3 get 2. With
                // an even count, every item gets 2.
                return if(size.rem(2) != 0 && ((position + 1) > ((size/2)*2))){
                    4
                }else{
                    2
                }
            }
        })
        // Tool order and labels come from the resource array; onRecyclerItemClick matches these
        // labels against string resources.
        toolList.addAll( listOf(*resources.getStringArray(R.array.tools)))
        // Runs before the adapter is built, so the first render already includes or omits the
        // approval entry.
        initApproverPage()
        findViewById<RecyclerView>(R.id.rvTools)!!.layoutManager = layoutManager
        adapterTool =
            AdapterTool(this, toolList, this)
        findViewById<RecyclerView>(R.id.rvTools)!!.adapter = adapterTool
        findViewById<RecyclerView>(R.id.rvTools)!!.setHasFixedSize(true)
    }

    private fun initListeners() {
        // All three views route to this activity's onClick, which dispatches on view id.
        ivClose.setOnClickListener(this)
        findViewById<TextView>(R.id.tvLogout).setOnClickListener(this)
        findViewById<TextView>(R.id.tvProject).setOnClickListener(this)

        navigationView.setNavigationItemSelectedListener(
            object : NavigationView.OnNavigationItemSelectedListener {
                override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                    // Any drawer menu item triggers a sync attempt, and the badge counts are
                    // refreshed as a side effect. The "syncing" message appears even when offline,
                    // because requestViaService then does nothing.
                    if(hasToBeSynced()){
                        showMessage(getString(R.string.sync_syncing))
                        requestViaService()
                    }else{
                        showMessage(getString(R.string.error_no_item_to_sync))
                    }
                    menuItem.isChecked = true
                    drawerLayout.closeDrawers()
                    return true
                }
            })
    }

    private fun initActionBar() {
        // With the home button enabled, tapping it reaches onOptionsItemSelected as
        // android.R.id.home, which opens the drawer.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        with(supportActionBar!!){
            title = ""
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initApproverPage() {
        // The entry is decided anew for each project's setting and admin flag.
        toolList.remove(getString(R.string.dashboard_for_approval))
        if(approverSetting != null){
            // The user qualifies if their id string equals any one of the five approver role ids
            // on the project's setting.
            val userId = user.id
            when(userId){
                approverSetting!!.getBrandApprover().toString(),
                approverSetting!!.getDesignDevelopment().toString(),
                approverSetting!!.getDesignApprover().toString(),
                approverSetting!!.getFinalApprover().toString(),
                approverSetting!!.getFinancialApprover().toString()->{
                    // The entry is inserted only while the list holds fewer than 4 items, so the
                    // admin check below adds no second copy.
                    if(toolList.size < 4){
                        toolList.add(1,getString(R.string.dashboard_for_approval))
                    }
                }
            }
        }

        val isAdmin = applicationClass.isAdmin
        // isAdmin == true treats a null flag as not admin. For example, with three tools left
        // after the removal, an approver match makes four, so this admin check adds nothing.
        if(isAdmin == true && toolList.size < 4){
            // Index 1 places the approval entry second in the grid.
            toolList.add(1,getString(R.string.dashboard_for_approval))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so with a saved project the sync service is started
        // again each time.
        checkPermission()
    }

    override fun onClick(view: View) {
        // The base handler runs first, then the ids this screen owns.
        super.onClick(view)
        when(view.id){
            R.id.ivClose->{
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
            }
            R.id.tvLogout->{
                drawerLayout.closeDrawers()
                showLogoutDialog()
            }
            R.id.tvProject->{
                showProjectSelection()
            }
        }
    }

    override fun onRecyclerItemClick(position: Int, obj: Any) {
        if(obj is Project){
            // Saving the project before the download chain matters, because every request in the
            // chain reads selectedProject.id.
            handleSelectedProject(obj)
            requestGetReferences()
        }else if(obj is String){
            // Navigation is gated on the saved project id in applicationClass, not on
            // selectedProject.
            if(applicationClass.projectId != null){
                if(approverSetting != null){
                    when(obj){
                        getString(R.string.dashboard_view_list)->{
                            goToPage(ActivityViewList::class.java)
                        }
                        getString(R.string.dashboard_add_new)->{
                            goToPage(ActivityScopeDetails::class.java)
                        }
                        getString(R.string.dashboard_graphs)->{
                            goToPage(ActivityGraph::class.java)
                        }
                        getString(R.string.dashboard_for_approval)->{
                            goToPage(ActivityForApproval::class.java)
                        }
                        else->{
                            // Any tool label that matches none of the cases above opens the scope
                            // details screen, just like "add new".
                            goToPage(ActivityScopeDetails::class.java)
                        }
                    }
                }else{
                    showDialogMessage(getString(R.string.app_name),getString(R.string.error_no_approvers_assigned))
                }

            }else{
                Toast.makeText(applicationContext,getString(R.string.error_please_select_project), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Returns true when either unsynced ScopeRequests or unsynced Attachments exist. A null query
     * result counts as zero, both for the result and for the badges it writes.
     */
    private fun hasToBeSynced() : Boolean {
        var hasToBeSync = false
        var unsyncedScopeRequests = syncDBTransaction.getUnsyncObjects(ScopeRequest::class.java)
        if(unsyncedScopeRequests != null && unsyncedScopeRequests.size > 0){
            hasToBeSync = true
        }

        var unsyncedAttachments = syncDBTransaction.getUnsyncObjects(Attachment::class.java)
        if(unsyncedAttachments != null && !unsyncedAttachments.isEmpty()){
            hasToBeSync = true
        }


        //set count of syncable items to the navigation menu items
        tvActionItem.text = if(unsyncedScopeRequests != null) unsyncedScopeRequests.size.toString() else "0"
        tvAttachmentItem.text = if(unsyncedAttachments != null) unsyncedAttachments.size.toString() else "0"

        return hasToBeSync
    }

    private fun requestViaService() {
        // Without connectivity nothing is started and no message is shown, so pending items wait
        // until a later call.
        if(ConnectivityReceiver.isConnected()){
            startService(Intent(this, DashboardAPIRequestService::class.java))
        }
    }

    private fun handleSelectedProject(project: Project) {
        selectedProject = project
        //save project id
        applicationClass.saveProjectId(selectedProject.projectName!!, selectedProject.id!!)
        findViewById<TextView>(R.id.tvProject).text = selectedProject.projectName
    }

    private fun goToPage(activityClass : Class<*>){
        startActivity(Intent(applicationContext, activityClass))
    }

    private fun showProjectSelection(){
        val bundle = Bundle()
        // The option type and the source activity tell the shared selection dialog to list
        // projects for this dashboard.
        bundle.putInt(CommonConstants.DATA_KEY_OPTION_TYPE, CommonConstants.OPTION_TYPE_PROJECT)
        bundle.putInt(
            CommonConstants.DATA_KEY_ACTIVITY,
            CommonConstants.ACTIVITY_DASHBOARD
        )
        showOption(bundle)
    }
    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.logout))
        builder.setMessage(getString(R.string.dashboard_logout_message))
        // On confirm, stops the background service, deletes the local database, then logs out, in
        // that order.
        builder.setPositiveButton(getString(R.string.logout)) { dialog, id ->
            stopBackgroundService()
            deleteDB()
            logout()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, id ->
            dialog.dismiss()
        }
        builder.create().show()
    }
    private fun showOption(bundle: Bundle) {
        val dataFragment = DialogFragmentOptionSelection.createInstance(bundle)
        // Shown through the fragment manager under the tag "create dialog".
        dataFragment.show(supportFragmentManager, "create dialog")
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Opens the drawer from the toolbar home button, which initActionBar enabled.
                findViewById<DrawerLayout>(R.id.drawer_layout)!!.openDrawer(GravityCompat.START)
                true
            }
            R.id.actionSearch -> {
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        findViewById<DrawerLayout>(R.id.drawer_layout)
            .closeDrawer(GravityCompat.START)
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_PERMISSIONS -> {
                var allowed = true
                for (permission in grantResults)
                    // allowed stays true only if every result is PERMISSION_GRANTED. An empty
                    // grantResults array, as when the request is interrupted, leaves it true, so
                    // no dialog appears.
                    allowed = allowed && permission == PackageManager.PERMISSION_GRANTED

                if (!allowed) {
                    showPermissionDialog()
                }
            }
        }
    }

    private fun showPermissionDialog(){
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Permission Denied")
        builder.setMessage("Permission needed to use the app.")
        builder.setPositiveButton(
            "Retry"
        ) { _, _ ->
            isPermissionRequested = false
            checkPermission()
        }
        builder.setNegativeButton(
            "Exit app"
        ) { _, _ ->
            finish()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun checkPermission() {
        // Project loading waits until all permissions are held. A saved project id reloads that
        // project and syncs; with no saved id, the project list is downloaded. The request's own
        // dialog pauses and resumes the screen, so they are asked for again only on Retry.
        if (!PermissionHelper.hasPermissions(applicationContext, PERMISSIONS)) {
            if (!isPermissionRequested) {
                isPermissionRequested = true
                ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE_PERMISSIONS)
            }
        } else {
            // Permissions granted. safe to access the app.

            val projectId = applicationClass.projectId
            if(projectId != null){
                // Looks up the stored Project by its id. If no row exists, the label and
                // selectedProject stay as they were, but the sync service is still started.
                var project = syncDBTransaction.getDynamicRealmObject(Project::class.java,DatabaseConstants.KEY_ID,projectId)
                if(project != null){
                    project = project as Project
                    selectedProject = project
                    findViewById<TextView>(R.id.tvProject).text = selectedProject.projectName
                }
                requestViaService()
            }else{
                // With no saved project, the projects download starts the chain that ends with the
                // picker.
                requestGetProjects()
            }

        }
    }
    private fun showLoader(isLoading : Boolean, message: String){
        findViewById<TextView>(R.id.tvLoaderLabel).text = message
        // The loader overlay's visibility follows isLoading; each API callback hides it again.
        findViewById<LinearLayout>(R.id.llLoaderContainer).visibility = if(isLoading) View.VISIBLE else View.GONE
    }
    private fun showMessage(msg : String){
        // The snackbar is anchored to the loader container and recoloured to white text on black.
        val snackBar = Snackbar.make(findViewById<LinearLayout>(R.id.llLoaderContainer), msg, Snackbar.LENGTH_LONG)
        val snackBarView = snackBar.view
        snackBarView.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.black))
        val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(applicationContext,R.color.white))
        snackBar.show()
    }
    override fun onSuccess(requestCode: Int, obj: Any) {
        // Every response first hides the loader, then each case either finishes or issues the next
        // request in the chain.
        super.onSuccess(requestCode, obj)
        showLoader(false,"")
        when(requestCode){
            APIRequestCode.CODE_GET_PROJECTS->{
                handleListResponse(obj)
                // After the project list is stored, the picker opens so the user can choose a
                // project.
                showProjectSelection()
            }
            APIRequestCode.CODE_GET_LISTS->{
                handleListResponse(obj)
                requestGetRestriction()
            }
            APIRequestCode.CODE_GET_ADMIN_ACCESS->{
                val adminAccess = obj as AdminAccess
                // Only a referenceaccess of exactly 1 counts as admin; any other value is saved as
                // non-admin.
                val isAdmin = adminAccess.referenceaccess == 1
                applicationClass.saveUserRole(isAdmin)
                initApproverPage()
                // The approval entry may have been added or removed, so the grid is redrawn.
                adapterTool.notifyDataSetChanged()
            }
            APIRequestCode.CODE_GET_REFERENCES->{
                val references  = obj as References
                if(references.deck!!.isNotEmpty()){
                    // The reference set's id comes from the first non-empty list's projectId with
                    // ".0" removed, for example "12.0" becomes "12". If all four lists are empty,
                    // the id is left unchanged.
                    references.id = references.deck!![0]!!.projectId!!.replace(".0","")
                }else if(references.deficiency!!.isNotEmpty()){
                    references.id = references.deficiency!![0]!!.projectId!!.replace(".0","")
                }else if(references.actions!!.isNotEmpty()){
                    references.id = references.actions!![0]!!.projectId!!.replace(".0","")
                }else if(references.disciplines!!.isNotEmpty()){
                    references.id = references.disciplines!![0]!!.projectId!!.replace(".0","")
                }

                syncDBTransaction.add(references)
                requestGetList()
            }
            APIRequestCode.CODE_GET_RESTRICTION_MOBILE-> {
                // Clearing the table before adding leaves a single Approver row, the current
                // project's.
                syncDBTransaction.deleteAll(Approver::class.java)
                syncDBTransaction.add(obj as RealmObject)
                approverSetting = obj as Approver
                initApproverPage()
                adapterTool.notifyDataSetChanged()
                // Admin access is requested last, so initApproverPage runs again with both the
                // approver setting and the admin flag.
                requestGetAdminAccess()
            }
        }

    }

    override fun onFailed(requestCode: Int, message: String) {
        // A failure ends the chain, since each next request is issued only from onSuccess.
        super.onFailed(requestCode, message)
        showLoader(false,"")
        showDialogMessage(getString(R.string.app_name),message)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every queued or running request carrying this screen's tag, so no response reaches
        // a destroyed activity.
        requestQueue.cancelAll(APIRequestCode.REQUEST_TAG_MAIN_DASHBOARD)
    }

    private fun handleListResponse(obj : Any){
        // An unchecked cast: the response must already be a list of Realm objects, and it is
        // stored as given.
        syncDBTransaction.add(obj as List<RealmObject>)
    }

    //region API REQUESTS
    private fun requestGetProjects(){
        // Each request follows the same pattern: show the loader, give errorResponseHandler the
        // request code so failures reach onFailed with it, tag the request, then enqueue it.
        showLoader(true,CommonConstants.LOADER_GET_PROJECTS)
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_PROJECTS)
        var stringRequest = NewScopeAPI.getProjects(APIRequestCode.CODE_GET_PROJECTS,this,errorResponseHandler)
        stringRequest.tag = APIRequestCode.REQUEST_TAG_MAIN_DASHBOARD
        requestQueue.add(stringRequest)
    }

    private fun requestGetReferences(){
        showLoader(true,CommonConstants.LOADER_GET_REFERENCES)
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_REFERENCES)
        // Needs selectedProject, set just before in onRecyclerItemClick.
        var stringRequest = NewScopeAPI.getReferenceList(selectedProject.id!!,APIRequestCode.CODE_GET_REFERENCES,this,errorResponseHandler)
        stringRequest.tag = APIRequestCode.REQUEST_TAG_MAIN_DASHBOARD
        requestQueue.add(stringRequest)
    }

    private fun requestGetList(){
        showLoader(true,CommonConstants.LOADER_GET_REQUEST_LIST)
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_LISTS)
        var stringRequest = NewScopeAPI.getList(selectedProject.id!!,APIRequestCode.CODE_GET_LISTS,this,errorResponseHandler)
        stringRequest.tag = APIRequestCode.REQUEST_TAG_MAIN_DASHBOARD
        requestQueue.add(stringRequest)
    }

    private fun requestGetRestriction(){
        showLoader(true,CommonConstants.LOADER_GET_APPROVER_SETTING)
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_RESTRICTION_MOBILE)
        // The restriction response becomes the new approverSetting in onSuccess.
        var stringRequest = NewScopeAPI.getRestrictionMobile(selectedProject.id!!,APIRequestCode.CODE_GET_RESTRICTION_MOBILE,this,errorResponseHandler)
        stringRequest.tag = APIRequestCode.REQUEST_TAG_MAIN_DASHBOARD
        requestQueue.add(stringRequest)
    }
    private fun requestGetAdminAccess(){
        // Issued after the restriction response; its result sets the saved admin role.
        showLoader(true,"Downloading references...")
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_ADMIN_ACCESS)
        var stringRequest = NewScopeAPI.getAdminAccess(selectedProject.id!!,APIRequestCode.CODE_GET_ADMIN_ACCESS,this,errorResponseHandler)
        stringRequest.tag = APIRequestCode.REQUEST_TAG_MAIN_DASHBOARD
        requestQueue.add(stringRequest)
    }
    //endregion
}
