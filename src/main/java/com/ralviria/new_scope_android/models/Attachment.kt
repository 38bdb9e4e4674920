/*
 * Defines an attachment record that Gson maps from snake_case JSON keys and Realm stores, keyed by
 * id. Besides the server fields it carries two local flags, isSync and isDeleted, which callers
 * read and change only through their accessors. All values are nullable strings kept as given, so
 * dateAdded holds whatever text the JSON had and is not parsed.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Attachment : RealmObject{
    /**
     * As the Realm primary key, no two stored attachments can share an id.
     */
    @PrimaryKey
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("parent_id")
    private var parentId: String? = null
    @SerializedName("filename")
    private var filename: String? = null
    @SerializedName("filename_path")
    private var filenamePath: String? = null
    @SerializedName("date_added")
    private var dateAdded: String? = null
    @SerializedName("type")
    private var type: String? = null
    @SerializedName("uploaded_by")
    private var uploadedBy: String? = null
    @SerializedName("stateroom_id")
    private var stateroomId: String? = null

    /**
     * No SerializedName here, so Gson reads and writes this flag under its Kotlin field name.
     */
    private var isSync: Boolean = false

    /**
     * Also has no SerializedName and starts false, so a record is not flagged deleted until
     * setDeleted(true) is called.
     */
    private var isDeleted: Boolean = false

    /**
     * Realm needs this no-arg constructor; because it also sets isSync, every object built through
     * it starts marked synced, and setSync(false) must be called to mark one otherwise.
     */
    constructor()
    {
        isSync = true
    }

    fun getId(): String?
    {
        return this.id
    }

    fun setId(id: String?)
    {
        this.id = id
    }

    fun getParentId(): String?
    {
        return this.parentId
    }

    fun setParentId(parentId: String?)
    {
        this.parentId = parentId
    }

    fun getFilename(): String?
    {
        return this.filename
    }

    fun setFilename(filename: String?)
    {
        this.filename = filename
    }

    fun getFilenamePath(): String?
    {
        return this.filenamePath
    }

    fun setFilenamePath(filenamePath: String?)
    {
        this.filenamePath = filenamePath
    }

    fun getDateAdded(): String?
    {
        return this.dateAdded
    }

    fun setDateAdded(dateAdded: String?)
    {
        this.dateAdded = dateAdded
    }

    fun getType(): String?
    {
        return this.type
    }

    fun setType(type: String?)
    {
        this.type = type
    }

    fun getUploadedBy(): String?
    {
        return this.uploadedBy
    }

    fun setUploadedBy(uploadedBy: String?)
    {
        this.uploadedBy = uploadedBy
    }

    fun getStateroomId(): String?
    {
        return this.stateroomId
    }

    fun setStateroomId(stateroomId: String?)
    {
        this.stateroomId = stateroomId
    }

    fun isSync(): Boolean{
        return this.isSync
    }

    fun setSync(isSync: Boolean){
        this.isSync = isSync
    }

    fun isDeleted(): Boolean{
        return this.isDeleted
    }

    fun setDeleted(isDeleted: Boolean){
        this.isDeleted = isDeleted
    }
}
