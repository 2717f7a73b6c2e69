/*
 * Pairs each of three limit reasons with a lowercase eventName string.
 */
package com.cyridex.feature_chat.analytics

enum class LimitReachedReason(val eventName: String) {
    GPT35("gpt35"),
    GPT4("gpt4"),
    IMAGE("image"),
}
