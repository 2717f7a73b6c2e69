package translation.language

import app.chat3.ChatViewState
import app.verificationcode.VerificationCodeState
import com.cyridex.lib_prompts.model.AssistantPrompt

/**
 * StateUpdater: A Function1 that updates different types of state objects.
 *
 * This class provides a unified way to update state objects of different types,
 * using the type parameter to determine which update logic to apply:
 * - updateLanguages (type 0): Updates TranslationLanguageListViewState with new languages
 * - updateCode (type 1): Updates VerificationCodeState with new code
 * - updatePrompt (other types): Updates ChatViewState with new prompt
 */
internal class StateUpdater(
    private val value: Any?,
    private val selected: Boolean,
    private val type: Int,
) : Function1<Any?, Any?> {

    // Constructor for updateLanguages
    constructor(languages: ArrayList<LanguageItem>, isFrom: Boolean) : this(languages, isFrom, 0)

    /**
     * The cast must match type, otherwise a ClassCastException is thrown.
     */
    override fun invoke(currentState: Any?): Any? {
        return when (type) {
            0 -> { // updateLanguages
                val current = currentState as TranslationLanguageListViewState
                // Replaces items and isFrom; searchText is kept, so the filtered list is rebuilt
                // for the current query.
                current.copy(
                    items = value as List<LanguageItem>,
                    isFrom = selected
                )
            }
            1 -> { // updateCode
                val current = currentState as VerificationCodeState
                // Any new code clears the wrong-code flag; selected enables the confirm button.
                current.copy(
                    code = value as String,
                    isConfirmButtonEnabled = selected,
                    isWrongCode = false
                )
            }
            else -> { // updatePrompt
                val current = currentState as ChatViewState
                // selected is inverted here: true makes the prompt not selectable.
                current.copy(
                    assistantPrompt = value as AssistantPrompt,
                    isPromptSelectable = !selected
                )
            }
        }
    }
}
