/*
 * Generic Gson envelope for API replies, holding a success flag, a message and a typed data
 * payload.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

class APIResponse<T> {
    @SerializedName("success")
    var isSuccess: Boolean = false
    @SerializedName("message")
    var message: String? = null
    @SerializedName("data")
    var data: T? = null
}
