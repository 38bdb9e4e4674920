/*
 * Groups reference lookup lists by category, each a RealmList of ReferenceItem filled from the
 * matching JSON key. One References row therefore links to many ReferenceItem rows.
 */
package com.ralviria.new_scope_android.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
open class References : RealmObject() {
  /**
   * Unlike the lists, this field has no SerializedName, so Gson maps it by field name from a key
   * named id.
   */
  @PrimaryKey
  var id: String? = null

  @SerializedName("actions")
  var actions: RealmList<ReferenceItem>? = null

  /**
   * The property is named deck while the JSON key is decks. Code must use the property name.
   */
  @SerializedName("decks")
  var deck: RealmList<ReferenceItem>? = null

  @SerializedName("deficiency")
  var deficiency: RealmList<ReferenceItem>? = null

  @SerializedName("disciplines")
  var disciplines: RealmList<ReferenceItem>? = null

  @SerializedName("implementation_type")
  var implementationType: RealmList<ReferenceItem>? = null

  @SerializedName("new_scope_status")
  var newScopeStatus: RealmList<ReferenceItem>? = null

  @SerializedName("reason_for_rejection")
  var reasonForRejection: RealmList<ReferenceItem>? = null

  @SerializedName("status")
  var status: RealmList<ReferenceItem>? = null

  @SerializedName("submittal_type")
  var submittalType: RealmList<ReferenceItem>? = null

  @SerializedName("venues")
  var venue: RealmList<ReferenceItem>? = null

}
