/*
 * Holds one scope request record as a single class that serves both as the Gson mapping of a
 * server JSON object and as a Realm row, so the same instance can be parsed from a response and
 * persisted without conversion. Each annotated property is filled from the snake_case key named in
 * its SerializedName, while isSync has no such key and is set locally. Every property except
 * isSync is nullable, so a key missing from the payload leaves null rather than failing the parse.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses model classes with generated proxies and cannot do so for
 * a final class.
 */
open class ScopeRequest : RealmObject() {

    /**
     * Realm enforces uniqueness on id, so inserting a second object with the same id conflicts
     * with the stored row unless an update-style copy replaces it; because the type is nullable,
     * at most one row can hold a null id.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("action")
    var action: String? = null

    @SerializedName("project_id")
    var projectId: Int? = null

    @SerializedName("ship_code")
    var shipCode: String? = null

    @SerializedName("venue")
    var venue: String? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("status_value")
    var statusValue: String? = null

    /**
     * Each approver role comes as a triple of numeric id, display name and status integer; the
     * name is stored as sent and is not resolved from the id here.
     */
    @SerializedName("brand_approver")
    var brandApprover: Int? = null

    @SerializedName("brand_approver_name")
    var brandApproverName: String? = null

    @SerializedName("brand_approver_status")
    var brandApproverStatus: Int? = null

    @SerializedName("design_development")
    var designDevelopment: Int? = null

    @SerializedName("design_development_name")
    var designDevelopmentName: String? = null

    @SerializedName("design_development_status")
    var designDevelopmentStatus: Int? = null

    @SerializedName("is_deleted")
    var isDeleted: Int? = null

    /**
     * Without a SerializedName, Gson reads and writes this under the key isSync itself; the false
     * default is overwritten by the init block below.
     */
    var isSync: Boolean = false

    @SerializedName("reason_for_rejection")
    var reasonForRejection: String? = null

    @SerializedName("created_by")
    var createdBy: Int? = null

    @SerializedName("created_by_name")
    var createdByName: String? = null

    /**
     * Dates stay as the raw strings from the payload; nothing here parses them, so any sort on
     * these fields compares text.
     */
    @SerializedName("created_date")
    var createdDate: String? = null

    @SerializedName("modified_by")
    var modifiedBy: Int? = null

    @SerializedName("modified_by_name")
    var modifiedByName: String? = null

    @SerializedName("modified_date")
    var modifiedDate: String? = null

    @SerializedName("design_approver")
    var designApprover: Int? = null

    @SerializedName("design_approver_name")
    var designApproverName: String? = null

    @SerializedName("design_approver_status")
    var designApproverStatus: Int? = null

    @SerializedName("financial_approver")
    var financialApprover: Int? = null

    @SerializedName("financial_approver_name")
    var financialApproverName: String? = null

    @SerializedName("financial_approver_status")
    var financialApproverStatus: Int? = null

    @SerializedName("final_approver")
    var finalApprover: Int? = null

    @SerializedName("final_approver_name")
    var finalApproverName: String? = null

    @SerializedName("final_approver_status")
    var finalApproverStatus: Int? = null

    @SerializedName("status_level")
    var statusLevel: Int? = null

    @SerializedName("attachments")
    var attachments: Int? = null

    @SerializedName("learned")
    var learned: Int? = null

    @SerializedName("submittal_type")
    var submittalType: String? = null

    @SerializedName("deck")
    var deck: String? = null

    @SerializedName("implementation_type")
    var implementationType: String? = null

    @SerializedName("design_complexity")
    var designComplexity: String? = null

    @SerializedName("embarkation_dates")
    var embarkationDates: String? = null

    /**
     * This key must match the server's JSON spelling exactly, or the field is left null.
     */
    @SerializedName("disebarkation_dates")
    var disebarkationDates: String? = null

    @SerializedName("discipline")
    var discipline: String? = null

    @SerializedName("deficiency")
    var deficiency: String? = null

    @SerializedName("execution_complexity")
    var executionComplexity: String? = null

    @SerializedName("target_completion_date")
    var targetCompletionDate: String? = null

    @SerializedName("contractor_assigned")
    var contractorAssigned: String? = null

    @SerializedName("no_of_cabin")
    var noOfCabin: String? = null

    @SerializedName("resource_needed")
    var resourceNeeded: String? = null

    @SerializedName("forecast_cost")
    var forecastCost: String? = null

    @SerializedName("priority")
    var priority: String? = null

    @SerializedName("assigned_to")
    var assignedTo: String? = null

    @SerializedName("claim_no")
    var claimNo: String? = null

    @SerializedName("guarantee_claim_id")
    var guaranteeClaimId: Int? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("comments")
    var comments: String? = null


    /**
     * Runs after the property initializers, so every instance made through the constructor starts
     * with isSync true; Gson uses the no-arg constructor when one exists and leaves this true
     * unless the payload carries an isSync key.
     */
    init {
        isSync = true
    }
}
