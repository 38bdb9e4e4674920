/*
 * Holds one ceiling permit record, which Gson fills from JSON and Realm stores on the device. Each
 * `@SerializedName` ties a property to its JSON key. A key missing from the JSON leaves that
 * property at its default: null, or true for `isSync`. Almost every value is kept as text, so code
 * that reads these fields must parse them and handle null.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs model classes to be open and to have a no-argument constructor, because it
 * subclasses them for managed objects.
 */
open class CeilingPermit : RealmObject()
{
    /**
     * As the primary key, `id` can match at most one stored permit in Realm; the key is nullable,
     * so at most one permit can be stored without an id.
     */
    @PrimaryKey
    @SerializedName("id") var id: String? = null
    @SerializedName("ceiling_permit_number") var ceilingPermitNumber: String? = null
    @SerializedName("color") var color: String? = null
    @SerializedName("side") var side: String? = null
    @SerializedName("approx_number_of_panels") var approxNumberOfPanels: String? = null
    @SerializedName("contact") var contact: String? = null
    @SerializedName("contact_name") var contactName: String? = null
    @SerializedName("deck") var deck: String? = null
    @SerializedName("storage") var storage: String? = null
    @SerializedName("location") var location: String? = null
    @SerializedName("status") var status: String? = null
    /**
     * The Kotlin name `firezone` differs from the JSON key `fire_zone`, so use the key when
     * matching server payloads.
     */
    @SerializedName("fire_zone") var firezone: String? = null
    /**
     * `rowNo` is the only numeric field, so its JSON value must parse as an integer.
     */
    @SerializedName("row_no") var rowNo: Int? = null
    @SerializedName("comments") var comments: String? = null
    @SerializedName("project_id") var projectId: String? = null
    @SerializedName("area_name") var areaName: String? = null
    @SerializedName("project_name") var projectName: String? = null
    @SerializedName("date_issued") var dateIssued: String? = null
    @SerializedName("date_closed") var dateClosed: String? = null
    @SerializedName("expected_closure_date") var expectedClosureDate: String? = null
    @SerializedName("closure_comments") var closureComments: String? = null
    @SerializedName("class_inspection_required") var classInspectionRequired: String? = null
    @SerializedName("condition") var condition: String? = null
    @SerializedName("condition_name") var conditionName: String? = null
    @SerializedName("condition_verified_by") var conditionVerifiedBy: String? = null
    /**
     * Counts such as this one and `approxNumberOfPanels` are stored as strings, so they must be
     * converted before any arithmetic.
     */
    @SerializedName("attachments_count") var attachmentsCount: String? = null

    @SerializedName("permit_location") var permitLocation: String? = null
    @SerializedName("permit_transfer_to_vendor") var permitTransferToVendor: String? = null
    @SerializedName("permit_transfer_to_vendor_name") var permitTransferToVendorName: String? = null
    @SerializedName("permit_transfer_date") var permitTransferDate: String? = null
    @SerializedName("permit_transfer_comments_regarding_transfer") var commentsRegardingTransfer: String? = null

    @SerializedName("permit_officer") var permitOfficer: String? = null
    @SerializedName("permit_officer_name") var permitOfficerName: String? = null
    @SerializedName("description_of_existing_damage_found") var descriptionOfExistingDamageFound: String? = null

    @SerializedName("covered_location") var coveredLocation: String? = null
    @SerializedName("vendor") var vendor: String? = null
    @SerializedName("vendor_name") var vendorName: String? = null

    @SerializedName("qr_code") var qrCode: String? = null
    var isSync: Boolean = true
    @SerializedName("modified_by") var modifiedBy: String? = null
    @SerializedName("modified_by_name") var modifiedByName: String? = null
    @SerializedName("modified_date") var modifiedDate: String? = null


    @SerializedName("created_by") var createdBy: String? = null
    @SerializedName("created_by_name") var createdByName: String? = null
    @SerializedName("created_date") var createdDate: String? = null

}
