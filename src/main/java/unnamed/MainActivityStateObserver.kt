package unnamed

import com.cyridex.chat.MainActivity
import kotlinx.coroutines.CoroutineScope

// Collects the activity's shared event stream into an [ActivityStateCollector].
internal fun MainActivity.activityStateObserver(): suspend CoroutineScope.() -> Unit = {
    (startedEventBus.value as ActivityEventBus).events.collect(ActivityStateCollector(this@activityStateObserver))
}
