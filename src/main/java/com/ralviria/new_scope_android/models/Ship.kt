/*
 * Realm-stored ship record that Gson fills from JSON; the server's "id" key lands in shipid, which
 * is also the Realm primary key.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Ship : RealmObject() {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    var shipid: String? = null

    @SerializedName("shipname")
    @Expose
    var shipname: String? = null

    @SerializedName("shipcode")
    @Expose
    var shipcode: String? = null

    @SerializedName("shipbrand")
    @Expose
    var shipbrand: String? = null

    var isSelected: Boolean = false

}
