package testing

import android.os.Looper
import android.os.SystemClock
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds, for at most [seconds] (background work lands meanwhile). */
fun idleUntil(seconds: Int = 15, done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper())
    for (attempt in 1..seconds * 100) {
        // What idle() does, task by task, for at most a second of the looper's clock: each frame of an
        // endless animation (a spinner) asks for the next at once, so idle() never returns while one shows.
        val until = SystemClock.uptimeMillis() + 1000
        while (!looper.isIdle && SystemClock.uptimeMillis() < until) looper.runOneTask()
        if (done()) return
        Thread.sleep(10)
    }
}
