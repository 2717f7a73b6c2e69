/*
 * Describes one video generation entry: a local id, an optional backend id, status and optional
 * media details.
 */
package unnamed

internal data class VideoGenItem(
    val localId: String,
    val backendId: String?,
    val status: GenerationStatus,
    val videoUrl: String?,
    val thumbnailUrl: String?,
    val durationSec: Int?,
    val styleName: String?,
    val createdAt: Long,
    val reportId: String? = null,
    val feedback: AuthRequest? = null,
)
