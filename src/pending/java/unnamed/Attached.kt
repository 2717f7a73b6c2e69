package unnamed

/** An attached image together with its source. */
data class Attached(
    override val imageModel: DefaultsHolder3,
    val source: PhotoSource2,
) : AttachmentState
