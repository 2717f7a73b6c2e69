package device

import android.os.Environment
import android.os.StatFs

/**
 * The external storage's size and free space in bytes; -1 while it is not mounted.
 */
object MemoryInfo {
    fun totalStorageBytes(): Long = stat()?.let { it.blockSizeLong * it.blockCountLong } ?: -1L

    fun freeStorageBytes(): Long = stat()?.let { it.blockSizeLong * it.availableBlocksLong } ?: -1L

    private fun stat(): StatFs? =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) StatFs(Environment.getExternalStorageDirectory().path) else null
}
