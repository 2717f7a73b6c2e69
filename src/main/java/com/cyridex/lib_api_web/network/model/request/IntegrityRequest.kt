/*
 * Wraps one required token string for an integrity request.
 */
package com.cyridex.lib_api_web.network.model.request

data class IntegrityRequest(val token: String)
