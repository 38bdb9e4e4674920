/*
 * Builds Volley POST requests for login and token refresh against the server's auth path, and
 * returns them without queuing them, so the caller must add each one to a request queue. Both
 * methods form the URL from three constants, send form parameters taken from an OAuthentication,
 * and read the reply as an APIResponse. On success they turn its data into a Login and pass it to
 * the handler together with the caller's request code. Login maps network errors to fixed messages
 * itself, while refresh hands them to a listener the caller supplies.
 */
package com.ralviria.new_scope_android.api

import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson
import com.ralviria.new_scope_android.constants.APIConstants
import com.ralviria.new_scope_android.helpers.VolleyPostRequestHelper
import com.ralviria.new_scope_android.interfaces.VolleyResponseHandler
import com.ralviria.new_scope_android.models.APIResponse
import com.ralviria.new_scope_android.models.Login
import com.ralviria.new_scope_android.models.OAuthentication
import com.ralviria.new_scope_android.utilities.GSONUtility
import com.ralviria.new_scope_android.utilities.SocketTimeOut
import org.json.JSONObject
import java.util.HashMap

object UserAPI {
    /**
     * Request for user login
     * @param requestCode: [Int]
     * @param oAuth: [OAuthentication]
     * @return [Request]
     */
    fun login(requestCode: Int,
              oAuth: OAuthentication,
              responseHandler: VolleyResponseHandler): Request<JSONObject> {
        // The format joins three parts with slashes, so parts A, B and C give A/B/C.
        val endPoint = String.format("%s/%s/%s", APIConstants.DOMAIN,
                APIConstants.LOGIN_API_AUTH, APIConstants.LOGIN_API_LOGIN)
        val params = HashMap<String, String>()
        // Each `!!` throws NullPointerException before any request exists, so email, password and
        // clientSecret must all be set.
        params[APIConstants.LOGIN_PARAM_EMAIL] = oAuth.email!!
        params[APIConstants.LOGIN_PARAM_PASSWORD] = oAuth.password!!
        params[APIConstants.LOGIN_PARAM_CLIENT_SECRET] = oAuth.clientSecret!!
        val request = VolleyPostRequestHelper(Request.Method.POST, endPoint, params,
                Response.Listener
                { response ->
                    val apiResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (apiResponse.isSuccess) {
                        // The data field is untyped after the first parse. Writing it back to JSON
                        // and reading it again as Login is what converts it.
                        val userInfo = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(apiResponse.data), Login::class.java)
                        responseHandler.onSuccess(requestCode, userInfo)
                    } else {
                        // A missing server message becomes an empty string, because onFailed takes
                        // a non-null String.
                        responseHandler.onFailed(requestCode, apiResponse.message
                                ?: "")
                    }
                },
                Response.ErrorListener
                { error ->
                    //Error handler
                    if (error.networkResponse == null) {
                        // A missing networkResponse means no HTTP reply arrived at all, so there
                        // is no status code to inspect.
                        responseHandler.onFailed(requestCode, APIConstants.ERROR_CONNECTION_PROBLEM)
                        return@ErrorListener
                    } else if (error.networkResponse.statusCode == 401) {
                        // Only status 401 is read as bad credentials; a 500, for example, falls to
                        // the last branch as a connection problem.
                        responseHandler.onFailed(requestCode, APIConstants.ERR_WRONG_USERNAME_PASSWORD)
                    } else {
                        responseHandler.onFailed(requestCode, APIConstants.ERROR_CONNECTION_PROBLEM)
                    }
                })
        // Both requests share the same retry and timeout policy object.
        request.retryPolicy = SocketTimeOut.retryPolicy
        return request
    }

    /**
     * Refresh token
     */
    fun refreshToken(requestCode: Int,
                     oAuth: OAuthentication,
                     responseHandler: VolleyResponseHandler,
                     errorListener: Response.ErrorListener): Request<JSONObject> {
        val endPoint = String.format("%s/%s/%s", APIConstants.DOMAIN,
                APIConstants.LOGIN_API_AUTH, APIConstants.LOGIN_API_REFRESH_TOKEN)
        val params = HashMap<String, String>()
        // Refresh sends the stored access token in place of email and password; a null token
        // throws here.
        params[APIConstants.LOGIN_PARAM_ACCESS_TOKEN] = oAuth.accessToken!!
        params[APIConstants.LOGIN_PARAM_CLIENT_SECRET] = oAuth.clientSecret!!
        // Errors bypass responseHandler and go straight to errorListener, which never receives
        // requestCode.
        val request = VolleyPostRequestHelper(Request.Method.POST, endPoint, params,
                Response.Listener
                { response ->
                    val apiResponse = GSONUtility.createGsonBuilder().create().fromJson(response.toString(), APIResponse::class.java)
                    if (apiResponse.isSuccess) {
                        val userInfo = GSONUtility.createGsonBuilder().create().fromJson(Gson().toJson(apiResponse.data), Login::class.java)
                        responseHandler.onSuccess(requestCode, userInfo)
                    } else {
                        responseHandler.onFailed(requestCode, apiResponse.message
                                ?: "")
                    }
                }, errorListener)
        request.retryPolicy = SocketTimeOut.retryPolicy
        return request
    }
}
