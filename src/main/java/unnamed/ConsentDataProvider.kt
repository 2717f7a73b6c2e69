package unnamed

import android.content.Context

/**
 * Provides access to GDPR consent data from SharedPreferences.
 */
object ConsentDataProvider {

    private const val TAG = "ConsentDataProvider"

    /**
     * Data class representing GDPR consent information.
     *
     * @property gdprApplies Whether GDPR applies to the user (null if not set)
     * @property tcfConsentString TCF consent string (null if not set)
     * @property tcfAdditionalConsent TCF additional consent string (null if not set)
     */
    data class ConsentData(
        val gdprApplies: Boolean?,
        val tcfConsentString: String?,
        val tcfAdditionalConsent: String?,
    )

    /**
     * Reads a string preference value from SharedPreferences.
     *
     * @param context Android context
     * @param key The preference key to read
     * @param fieldName Human-readable name for logging
     * @return The preference value if valid, null otherwise
     */
    @JvmStatic
    fun readStringPreference(context: Context, key: String, fieldName: String): String? {
        return try {
            // This is the file name PreferenceManager uses for the default shared preferences.
            val prefsName = context.packageName + "_preferences"
            val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            // Read through all rather than getString, so a value stored under another type reaches
            // the type check below instead of throwing.
            val rawValue = prefs.all[key]

            if (rawValue == null) {
                AdLog.d("", "$fieldName not found in SharedPreferences")
                return null
            }

            if (rawValue !is String) {
                AdLog.d(
                    TAG,
                    "$fieldName has invalid type: ${rawValue.javaClass.simpleName}, expected String"
                )
                return null
            }

            // Blank values count as absent, so callers never receive an empty string.
            if (rawValue.isBlank()) {
                AdLog.d("", "$fieldName is empty or contains only whitespace")
                return null
            }

            AdLog.d("", "$fieldName found: $rawValue")
            rawValue
        } catch (e: Exception) {
            AdLog.e(TAG, "Failed to read $fieldName from SharedPreferences: ${e.message}")
            null
        }
    }
}
