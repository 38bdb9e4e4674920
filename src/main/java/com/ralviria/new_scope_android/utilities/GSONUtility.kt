package com.ralviria.new_scope_android.utilities

import com.google.gson.GsonBuilder

/**
 * A plain GsonBuilder: default field naming, number handling and no Expose filtering, which the
 * models' keys and the ".0" stripping in the callers rely on.
 */
object GSONUtility {
    fun createGsonBuilder(): GsonBuilder = GsonBuilder()
}
