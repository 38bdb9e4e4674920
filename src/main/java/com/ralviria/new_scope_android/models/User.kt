package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The signed-in user, as the login and token refresh responses nest it under "user". Open because
 * Realm builds a proxy subclass for every model; every field is a String, as in the generated
 * accessor interface, so ids such as "12" are compared with approver ids through toString().
 */
open class User : RealmObject() {

    /**
     * Realm keeps one User per id, so storing the user again on the next sign-in replaces the row.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("new_email")
    var newEmail: String? = null

    @SerializedName("new_email_key")
    var newEmailKey: String? = null

    @SerializedName("new_password_key")
    var newPasswordKey: String? = null

    @SerializedName("new_password_requested")
    var newPasswordRequested: String? = null

    @SerializedName("company")
    var company: String? = null

    @SerializedName("company_type")
    var companyType: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("last_name")
    var lastName: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("position")
    var position: String? = null

    @SerializedName("last_ip")
    var lastIp: String? = null

    @SerializedName("expire_date")
    var expireDate: String? = null

    @SerializedName("banned")
    var banned: String? = null

    @SerializedName("ban_reason")
    var banReason: String? = null

    @SerializedName("created")
    var created: String? = null

    @SerializedName("activated")
    var activated: String? = null

    @SerializedName("last_login")
    var lastLogin: String? = null

    @SerializedName("modified")
    var modified: String? = null

    @SerializedName("created_by")
    var createdBy: String? = null

    @SerializedName("modified_by")
    var modifiedBy: String? = null

    @SerializedName("jde_code")
    var jdeCode: String? = null

    @SerializedName("jde_ship_code")
    var jdeShipCode: String? = null

    @SerializedName("supplier_id")
    var supplierId: String? = null

    @SerializedName("department_id")
    var departmentId: String? = null

    @SerializedName("department_name")
    var departmentName: String? = null

    @SerializedName("is_user_nvo")
    var isUserNvo: String? = null

    @SerializedName("is_super_admin")
    var isSuperAdmin: String? = null
}
