/*
 * Realm-stored entry with id as its primary key, so no two stored rows share an id; Gson maps id,
 * key_id, project_id and value.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Firezone : RealmObject(){

    @PrimaryKey
    @SerializedName("id") var id: String? = null
    @SerializedName("key_id") var keyId: String? = null
    @SerializedName("project_id") var projectId: String? = null
    @SerializedName("value") var value: String? = null

}
