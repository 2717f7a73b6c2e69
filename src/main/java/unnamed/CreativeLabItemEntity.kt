package unnamed

/**
 * Every caller must pass the fields that have no default; the optional ones default to null,
 * except serviceType, model, isFlagged and isPromptReusable, which have fixed defaults.
 */
data class CreativeLabItemEntity(
    val id: String,
    val backendId: String? = null,
    val serviceType: String = "image/create",
    val prompt: String,
    val inputImageUrl: String?,
    val secondInputImageUrl: String? = null,
    val aspectRatio: String,
    val status: String,
    val resultImageUrl: String?,
    val thumbnailUrl: String? = null,
    val localImagePath: String?,
    val errorMessage: String?,
    val createdAt: Long,
    val previewUrl: String? = null,
    val reportId: String? = null,
    val model: String = "gpt-image-1-mini",
    val look: String? = null,
    val isPromptReusable: Boolean = true,
    val flow: String? = null,
    val origin: String? = null,
    val presetParams: String? = null,
    val attachedImageUris: String? = null,
    val duration: Int? = null,
    val mimetype: String? = null,
    val tool: String? = null,
    val isFlagged: Boolean = false,
    val targetMask: String? = null,
) {
    companion object
}
