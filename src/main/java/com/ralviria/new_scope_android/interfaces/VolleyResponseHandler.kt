/*
 * Callback pair for network results, where requestCode tells apart the requests a caller made.
 */
package com.ralviria.new_scope_android.interfaces

interface VolleyResponseHandler {
    fun onSuccess(requestCode: Int, obj: Any)

    fun onFailed(requestCode: Int, message: String)
}
