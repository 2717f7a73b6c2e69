/*
 * Carries the text and screen type for the text selection screen and converts them to and from a
 * Bundle under the keys "text" and "screenType". toBundle writes both values, choosing
 * putParcelable or putSerializable by which interface TextSelectionScreenType implements.
 * fromBundle reads them back and throws IllegalArgumentException when either key is missing or
 * holds null. Both methods throw UnsupportedOperationException when the type implements neither
 * interface.
 */
package textselection

import android.os.Bundle
import android.os.Parcelable
import app.setup2.NavArgs
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import java.io.Serializable

public data class TextSelectionFragmentArgs(
    public val text: String,
    public val screenType: TextSelectionScreenType,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("text", this.text)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
            result.putParcelable("screenType", this.screenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)) {
            result.putSerializable("screenType", this.screenType as Serializable)
        } else {
            throw UnsupportedOperationException(
                TextSelectionScreenType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TextSelectionFragmentArgs {
            // The class loader is set before any read so the bundle can resolve the screen type's
            // class when unmarshalling.
            bundle.classLoader = TextSelectionFragmentArgs::class.java.classLoader
            val __text: String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
                if (__text == null) {
                    throw IllegalArgumentException(
                        "Argument \"text\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"text\" is missing and does not have an android:defaultValue"
                )
            }
            val __screenType: TextSelectionScreenType?
            if (bundle.containsKey("screenType")) {
                if (Parcelable::class.java.isAssignableFrom(TextSelectionScreenType::class.java) ||
                    Serializable::class.java.isAssignableFrom(TextSelectionScreenType::class.java)
                ) {
                    // bundle.get returns whichever form toBundle stored, and the cast restores the
                    // declared type.
                    __screenType = bundle.get("screenType") as TextSelectionScreenType?
                } else {
                    throw UnsupportedOperationException(
                        TextSelectionScreenType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__screenType == null) {
                    throw IllegalArgumentException(
                        "Argument \"screenType\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"screenType\" is missing and does not have an android:defaultValue"
                )
            }
            // Both locals are non-null here because every null or missing path above has thrown.
            return TextSelectionFragmentArgs(__text, __screenType)
        }
    }
}
