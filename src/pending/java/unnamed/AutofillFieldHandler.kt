/*
 * A callback whose integer mode picks one of four text-field actions: applying an autofill value,
 * reporting layout bounds, replacing the field text, or inserting text at the selection. Each
 * branch casts its untyped input to the type that action expects, so the caller must pair each
 * mode with the matching input. All reads and writes go through the view model's editState, and
 * changes reach the field through AutofillViewModel.updateState or the state's onValueChange
 * callback. The Boolean result tells the caller whether the action was carried out.
 */
package unnamed

class AutofillFieldHandler(
    private val viewModel: AutofillViewModel,
    private val mode: Int,
) : Function1<Any?, Boolean> {

    /**
     * This constructor always selects mode 3, which falls into the else branch and inserts text.
     */
    constructor(viewModel: AutofillViewModel, builder: AnnotatedStringBuilder) : this(viewModel, 3)

    override fun invoke(input: Any?): Boolean {
        when (mode) {
            // Autofill sets both the autofilled and highlight flags before pushing the new text,
            // and the non-null assertion requires the autofill value to be text.
            0 -> {
                val event = input as AutofillEvent
                val autofilled = viewModel.editState.autofilled
                autofilled.value = true
                viewModel.editState.autofillHighlight.value = true

                val editState = viewModel.editState
                val autofillValue = (event as AutofillEventData).autofillValue
                val text: CharSequence? = if (autofillValue.isText) autofillValue.textValue else null
                AutofillViewModel.updateState(editState, text!! as String, viewModel.readOnly, viewModel.focused)
                return true
            }
            // Adds the current layout's bounds to the caller's list, or returns false when no
            // layout exists yet.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as MutableList<Any>
                return if (viewModel.editState.layout() != null) {
                    val layoutResult = viewModel.editState.layout()!!
                    list.add(layoutResult.bounds)
                    true
                } else {
                    false
                }
            }
            // Replaces the whole field text, passing along the current read-only and focus flags.
            2 -> {
                val text = input as AnnotatedText
                AutofillViewModel.updateState(viewModel.editState, text.text, viewModel.readOnly, viewModel.focused)
                return true
            }
            else -> {
                val text = input as AnnotatedText
                // Insertion happens only in an editable, focused field; otherwise the handler
                // returns false and changes nothing.
                if (!viewModel.readOnly && viewModel.focused) {
                    val session = viewModel.editState.session
                    if (session != null) {
                        // Clearing the composition before the insert keeps any in-progress
                        // composing text from being merged with the inserted text.
                        val commands = NodeSetFactory.toList(
                            arrayOf(
                                ClearComposition(),
                                InsertTextEdit(text, 1)
                            )
                        )
                        val state = viewModel.editState
                        val processor = state.processor
                        val onValueChange = state.onValueChange
                        val edit = processor.edit(commands)

                        // Check if session is still valid (not expired/replaced)
                        val isValid = session.owner.current.get() == session
                        if (isValid) {
                            session.handler.update(null, edit)
                        }
                        // onValueChange fires even when the session is stale, so the field value
                        // still follows the edit.
                        onValueChange.invoke(edit)
                    } else {
                        // With no input session, the text is spliced into the current value
                        // directly.
                        val currentState = viewModel.currentValue
                        val currentText = currentState.annotatedText
                        // Selection is packed into one Long, with the start in the high 32 bits
                        // and the end in the low 32 bits; for example, 0x0000000300000007 gives
                        // start 3 and end 7.
                        val selStart = (currentState.selection shr 32).toInt()
                        val selEnd = (currentState.selection and 0xFFFFFFFFL).toInt()

                        val newText = currentText.text.replaceRange(selStart, selEnd, text).toString()

                        // Cursor goes right after the inserted text
                        val cursorPos = (viewModel.currentValue.selection shr 32).toInt() + text.text.length
                        // Inserting "ab" over the range 3..7 puts the collapsed cursor at 3 + 2 =
                        // 5.
                        val cursorSelection = selectionOf(cursorPos, cursorPos)
                        viewModel.editState.onValueChange.invoke(FieldValue(newText, cursorSelection))
                    }
                    return true
                }
                return false
            }
        }
    }
}
