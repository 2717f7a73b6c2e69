/*
 * Immutable holder for a processed bitmap's bytes and its pixel dimensions.
 */
package app.bitmap

data class ProcessBitmapResult(val bytes: ByteArray, val width: Int, val height: Int)
