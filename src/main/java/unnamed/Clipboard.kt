package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

fun Context.copyToClipboard(
    label: String,
    text: String,
    messageRes: String
) {
    // A service that is not a ClipboardManager leaves the clipboard untouched without error.
    getSystemService(Context.CLIPBOARD_SERVICE)
        .let { service ->
            service as? ClipboardManager
        }.also { clipboard ->
            clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
        }
    // Android 13 and later show their own copy confirmation, so the toast is limited to API 32
    // and below; it still appears if no clipboard was found.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Toast.makeText(
            this,
            messageRes,
            Toast.LENGTH_SHORT
        ).show()
    }
}
