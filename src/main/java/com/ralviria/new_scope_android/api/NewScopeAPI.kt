/*
 * Builds ready-to-send Volley POST requests for a scope-request backend, one factory method per
 * endpoint. Each method joins the domain and two path segments from APIConstants into a URL and
 * fills a form-parameter map that starts with the stored access token. It then wraps them in a
 * VolleyPostRequestHelper whose listener parses the reply into an APIResponse envelope. On success
 * the envelope's data is converted into the endpoint's model and passed to
 * responseHandler.onSuccess with the caller's requestCode; on failure the server message goes to
 * onFailed, and transport errors go straight to errorListener. No method enqueues the request
 * here; each one returns it to the caller.
 */
package com.ralviria.new_scope_android.api

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.helpers.VolleyPostRequestHelper
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.APIResponse
import com.ralviria.new_scope_android.models.AdminAccess
import com.ralviria.new_scope_android.models.Approver
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.CeilingPermitData
import com.ralviria.new_scope_android.models.Graph
import com.ralviria.new_scope_android.models.Project
import com.ralviria.new_scope_android.models.References
import com.ralviria.new_scope_android.models.ScopeRequest
import com.ralviria.new_scope_android.utilities.GSONUtility
import com.ralviria.new_scope_android.utilities.SocketTimeOut

/**
 * Holds no state of its own, so each call builds an independent request and the only shared inputs
 * are the ApplicationClass singleton and SocketTimeOut.retryPolicy.
 */
object NewScopeAPI {

    /**
     * Requests the project list for this module, tagged with the module-link constant, and
     * delivers an ArrayList<Project> to onSuccess.
     */
    fun getProjects(requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_GENERAL, APIConstants.API_GET_PROJECTS)
        val params = hashMapOf<String, String>()
        // Both !! operators throw NullPointerException while the request is being built if there
        // is no ApplicationClass instance or no access token yet, so callers must only use this
        // after a token has been stored.
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_MODULE_LINK] = APIConstants.PARAM_MODULE_LINK_VALUE
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    // The HTTP call itself succeeded by this point, so the envelope's isSuccess
                    // flag alone decides between onSuccess and onFailed.
                    if (scopeResponse.isSuccess) {
                        // The data field is written back to JSON with a plain Gson and parsed
                        // again with the GSONUtility settings into the real model; the TypeToken
                        // subclass keeps the Project element type that erasure would otherwise
                        // drop, so the list holds Project objects.
                        val projects = GSONUtility.createGsonBuilder().create().fromJson<ArrayList<Project>>(Gson().toJson(scopeResponse.data), object : TypeToken<ArrayList<Project>>() {}.type)
                        responseHandler.onSuccess(requestCode, projects)
                    } else {
                        // If the server reports failure without a message, this !! throws inside
                        // the response listener, and neither onFailed nor errorListener is called.
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        // Every request built here uses the same shared retry policy, so changing
        // SocketTimeOut.retryPolicy changes timeouts for all endpoints at once.
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Fetches reference data for one project; unlike the list calls, the payload is parsed as a
     * single References object, not a collection.
     */
    fun getReferenceList(projectId: String, requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_GENERAL, APIConstants.API_GET_REFERENCES)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_MODULE_LINK] = APIConstants.PARAM_MODULE_LINK_VALUE
        // The project id is sent alongside the token and module link so the server can scope the
        // references to that project.
        params[APIConstants.PARAM_PROJECT_ID] = projectId
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        val references = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(scopeResponse.data), References::class.java)
                        responseHandler.onSuccess(requestCode, references)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Lists scope requests for a project with optional paging; with listParameters left null, only
     * the token and project id are posted.
     */
    fun getList(projectId: String, requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener, listParameters: CeilingPermitData? = null): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_NEW_SCOPE_REQUEST, APIConstants.API_GET_LIST)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_PROJECT_ID] = projectId
        // Each paging field is added only when it is non-null, under the literal keys page and
        // page_size. For example, page "2" with a null pageSize posts page=2 and omits page_size
        // entirely.
        listParameters?.page?.let { params["page"] = it }
        listParameters?.pageSize?.let { params["page_size"] = it }
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        val scopeRequests = GSONUtility.createGsonBuilder().create().fromJson<ArrayList<ScopeRequest>>(Gson().toJson(scopeResponse.data), object : TypeToken<ArrayList<ScopeRequest>>() {}.type)
                        responseHandler.onSuccess(requestCode, scopeRequests)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Hits the same endpoint as getList, but the fixed entry-type parameter makes it return the
     * for-approval subset; it never sends paging fields, and the result type is the same
     * ArrayList<ScopeRequest>.
     */
    fun getForApprovalList(projectId: String, requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_NEW_SCOPE_REQUEST, APIConstants.API_GET_LIST)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_PROJECT_ID] = projectId
        params[APIConstants.PARAM_ENTRY_TYPE] = APIConstants.PARAM_ENTRY_TYPE_VALUE
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        val scopeRequests = GSONUtility.createGsonBuilder().create().fromJson<ArrayList<ScopeRequest>>(Gson().toJson(scopeResponse.data), object : TypeToken<ArrayList<ScopeRequest>>() {}.type)
                        responseHandler.onSuccess(requestCode, scopeRequests)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Lists the attachments whose parent is the given id, filtered by the attachment module
     * constant. Note that requestCode comes before id here, unlike the other methods, which take
     * the project id first.
     */
    fun getAttachments(requestCode: Int, id: String, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s?", APIConstants.DOMAIN, APIConstants.API_UPLOAD, APIConstants.ATTACHMENT_API_GET_ATTACHMENT)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        // The id goes under the attachment parent key rather than the project-id key, so any
        // record id accepted by the server can be passed.
        params[APIConstants.ATTACHMENT_PARAM_PARENT_ID] = id
        params[APIConstants.ATTACHMENT_PARAM_MODULE] = APIConstants.ATTACHMENT_PARAM_MODULE_VALUE
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        val attachments = GSONUtility.createGsonBuilder().create().fromJson<ArrayList<Attachment>>(Gson().toJson(scopeResponse.data), object : TypeToken<ArrayList<Attachment>>() {}.type)
                        responseHandler.onSuccess(requestCode, attachments)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Loads the approver restriction data for a project as a single Approver object; an empty
     * payload is turned into a failure instead of a success.
     */
    fun getRestrictionMobile(projectId: String, requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_NEW_SCOPE_REQUEST, APIConstants.API_GET_RESTRICTION_MOBILE)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_PROJECT_ID] = projectId
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        // When the envelope's data is absent or JSON null, it serializes to the
                        // text null, and Gson's fromJson returns null for that, which the check
                        // below catches.
                        val approvers = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(scopeResponse.data), Approver::class.java)
                        // Reports a missing approver object through onFailed with a fixed message,
                        // so onSuccess never receives null from this endpoint.
                        if (approvers == null) {
                            responseHandler.onFailed(requestCode, "No Approvers Assigned.")
                            // Leaves only the listener lambda, skipping the onSuccess call below;
                            // the request itself is unaffected.
                            return@Listener
                        }
                        responseHandler.onSuccess(requestCode, approvers)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Fetches chart data for a project and parses it as one Graph object; a null payload is passed
     * on as null, because there is no null check here as there is in getRestrictionMobile.
     */
    fun getChartData(projectId: String, requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_NEW_SCOPE_REQUEST, APIConstants.API_GET_CHART_DATA)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_PROJECT_ID] = projectId
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        val graph = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(scopeResponse.data), Graph::class.java)
                        responseHandler.onSuccess(requestCode, graph)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }

    /**
     * Asks the general API whether the current user has admin access for a project within this
     * module, and delivers an AdminAccess object to onSuccess.
     */
    fun getAdminAccess(projectId: String, requestCode: Int, responseHandler: VolleyResponseHandler, errorListener: Response.ErrorListener): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_GENERAL, APIConstants.API_GET_ADMIN_ACCESS)
        val params = hashMapOf<String, String>()
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = ApplicationClass.getInstance()!!.accessToken!!
        params[APIConstants.PARAM_PROJECT_ID] = projectId
        params[APIConstants.PARAM_MODULE_LINK] = APIConstants.PARAM_MODULE_LINK_VALUE
        val requestHelper = VolleyPostRequestHelper(
                Request.Method.POST,
                url,
                params,
                Response.Listener { response ->
                    val scopeResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (scopeResponse.isSuccess) {
                        // Uses the same serialize-and-reparse step as the other single-object
                        // endpoints, so any field missing from the payload keeps the default that
                        // the GSONUtility Gson leaves it with.
                        val access = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(scopeResponse.data), AdminAccess::class.java)
                        responseHandler.onSuccess(requestCode, access)
                    } else {
                        responseHandler.onFailed(requestCode, scopeResponse.message!!)
                    }
                }, errorListener
        )
        requestHelper.setRetryPolicy(SocketTimeOut.retryPolicy)
        return requestHelper
    }
}
