/*
 * Limit policy used for caching decisions. It decides whether a shared directory still has room
 * and whether an image is large enough to count. The directory count is cached in FileLimitState,
 * which is shared by every instance under one lock.
 */
package unnamed

import android.os.SystemClock

class ResourcePolicy(
    budget: ResourceBudget,
) : LimitPolicy {

    // The directory is re-listed only after more than 30 calls or 30 seconds.
    override fun hasFileLimit(): Boolean = synchronized(FileLimitState.lock) {
        val now = SystemClock.uptimeMillis()
        // The post-increment compares before counting. Starting from 0, the 31st call sees 30 and
        // triggers a re-list. uptimeMillis does not advance during deep sleep.
        val needsRecheck =
            FileLimitState.checkCount++ >= 30 || now > FileLimitState.lastCheckTime + 30_000L
        if (needsRecheck) {
            FileLimitState.checkCount = 0
            FileLimitState.lastCheckTime = now
            // Fewer than 800 entries means true. A null listing counts as 0 entries, which also
            // gives true.
            FileLimitState.hasLimit = (FileLimitState.directory.list()?.size ?: 0) < 800
        }
        FileLimitState.hasLimit
    }

    override fun isOversized(sizeDimensions: Size2): Boolean {
        // A dimension that is not in pixels is treated as Int.MAX_VALUE, so it always passes its
        // side of the check.
        val widthPx = when (sizeDimensions.width) {
            is PixelDimension -> sizeDimensions.width.pixels
            else -> Int.MAX_VALUE
        }
        val heightPx = when (sizeDimensions.height) {
            is PixelDimension -> sizeDimensions.height.pixels
            else -> Int.MAX_VALUE
        }
        // Both sides must exceed 100: 101x101 gives true, and 100x500 gives false.
        return widthPx > 100 && heightPx > 100
    }

    companion object
}
