/*
 * Carries the tool items for the tools sheet as a navigation argument, moving them into and out of
 * a Bundle under the key "tools" as a parcelable array. Equality, hashing and text output all use
 * the array's contents.
 */
package app.chat.tools

import android.os.Bundle
import app.setup2.NavArgs
import com.cyridex.feature_chat.presentation.tools.ToolItem

public data class ToolsBottomSheetFragmentArgs(
    public val tools: Array<ToolItem>,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ToolsBottomSheetFragmentArgs {
            // Sets this class's loader on the bundle so the parcelable array can be unmarshalled
            // into ToolItem instances.
            bundle.setClassLoader(ToolsBottomSheetFragmentArgs::class.java.classLoader)
            val __tools: Array<ToolItem>?
            if (bundle.containsKey("tools")) {
                val __tools_array = bundle.getParcelableArray("tools")
                if (__tools_array != null) {
                    // Each element is cast to ToolItem; an element of any other type throws
                    // ClassCastException.
                    __tools = Array(__tools_array.size) {
                        (__tools_array[it] as ToolItem)
                    }
                } else {
                    __tools = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"tools\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds a null array reaches this point and is rejected, so
            // a missing key and a null value produce different messages.
            if (__tools == null) {
                throw IllegalArgumentException("Argument \"tools\" is marked as non-null but was passed a null value.")
            }
            return ToolsBottomSheetFragmentArgs(__tools)
        }
    }

    public fun toBundle(): Bundle {
        val result = Bundle()
        // Writes the same key that fromBundle reads, so fromBundle(toBundle()) gives back args
        // that compare equal.
        result.putParcelableArray("tools", this.tools)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ToolsBottomSheetFragmentArgs

        // The array is compared by content, matching the content-based hash code.
        return tools.contentEquals(other.tools)
    }

    override fun hashCode(): Int {
        // The hash is content based, as equals compares the array by content.
        var result = tools.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "ToolsBottomSheetFragmentArgs(tools=${tools.contentToString()})"
    }
}
