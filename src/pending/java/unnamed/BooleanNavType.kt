/*
 * Navigation argument type that stores Booleans in a Bundle and parses them only from the exact
 * strings true and false.
 */
package unnamed

import android.os.Bundle

class BooleanNavType : NavType<Boolean>(isNullableAllowed = false) {
    override val name: String
        get() = "boolean"

    /**
     * Returns null when the key is absent or its value is null; otherwise it reads the value
     * through BundleReader.
     */
    override fun get(bundle: Bundle, key: String): Boolean? =
        if (bundle.containsKey(key) && !BundleReader.isNull(bundle, key))
            BundleReader.getBoolean(bundle, key)
        else
            null

    /**
     * Matching is case-sensitive, so "True" or "1" go to ErrorLogger.fail.
     */
    override fun parseValue(value: String): Boolean = when (value) {
        "true" -> true
        "false" -> false
        else -> ErrorLogger.fail("A boolean NavType only accepts \"true\" or \"false\" values.")
    }

    override fun put(bundle: Bundle, key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }
}
