/*
 * Loading state whose reference link handler defaults to DefaultReferenceLinkHandler.
 */
package unnamed

data class Loading(
    override val referenceLinkHandler: ReferenceLinkHandler = DefaultReferenceLinkHandler(),
) : ReferenceLinkHandlerProvider
