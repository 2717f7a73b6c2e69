/*
 * Wraps the required chatId navigation argument, with value equality and conversion to and from a
 * Bundle under the key "chatId"; fromBundle rejects a missing or null value instead of defaulting.
 */
package com.cyridex.feature_rename_chat.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

class RenameChatBottomSheetFragmentArgs(
    val chatId: String,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is RenameChatBottomSheetFragmentArgs) return false
        if (this.chatId != other.chatId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash depends only on chatId, matching equals.
        var result = chatId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RenameChatBottomSheetFragmentArgs(" +
            "chatId=$chatId)"
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenameChatBottomSheetFragmentArgs {
            // Setting the class loader first makes the bundle's reads use this class's loader.
            bundle.classLoader = RenameChatBottomSheetFragmentArgs::class.java.classLoader
            val __chatId : String
            if (bundle.containsKey("chatId")) {
                // A key that holds null gets a different message than an absent key, so the two
                // failures can be told apart.
                __chatId = bundle.getString("chatId") ?:
                    throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            return RenameChatBottomSheetFragmentArgs(__chatId)
        }
    }
}
