/*
 * Maps each constant to a model id string, such as gpt-4.
 */
package com.cyridex.feature_chat.domain.models

enum class GptModel(val modelId: String) {
    GPT35("gpt-3.5-turbo"),
    GPT4("gpt-4"),
}
