package com.cyridex.lib_analytics.event

/**
 * Events that are sent for every user, not only for the full analytics cohort. The first commit
 * names none.
 */
enum class FullCohortEvents(val eventName: String)
