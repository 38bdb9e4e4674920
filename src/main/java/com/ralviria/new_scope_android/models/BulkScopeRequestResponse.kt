/*
 * Gson target for a bulk scope response, splitting returned BulkModel entries into add and update
 * lists; either stays null when its key is absent.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

open class BulkScopeRequestResponse {
    @SerializedName("add")
    private var add: List<BulkModel>? = null
    @SerializedName("update")
    private var update: List<BulkModel>? = null

    fun getAdd(): List<BulkModel>?{
        return add
    }

    fun setAdd(add: List<BulkModel>?){
        this.add = add
    }

    fun getUpdate(): List<BulkModel>?{
        return update
    }

    fun setUpdate(update: List<BulkModel>?){
        this.update = update
    }
}
