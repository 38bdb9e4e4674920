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

/**
 * Builds Volley requests but never enqueues them; each caller must add the returned request to a
 * queue and receives results through responseHandler or errorListener.
 */
object BulkAPI {


    /**
     * Flattens items into form fields named items[index][field], e.g. items[0][venue] and
     * items[1][venue], so one POST carries every row. An empty list sends only the access token.
     */
    fun bulkSyncScopeRequest(
        requestCode: Int,
        items: List<ScopeRequestData>,
        responseHandler: VolleyResponseHandler,
        errorListener: Response.ErrorListener
    ): Request<*> {

        var url =
            String.format("%s/%s/%s", APIConstants.DOMAIN, "new_building/NewScopeRequest", "bulkSyncEntry")



        // Throws if the application instance or the access token is null, so a token must be
        // stored before any call here.
        val applicationClass = ApplicationClass.getInstance()!!
        // Key order in the HashMap does not matter because each key carries its own index.
        val parameter: MutableMap<String, String> = HashMap()
        parameter[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = applicationClass.accessToken!!
        // Null fields are sent as empty strings so every item always has the same set of keys.
        items.forEachIndexed { index, it ->
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "id")] = it.id?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "project_id")] = it.projectId?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "submittal_type")] = it.submittalType ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "venue")] = it.venue ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "deck")] = it.deck ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "discipline")] = it.discipline ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "deficiency")] = it.deficiency ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "action")] = it.action ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "implementation_type")] = it.implementationType ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "priority")] = it.priority ?: ""

            parameter[String.format("%s[%s][%s]", "items", index.toString(), "execution_complexity")] = it.executionComplexity ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "design_complexity")] = it.designComplexity ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "forecast_cost")] = it.forecastCost ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "description")] = it.description ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "comments")] = it.comments ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "resource_needed")] = it.resourceNeeded ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "no_of_cabin")] = it.noOfCabin ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "embarkation_dates")] = it.embarkationDates ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "disebarkation_dates")] = it.disebarkationDates ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "contractor_assigned")] = it.contractorAssigned ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "target_completion_date")] = it.targetCompletionDate ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "status")] = it.status?.toString() ?: ""

            parameter[String.format("%s[%s][%s]", "items", index.toString(), "brand_approver")] = it.brandApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "brand_approver_status")] = it.brandApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "design_development")] = it.designDevelopment?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "design_development_status")] = it.designDevelopmentStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "design_approver")] = it.designApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "design_approver_status")] = it.designApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "final_approver")] = it.finalApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "final_approver_status")] = it.finalApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "financial_approver")] = it.financialApprover?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "financial_approver_status")] = it.financialApproverStatus?.toString() ?: ""
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "reason_for_rejection")] = it.reasonForRejection ?: ""
            // Unlike the other fields, a null isDeleted is sent as "0" rather than an empty
            // string.
            parameter[String.format("%s[%s][%s]", "items", index.toString(), "is_deleted")] = it.isDeleted?.toString() ?: "0"
        }

        val jsonRequest: Request<*> = VolleyPostRequestHelper(
            Request.Method.POST, url, parameter,
            Response.Listener { response: JSONObject ->
                val apiResponse: APIResponse<*> = GSONUtility.createGsonBuilder().create()
                    .fromJson(response.toString(), APIResponse::class.java)
                if (apiResponse.isSuccess) {
                    //construct response data
                    val obj: BulkScopeRequestResponse = GSONUtility.createGsonBuilder()
                        .create()
                        .fromJson(Gson().toJson(apiResponse.data), BulkScopeRequestResponse::class.java)

                    responseHandler.onSuccess(requestCode, obj)
                } else {
                    // A missing message becomes an empty string here; the other methods in this
                    // object use !! and throw instead.
                    responseHandler.onFailed(requestCode, apiResponse.message ?: "")
                }
            }, errorListener
        )
        // All three requests share the extended retry policy instead of Volley's default.
        jsonRequest.setRetryPolicy(SocketTimeOut.getRetryPolicyExtended())

        // return the request
        return jsonRequest
    }

    /**
     * Sends only the id of each item, as ATTACHMENT_PARAM_ID[index]; every other field of
     * ScopeRequestData is ignored.
     */
    fun bulkDeleteAttachment(
        requestCode: Int,
        items: List<ScopeRequestData>,
        responseHandler: VolleyResponseHandler,
        errorListener: Response.ErrorListener
    ): Request<*> {
        val url = String.format("%s/%s/%s", APIConstants.DOMAIN, "Upload", "bulkDeleteUpload")

        val applicationClass = ApplicationClass.getInstance()!!

        val parameter: MutableMap<String, String> = HashMap()
        parameter[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = applicationClass.accessToken!!
        items.forEachIndexed { index, it ->
            parameter[String.format("%s[%s]", APIConstants.ATTACHMENT_PARAM_ID, index.toString())] = it.id.toString()
        }

        val jsonRequest = VolleyPostRequestHelper(
            Request.Method.POST, url, parameter,
            Response.Listener { response: JSONObject ->
                val apiResponse: APIResponse<*> = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                if (apiResponse.isSuccess) {

                    // Both branches require a message in the response; !! throws if it is null.
                    responseHandler.onSuccess(requestCode, apiResponse.message!!)
                } else {
                    responseHandler.onFailed(requestCode, apiResponse.message!!)
                }
            }, errorListener
        )
        jsonRequest.setRetryPolicy(SocketTimeOut.getRetryPolicyExtended())
        return jsonRequest
    }

    fun uploadAttachments(
        requestCode: Int,
        parentId: String,
        imagePath: String,
        responseHandler: VolleyResponseHandler,
        errorListener: Response.ErrorListener
    ): Request<*> {
        val applicationClass = ApplicationClass.getInstance()!!
        // Unlike the two form posts above, this is a multipart request: the file at imagePath is
        // one part and the map entries go as text fields.
        val url = String.format("%s/%s/%s/%s", APIConstants.DOMAIN, "Upload", "Module", "attachments")

        val parameters: MutableMap<String, String> = HashMap()
        parameters[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = applicationClass.accessToken!!
        parameters[APIConstants.ATTACHMENT_PARAM_PARENT_ID] = parentId
        // Fixed value sent with every upload from this method.
        parameters["type"] = "attachments"
        parameters[APIConstants.ATTACHMENT_PARAM_MODULE] = APIConstants.ATTACHMENT_PARAM_MODULE_VALUE

        val jsonRequest = VolleyMultiPartRequestHelper(url, imagePath, APIResponse::class.java, parameters,
            Response.Listener { response: JSONObject ->
                val apiResponse: APIResponse<*> = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)

                if (apiResponse.isSuccess) {
                    //get data
                    val obj: Attachment = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(apiResponse.data), Attachment::class.java)

                    responseHandler.onSuccess(requestCode, obj)
                } else {
                    // The failure path requires a message; a null one throws here instead of
                    // reaching onFailed.
                    responseHandler.onFailed(requestCode, apiResponse.message!!)
                }
            }, errorListener
        )

        jsonRequest.retryPolicy = SocketTimeOut.getRetryPolicyExtended()
        return jsonRequest
    }
}
