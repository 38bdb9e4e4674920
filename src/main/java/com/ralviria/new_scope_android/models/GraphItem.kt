/*
 * One chart entry holding a numeric count, a label and a color string, parcelled in the order
 * count, label, color.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable

open class GraphItem() : Parcelable {
    var count: Float? = null
    var label: String? = null
    var color: String? = null

    constructor(parcel: Parcel) : this() {
        // count goes through writeValue and readValue rather than writeFloat, so a null count
        // survives the round trip. The as? cast yields null instead of throwing.
        count = parcel.readValue(Float::class.java.classLoader) as? Float
        label = parcel.readString()
        color = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        parcel.writeString(label)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GraphItem> {
        override fun createFromParcel(parcel: Parcel): GraphItem {
            return GraphItem(parcel)
        }

        override fun newArray(size: Int): Array<GraphItem?> {
            return arrayOfNulls(size)
        }
    }
}
