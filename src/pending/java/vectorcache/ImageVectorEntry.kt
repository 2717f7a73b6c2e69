/*
 * Value holder pairing a VectorImage with its configFlags integer.
 */
package vectorcache

import vectorgraphics.VectorImage

data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int,
)
