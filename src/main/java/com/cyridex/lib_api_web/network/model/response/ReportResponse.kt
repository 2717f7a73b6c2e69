package com.cyridex.lib_api_web.network.model.response

/** The web API's answer to a report: the report's id and the value of its type. */
data class ReportResponse(
    val id: String,
    val reportTypeValue: String,
)
