/*
 * Holds two tracking flags plus a list of extra strings for an event's app data.
 */
package com.cyridex.lib_facebook_capi.network.model

data class AppData(
    val advertiserTrackingEnabled: Boolean,
    val applicationTrackingEnabled: Boolean,
    val extinfo: List<String>
)
