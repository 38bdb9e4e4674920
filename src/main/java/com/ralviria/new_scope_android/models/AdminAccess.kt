/*
 * Holds one user's access record, parsed by Gson from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. The parcel constructor reads the fields in exactly
 * the order that writeToParcel writes them. Adding, removing or reordering a field in one place
 * without matching the other shifts every later value. Nullable Int fields go through writeValue
 * and readValue so that null survives the round trip, while String fields use writeString and
 * readString.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The class is open, so it can be subclassed, and its no-argument primary constructor gives Gson a
 * way to create an instance before it fills in the fields.
 */
open class AdminAccess() : Parcelable {

    @SerializedName("id")
    var id: Int? = null
    @SerializedName("user_id")
    var userId: Int? = null
    @SerializedName("user_role")
    var userRole: String? = null
    @SerializedName("mobileaccess")
    var mobileaccess: Int? = null
    @SerializedName("readaccess")
    var readaccess: Int? = null
    @SerializedName("writeaccess")
    var writeaccess: Int? = null
    @SerializedName("deleteaccess")
    var deleteaccess: Int? = null
    @SerializedName("referenceaccess")
    var referenceaccess: Int? = null
    @SerializedName("ship_id")
    var shipId: String? = null
    @SerializedName("project_id")
    var projectId: Int? = null
    @SerializedName("created_by")
    var createdBy: String? = null
    @SerializedName("created_date")
    var createdDate: String? = null
    @SerializedName("is_deleted")
    var isDeleted: Int? = null
    @SerializedName("airline_approver")
    var airlineApprover: Int? = null
    @SerializedName("airline_issuer")
    var airlineIssuer: Int? = null
    @SerializedName("cpl_permit_officer")
    var cplPermitOfficer: Int? = null
    @SerializedName("manifest_access")
    var manifestAccess: Int? = null
    @SerializedName("module_id")
    var moduleId: Int? = null
    @SerializedName("finance_access")
    var financeAccess: Int? = null

    constructor(parcel: Parcel) : this() {
        // readValue returns a boxed value or null, and the safe cast turns a value of any other
        // type into null instead of throwing.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        // Strings are read with readString to match writeString, and they can come back null.
        userRole = parcel.readString()
        mobileaccess = parcel.readValue(Int::class.java.classLoader) as? Int
        readaccess = parcel.readValue(Int::class.java.classLoader) as? Int
        writeaccess = parcel.readValue(Int::class.java.classLoader) as? Int
        deleteaccess = parcel.readValue(Int::class.java.classLoader) as? Int
        referenceaccess = parcel.readValue(Int::class.java.classLoader) as? Int
        shipId = parcel.readString()
        projectId = parcel.readValue(Int::class.java.classLoader) as? Int
        createdBy = parcel.readString()
        createdDate = parcel.readString()
        isDeleted = parcel.readValue(Int::class.java.classLoader) as? Int
        airlineApprover = parcel.readValue(Int::class.java.classLoader) as? Int
        airlineIssuer = parcel.readValue(Int::class.java.classLoader) as? Int
        cplPermitOfficer = parcel.readValue(Int::class.java.classLoader) as? Int
        manifestAccess = parcel.readValue(Int::class.java.classLoader) as? Int
        moduleId = parcel.readValue(Int::class.java.classLoader) as? Int
        financeAccess = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * There are 19 fields, each written with the call that the constructor uses to read it back:
     * writeValue for Ints and writeString for Strings. If one pair falls out of step, every later
     * field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(userRole)
        parcel.writeValue(mobileaccess)
        parcel.writeValue(readaccess)
        parcel.writeValue(writeaccess)
        parcel.writeValue(deleteaccess)
        parcel.writeValue(referenceaccess)
        parcel.writeString(shipId)
        parcel.writeValue(projectId)
        parcel.writeString(createdBy)
        parcel.writeString(createdDate)
        parcel.writeValue(isDeleted)
        parcel.writeValue(airlineApprover)
        parcel.writeValue(airlineIssuer)
        parcel.writeValue(cplPermitOfficer)
        parcel.writeValue(manifestAccess)
        parcel.writeValue(moduleId)
        parcel.writeValue(financeAccess)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the platform finds it as the Parcelable factory when it unparcels an
     * AdminAccess.
     */
    companion object CREATOR : Parcelable.Creator<AdminAccess> {
        override fun createFromParcel(parcel: Parcel): AdminAccess {
            return AdminAccess(parcel)
        }

        /**
         * Used when a parcel holds an array of AdminAccess, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<AdminAccess?> {
            return arrayOfNulls(size)
        }
    }
}
