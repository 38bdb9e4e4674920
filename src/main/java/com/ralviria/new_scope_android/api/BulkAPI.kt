/*
 * Builds Volley POST requests that bulk-sync scope requests, bulk-delete attachments and upload
 * one attachment file. Each method reads the access token from the ApplicationClass singleton and
 * flattens its inputs into a string-to-string form map. It wraps that map in a helper request
 * whose listener parses the JSON body into APIResponse, then calls onSuccess or onFailed on the
 * given VolleyResponseHandler, passing back the caller's requestCode. Network and HTTP errors skip
 * that listener and reach the caller's errorListener. Requests are returned, not sent, so the
 * caller must add them to a request queue to run them.
 */
package com.ralviria.new_scope_android.api

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.ralviria.new_scope_android.business.ApplicationClass
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.helpers.VolleyMultiPartRequestHelper
import com.ralviria.new_scope_android.helpers.VolleyPostRequestHelper
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.APIResponse
import com.ralviria.new_scope_android.models.Attachment
import com.ralviria.new_scope_android.models.BulkScopeRequestResponse
import com.ralviria.new_scope_android.models.ScopeRequestData
import com.ralviria.new_scope_android.utilities.GSONUtility
import com.ralviria.new_scope_android.utilities.SocketTimeOut
import org.json.JSONObject

object BulkAPI {


    /**
     * Sends every ScopeRequestData in one form-encoded POST, with one indexed group of fields per
     * item. On success it hands the handler a BulkScopeRequestResponse built from the response's
     * data.
     */
    fun bulkSyncScopeRequest(
        requestCode: Int,
        items: List<ScopeRequestData>,
        responseHandler: VolleyResponseHandler,
        errorListener: Response.ErrorListener
    ): Request<*> {

        // The URL is the domain, the new-scope-request path and the sync path joined with slashes,
        // in that order.
        var url =
            String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_NEW_SCOPE_REQUEST, APIConstants.API_SYNC_DATA)



        // Both non-null assertions throw a NullPointerException if the application instance or its
        // access token is missing, so a session must exist before this is called.
        val applicationClass = ApplicationClass.getInstance()!!
        val parameter: MutableMap<String, String> = HashMap()
        parameter[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = applicationClass.accessToken!!
        // Keys take the form items[index][field], so the project id of the third item (index 2)
        // goes under "<BULK_PARAM_ITEMS>[2][<PARAM_PROJECT_ID>]". Each item adds 34 entries, and
        // an empty list sends only the token. Null fields are sent as empty strings, and numeric
        // fields are turned into text with toString.
        items.forEachIndexed { index, it ->
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_ID)] = it.id?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_PROJECT_ID)] = it.projectId?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_SUBMITTAL_TYPE)] = it.submittalType ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_VENUE)] = it.venue ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DECK)] = it.deck ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DISCIPLINE)] = it.discipline ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DEFICIENCY)] = it.deficiency ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_ACTION)] = it.action ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_IMPLEMENTATION_TYPE)] = it.implementationType ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_PRIORITY)] = it.priority ?: ""

            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_EXECUTION_COMPLEXITY)] = it.executionComplexity ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DESIGN_COMPLEXITY)] = it.designComplexity ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_FORECAST_COST)] = it.forecastCost ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DESCRIPTION)] = it.description ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_COMMENTS)] = it.comments ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_RESOURCE_NEEDED)] = it.resourceNeeded ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_NO_OF_CABIN)] = it.noOfCabin ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_EMBARKATION_DATES)] = it.embarkationDates ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DISEMBARKATION_DATES)] = it.disebarkationDates ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_CONTRACTOR_ASSIGNED)] = it.contractorAssigned ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_TARGET_COMPLETION_DATE)] = it.targetCompletionDate ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_STATUS)] = it.status?.toString() ?: ""

            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_BRAND_APPROVER)] = it.brandApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_BRAND_APPROVER_STATUS)] = it.brandApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DESIGN_DEVELOPMENT)] = it.designDevelopment?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DESIGN_DEVELOPMENT_STATUS)] = it.designDevelopmentStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DESIGN_APPROVER)] = it.designApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_DESIGN_APPROVER_STATUS)] = it.designApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_FINAL_APPROVER)] = it.finalApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_FINAL_APPROVER_STATUS)] = it.finalApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_FINANCIAL_APPROVER)] = it.financialApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_FINANCIAL_APPROVER_STATUS)] = it.financialApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_REASON_FOR_REJECTION)] = it.reasonForRejection ?: ""
            // isDeleted is the one field whose null value defaults to "0" rather than an empty
            // string.
            parameter[String.format("%s[%s][%s]", APIConstants.BULK_PARAM_ITEMS, index.toString(), APIConstants.PARAM_IS_DELETED)] = it.isDeleted?.toString() ?: "0"
        }

        val jsonRequest: Request<*> = VolleyPostRequestHelper(
            Request.Method.POST, url, parameter,
            Response.Listener { response: JSONObject ->
                val apiResponse: APIResponse<*> = GSONUtility.createGsonBuilder().create()
                    .fromJson(response.toString(), APIResponse::class.java)
                // APIResponse is parsed as a raw type, so Gson gives data no concrete type. It is
                // written back to JSON and parsed again so it can be read as
                // BulkScopeRequestResponse.
                if (apiResponse.isSuccess) {
                    //construct response data
                    val bulkResponse: BulkScopeRequestResponse = GSONUtility.createGsonBuilder()
                        .create()
                        .fromJson(Gson().toJson(apiResponse.data), BulkScopeRequestResponse::class.java)

                    responseHandler.onSuccess(requestCode, bulkResponse)
                } else {
                    // A missing message becomes an empty string here, so this failure path does
                    // not throw.
                    responseHandler.onFailed(requestCode, apiResponse.message ?: "")
                }
            }, errorListener
        )
        // Applies the extended timeout and retry policy from SocketTimeOut in place of Volley's
        // default.
        jsonRequest.setRetryPolicy(SocketTimeOut.getRetryPolicyExtended())

        // return the request
        return jsonRequest
    }

    /**
     * Sends the id of each given item as an indexed attachment-id field, in one POST to the upload
     * module's bulk-delete path. For two items the keys are "<ATTACHMENT_PARAM_ID>[0]" and
     * "<ATTACHMENT_PARAM_ID>[1]".
     */
    fun bulkDeleteAttachment(
        requestCode: Int,
        items: List<ScopeRequestData>,
        responseHandler: VolleyResponseHandler,
        errorListener: Response.ErrorListener
    ): Request<*> {
        // This URL is built from the upload path, not the scope-request path that the sync call
        // uses.
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_UPLOAD, APIConstants.API_BULK_DELETE_ATTACHMENT)

        val applicationClass = ApplicationClass.getInstance()!!

        val parameter: MutableMap<String, String> = HashMap()
        // As in the sync call, the assertions throw if there is no application instance or no
        // access token.
        parameter[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = applicationClass.accessToken!!
        items.forEachIndexed { index, it ->
            parameter[String.format("%s[%s]", APIConstants.ATTACHMENT_PARAM_ID, index.toString())] = it.id.toString()
        }

        val jsonRequest = VolleyPostRequestHelper(
            Request.Method.POST, url, parameter,
            Response.Listener { response: JSONObject ->
                val apiResponse: APIResponse<*> = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                if (apiResponse.isSuccess) {

                    // On success the handler gets the server's message string rather than any data
                    // object. The non-null assertion throws if the response has no message, on
                    // this branch and the failure branch alike.
                    responseHandler.onSuccess(requestCode, apiResponse.message!!)
                } else {
                    responseHandler.onFailed(requestCode, apiResponse.message!!)
                }
            }, errorListener
        )
        // Uses the same extended retry policy as the sync request.
        jsonRequest.setRetryPolicy(SocketTimeOut.getRetryPolicyExtended())
        return jsonRequest
    }

    /**
     * Uploads the file at imagePath as a multipart request and links it to parentId. The type and
     * module form fields are always set to the fixed values from APIConstants, so callers choose
     * only the parent and the file.
     */
    fun uploadAttachments(
        requestCode: Int,
        parentId: String,
        imagePath: String,
        responseHandler: VolleyResponseHandler,
        errorListener: Response.ErrorListener
    ): Request<*> {
        val applicationClass = ApplicationClass.getInstance()!!
        // The URL joins the domain, upload path, module path and attachments path, in that order.
        val url = String.format("%s/%s/%s/%s", APIConstants.DOMAIN, APIConstants.API_UPLOAD, APIConstants.API_MODULE, APIConstants.API_ATTACHMENTS)

        val parameters: MutableMap<String, String> = HashMap()
        // The multipart form carries the token, the parent id and the two fixed type and module
        // values next to the file part.
        parameters[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = applicationClass.accessToken!!
        parameters[APIConstants.ATTACHMENT_PARAM_PARENT_ID] = parentId
        parameters[APIConstants.ATTACHMENT_PARAM_TYPE] = APIConstants.ATTACHMENT_PARAM_TYPE_VALUE
        parameters[APIConstants.ATTACHMENT_PARAM_MODULE] = APIConstants.ATTACHMENT_PARAM_MODULE_VALUE

        // This helper takes the URL, the file path, the APIResponse class and the form fields, and
        // reports results through the same listener and errorListener pattern as the POST helper.
        val jsonRequest = VolleyMultiPartRequestHelper(url, imagePath, APIResponse::class.java, parameters,
            Response.Listener { response: JSONObject ->
                val apiResponse: APIResponse<*> = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)

                // On success, data is round-tripped through JSON, as in the sync call, to turn it
                // into an Attachment for the handler. On failure the message is asserted non-null
                // and throws if it is absent.
                if (apiResponse.isSuccess) {
                    //get data
                    val attachment: Attachment = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(apiResponse.data), Attachment::class.java)

                    responseHandler.onSuccess(requestCode, attachment)
                } else {
                    responseHandler.onFailed(requestCode, apiResponse.message!!)
                }
            }, errorListener
        )

        // Sets the same extended retry policy, here written in Kotlin's property syntax.
        jsonRequest.retryPolicy = SocketTimeOut.getRetryPolicyExtended()
        return jsonRequest
    }
}
