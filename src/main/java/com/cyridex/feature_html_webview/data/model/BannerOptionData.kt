/*
 * Holds one banner option read from JSON by Gson, which maps each snake_case key to a nullable
 * property; absent keys leave that property null.
 */
package com.cyridex.feature_html_webview.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields from being removed or renamed at build time, since Gson fills the
 * fields by reflection.
 */
@Keep
data class BannerOptionData(
    @SerializedName("duration")
    val duration: Int? = null,

    @SerializedName("duration_type")
    val durationType: String? = null,

    @SerializedName("price")
    val price: String? = null,

    @SerializedName("rated_price")
    val ratedPrice: String? = null,

    @SerializedName("duration_rate")
    val durationRate: Float? = null,

    @SerializedName("trial_available")
    val trialAvailable: Boolean? = null,

    @SerializedName("trial_duration")
    val trialDuration: Int? = null,

    @SerializedName("trial_duration_type")
    val trialDurationType: String? = null,
)
