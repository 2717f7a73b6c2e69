package unnamed

import android.content.SharedPreferences

/** The ad SDK's own preferences file, set at init; before that nothing is read or kept. */
object SdkPreferences {
    @Volatile
    var prefs: SharedPreferences? = null

    @JvmStatic
    fun getString(key: String): String? = prefs?.getString(key, null)

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }
}
