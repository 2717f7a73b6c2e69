/*
 * Holds this sheet's three navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle. isLastMessage and chatType are required, while isPinned defaults to false.
 * chatType is stored as Parcelable if ChatType implements it, otherwise as Serializable; if it
 * implements neither, an UnsupportedOperationException is thrown. Both readers throw
 * IllegalArgumentException when a required key is missing or chatType is null.
 */
package com.cyridex.feature_chat.presentation.interaction

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cyridex.feature_chat.domain.models.ChatType
import java.io.Serializable

public data class InteractionListBottomSheetFragmentArgs(
    public val isLastMessage: Boolean,
    public val chatType: ChatType,
    public val isPinned: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle and fromSavedStateHandle read.
        result.putBoolean("isLastMessage", this.isLastMessage)
        result.putBoolean("isPinned", this.isPinned)
        // Parcelable is checked first, so a type implementing both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putParcelable("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putSerializable("chatType", this.chatType as Serializable)
        } else {
            throw UnsupportedOperationException(ChatType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InteractionListBottomSheetFragmentArgs {
            // Setting the class loader lets an app-defined Parcelable ChatType be unparcelled from
            // the bundle.
            bundle.classLoader = InteractionListBottomSheetFragmentArgs::class.java.classLoader
            val __isLastMessage : Boolean
            // containsKey is needed because getBoolean returns false for a missing key, which
            // would hide an absent required argument.
            if (bundle.containsKey("isLastMessage")) {
                __isLastMessage = bundle.getBoolean("isLastMessage")
            } else {
                throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
            }
            val __chatType : ChatType?
            if (bundle.containsKey("chatType")) {
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                            Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    // The cast is to a nullable type, so a stored null passes this line and is
                    // rejected just below.
                    __chatType = bundle.get("chatType") as ChatType?
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false for a missing key, which gives isPinned its default. For
            // example, a bundle with only isLastMessage = true and chatType = X gives (true, X,
            // false).
            return InteractionListBottomSheetFragmentArgs(__isLastMessage, __chatType, bundle.getBoolean("isPinned"))
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InteractionListBottomSheetFragmentArgs {
            val __isLastMessage : Boolean?
            if (savedStateHandle.contains("isLastMessage")) {
                // The key can be present with a null value, and the check below rejects that case.
                __isLastMessage = savedStateHandle["isLastMessage"]
                if (__isLastMessage == null) {
                    throw IllegalArgumentException("Argument \"isLastMessage\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
            }
            val __chatType : ChatType?
            if (savedStateHandle.contains("chatType")) {
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                            Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    __chatType = savedStateHandle["chatType"]
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
            }
            // A missing or null isPinned becomes false, matching the constructor default.
            return InteractionListBottomSheetFragmentArgs(__isLastMessage, __chatType, savedStateHandle["isPinned"] ?: false)
        }
    }
}
