/*
 * Base for the passing and failing validation states, with a version-string parser and the shared
 * message format.
 */
package app.verify

import java.util.regex.Pattern

abstract class Validation {
    abstract fun evaluate(): Any?
    abstract fun validate(message: String, condition: (Any) -> Boolean): Validation?

    companion object {
        fun parseVersion(version: String?): androidx.window.core.a_2? {
            if (version == null || version.isBlank()) {
                return null
            }

            // Minor and patch are both required: "1.2.3-beta" matches, while "1.2" does not and
            // gives null.
            val versionPattern = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?" // Параметры: MAJOR.MINOR.PATCH-PRE
            val matcher = Pattern.compile(versionPattern).matcher(version)
            if (!matcher.matches()) {
                return null
            }

            val major = matcher.group(1)?.toInt() ?: return null
            val minor = matcher.group(2)?.toInt() ?: return null

            val patch = matcher.group(3)?.toInt() ?: return null

            val prerelease = matcher.group(4) ?: ""
            // Patch is passed after the prerelease, so "1.2.3-beta" gives 1, 2, "beta", 3.
            return androidx.window.core.a_2(major, minor, prerelease, patch)
        }

        // Message "bad" with value 5 yields "bad value: 5".
        fun formatMessage(value: Any, message: String): String  { return "$message value: $value" }
    }
}
