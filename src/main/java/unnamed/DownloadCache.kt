package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The banner zips of this process: each zip address with whether its banner was downloaded and unpacked. */
class DownloadCache {
    val statuses: MutableMap<String, Boolean> = ConcurrentHashMap()
}
