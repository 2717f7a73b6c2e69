package com.cyridex.feature_html_banners.data.model

import unnamed.hmg

/**
 * Every field defaults to null, so a payload missing any key still builds an instance.
 */
data class BannerOptionData(
    @hmg("duration")
    val duration: Int? = null,
    @hmg("duration_type")
    val durationType: String? = null,
    @hmg("price")
    val price: String? = null,
    @hmg("rated_price")
    val ratedPrice: String? = null,
    @hmg("duration_rate")
    val durationRate: Float? = null,
    @hmg("trial_available")
    val trialAvailable: Boolean? = null,
    @hmg("trial_duration")
    val trialDuration: Int? = null,
    @hmg("trial_duration_type")
    val trialDurationType: String? = null
)
