/*
 * Holds three lists of chart items, grouped by budget, by venue and by status, plus a type string.
 * Gson fills the lists from their snake_case keys. The class passes between Android components as
 * a Parcelable, and CREATOR rebuilds an instance from the same field stream that writeToParcel
 * produces.
 */
package com.ralviria.new_scope_android.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Graph(): Parcelable {

    @SerializedName("by_budget")
    var byBudget: List<GraphItem>? = null

    @SerializedName("by_venues")
    var byVenues: List<GraphItem>? = null

    @SerializedName("by_status")
    var byStatus: List<GraphItem>? = null

    var itemType: String? = null

    /**
     * Reads in exactly the order writeToParcel writes. Swapping any two lines would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this() {
        byBudget = parcel.createTypedArrayList(GraphItem)
        byVenues = parcel.createTypedArrayList(GraphItem)
        byStatus = parcel.createTypedArrayList(GraphItem)
        itemType = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(byBudget)
        parcel.writeTypedList(byVenues)
        parcel.writeTypedList(byStatus)
        parcel.writeString(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Graph> {
        override fun createFromParcel(parcel: Parcel): Graph {
            return Graph(parcel)
        }

        override fun newArray(size: Int): Array<Graph?> {
            return arrayOfNulls(size)
        }
    }

}
