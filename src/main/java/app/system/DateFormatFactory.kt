/*
 * Creates SimpleDateFormat instances fixed to Locale.US, so the output does not follow the device
 * locale.
 */
package app.system

import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatFactory {
    fun createDateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(
        pattern,
        Locale.US
    )
}
