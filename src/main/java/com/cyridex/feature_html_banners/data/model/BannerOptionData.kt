/*
 * Banner pricing option mapped by Gson, each field bound to the snake_case JSON key in its
 * annotation. Every field is nullable with a null default, so keys absent from the JSON stay null.
 */
package com.cyridex.feature_html_banners.data.model

import com.google.gson.annotations.SerializedName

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
    val trialDurationType: String? = null
)
