/*
 * Supplies the private-mode SharedPreferences file named prefsName, read again on each invoke
 * call.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PrefsProvider(
    private val context: Context,
    private val prefsName: String
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
}
