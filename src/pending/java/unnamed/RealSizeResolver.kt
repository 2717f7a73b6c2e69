/*
 * A SizeResolver that returns the size fixed at construction without suspending.
 */
package unnamed

internal data class RealSizeResolver(private val size: Size) : SizeResolver {

    override suspend fun getSize() = size
}
