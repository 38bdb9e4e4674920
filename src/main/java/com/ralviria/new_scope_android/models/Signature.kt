/*
 * Realm-stored signature record read from JSON by snake_case keys, tying a signer's name, id and
 * date to a named field of a parent record.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Signature : RealmObject() {
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("parent_id")
    var parentId: String? = null

    @SerializedName("field_name")
    var fieldName: String? = null

    @SerializedName("signature_by_name")
    var signatureByName: String? = null

    @SerializedName("signature_by_id")
    var signatureById: String? = null

    @SerializedName("signature_date")
    var signatureDate: String? = null

    /**
     * Has no JSON key mapping and starts true, so a record counts as synced unless something sets
     * it false.
     */
    var isSync: Boolean = true
}
