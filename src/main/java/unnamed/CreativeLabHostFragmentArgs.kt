/*
 * Maps the creative lab host screen's navigation arguments to and from a Bundle under the keys
 * source, prompt and imageUris, so reading toBundle output back with fromBundle gives the same
 * string values.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreativeLabHostFragmentArgs(
    val imageUris: Array<String>,
    val source: String = "main",
    val prompt: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("prompt", this.prompt)
        result.putStringArray("imageUris", this.imageUris)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreativeLabHostFragmentArgs {
            // The bundle's class loader is set before any value is read from it.
            bundle.setClassLoader(CreativeLabHostFragmentArgs::class.java.getClassLoader())
            val imageUris: Array<String>
            val source: String
            val prompt: String
            // A missing source or prompt key falls back to the constructor defaults "main" and "",
            // but a key that is present with a null value throws IllegalArgumentException.
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                source = "main"
            }
            if (bundle.containsKey("prompt")) {
                prompt = bundle.getString("prompt")
                    ?: throw IllegalArgumentException("Argument \"prompt\" is marked as non-null but was passed a null value.")
            } else {
                prompt = ""
            }
            // imageUris has no default, so a bundle without this key is rejected instead of
            // defaulted.
            if (bundle.containsKey("imageUris")) {
                imageUris = bundle.getStringArray("imageUris")
                    ?: throw IllegalArgumentException("Argument \"imageUris\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"imageUris\" is missing and does not have an android:defaultValue")
            }
            return CreativeLabHostFragmentArgs(imageUris, source, prompt)
        }
    }
}
