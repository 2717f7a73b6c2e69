/*
 * Pairs each of four tap kinds with its lowercase eventName string.
 */
package com.cyridex.feature_chat.analytics

enum class InfoMessageTapType(val eventName: String) {
    GPT35_LIMIT("gpt35_limit"),
    GPT4_LIMIT("gpt4_limit"),
    IMAGE_LIMIT("image_limit"),
    GPT35_GO("gpt35_go"),
}
