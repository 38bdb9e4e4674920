/*
 * AssignedUser is a Realm-stored row that Gson fills from JSON. It holds a user's id, names,
 * position and company, along with project_id and a set of access and role values. Each
 * @SerializedName maps a JSON key onto a private nullable String field, and the get/set pairs are
 * the only access. Nothing is converted or checked here, so every value stays the text the server
 * sent.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AssignedUser : RealmObject() {

    /**
     * The primary key is assignedId, not id, so Realm keeps one row per assigned_id. For example,
     * rows with assigned_id 10 and 11 can both carry id 5.
     */
    @SerializedName(value = "assigned_id")
    @PrimaryKey
    private var assignedId: String? = null

    @SerializedName(value = "id")
    private var id: String? = null

    @SerializedName(value="position")
    private var position: String? = null

    /**
     * fullName and employeeName come from separate JSON keys and are stored independently; neither
     * falls back to the other when null.
     */
    @SerializedName(value = "full_name")
    private var fullName: String? = null

    @SerializedName(value = "employee_name")
    private var employeeName: String? = null

    @SerializedName(value = "company")
    private var company: String? = null

    /**
     * The access and role values from mobileaccess down to deleteaccess are Strings, unlike the
     * Int flags in Approver. Callers therefore compare text rather than numbers, and a null means
     * the key was absent.
     */
    @SerializedName(value = "mobileaccess")
    private var mobileaccess: String? = null

    @SerializedName(value = "airline_approver")
    private var airlineApprover: String? = null

    @SerializedName(value = "airline_issuer")
    private var airlineIssuer: String? = null

    @SerializedName(value = "cpl_permit_officer")
    private var cplPermitOfficer: String? = null

    @SerializedName(value = "referenceaccess")
    private var referenceaccess: String? = null

    @SerializedName(value = "readaccess")
    private var readaccess: String? = null

    @SerializedName(value = "writeaccess")
    private var writeaccess: String? = null

    @SerializedName(value = "deleteaccess")
    private var deleteaccess: String? = null

    /**
     * projectId is a String here, while Approver keeps project_id as an Int, so matching the two
     * needs a conversion.
     */
    @SerializedName(value = "project_id")
    private var projectId: String? = null

    fun getAssignedId(): String? {
        return assignedId
    }

    fun setAssignedId(assignedId: String?) {
        this.assignedId = assignedId
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getPosition(): String? {
        return position
    }

    fun setPosition(position: String?) {
        this.position = position
    }

    fun getFullName(): String? {
        return fullName
    }

    fun setFullName(fullName: String?) {
        this.fullName = fullName
    }

    fun getEmployeeName(): String? {
        return employeeName
    }

    fun setEmployeeName(employeeName: String?) {
        this.employeeName = employeeName
    }

    fun getCompany(): String? {
        return company
    }

    fun setCompany(company: String?) {
        this.company = company
    }

    fun getMobileaccess(): String? {
        return mobileaccess
    }

    fun setMobileaccess(mobileaccess: String?) {
        this.mobileaccess = mobileaccess
    }

    fun getAirlineApprover(): String? {
        return airlineApprover
    }

    fun setAirlineApprover(airlineApprover: String?) {
        this.airlineApprover = airlineApprover
    }

    fun getAirlineIssuer(): String? {
        return airlineIssuer
    }

    fun setAirlineIssuer(airlineIssuer: String?) {
        this.airlineIssuer = airlineIssuer
    }

    fun getCplPermitOfficer(): String? {
        return cplPermitOfficer
    }

    fun setCplPermitOfficer(cplPermitOfficer: String?) {
        this.cplPermitOfficer = cplPermitOfficer
    }

    fun getReferenceaccess(): String? {
        return referenceaccess
    }

    fun setReferenceaccess(referenceaccess: String?) {
        this.referenceaccess = referenceaccess
    }

    fun getReadaccess(): String? {
        return readaccess
    }

    fun setReadaccess(readaccess: String?) {
        this.readaccess = readaccess
    }

    fun getWriteaccess(): String? {
        return writeaccess
    }

    fun setWriteaccess(writeaccess: String?) {
        this.writeaccess = writeaccess
    }

    fun getDeleteaccess(): String? {
        return deleteaccess
    }

    fun setDeleteaccess(deleteaccess: String?) {
        this.deleteaccess = deleteaccess
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun setProjectId(projectId: String?) {
        this.projectId = projectId
    }

}
