/*
 * Lists three kinds of limit-related system message, with no attached data.
 */
package com.cyridex.feature_chat.domain.models

enum class SystemMessageType {
    GPT35_FREE_MESSAGES_LIMIT,
    GPT4_PRO_DAILY_MESSAGES_LIMIT,
    IMAGE_GENERATION_LIMIT
}
