/*
 * Request body naming a model, input text and a token cap.
 */
package com.cyridex.lib_api_core.network.model

data class GetFollowUpRequest(
  val model: String,
  val text: String,
  val maxTokens: Int
)
