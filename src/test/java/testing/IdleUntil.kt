package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for at most [seconds] (background work lands meanwhile). */
fun idleUntil(seconds: Int = 15, done: () -> Boolean) {
    for (attempt in 1..seconds * 100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
}
