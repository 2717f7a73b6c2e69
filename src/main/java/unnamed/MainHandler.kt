package unnamed

import android.os.Handler
import android.os.Looper

/** The ad SDK's handler on the main thread, where its callbacks run. */
object MainHandler {
    val handler = Handler(Looper.getMainLooper())
}
