/*
 * Wraps a single string resource ID as a Parcelable, written and read as one int so it can travel
 * between Android components.
 */
package com.cyridex.lib_api_core.client

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

@SuppressLint("ParcelCreator")
data class ModelUnavailabilityReason(
    @param:StringRes val reasonRes: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelUnavailabilityReason> =
            object : Parcelable.Creator<ModelUnavailabilityReason> {
                // Reads back the one int written by writeToParcel; nothing here checks that the ID
                // names an existing resource.
                override fun createFromParcel(src: Parcel): ModelUnavailabilityReason =
                    ModelUnavailabilityReason(src.readInt())

                override fun newArray(size: Int): Array<ModelUnavailabilityReason?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reasonRes)
    }
}
