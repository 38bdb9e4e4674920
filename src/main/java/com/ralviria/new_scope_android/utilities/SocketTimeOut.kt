package com.ralviria.new_scope_android.utilities

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RetryPolicy

/**
 * Retry policies for the API requests. DefaultRetryPolicy keeps per-request state, so each read
 * returns a new instance.
 */
object SocketTimeOut {
    private const val TIMEOUT_MS = 30000
    private const val TIMEOUT_EXTENDED_MS = 60000

    val retryPolicy: RetryPolicy
        get() = DefaultRetryPolicy(TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

    /**
     * For the bulk sync and upload posts: a longer timeout and no retry, so a post is never sent
     * twice.
     */
    fun getRetryPolicyExtended(): RetryPolicy {
        return DefaultRetryPolicy(TIMEOUT_EXTENDED_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
    }
}
