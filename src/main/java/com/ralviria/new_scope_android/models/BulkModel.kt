/*
 * Holds one temp_id, id and filename triple from a bulk response and can be passed between Android
 * components as a Parcelable. The parcel constructor reads the three strings in the same order
 * writeToParcel writes them, so both must change together.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class BulkModel(): Parcelable {
    @SerializedName("temp_id")
    private var tempId: String? = null

    @SerializedName("id")
    private var id: String? = null

    @SerializedName("filename")
    private var filename: String? = null

    /* For parcelable */
    constructor(parcel: Parcel) : this() {
        // Order must match writeToParcel: tempId, id, filename; reordering would silently swap
        // values.
        tempId = parcel.readString()
        id = parcel.readString()
        filename = parcel.readString()
    }

    fun getTempId(): String?{
        return tempId
    }

    fun setTempId(tempId: String?){
        this.tempId = tempId
    }

    fun getId(): String?{
        return id
    }

    fun setId(id: String?){
        this.id = id
    }

    fun getFilename(): String?{
        return filename
    }

    fun setFilename(filename: String?){
        this.filename = filename
    }

    /* Start of Parcelable functions */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tempId)
        parcel.writeString(id)
        parcel.writeString(filename)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances; newArray returns an array of nulls for the
     * caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<BulkModel> {
        override fun createFromParcel(parcel: Parcel): BulkModel {
            return BulkModel(parcel)
        }

        override fun newArray(size: Int): Array<BulkModel?> {
            return arrayOfNulls(size)
        }
    }
    /* End of Parcelable functions */
}
