/*
 * One lookup entry stored in Realm: a key id and a value tagged with a project id, keyed by its
 * own id.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
open class ReferenceItem: RealmObject() {

  @PrimaryKey
  @SerializedName("id")
  var id : String? = null

  @SerializedName("key_id")
  var keyId : String? = null

  @SerializedName("project_id")
  var projectId : String? = null

  @SerializedName("value")
  var value : String? = null

}
