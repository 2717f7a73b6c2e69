/*
 * Two item kinds, BOT and USER, with no attached data.
 */
package com.cyridex.feature_chat.presentation.action

enum class ActionAdapterItemType {
    BOT,
    USER,
}
