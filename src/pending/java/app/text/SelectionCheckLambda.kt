/*
 * Reports whether owner's text equals the text in the layout input of its current layout result,
 * so a missing layout result compares against null. Kinds 0 and 1 return false when owner is null,
 * while any other kind requires owner to be present.
 */
package app.text

class SelectionCheckLambda(
    val owner: TransactionState?,
    val kind: Int,
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> owner?.let {
                val state = it
                state.text == state.layoutResult.value?.layoutInput?.text
            } ?: false
            1 -> owner?.let {
                val state = it
                state.text == state.layoutResult.value?.layoutInput?.text
            } ?: false
            else -> {
                val transition = owner!!
                transition.text == transition.layoutResult.value?.layoutInput?.text
            }
        }
    }
}
