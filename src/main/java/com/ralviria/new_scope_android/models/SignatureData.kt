/*
 * Parcelable copy of the signature fields, letting a signature pass between Android components
 * through a Parcel without Realm. The Parcel constructor and writeToParcel must handle fields in
 * the same order, since a Parcel holds values by position, not by name.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class SignatureData() : Parcelable {

    // Declare the properties of the class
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

    var isSync: Boolean = true // default value

    // Constructor for Parcelable
    constructor(parcel: Parcel) : this() {
        // Reads in exactly the order writeToParcel writes; reordering either side shifts every
        // later value into the wrong field.
        id = parcel.readString()
        parentId = parcel.readString()
        fieldName = parcel.readString()
        signatureByName = parcel.readString()
        signatureById = parcel.readString()
        signatureDate = parcel.readString()
        // Any nonzero byte reads as true, zero as false.
        isSync = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(fieldName)
        parcel.writeString(signatureByName)
        parcel.writeString(signatureById)
        parcel.writeString(signatureDate)
        // The flag travels as one byte, 1 or 0.
        parcel.writeByte(if (isSync) 1 else 0)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static creator that rebuilds instances.
     */
    companion object CREATOR : Parcelable.Creator<SignatureData> {
        override fun createFromParcel(parcel: Parcel): SignatureData {
            return SignatureData(parcel)
        }

        override fun newArray(size: Int): Array<SignatureData?> {
            // Returns an all-null array of the asked size for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
