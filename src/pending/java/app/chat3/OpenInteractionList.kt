/*
 * Carries two flags and a ChatType for the interaction list destination; b() writes both booleans
 * first, then stores chatType as Parcelable or Serializable, depending on which interface its
 * class implements.
 */
package app.chat3

import android.os.Bundle
import android.os.Parcelable
import com.cyridex.feature_chat.domain.models.ChatType
import app.setup2.D_2
import java.io.Serializable

data class OpenInteractionList(
    val isLastMessage: Boolean,
    val hasCodeInterpreter: Boolean,
    val chatType: ChatType
) : D_2 {

    override fun a(): Int {
        return R.id.action_global_interaction_list_dest
    }

    override fun b(): Bundle {
        val result = Bundle()
        result.putBoolean("isLastMessage", this.isLastMessage)
        result.putBoolean("hasCodeInterpreter", this.hasCodeInterpreter)
        // The booleans are already in the Bundle at this point, but if ChatType implements neither
        // interface the exception discards that Bundle, so callers never get one holding only part
        // of the arguments.
        if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putParcelable("chatType", this.chatType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
            result.putSerializable("chatType", this.chatType as Serializable)
        } else {
            throw UnsupportedOperationException(
                ChatType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
