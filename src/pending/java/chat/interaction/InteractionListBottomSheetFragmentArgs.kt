/*
 * Moves the bottom sheet's three arguments between a Bundle and a typed value. fromBundle reads
 * and checks each key, and toBundle writes the values back under the same keys.
 * InteractionListViewModel reads those same keys from a SavedStateHandle, so renaming a key means
 * changing it in all three places.
 */
package chat.interaction

import android.os.Bundle
import android.os.Parcelable
import app.setup2.NavArgs
import com.cyridex.feature_chat.domain.models.ChatType
import java.io.Serializable

data class InteractionListBottomSheetFragmentArgs(
    val isLastMessage: Boolean,
    val hasCodeInterpreter: Boolean,
    val chatType: ChatType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InteractionListBottomSheetFragmentArgs {
            // The class loader is set before reading so that chatType, stored as a Parcelable or
            // Serializable, can be rebuilt with this class's loader.
            bundle.classLoader = InteractionListBottomSheetFragmentArgs::class.java.classLoader
            val __isLastMessage : Boolean
            // Every argument is required. A missing key throws IllegalArgumentException rather
            // than falling back to getBoolean's default of false.
            if (bundle.containsKey("isLastMessage")) {
                __isLastMessage = bundle.getBoolean("isLastMessage")
            } else {
                throw IllegalArgumentException("Required argument \"isLastMessage\" is missing and does not have an android:defaultValue")
            }
            val __hasCodeInterpreter : Boolean
            if (bundle.containsKey("hasCodeInterpreter")) {
                __hasCodeInterpreter = bundle.getBoolean("hasCodeInterpreter")
            } else {
                throw IllegalArgumentException("Required argument \"hasCodeInterpreter\" is missing and does not have an android:defaultValue")
            }
            val __chatType : ChatType?
            if (bundle.containsKey("chatType")) {
                // ChatType must be Parcelable or Serializable to live in a Bundle. An enum is
                // Serializable, so it passes this check. Any other type fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    __chatType = bundle.get("chatType") as ChatType?
                } else {
                    throw UnsupportedOperationException(ChatType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is also rejected, because the property is
                // non-null.
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
            }
            return InteractionListBottomSheetFragmentArgs(__isLastMessage, __hasCodeInterpreter, __chatType)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isLastMessage", this.isLastMessage)
        __result.putBoolean("hasCodeInterpreter", this.hasCodeInterpreter)
        // Parcelable is tried before Serializable, so a type that is both is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            __result.putParcelable("chatType", this.chatType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            __result.putSerializable("chatType", this.chatType as Serializable?)
        } else {
            throw UnsupportedOperationException(ChatType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
