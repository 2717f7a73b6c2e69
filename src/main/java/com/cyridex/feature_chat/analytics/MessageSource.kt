/*
 * Pairs the two message authors with lowercase eventName strings.
 */
package com.cyridex.feature_chat.analytics

enum class MessageSource(val eventName: String) {
    USER("user"),
    BOT("bot"),
}
