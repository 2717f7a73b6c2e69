package unnamed

import android.net.Uri
import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams

/** One generation that the lab asks the web API for; [id] is its local row. */
data class CreativeLabTask(
    val id: String,
    val serviceType: CreativeLabService,
    val prompt: String,
    val attachedImageUris: List<Uri> = emptyList(),
    val aspectRatio: AspectRatio = AspectRatio.PORTRAIT,
    val look: String? = null,
    val model: ImageModel = ImageModel.OPENAI,
    val isFlagged: Boolean = false,
    val flow: String? = null,
    val origin: String? = null,
    val presetParams: CreativeLabPresetParams? = null,
    val targetMask: TargetMask? = null,
)

/** The web API's generation types. */
enum class CreativeLabService(val serviceId: String) {
    CREATE("image/create"),
    EDIT("image/edit"),
    ANIMATE("image/animate");

    companion object {
        fun fromServiceId(serviceId: String?): CreativeLabService? = entries.firstOrNull { it.serviceId == serviceId }
    }
}

/** The picture's shape; the row keeps the name, the web API takes [apiValue]. */
enum class AspectRatio(val apiValue: String) {
    SQUARE("1:1"),
    PORTRAIT("9:16"),
    LANDSCAPE("16:9"),
}

/** The image model a generation asks for. */
enum class ImageModel(val modelId: String) {
    OPENAI("gpt-image-1-mini"),
}

/** The part of the picture that an edit changes, as the row and the web API name it. */
data class TargetMask(val value: String) {
    companion object {
        fun from(value: String?, look: String?): TargetMask? = value?.let(::TargetMask)
    }
}
