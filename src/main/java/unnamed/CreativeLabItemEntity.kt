package unnamed

/**
 * Every caller must pass the fields that have no default; the optional ones default to null,
 * except type, model and isPromptReusable, which have fixed defaults.
 */
data class CreativeLabItemEntity(
    val id: String,
    val backendId: String? = null,
    val type: String = "image/create",
    val prompt: String,
    val attachedImageUri: String?,
    val secondaryAttachedImageUri: String? = null,
    val aspectRatio: String,
    val status: String,
    val resultImageUrl: String?,
    val thumbnailUrl: String? = null,
    val localImagePath: String?,
    val errorMessage: String?,
    val createdAt: Long,
    val imageFeedback: String? = null,
    val reportId: String? = null,
    val model: String = "gpt-image-1-mini",
    val preset: String? = null,
    val isPromptReusable: Boolean = true,
    val interiumFlow: String? = null,
    val origin: String? = null,
    val presetParamsJson: String? = null,
    val attachedImageUrisJson: String? = null,
    val durationSec: Int? = null,
    val mimetype: String? = null,
    val tool: String? = null
) {
    companion object
}
