package unnamed

import java.util.concurrent.ThreadFactory

/** The one daemon thread that the SDK's events are sent on. */
class EventReporterThreadFactory : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "MeltaVan-EventReporter").apply { isDaemon = true }
}
