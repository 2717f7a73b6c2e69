/*
 * Turns the editor's current selections into an edit GenerationTask, stores it through the
 * CreativeLabApi repository and returns the new task's random id. EditorRules validation runs
 * first, then the prompt is picked by section, and the reference images and provider settings are
 * assembled. Any exception thrown along the way is caught by runCatching and returned as a failed
 * Result.
 */
package unnamed

import android.net.Uri
import java.util.UUID

internal class EditSubmitter(
    private val repository: CreativeLabApi

) : GenerationSubmitter {

    suspend fun submit(
        state: EditorState,
        settingsId: String,
        primaryUri: Uri?,
        editSubjectUri: Uri?,
        promptPreset: PromptVariant?,
        presetData: EditPreset?,
        customPrompt: String,
        cmsConfig: CmsItem,
        sectionId: String,
    ): Result<String> = runCatching {
        require(EditorRules.isSatisfied(state, primaryUri, editSubjectUri, promptPreset, presetData, customPrompt)) {
            "Submit called on non-submittable state"
        }
        val features = state.features
        val caps = state.source
        val primary = requireNotNull(primaryUri) {
            "primaryImageUri required when state is submittable with a non-optional PrimaryImage"
        }

        // Prompt resolution per section
        val prompt = when (sectionId) {
            "image_improvements" -> {
                // A preset prompt wins; a custom prompt is used only if it reaches
                // minPromptLength, e.g. 3 characters against a minimum of 5 falls through to
                // error.
                presetData?.prompt
                    ?: customPrompt.takeIf { it.length >= state.minPromptLength }
                    ?: error("image_improvements submit without preset or valid custom prompt")
            }
            "selfie_styles" -> {
                val item = requireNotNull(cmsConfig.promptSet) {
                    "selfie_styles item missing prompt — CMS contract violated"
                }
                // A missing variant falls back to the primary prompt, and a null prompt becomes an
                // empty string.
                when (promptPreset) {
                    null, PromptVariant.PRIMARY -> item.primary
                    PromptVariant.SECONDARY -> item.secondary
                }.orEmpty()
            }
            else -> error("Unknown section '$sectionId' — mapper should have rejected this")
        }

        val entityId = UUID.randomUUID().toString()

        // Reference images: the edit subject is only sent when a subject feature is present
        val referenceUris = buildList {
            add(primary)
            if (editSubjectUri != null && features.any { it is SubjectFeature }) {
                add(editSubjectUri)
            }
        }

        // A blank base asset id falls back to the source's own id.
        val baseAssetId = caps.baseAssetId.ifBlank { caps.id }
        val providers = ServerSettings(settingsId, caps.providerId, presetData?.providerId)
        // Set when either non-GTI feature is selected; other features do not affect it.
        val hasNonGtiFeature = features.any {
            it == NonGtiPrimaryFeature || it == NonGtiSecondaryFeature
        }

        val task = GenerationTask(
            entityId = entityId,
            kind = GenerationKind.EDIT,
            prompt = prompt,
            referenceUris = referenceUris,
            aspectRatio = AspectRatio.PORTRAIT,
            baseAssetId = baseAssetId,
            serverSettings = providers,
            hasNonGtiFeature = hasNonGtiFeature,
            customSpecification = GenerationOrigin.EDITOR,
        )

        // The id is returned only after the insert finishes; if the insert throws, the caller gets
        // a failure Result.
        repository.insertNewGeneration(task)
        entityId
    }
}
