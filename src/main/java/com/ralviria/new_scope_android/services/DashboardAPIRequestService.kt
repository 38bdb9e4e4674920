/*
 * Runs one sync pass as a started Android service. It uploads locally changed scope requests,
 * pages the server's scope request list into the local Realm store, and pushes attachment
 * deletions and uploads. It then refreshes attachments, projects, references, restrictions and
 * admin access before stopping itself. Each step queues one Volley request, and the next step
 * starts from onSuccess or onFailed, so the pass is a chain keyed by request codes with one
 * request in flight at a time. The fields offset, attachmentPosition and attachmentList carry the
 * chain's progress between callbacks, and an expired-token failure triggers a token refresh
 * followed by a replay of the failed step.
 */
package com.ralviria.new_scope_android.services

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.android.volley.RequestQueue
import com.ralviria.new_scope_android.api.BulkAPI
import com.ralviria.new_scope_android.api.NewScopeAPI
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.constants.APIRequestCode
import com.ralviria.new_scope_android.constants.DatabaseConstants
import com.ralviria.new_scope_android.dao.SyncDBTransaction
import com.ralviria.new_scope_android.helpers.BulkHelper
import com.ralviria.new_scope_android.helpers.ImageHelper
import com.ralviria.new_scope_android.interfaces.ErrorResponseHandler
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.AdminAccess
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.BulkScopeRequestResponse
import com.ralviria.new_scope_android.models.CeilingPermitData
import com.ralviria.new_scope_android.models.Login
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.References
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.models.Ship
import com.ralviria.new_scope_android.models.User

import io.realm.RealmObject

/**
 * Implements VolleyResponseHandler itself and passes this to every API call, so each step's result
 * comes back to onSuccess or onFailed.
 */
@Suppress("UNCHECKED_CAST")
class DashboardAPIRequestService : Service(), VolleyResponseHandler {

    private lateinit var applicationClass: ApplicationClass
    private lateinit var requestQueue: RequestQueue
    /**
     * The one Realm access helper used for every read, delete and write in the pass.
     */
    private lateinit var syncDBTransaction: SyncDBTransaction<RealmObject>
    /**
     * One error handler instance serves every request, so each request method sets its own step
     * code on it before queueing.
     */
    private lateinit var errorResponseHandler: ErrorResponseHandler
    private var selectedShip: Ship? = null
    private lateinit var user: User
    private var singleColumnListPosition: Int = 0
    private var signaturePosition: Int = 0
    private val imageFileName: String = ""
    private var bulkJSON: String = ""
    /**
     * 1-based page number for the scope request list; it is reset to 1 before each fresh download
     * and increased once per full page.
     */
    private var offset: Int = 1
    /**
     * Filled only to decide whether any unsynced scope requests exist; the upload body itself is
     * built by BulkHelper.
     */
    private lateinit var scopeRequestList: MutableList<ScopeRequest>

    /**
     * Index into attachmentList of the upload in flight; it is advanced only after the result for
     * that index is handled.
     */
    private var attachmentPosition: Int = 0
    /**
     * Shared by the deletion and upload phases; each phase clears and refills it from the database
     * before using it.
     */
    private lateinit var attachmentList: MutableList<Attachment>
    /**
     * Set while a refresh is pending, so a second expired-token failure during that time is
     * treated as an ordinary failure instead of starting another refresh.
     */
    private var isRetrievingToken: Boolean = false
    /**
     * Request code of the step that hit the expired token, read back by handleRefreshToken.
     */
    private var currentRequest: Int = 0

    /**
     * Returns null because the service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The !! means the service cannot start before ApplicationClass has an instance.
        applicationClass = ApplicationClass.getInstance()!!
        requestQueue = applicationClass.getRequestQueue()
        syncDBTransaction = SyncDBTransaction(this)
        errorResponseHandler = ErrorResponseHandler(this)
        scopeRequestList = ArrayList()
        attachmentList = ArrayList()
        // The cast needs at least one stored User row.
        user = syncDBTransaction.getFirstObject(User::class.java) as User
        // Starting the chain here means each creation of the service runs one full pass.
        bulkSyncScopeRequest()
    }

    override fun onSuccess(requestCode: Int, response: Any) {

        when (requestCode) {
            APIRequestCode.CODE_REFRESH_TOKEN -> {
                // The new token is saved before the replay so the repeated request uses it;
                // clearing the flag lets a later expiry refresh again.
                applicationClass.saveToken((response as Login).accessToken!!)
                isRetrievingToken = false
                handleRefreshToken()
            }
            APIRequestCode.CODE_GET_ADMIN_ACCESS -> {
                val access = response as AdminAccess
                val referenceAccess = access.referenceaccess
                // Only a referenceaccess of exactly 1 saves true; 0 or any other value saves
                // false.
                applicationClass.saveUserRole(referenceAccess == 1)
                // Admin access is the last step of the chain, so its success ends the pass.
                stopSelf()
            }
            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> {
                // Old approvers are removed before the new restriction object is stored, so only
                // the latest set remains.
                syncDBTransaction.deleteAll(Approver::class.java)
                syncDBTransaction.add(response as RealmObject)
                requestGetAdminAccess()
            }
            APIRequestCode.CODE_GET_REFERENCES -> {
                var references = response as References
                // The references id comes from the projectId of the first entry in the first
                // non-empty list, checked in the order deck, deficiency, actions, disciplines; for
                // example "12.0" becomes "12". If all four lists are empty the id stays as
                // received.
                if (!references.deck!!.isEmpty()) {
                    var projectId = references.deck!![0]!!.projectId!!
                    references.id = projectId.replace(".0", "")
                } else if (!references.deficiency!!.isEmpty()) {
                    var projectId = references.deficiency!![0]!!.projectId!!
                    references.id = projectId.replace(".0", "")
                } else if (!references.actions!!.isEmpty()) {
                    var projectId = references.actions!![0]!!.projectId!!
                    references.id = projectId.replace(".0", "")
                } else if (!references.disciplines!!.isEmpty()) {
                    var projectId = references.disciplines!![0]!!.projectId!!
                    references.id = projectId.replace(".0", "")
                }
                syncDBTransaction.add(references)
                requestGetRestriction()
            }
            APIRequestCode.CODE_GET_LISTS -> {
                // Only the first page clears the project's stored scope requests, so later pages
                // add to the rows from page 1 instead of replacing them.
                if(offset == 1) {
                    syncDBTransaction.deleteOldScopeRequestList(ScopeRequest::class.java, DatabaseConstants.KEY_PROJECT_ID, applicationClass.projectId!!.toInt())
                }

                handleListResponse(response)

                var refreshList = response as List<ScopeRequest>
                // A full page of 500 rows means another page is fetched; otherwise the chain moves
                // on to attachments.
                if(refreshList.size >= 500) {
                    // For example, pages of 500 and then 120 rows make two requests, page 1 and
                    // page 2, before the attachment steps begin.
                    offset++
                    requestGetScopeRequestList()
                } else {
                    bulkSyncDeleteAttachment()
                }
            }
            APIRequestCode.CODE_SAVE_SCOPE_REQUEST -> {
                // Server results of the bulk save are written locally before the list is
                // downloaded again from page 1.
                handleSyncScopeRequests(response)
                offset = 1
                requestGetScopeRequestList()
                showToast("Done syncing Scope Requests...")
            }
            APIRequestCode.CODE_UPLOAD_ATTACHMENT -> {
                // The response is matched to its attachment through attachmentPosition, so the
                // index must be increased only after this call.
                handleSyncAttachment(response, attachmentPosition)
                showToast("Done syncing attachment ${attachmentPosition + 1}")
                // Calling requestSyncAttachment with the next index uploads attachments one by
                // one; past the last index it moves on to fetching attachments.
                attachmentPosition++
                requestSyncAttachment(attachmentPosition)
            }
            APIRequestCode.CODE_BULK_SYNC_DELETE_ATTACHMENTS -> {
                bulkAttachment()
            }
            APIRequestCode.CODE_GET_ATTACHMENTS -> {
                // Stored attachments are cleared before the downloaded list is saved.
                syncDBTransaction.deleteOldAttachments(Attachment::class.java)
                handleListResponse(response)
                requestGetProjects()
            }
            APIRequestCode.CODE_GET_PROJECTS -> {
                // Projects are replaced wholesale rather than merged.
                syncDBTransaction.deleteAll(Project::class.java)
                handleListResponse(response)
                requestGetReferences()
            }
        }

    }

    override fun onFailed(requestCode: Int, message: String) {
        // Only the first expired-token failure per refresh starts a refresh; the failing step is
        // recorded and nothing else runs until the refresh answers.
        if (message.equals(APIConstants.ERR_EXPIRED_TOKEN, ignoreCase = true) && !isRetrievingToken) {
            currentRequest = requestCode
            isRetrievingToken = true
            ApplicationClass.refreshToken(this)
            return
        }

        // Each failure moves on to a later step so one failed request does not end the pass; a
        // failed bulk upload (205) skips straight to projects, and a failed token refresh ends it.
        when (requestCode) {

            APIRequestCode.CODE_REFRESH_TOKEN -> {
                stopSelf()
            }
            APIRequestCode.CODE_GET_ADMIN_ACCESS -> {
                stopSelf()
            }
            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> {
                // A failed restriction fetch still runs the admin access check, the step that ends
                // the pass.
                requestGetAdminAccess()
            }
            APIRequestCode.CODE_GET_REFERENCES -> {
                requestGetRestriction()
            }
            APIRequestCode.CODE_GET_PROJECTS -> {
                requestGetReferences()
            }
            APIRequestCode.CODE_GET_LISTS -> {
                // A failed list page moves on to attachments and keeps any pages already stored.
                bulkSyncDeleteAttachment()
            }
            APIRequestCode.CODE_SAVE_SCOPE_REQUEST -> {
                requestGetProjects()
            }
            APIRequestCode.CODE_UPLOAD_ATTACHMENT -> {
                // A failed upload leaves that attachment's local row untouched and moves on to the
                // next index.
                attachmentPosition++
                requestSyncAttachment(attachmentPosition)
            }
            APIRequestCode.CODE_BULK_SYNC_DELETE_ATTACHMENTS -> {
                bulkAttachment()
            }
            APIRequestCode.CODE_GET_ATTACHMENTS -> {
                requestGetProjects()
            }
        }

    }

    private fun showToast(message: String) {
        // Posting to the main looper lets the toast be shown whichever thread the callback runs
        // on; the 300 ms delay only defers the display.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }, 300)

    }

    private fun getRequestListParameters(): CeilingPermitData {
        val ceilingPermitData = CeilingPermitData()
        ceilingPermitData.projectId = (applicationClass.projectId)
        ceilingPermitData.page = offset.toString()
        // This page size must stay equal to the 500 threshold in onSuccess, or paging either stops
        // after the first page or continues on partial pages.
        ceilingPermitData.pageSize = "500"
        return ceilingPermitData
    }

    private fun requestGetScopeRequestList() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_LISTS)
        // The project id is sent both as an argument and inside the paging parameters.
        val request = NewScopeAPI.getList(applicationClass.projectId!!, APIRequestCode.CODE_GET_LISTS, this, errorResponseHandler, getRequestListParameters())
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    /** Re-sends the step that failed on the expired token. */
    private fun handleRefreshToken() {
        // Codes not listed here, such as the refresh code itself, replay nothing.
        when (currentRequest) {
            // Replaying the save re-reads unsynced scope requests from the database instead of
            // reusing the earlier payload.
            APIRequestCode.CODE_SAVE_SCOPE_REQUEST -> bulkSyncScopeRequest()
            APIRequestCode.CODE_GET_LISTS -> requestGetScopeRequestList()
            APIRequestCode.CODE_BULK_SYNC_DELETE_ATTACHMENTS -> bulkSyncDeleteAttachment()
            APIRequestCode.CODE_UPLOAD_ATTACHMENT -> requestSyncAttachment(attachmentPosition)
            APIRequestCode.CODE_GET_ATTACHMENTS -> requestGetAttachments()
            APIRequestCode.CODE_GET_PROJECTS -> requestGetProjects()
            APIRequestCode.CODE_GET_REFERENCES -> requestGetReferences()
            APIRequestCode.CODE_GET_RESTRICTION_MOBILE -> requestGetRestriction()
            APIRequestCode.CODE_GET_ADMIN_ACCESS -> requestGetAdminAccess()
        }
    }

    private fun requestGetProjects() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_PROJECTS)
        val request = NewScopeAPI.getProjects(APIRequestCode.CODE_GET_PROJECTS, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    private fun requestGetReferences() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_REFERENCES)
        val request = NewScopeAPI.getReferenceList(applicationClass.projectId!!, APIRequestCode.CODE_GET_REFERENCES, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    private fun requestGetRestriction() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_RESTRICTION_MOBILE)
        val request = NewScopeAPI.getRestrictionMobile(applicationClass.projectId!!, APIRequestCode.CODE_GET_RESTRICTION_MOBILE, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    /**
     * Entry point of the chain: sends the bulk save only when at least one unsynced scope request
     * exists. Otherwise it goes straight to downloading the list from the current offset, which is
     * 1 at start.
     */
    private fun bulkSyncScopeRequest() {
        scopeRequestList.clear()
        var unsyncedObjects = syncDBTransaction.getUnsyncObjects(ScopeRequest::class.java)
        if (unsyncedObjects != null) {
            scopeRequestList.addAll(unsyncedObjects as Collection<ScopeRequest>)
        }
        if(scopeRequestList.size != 0) {
            var bulkList = BulkHelper.formatBulkRequestList(applicationContext!!)
            bulkSyncScopeRequest(bulkList)
        } else {
            requestGetScopeRequestList()
        }

    }

    private fun bulkSyncScopeRequest(items: List<ScopeRequestData>) {
        Log.i("SERVICE TAG", APIRequestCode.CODE_SAVE_SCOPE_REQUEST.toString())
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_SAVE_SCOPE_REQUEST)
        val request = BulkAPI.bulkSyncScopeRequest(APIRequestCode.CODE_SAVE_SCOPE_REQUEST, items, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    /**
     * Items in the add list are stored as new scope requests and items in the update list as
     * updates, chosen by the boolean flag; the !! means both lists must be present in the
     * response.
     */
    private fun handleSyncScopeRequests(response: Any) {
        val bulkScopeRequestResponse = response as BulkScopeRequestResponse

        val addList = bulkScopeRequestResponse.getAdd()
        val updateList = bulkScopeRequestResponse.getUpdate()
        for(bulkModel in addList!!) {
            BulkHelper.addOrUpdateScopeRequest(applicationContext, bulkModel, true)
        }

        for(bulkModel in updateList!!) {
            BulkHelper.addOrUpdateScopeRequest(applicationContext, bulkModel, false)
        }
    }

    /**
     * Sends one bulk delete for all attachments marked deleted locally; with none, it goes
     * straight to the upload phase.
     */
    private fun bulkSyncDeleteAttachment() {
        attachmentList.clear()
        val deletedAttachments = syncDBTransaction.getDeletedObjects(Attachment::class.java)
        if (deletedAttachments != null) {
            attachmentList.addAll(deletedAttachments as Collection<Attachment>)
        }

        if(attachmentList.size != 0) {
            requestDeleteAttachment(BulkHelper.formatBulkDeletedAttachment(applicationContext!!))
        } else {
            bulkAttachment()
        }
    }
    /**
     * Re-keys a local attachment after upload: the file on disk and the Realm row are moved from
     * the local id and name to those the server returned.
     */
    private fun handleSyncAttachment(response: Any, position: Int) {
        val newAttachment = response as Attachment
        val oldAttachment = attachmentList[position]

        // Rename old file to new file
        val oldFile = oldAttachment.getFilenamePath()!!
        val newFile = newAttachment.getFilenamePath()!!

        ImageHelper.renameFile(applicationContext, oldFile, newFile)
        // This must run before setId, because the delete finds the row by the id the object still
        // holds.
        syncDBTransaction.deleteRealmObject(Attachment::class.java, oldAttachment.getId()!!, DatabaseConstants.KEY_ID)

        // store the local attachment again under the server's id

        oldAttachment.setId(newAttachment.getId())
        oldAttachment.setFilenamePath(newAttachment.getFilenamePath())
        oldAttachment.setParentId(newAttachment.getParentId())
        oldAttachment.setSync(true)
        syncDBTransaction.add(oldAttachment)

    }

    private fun requestDeleteAttachment(items: List<ScopeRequestData>) {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_BULK_SYNC_DELETE_ATTACHMENTS)
        val request = BulkAPI.bulkDeleteAttachment(APIRequestCode.CODE_BULK_SYNC_DELETE_ATTACHMENTS, items, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }
    /**
     * Collects unsynced attachments and starts uploading from index 0; with none it skips to
     * downloading attachments.
     */
    private fun bulkAttachment() {
        attachmentList.clear()
        val attachments = syncDBTransaction.getUnsyncAttachments(Attachment::class.java)
        if (attachments != null) {
            attachmentList.addAll(attachments as Collection<Attachment>)
        }

        if(attachmentList.size != 0) {
            attachmentPosition = 0
            requestSyncAttachment(attachmentPosition)
        } else {
            requestGetAttachments()
        }

    }
    private fun requestSyncAttachment(position: Int) {
        // Same as position < size: with 3 attachments, indexes 0 to 2 upload and index 3 moves on
        // to fetching the server list.
        if(position + 1 <= attachmentList.size) {
            val attachment = attachmentList[position]
            // The local file is found under the app's attachment directory by its stored file
            // name.
            val filePath = "${ImageHelper.getAttachmentPath(applicationContext)}/${attachment.getFilenamePath()}"
            errorResponseHandler.setRequestCode(APIRequestCode.CODE_UPLOAD_ATTACHMENT)
            val request = BulkAPI.uploadAttachments(APIRequestCode.CODE_UPLOAD_ATTACHMENT, attachment.getParentId()!!, filePath, this, errorResponseHandler)
            request.tag = APIRequestCode.REQUEST_TAG_SERVICE
            requestQueue.add(request)
        } else {
            requestGetAttachments()
        }
    }

    private fun requestGetAttachments() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_ATTACHMENTS)
        val request = NewScopeAPI.getAttachments(APIRequestCode.CODE_GET_ATTACHMENTS, "", this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    private fun requestGetAdminAccess() {
        errorResponseHandler.setRequestCode(APIRequestCode.CODE_GET_ADMIN_ACCESS)
        val request = NewScopeAPI.getAdminAccess(applicationClass.projectId!!, APIRequestCode.CODE_GET_ADMIN_ACCESS, this, errorResponseHandler)
        request.tag = APIRequestCode.REQUEST_TAG_SERVICE
        requestQueue.add(request)
    }

    /**
     * Unchecked cast: it is called only with the list responses for scope requests, projects and
     * attachments.
     */
    private fun handleListResponse(response: Any) {
        syncDBTransaction.add(response as List<RealmObject>)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Every request here carries REQUEST_TAG_SERVICE, so this cancels whichever step is still
        // pending, and Volley does not deliver its callback.
        requestQueue.cancelAll(APIRequestCode.REQUEST_TAG_SERVICE)
        Log.i("SERVICE TAG", "ONDESTROY")
    }
}
