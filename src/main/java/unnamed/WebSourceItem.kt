package unnamed

import com.cyridex.lib_open_ai.client.WebSource

/** A web source shown under an answer. */
data class WebSourceItem(val webSource: WebSource)
