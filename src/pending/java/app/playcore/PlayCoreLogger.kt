/*
 * Logs info and warning messages under the Android log tag "PlayCore", prefixing each with a text
 * fixed at construction. The same text is used as the separator when appendJoined writes iterator
 * items into a StringBuilder. The constructor's kind argument selects how that text is built. The
 * companion's formatMessage does the formatting for both log methods.
 */
package app.playcore

import android.os.Process
import android.text.TextUtils
import android.util.Log
import java.io.IOException
import java.util.IllegalFormatException
import java.util.Locale

class PlayCoreLogger(value: String?, kind: Int) : StatementLogger {
    // The kind decides how the stored text is built and checked.
    @JvmField
    val tag: String = when (kind) {
        // Kind 1 prepends the process UID and PID. A null value throws NullPointerException for
        // every kind except 3, which throws IllegalArgumentException instead.
        1 -> "UID: [${Process.myUid()}]  PID: [${Process.myPid()}] " + value!!
        2 -> value!!
        3 -> value ?: throw IllegalArgumentException("CellFormatResult text may not be null")
        else -> value!!
    }

    fun logInfo(format: String, vararg values: Any?) {
        // Checking isLoggable first skips the formatting work when INFO output is disabled for
        // "PlayCore".
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", formatMessage(tag, format, *values))
        }
    }

    fun logWarning(format: String, vararg values: Any?) {
        if (Log.isLoggable("PlayCore", Log.WARN)) {
            Log.w("PlayCore", formatMessage(tag, format, *values))
        }
    }

    /**
     * Items a, b and c produce "a" + tag + "b" + tag + "c". An empty iterator appends nothing, and
     * a null item throws NullPointerException.
     */
    fun appendJoined(sb: StringBuilder, it: Iterator<Any?>) {
        try {
            if (it.hasNext()) {
                sb.append(it.next()!!)
                while (it.hasNext()) {
                    sb.append(tag)
                    sb.append(it.next()!!)
                }
            }
        } catch (e: IOException) {
            throw AssertionError(e)
        }
    }

    override fun getTag(): String {
        return tag
    }

    override fun apply(statement: Statement) {
        // Nothing to bind.
    }

    companion object {
        @JvmStatic
        fun formatMessage(tag: String, message: String, vararg args: Any?): String {
            var msg = message
            // With no arguments the message is kept as given, so any % signs in it are not
            // interpreted.
            if (args.isNotEmpty()) {
                msg = try {
                    String.format(Locale.US, msg, *args)
                } catch (e: IllegalFormatException) {
                    // When the format does not fit the arguments, the raw message is kept and the
                    // arguments are appended. For example, "x %d" with "a" becomes "x %d [a]".
                    Log.e("PlayCore", "Unable to format $msg", e)
                    "$msg [${TextUtils.join(", ", args)}]"
                }
            }

            // The result always has the form "tag : message".
            return "$tag : $msg"
        }
    }
}
