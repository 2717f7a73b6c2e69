/*
 * Provides a creative-lab repository that forwards preset fetches, deletions and new edit tasks to
 * the API and republishes the API's generation events. A coroutine started at construction in the
 * given scope collects those events, passes each through takeCompleted and re-emits it on a
 * buffered shared flow. Edit tasks are built here with a random UUID and the source image's
 * resolved orientation, then inserted through the API.
 */
package unnamed

import android.net.Uri
import com.cyridex.feature_creative_lab.domain.model.CreativeLabPresetParams
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class CreativeLabRepositoryImpl(
    private val api: CreativeLabApi,
    private val imageStore: ImageOrientationResolver,
    scope: CoroutineScope,
) : CreativeLabRepository {

    /**
     * With no replay, events emitted while nobody collects are dropped; the sixteen extra slots
     * let emit avoid suspending when subscribers lag, until the buffer fills.
     */
    private val mutableEvents = MutableSharedFlow<GenerationEvent>(
        extraBufferCapacity = 16,
    )
    override val events: SharedFlow<GenerationEvent> = mutableEvents.asSharedFlow()

    init {
        scope.launch {
            (api as CreativeLabApiImpl).events.collect { event ->
                mutableEvents.emit(event.takeCompleted())
            }
        }
    }

    override suspend fun fetchPreset(presetId: String): Result<DesignStylePreset> {
        return (api as CreativeLabApiImpl).getGeneration(presetId)
    }

    override suspend fun deletePreset(presetId: String): Result<Unit> {
        // Mapping to Unit keeps only whether the deletion succeeded or failed.
        return (api as CreativeLabApiImpl).deleteGeneration(presetId).map { }
    }

    override suspend fun createEditTask(
        prompt: String,
        presetParams: InteriumPresetParams?,
        designStyleId: String?,
        sourceImageUri: Uri,
        sourceTag: String,
    ): Result<String> = runCatching {
        val task = CreativeLabTask(
            id = UUID.randomUUID().toString(),
            sender = MessageSender.EDIT,
            textToUser = designStyleId.orEmpty(),
            filesUri = listOf(sourceImageUri),
            orientation = imageStore.resolveOrientation(sourceImageUri),
            text = prompt,
            aiProvider = AiProvider.OPENAI,
            imageReady = false,
            tag = sourceTag,
            webInfo = "interium",
            presetParams = presetParams?.toDomain(),
        )
        (api as CreativeLabApiImpl).insertNewGeneration(task)
        task.id
    }

    /**
     * Maps the numbered slots by position: style1 to style, style2 to window, style3 to sofa and
     * style4 to rug.
     */
    private fun InteriumPresetParams.toDomain() =
        CreativeLabPresetParams(
            style = style1,
            window = style2,
            sofa = style3,
            rug = style4,
            roomType = roomType,
            colorScheme = color,
            eventType = event,
            decorElements = decor,
        )

    private companion object
}
