/*
 * Approver is a Realm-stored record that Gson also fills from JSON. Each @SerializedName maps a
 * snake_case key onto a private field, and the get/set pairs are the only way other code reads or
 * writes that field. Every field is nullable and starts as null, so a key missing from the JSON
 * leaves null rather than zero or an empty string. No parsing or checking happens here: numeric
 * flags, the date and the fields text are kept exactly as received.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm generates a subclass of each model class.
 */
open class Approver : RealmObject() {

    /**
     * id is the Realm primary key, so saving an Approver whose id is already stored either
     * replaces that row or fails, depending on the insert call used. It never adds a second row.
     * It is an Int here, while Area and AssignedUser use String keys.
     */
    @PrimaryKey
    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("project_id")
    private var projectId: Int? = null

    /**
     * allowRequest, allowEmail and allowBroadcast hold whatever integer the JSON sends. Nothing
     * here turns them into booleans, so callers must interpret the values themselves.
     */
    @SerializedName("allow_request")
    private var allowRequest: Int? = null

    @SerializedName("allow_email")
    private var allowEmail: Int? = null

    @SerializedName("allow_broadcast")
    private var allowBroadcast: Int? = null

    /**
     * broadcastMessage is stored independently of allowBroadcast, and nothing here clears it when
     * that flag changes.
     */
    @SerializedName("broadcast_message")
    private var broadcastMessage: String? = null

    /**
     * Each role (brand, design development, design, financial and final) has an Int field here and
     * a matching *_name String further down. The two are filled separately from the JSON and are
     * never checked against each other.
     */
    @SerializedName("brand_approver")
    private var brandApprover: Int? = null

    @SerializedName("design_development")
    private var designDevelopment: Int? = null

    @SerializedName("design_approver")
    private var designApprover: Int? = null

    @SerializedName("financial_approver")
    private var financialApprover: Int? = null

    @SerializedName("final_approver")
    private var finalApprover: Int? = null

    /**
     * fields is kept as a single raw String, and any structure inside it is left for callers to
     * parse.
     */
    @SerializedName("fields")
    private var fields: String? = null

    @SerializedName("created_by")
    private var createdBy: Int? = null

    /**
     * createdDate stays a String in whatever format the server sends, with no date parsing or time
     * zone handling.
     */
    @SerializedName("created_date")
    private var createdDate: String? = null

    /**
     * The three numbered notification values are separate nullable Ints, and this class links none
     * of them to a particular approver role.
     */
    @SerializedName("user_one_notif")
    private var userOneNotif: Int? = null

    @SerializedName("user_two_notif")
    private var userTwoNotif: Int? = null

    @SerializedName("user_three_notif")
    private var userThreeNotif: Int? = null

    @SerializedName("brand_approver_name")
    private var brandApproverName: String? = null

    @SerializedName("design_development_name")
    private var designDevelopmentName: String? = null

    @SerializedName("design_approver_name")
    private var designApproverName: String? = null

    @SerializedName("financial_approver_name")
    private var financialApproverName: String? = null

    @SerializedName("final_approver_name")
    private var finalApproverName: String? = null

    /**
     * The accessors are written out because Kotlin generates none for private properties, which is
     * why these names don't clash. Making a field public would create a second getId and a JVM
     * signature clash.
     */
    fun getId(): Int? {
        return id
    }

    fun setId(id: Int?) {
        this.id = id
    }

    fun getProjectId(): Int? {
        return projectId
    }

    fun setProjectId(projectId: Int?) {
        this.projectId = projectId
    }

    fun getAllowRequest(): Int? {
        return allowRequest
    }

    fun setAllowRequest(allowRequest: Int?) {
        this.allowRequest = allowRequest
    }

    fun getAllowEmail(): Int? {
        return allowEmail
    }

    fun setAllowEmail(allowEmail: Int?) {
        this.allowEmail = allowEmail
    }

    fun getAllowBroadcast(): Int? {
        return allowBroadcast
    }

    fun setAllowBroadcast(allowBroadcast: Int?) {
        this.allowBroadcast = allowBroadcast
    }

    fun getBroadcastMessage(): String? {
        return broadcastMessage
    }

    fun setBroadcastMessage(broadcastMessage: String?) {
        this.broadcastMessage = broadcastMessage
    }

    fun getBrandApprover(): Int? {
        return brandApprover
    }

    fun setBrandApprover(brandApprover: Int?) {
        this.brandApprover = brandApprover
    }

    fun getDesignDevelopment(): Int? {
        return designDevelopment
    }

    fun setDesignDevelopment(designDevelopment: Int?) {
        this.designDevelopment = designDevelopment
    }

    fun getDesignApprover(): Int? {
        return designApprover
    }

    fun setDesignApprover(designApprover: Int?) {
        this.designApprover = designApprover
    }

    fun getFinancialApprover(): Int? {
        return financialApprover
    }

    fun setFinancialApprover(financialApprover: Int?) {
        this.financialApprover = financialApprover
    }

    fun getFinalApprover(): Int? {
        return finalApprover
    }

    fun setFinalApprover(finalApprover: Int?) {
        this.finalApprover = finalApprover
    }

    fun getFields(): String? {
        return fields
    }

    fun setFields(fields: String?) {
        this.fields = fields
    }

    fun getCreatedBy(): Int? {
        return createdBy
    }

    fun setCreatedBy(createdBy: Int?) {
        this.createdBy = createdBy
    }

    fun getCreatedDate(): String? {
        return createdDate
    }

    fun setCreatedDate(createdDate: String?) {
        this.createdDate = createdDate
    }

    fun getUserOneNotif(): Int? {
        return userOneNotif
    }

    fun setUserOneNotif(userOneNotif: Int?) {
        this.userOneNotif = userOneNotif
    }

    fun getUserTwoNotif(): Int? {
        return userTwoNotif
    }

    fun setUserTwoNotif(userTwoNotif: Int?) {
        this.userTwoNotif = userTwoNotif
    }

    fun getUserThreeNotif(): Int? {
        return userThreeNotif
    }

    fun setUserThreeNotif(userThreeNotif: Int?) {
        this.userThreeNotif = userThreeNotif
    }

    fun getBrandApproverName(): String? {
        return brandApproverName
    }

    fun setBrandApproverName(brandApproverName: String?) {
        this.brandApproverName = brandApproverName
    }

    fun getDesignDevelopmentName(): String? {
        return designDevelopmentName
    }

    fun setDesignDevelopmentName(designDevelopmentName: String?) {
        this.designDevelopmentName = designDevelopmentName
    }

    fun getDesignApproverName(): String? {
        return designApproverName
    }

    fun setDesignApproverName(designApproverName: String?) {
        this.designApproverName = designApproverName
    }

    fun getFinancialApproverName(): String? {
        return financialApproverName
    }

    fun setFinancialApproverName(financialApproverName: String?) {
        this.financialApproverName = financialApproverName
    }

    fun getFinalApproverName(): String? {
        return finalApproverName
    }

    fun setFinalApproverName(finalApproverName: String?) {
        this.finalApproverName = finalApproverName
    }

}
