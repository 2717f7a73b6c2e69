/*
 * Rebuilds a ModelUnavailabilityReason from a single int read from the parcel.
 */
package com.cyridex.lib_api_core.client

import android.os.Parcel
import android.os.Parcelable

class ModelUnavailabilityReasonCreator : Parcelable.Creator<ModelUnavailabilityReason> {
    override fun createFromParcel(source: Parcel): ModelUnavailabilityReason {
        // Only one int is consumed, so the matching write must put exactly one int.
        return ModelUnavailabilityReason(source.readInt())
    }

    override fun newArray(size: Int): Array<ModelUnavailabilityReason?> {
        return arrayOfNulls(size)
    }
}
