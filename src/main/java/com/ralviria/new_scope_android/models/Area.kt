/*
 * Area is a Realm-stored key/value row that Gson fills from JSON into four private nullable String
 * fields, reached only through the get/set pairs below. Any field whose key is missing from the
 * JSON stays null.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Area : RealmObject() {

    /**
     * id is a String primary key, so "7" and "07" count as different rows.
     */
    @SerializedName(value = "id")
    @PrimaryKey
    private var id: String? = null

    @SerializedName(value = "project_id")
    private var projectId: String? = null

    @SerializedName(value = "key_id")
    private var keyId: String? = null

    @SerializedName(value = "value")
    private var value: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

    fun getKeyId(): String? {
        return keyId
    }

    fun setKeyId(keyId: String?) {
        this.keyId = keyId
    }

    fun getValue(): String? {
        return value
    }

    fun setValue(value: String?) {
        this.value = value
    }

}
