/*
 * Converts the auth screen's navigation arguments to and from a Bundle under the keys source and
 * descriptionRes.
 */
package app.auth

import android.os.Bundle
import androidx.annotation.StringRes
import app.setup2.NavArgs

public data class AuthFragmentArgs(public val source: String, @StringRes public val descriptionRes: Int) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        result.putInt("descriptionRes", this.descriptionRes)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AuthFragmentArgs {
            bundle.setClassLoader(AuthFragmentArgs::class.java.getClassLoader())
            val source: String?
            if (bundle.containsKey("source")) {
                source = bundle.getString("source")
                if (source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            val descriptionRes: Int
            // descriptionRes is optional and becomes 0 when its key is absent. A bundle from
            // toBundle always holds both keys, so it converts back to an equal object.
            descriptionRes = if (bundle.containsKey("descriptionRes")) {
                bundle.getInt("descriptionRes")
            } else {
                0
            }
            return AuthFragmentArgs(source, descriptionRes)
        }
    }
}
