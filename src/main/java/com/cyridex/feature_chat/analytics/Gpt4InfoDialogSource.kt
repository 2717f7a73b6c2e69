/*
 * Two constants, each constructed with a lowercase string that is not stored.
 */
package com.cyridex.feature_chat.analytics

enum class Gpt4InfoDialogSource(value: String) {
    AUTO("auto"),
    INFO("info"),
}
