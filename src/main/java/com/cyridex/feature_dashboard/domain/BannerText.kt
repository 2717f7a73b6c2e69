/*
 * Groups one banner's title, subtitle and button label strings.
 */
package com.cyridex.feature_dashboard.domain

data class BannerText(
    val title: String,
    val subtitle: String,
    val buttonText: String,
)
