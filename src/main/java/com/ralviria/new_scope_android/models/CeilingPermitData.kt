/*
 * Holds one ceiling permit record that Gson fills from JSON and that can pass between Android
 * components as a Parcelable. Every property is a nullable String except isSync, so any JSON key
 * that is absent leaves its property null. The Parcel constructor and writeToParcel work as a
 * pair: the constructor reads values back in exactly the order writeToParcel wrote them. CREATOR
 * calls that constructor when the framework rebuilds the object. The class never checks or
 * converts values, so dates, counts and ids stay as the JSON gave them.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The no-argument primary constructor lets Gson create the object with the declared defaults in
 * place, so isSync stays true when the JSON has no matching key.
 */
open class CeilingPermitData() : Parcelable {

    /**
     * Each SerializedName gives the JSON key that Gson reads and writes for the property below it.
     * Renaming a property is harmless, but changing a key string breaks the mapping to that JSON
     * field.
     */
    @SerializedName("row_no")
    var rowNo : String? = null

    @SerializedName("project_id")
    var projectId : String? = null

    @SerializedName("project_name")
    var projectName : String? = null

    @SerializedName("id")
    var id : String? = null

    @SerializedName("ceiling_permit_number")
    var ceilingPermitNumber : String? = null

    @SerializedName("vendor_name")
    var vendorName : String? = null

    @SerializedName("vendor")
    var vendor : String? = null

    @SerializedName("date_issued")
    var dateIssued : String? = null

    @SerializedName("location")
    var location : String? = null

    @SerializedName("approx_number_of_panels")
    var approxNumberOfPanels : String? = null

    @SerializedName("condition_name")
    var conditionName : String? = null

    @SerializedName("condition")
    var condition : String? = null

    @SerializedName("storage")
    var storage : String? = null

    @SerializedName("date_closed")
    var dateClosed : String? = null

    @SerializedName("permit_officer")
    var permitOfficer : String? = null

    @SerializedName("permit_officer_name")
    var permitOfficerName : String? = null

    @SerializedName("contact_name")
    var contactName : String? = null

    @SerializedName("contact")
    var contact : String? = null

    @SerializedName("permit_transfer_to_vendor_name")
    var permitTransferToVendorName : String? = null

    @SerializedName("permit_transfer_to_vendor")
    var permitTransferToVendor : String? = null

    @SerializedName("status")
    var status : String? = null

    @SerializedName("qr_code")
    var qrCode : String? = null

    @SerializedName("comments")
    var comments : String? = null

    @SerializedName("created_by")
    var createdBy : String? = null

    @SerializedName("created_by_name")
    var createdByName : String? = null

    @SerializedName("created_date")
    var createdDate : String? = null

    @SerializedName("modified_by")
    var modifiedBy : String? = null

    @SerializedName("modified_by_name")
    var modifiedByName : String? = null

    @SerializedName("modified_date")
    var modifiedDate : String? = null

    @SerializedName("attachments_count")
    var attachmentsCount : String? = null

    @SerializedName("condition_verified_by")
    var conditionVerifiedBy : String? = null

    /**
     * page, pageSize and isSync have no SerializedName, so Gson uses the property names themselves
     * as their JSON keys.
     */
    var page : String? = null
    var pageSize : String? = null
    /**
     * A fresh object starts with true. Because the type is Boolean?, the value can also be null,
     * so it is parcelled with writeValue and readValue rather than as a primitive boolean.
     */
    var isSync:Boolean? = true

    @SerializedName("area_name")
    var areaName:String? = null

    @SerializedName("deck")
    var deck:String? = null

    @SerializedName("side")
    var side:String? = null

    /**
     * The property is spelled firezone while its JSON key is fire_zone. Code that uses the
     * property and JSON that uses the key must each keep their own spelling.
     */
    @SerializedName("fire_zone")
    var firezone:String? = null

    @SerializedName("color")
    var color:String? = null

    @SerializedName("expected_closure_date")
    var expectedClosureDate:String? = null

    @SerializedName("description_of_existing_damage_found")
    var descriptionOfExistingDamageFound:String? = null

    @SerializedName("permit_transfer_date")
    var permitTransferDate:String? = null

    /**
     * The property name drops the permit_transfer_ prefix that its JSON key carries.
     */
    @SerializedName("permit_transfer_comments_regarding_transfer")
    var commentsRegardingTransfer:String? = null

    @SerializedName("closure_comments")
    var closureComments:String? = null

    @SerializedName("class_inspection_required")
    var classInspectionRequired:String? = null

    /**
     * Neither of these two properties has a SerializedName, so Gson maps them under the keys
     * permitLocation and coveredLocation. Both are still written to the parcel, in the last two
     * places.
     */
    var permitLocation:String? = null
    var coveredLocation:String? = null

    /**
     * Rebuilds an object from a Parcel written by writeToParcel, reading the forty-seven values in
     * the same order; readString gives null wherever null was written. If a property is added,
     * removed or moved in only one of the two methods, every later value lands in the wrong
     * property. For instance, if the areaName read were removed, deck would receive the value
     * written for areaName.
     */
    constructor(parcel: Parcel) : this() {
        rowNo = parcel.readString()
        projectId = parcel.readString()
        projectName = parcel.readString()
        id = parcel.readString()
        ceilingPermitNumber = parcel.readString()
        vendorName = parcel.readString()
        vendor = parcel.readString()
        dateIssued = parcel.readString()
        location = parcel.readString()
        approxNumberOfPanels = parcel.readString()
        conditionName = parcel.readString()
        condition = parcel.readString()
        storage = parcel.readString()
        dateClosed = parcel.readString()
        permitOfficer = parcel.readString()
        permitOfficerName = parcel.readString()
        contactName = parcel.readString()
        contact = parcel.readString()
        permitTransferToVendorName = parcel.readString()
        permitTransferToVendor = parcel.readString()
        status = parcel.readString()
        qrCode = parcel.readString()
        comments = parcel.readString()
        createdBy = parcel.readString()
        createdByName = parcel.readString()
        createdDate = parcel.readString()
        modifiedBy = parcel.readString()
        modifiedByName = parcel.readString()
        modifiedDate = parcel.readString()
        attachmentsCount = parcel.readString()
        conditionVerifiedBy = parcel.readString()
        page = parcel.readString()
        pageSize = parcel.readString()
        // readValue restores the type-tagged value that writeValue stored. A written null comes
        // back as null, not as the true default, and the as? cast gives null instead of throwing
        // if the value read is not a Boolean.
        isSync = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        areaName = parcel.readString()
        deck = parcel.readString()
        side = parcel.readString()
        firezone = parcel.readString()
        color = parcel.readString()
        expectedClosureDate = parcel.readString()
        descriptionOfExistingDamageFound = parcel.readString()
        permitTransferDate = parcel.readString()
        commentsRegardingTransfer = parcel.readString()
        closureComments = parcel.readString()
        classInspectionRequired = parcel.readString()
        permitLocation = parcel.readString()
        coveredLocation = parcel.readString()
    }

    /**
     * Writes the same forty-seven values in the order the Parcel constructor reads them; flags is
     * not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rowNo)
        parcel.writeString(projectId)
        parcel.writeString(projectName)
        parcel.writeString(id)
        parcel.writeString(ceilingPermitNumber)
        parcel.writeString(vendorName)
        parcel.writeString(vendor)
        parcel.writeString(dateIssued)
        parcel.writeString(location)
        parcel.writeString(approxNumberOfPanels)
        parcel.writeString(conditionName)
        parcel.writeString(condition)
        parcel.writeString(storage)
        parcel.writeString(dateClosed)
        parcel.writeString(permitOfficer)
        parcel.writeString(permitOfficerName)
        parcel.writeString(contactName)
        parcel.writeString(contact)
        parcel.writeString(permitTransferToVendorName)
        parcel.writeString(permitTransferToVendor)
        parcel.writeString(status)
        parcel.writeString(qrCode)
        parcel.writeString(comments)
        parcel.writeString(createdBy)
        parcel.writeString(createdByName)
        parcel.writeString(createdDate)
        parcel.writeString(modifiedBy)
        parcel.writeString(modifiedByName)
        parcel.writeString(modifiedDate)
        parcel.writeString(attachmentsCount)
        parcel.writeString(conditionVerifiedBy)
        parcel.writeString(page)
        parcel.writeString(pageSize)
        // writeValue stores a type tag with the value, so a null isSync survives the round trip.
        parcel.writeValue(isSync)
        parcel.writeString(areaName)
        parcel.writeString(deck)
        parcel.writeString(side)
        parcel.writeString(firezone)
        parcel.writeString(color)
        parcel.writeString(expectedClosureDate)
        parcel.writeString(descriptionOfExistingDamageFound)
        parcel.writeString(permitTransferDate)
        parcel.writeString(commentsRegardingTransfer)
        parcel.writeString(closureComments)
        parcel.writeString(classInspectionRequired)
        parcel.writeString(permitLocation)
        parcel.writeString(coveredLocation)
    }

    /**
     * Returning 0 declares that the parcel holds no special contents, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for a static field with that name to
     * rebuild Parcelable objects. createFromParcel passes the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CeilingPermitData> {
        override fun createFromParcel(parcel: Parcel): CeilingPermitData {
            return CeilingPermitData(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int): Array<CeilingPermitData?> {
            return arrayOfNulls(size)
        }
    }


}
