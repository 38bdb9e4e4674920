/*
 * Holds one scope request as a mutable record that Gson fills from JSON and that Android can
 * flatten into a Parcel to pass between components. Each property is nullable and starts as null,
 * so any key missing from a response stays null. The Parcel constructor and writeToParcel must
 * read and write the same fields, in the same order, with matching calls. CREATOR rebuilds an
 * instance by calling that Parcel constructor. The JSON key names come only from the
 * SerializedName annotations, so renaming a Kotlin property does not change the wire format.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor lets Gson create an instance and then set each annotated field.
 * The Parcel constructor delegates to it, so every property starts as null before its value is
 * read back.
 */
open class ScopeRequestData() : Parcelable {

    /**
     * Numeric keys are held as Int? rather than Int so that a null or absent JSON value can be
     * told apart from zero.
     */
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("ship_code")
    var shipCode: String? = null

    @SerializedName("project_id")
    var projectId: Int? = null

    @SerializedName("claim_no")
    var claimNo: String? = null

    @SerializedName("submittal_type")
    var submittalType: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("venue")
    var venue: String? = null

    @SerializedName("deck")
    var deck: String? = null

    @SerializedName("deficiency")
    var deficiency: String? = null

    @SerializedName("discipline")
    var discipline: String? = null

    @SerializedName("action")
    var action: String? = null

    @SerializedName("implementation_type")
    var implementationType: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("status_level")
    var statusLevel: Int? = null

    @SerializedName("assigned_to")
    var assignedTo: String? = null

    @SerializedName("reason_for_rejection")
    var reasonForRejection: String? = null

    @SerializedName("priority")
    var priority: String? = null

    @SerializedName("learned")
    var learned: Int? = null

    @SerializedName("execution_complexity")
    var executionComplexity: String? = null

    @SerializedName("design_complexity")
    var designComplexity: String? = null

    @SerializedName("forecast_cost")
    var forecastCost: String? = null

    @SerializedName("target_completion_date")
    var targetCompletionDate: String? = null

    @SerializedName("contractor_assigned")
    var contractorAssigned: String? = null

    @SerializedName("brand_approver")
    var brandApprover: Int? = null

    @SerializedName("design_development")
    var designDevelopment: Int? = null

    @SerializedName("design_approver")
    var designApprover: Int? = null

    @SerializedName("financial_approver")
    var financialApprover: Int? = null

    @SerializedName("final_approver")
    var finalApprover: Int? = null

    @SerializedName("brand_approver_status")
    var brandApproverStatus: Int? = null

    @SerializedName("design_development_status")
    var designDevelopmentStatus: Int? = null

    @SerializedName("design_approver_status")
    var designApproverStatus: Int? = null

    @SerializedName("financial_approver_status")
    var financialApproverStatus: Int? = null

    @SerializedName("final_approver_status")
    var finalApproverStatus: Int? = null

    @SerializedName("attachments")
    var attachments: Int? = null

    @SerializedName("is_deleted")
    var isDeleted: Int? = null

    @SerializedName("created_by")
    var createdBy: Int? = null

    @SerializedName("created_date")
    var createdDate: String? = null

    @SerializedName("modified_by")
    var modifiedBy: Int? = null

    @SerializedName("modified_date")
    var modifiedDate: String? = null

    @SerializedName("resource_needed")
    var resourceNeeded: String? = null

    @SerializedName("embarkation_dates")
    var embarkationDates: String? = null

    /**
     * Gson matches this key literally, so the key string must match the server's spelling exactly;
     * otherwise this property stays null on every parse.
     */
    @SerializedName("disebarkation_dates")
    var disebarkationDates: String? = null

    @SerializedName("no_of_cabin")
    var noOfCabin: String? = null

    @SerializedName("guarantee_claim_id")
    var guaranteeClaimId: Int? = null

    @SerializedName("created_by_name")
    var createdByName: String? = null

    @SerializedName("modified_by_name")
    var modifiedByName: String? = null

    @SerializedName("brand_approver_name")
    var brandApproverName: String? = null

    @SerializedName("design_development_name")
    var designDevelopmentName: String? = null

    @SerializedName("design_approver_name")
    var designApproverName: String? = null

    @SerializedName("financial_approver_name")
    var financialApproverName: String? = null

    @SerializedName("final_approver_name")
    var finalApproverName: String? = null

    /**
     * Reads fields in exactly the order writeToParcel wrote them, since a Parcel has no field
     * names, only positions. If a field is added, moved or removed on one side only, every later
     * field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this() {
        // readValue reads the type tag that writeValue stored, so a null written for id comes back
        // as null. The safe cast as? Int then also yields null instead of throwing if the slot
        // holds a non-Int value.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        // readString returns null when writeString was given null, so nullable strings survive the
        // round trip without a separate flag.
        shipCode = parcel.readString()
        projectId = parcel.readValue(Int::class.java.classLoader) as? Int
        claimNo = parcel.readString()
        submittalType = parcel.readString()
        description = parcel.readString()
        comments = parcel.readString()
        venue = parcel.readString()
        deck = parcel.readString()
        deficiency = parcel.readString()
        discipline = parcel.readString()
        action = parcel.readString()
        implementationType = parcel.readString()
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        statusLevel = parcel.readValue(Int::class.java.classLoader) as? Int
        assignedTo = parcel.readString()
        reasonForRejection = parcel.readString()
        priority = parcel.readString()
        learned = parcel.readValue(Int::class.java.classLoader) as? Int
        executionComplexity = parcel.readString()
        designComplexity = parcel.readString()
        forecastCost = parcel.readString()
        targetCompletionDate = parcel.readString()
        contractorAssigned = parcel.readString()
        brandApprover = parcel.readValue(Int::class.java.classLoader) as? Int
        designDevelopment = parcel.readValue(Int::class.java.classLoader) as? Int
        designApprover = parcel.readValue(Int::class.java.classLoader) as? Int
        financialApprover = parcel.readValue(Int::class.java.classLoader) as? Int
        finalApprover = parcel.readValue(Int::class.java.classLoader) as? Int
        brandApproverStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        designDevelopmentStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        designApproverStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        financialApproverStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        finalApproverStatus = parcel.readValue(Int::class.java.classLoader) as? Int
        attachments = parcel.readValue(Int::class.java.classLoader) as? Int
        isDeleted = parcel.readValue(Int::class.java.classLoader) as? Int
        createdBy = parcel.readValue(Int::class.java.classLoader) as? Int
        createdDate = parcel.readString()
        modifiedBy = parcel.readValue(Int::class.java.classLoader) as? Int
        modifiedDate = parcel.readString()
        resourceNeeded = parcel.readString()
        embarkationDates = parcel.readString()
        disebarkationDates = parcel.readString()
        noOfCabin = parcel.readString()
        // guaranteeClaimId is written with writeValue between two strings, so it is read with
        // readValue here; pairing a readString with a writeValue slot would misalign the reads
        // that follow.
        guaranteeClaimId = parcel.readValue(Int::class.java.classLoader) as? Int
        createdByName = parcel.readString()
        modifiedByName = parcel.readString()
        brandApproverName = parcel.readString()
        designDevelopmentName = parcel.readString()
        designApproverName = parcel.readString()
        financialApproverName = parcel.readString()
        // This is the last read and matches the final writeString, so the Parcel position ends
        // where the write side stopped.
        finalApproverName = parcel.readString()
    }

    /**
     * Writes each property at the same position the Parcel constructor reads it. The flags
     * argument is not consulted, so the output is the same whether or not the object is a return
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for Int? because writeInt takes a non-null Int; writeValue records a
        // null tag or an Integer tag followed by the number. For example, projectId = 7 is stored
        // as the Integer tag plus 7 and is read back as 7.
        parcel.writeValue(id)
        // writeString accepts null and marks it so that readString returns null on the other side.
        parcel.writeString(shipCode)
        parcel.writeValue(projectId)
        parcel.writeString(claimNo)
        parcel.writeString(submittalType)
        parcel.writeString(description)
        parcel.writeString(comments)
        parcel.writeString(venue)
        parcel.writeString(deck)
        parcel.writeString(deficiency)
        parcel.writeString(discipline)
        parcel.writeString(action)
        parcel.writeString(implementationType)
        parcel.writeValue(status)
        parcel.writeValue(statusLevel)
        parcel.writeString(assignedTo)
        parcel.writeString(reasonForRejection)
        parcel.writeString(priority)
        parcel.writeValue(learned)
        parcel.writeString(executionComplexity)
        parcel.writeString(designComplexity)
        parcel.writeString(forecastCost)
        parcel.writeString(targetCompletionDate)
        parcel.writeString(contractorAssigned)
        parcel.writeValue(brandApprover)
        parcel.writeValue(designDevelopment)
        parcel.writeValue(designApprover)
        parcel.writeValue(financialApprover)
        parcel.writeValue(finalApprover)
        parcel.writeValue(brandApproverStatus)
        parcel.writeValue(designDevelopmentStatus)
        parcel.writeValue(designApproverStatus)
        parcel.writeValue(financialApproverStatus)
        parcel.writeValue(finalApproverStatus)
        // attachments is sent as a number rather than a list, so it is parceled like the other
        // Int? fields.
        parcel.writeValue(attachments)
        parcel.writeValue(isDeleted)
        parcel.writeValue(createdBy)
        parcel.writeString(createdDate)
        parcel.writeValue(modifiedBy)
        parcel.writeString(modifiedDate)
        parcel.writeString(resourceNeeded)
        parcel.writeString(embarkationDates)
        parcel.writeString(disebarkationDates)
        parcel.writeString(noOfCabin)
        parcel.writeValue(guaranteeClaimId)
        parcel.writeString(createdByName)
        parcel.writeString(modifiedByName)
        parcel.writeString(brandApproverName)
        parcel.writeString(designDevelopmentName)
        parcel.writeString(designApproverName)
        parcel.writeString(financialApproverName)
        parcel.writeString(finalApproverName)
    }

    /**
     * Returning 0 declares that the flattened form contains no file descriptors, which is true
     * because only strings and boxed ints are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field. Android's Parcelable
     * mechanism looks up that field by name when it recreates ScopeRequestData from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ScopeRequestData> {
        /**
         * Delegates to the Parcel constructor, so the read order defined there is the only place
         * that needs to change when fields change.
         */
        override fun createFromParcel(parcel: Parcel): ScopeRequestData {
            return ScopeRequestData(parcel)
        }

        /**
         * Used when unparceling arrays of this type. It returns an array of the requested length
         * with every slot null; for example, size 3 gives [null, null, null], which the caller
         * fills afterward.
         */
        override fun newArray(size: Int): Array<ScopeRequestData?> {
            return arrayOfNulls(size)
        }
    }
}
