package media

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object MediaUtils {
    /** The uri that a camera app may write: a file's own uri becomes the app's FileProvider uri. */
    fun prepareCameraUri(context: Context, uri: Uri): Uri =
        if (uri.scheme == "file") {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(uri.path!!))
        } else {
            uri
        }
}
