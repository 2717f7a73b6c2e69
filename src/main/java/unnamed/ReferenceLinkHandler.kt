package unnamed

/** The reference links ([label]: url) that a markdown text defines, found by their label. */
interface ReferenceLinkHandler {
    fun store(label: String, url: String?)

    fun find(label: String): String?
}

class DefaultReferenceLinkHandler : ReferenceLinkHandler {
    private val links = HashMap<String, String?>()

    override fun store(label: String, url: String?) {
        links[label] = url
    }

    override fun find(label: String): String? = links[label]
}

/** A markdown text's parse state with its reference links. */
interface ReferenceLinkHandlerProvider {
    val referenceLinkHandler: ReferenceLinkHandler
}
