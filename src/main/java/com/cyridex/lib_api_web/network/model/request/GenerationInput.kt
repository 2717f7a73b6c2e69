/*
 * Pairs a URL with its MIME type string, both required.
 */
package com.cyridex.lib_api_web.network.model.request

data class GenerationInput(val url: String, val mimetype: String)
