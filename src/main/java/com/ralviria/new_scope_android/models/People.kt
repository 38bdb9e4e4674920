/*
 * Person record stored in Realm and parsed by Gson from snake_case JSON keys. id is the primary
 * key, so each id value identifies at most one stored row.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
open class People: RealmObject() {

  @PrimaryKey
  @SerializedName("id")
  var id : String? = null

  @SerializedName("company_type")
  var companyType: String? = null

  @SerializedName("email")
  var email: String? = null

  @SerializedName("employee_name")
  var employeeName: String? = null

  @SerializedName("phone")
  var phone: String? = null

  @SerializedName("supplier_id")
  var supplierId: String? = null


}
