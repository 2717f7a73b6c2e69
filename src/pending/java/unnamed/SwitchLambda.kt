/*
 * Adapts one Function1 to five behaviours of a ChatViewModel4 owner: the constructor index fixes
 * the behaviour once, and it is then applied to every value passed to invoke.
 */
package unnamed

// Runs one of several callbacks on the owner, chosen by index
class SwitchLambda(val owner: ChatViewModel4, index: Int) : Function1<Any?, Any?> {
    val index: Int

    init {
        this.index = index
    }

    /**
     * Each branch casts newValue unchecked to the type it expects, so a value of the wrong type
     * for the index throws ClassCastException.
     */
    override fun invoke(newValue: Any?): Any? {
        return when (index) {
            0 -> {
                val e = newValue as ChunkNavigator?
                owner.pageLayout()?.target = e
                Unit
            }
            1 -> {
                // The language must be non-null, or the !! below throws. When its text differs
                // from the owner's annotated text, loading is reset and exactly one flag is
                // cleared: searchState if it is true, otherwise flagState.
                val language = newValue as AppLanguageState?
                if (language!!.language.text != owner.annotatedText?.text) {
                    owner.loadingState.value = LoadingState.None
                    if (owner.searchState.value as Boolean) {
                        owner.searchState.value = false
                    } else {
                        owner.flagState.value = false
                    }
                }
                // Both offsets are reset on every language change, even when the text matched,
                // before the callback and the input host listener run.
                owner.startOffset.value = PlatformObjectEquality.zero
                owner.endOffset.value = PlatformObjectEquality.zero
                owner.onLanguageChanged.invoke(language)
                val inputHost = owner.inputHost as InputHost
                inputHost.listener?.onChanged(inputHost, null)
                Unit
            }
            2 -> {
                val event = newValue as ItemEvent
                owner.bridgeLayer.handleItem(event.item)
                Unit
            }
            // Unlike the other branches, this one returns the result of handleItem instead of
            // Unit.
            3 -> {
                val event = newValue as ItemEvent
                owner.bridgeLayer.handleItem(event.item)
            }
            else -> {
                owner.visibleState.value = newValue as Boolean
                Unit
            }
        }
    }
}
