/*
 * One selectable option with an id, a display value and a selection flag. It is read from JSON and
 * parcelled so it can pass between Android components.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class MultipleSelection(): Parcelable {

  /**
   * The default of false stays when the JSON omits the key, but an explicit null sets it to null.
   */
  @SerializedName("isSelected")
  var isSelected : Boolean? = false
  @SerializedName("id")
  var id : String? = null
  @SerializedName("value")
  var value : String? = null

  /**
   * The parcel order is id, value, isSelected, which differs from the declaration order, so this
   * constructor and writeToParcel must change together.
   */
  constructor(parcel: Parcel) : this() {
    id = parcel.readString()
    value = parcel.readString()
    isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(value)
    parcel.writeValue(isSelected)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MultipleSelection> {
    override fun createFromParcel(parcel: Parcel): MultipleSelection {
      return MultipleSelection(parcel)
    }

    override fun newArray(size: Int): Array<MultipleSelection?> {
      return arrayOfNulls(size)
    }
  }
}
