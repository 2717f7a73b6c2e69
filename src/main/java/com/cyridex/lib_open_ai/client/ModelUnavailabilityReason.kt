/*
 * Carries one string resource id as a reason, Parcelable through @Parcelize so it fits in a
 * Parcel.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ModelUnavailabilityReason(
    @StringRes val reasonRes: Int,
) : Parcelable
