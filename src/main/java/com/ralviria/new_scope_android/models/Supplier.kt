/*
 * Realm-stored supplier from JSON, keyed by the server "id" as primary key, holding only a vendor
 * name.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Supplier : RealmObject() {

    @SerializedName("id")
    @PrimaryKey
    var id: String? = null

    @SerializedName("vendor")
    var vendor: String? = null
}
