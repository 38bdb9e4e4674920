/*
 * Maps Volley request errors to onFailed calls on a VolleyResponseHandler, each tagged with a
 * request code so that one handler can tell its calls apart. The message passed on depends on
 * whether an HTTP reply arrived and, if it did, on its status code.
 */
package com.ralviria.new_scope_android.interfaces

import com.android.volley.Response
import com.android.volley.VolleyError
import com.ralviria.new_scope_android.constants.APIConstants

class ErrorResponseHandler : Response.ErrorListener {
    /**
     * Stays 0 unless set by the two-argument constructor or by setRequestCode, and it is passed
     * back unchanged with every failure.
     */
    private var requestCode: Int = 0
    private var responseHandler: VolleyResponseHandler? = null

    constructor(responseHandler: VolleyResponseHandler) {
        this.responseHandler = responseHandler
    }

    constructor(requestCode: Int, responseHandler: VolleyResponseHandler): this(responseHandler) {
        this.requestCode = requestCode
    }

    /**
     * Lets one handler instance be reused for another request by changing the code reported with
     * later failures.
     */
    fun setRequestCode(requestCode: Int) {
        this.requestCode = requestCode
    }

    override fun onErrorResponse(error: VolleyError) {
        // A null networkResponse means that no HTTP reply arrived, so there is no status code to
        // read.
        if (error.networkResponse == null) {
            responseHandler!!.onFailed(
                requestCode,
                APIConstants.ERR_CONNECTION_PROBLEM
            )
            return
        }
        // Example: a 404 matches none of the listed codes and is reported as a connection problem.
        when (error.networkResponse.statusCode) {
            401 -> responseHandler!!.onFailed(requestCode, APIConstants.ERR_SESSION_EXPIRED)
            400 -> responseHandler!!.onFailed(requestCode, APIConstants.ERR_EXPIRED_TOKEN)
            403 -> responseHandler!!.onFailed(requestCode, APIConstants.ERR_FORBIDDEN)
            301, 302, 303 -> {
                // Redirects pass the target location on as the failure message
                val location = error.networkResponse.headers?.get("Location")
                responseHandler!!.onFailed(requestCode, location!!)
            }
            else -> responseHandler!!.onFailed(requestCode, APIConstants.ERR_CONNECTION_PROBLEM)
        }
    }
}
