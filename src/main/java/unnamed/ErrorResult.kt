/*
 * Wraps a throwable as an error outcome that also supplies a reference link handler.
 */
package unnamed

data class ErrorResult(
    val result: Throwable,
    override val referenceLinkHandler: ReferenceLinkHandler = DefaultReferenceLinkHandler(),
) : ReferenceLinkHandlerProvider {

    override fun toString(): String = "Error(result=$result, referenceLinkHandler=$referenceLinkHandler)"
}
