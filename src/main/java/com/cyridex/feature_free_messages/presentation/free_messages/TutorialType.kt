/*
 * A single tutorial kind, FREE_MESSAGES_COUNTER, with no attached data.
 */
package com.cyridex.feature_free_messages.presentation.free_messages

enum class TutorialType {
    FREE_MESSAGES_COUNTER
}
