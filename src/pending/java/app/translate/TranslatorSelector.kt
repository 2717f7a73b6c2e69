/*
 * Picks a translation strategy from a list of translator entries, looking only at whether the
 * first entry is enabled.
 */
package app.translate

import entry.TranslatorEntry
import source.TranslatorSource
import strategy.MultiStrategy
import strategy.SingleStrategy
import strategy.TranslationStrategy

class TranslatorSelector(
    override val translators: List<TranslatorEntry>,
) : TranslatorSource {

    /**
     * The ArrayList is upcast, not copied, so later changes to it show through translators.
     */
    constructor(translators: ArrayList<TranslatorEntry>) : this(translators as List<TranslatorEntry>)

    override val isSingleTranslator: Boolean
        get() = translators.size == 1 && translators[0].isEnabled

    override fun selectStrategy(): TranslationStrategy {
        // An empty list fails by index here. Otherwise an enabled first entry yields MultiStrategy
        // and a disabled one yields SingleStrategy, whatever the list size.
        val chosenTranslator = translators[0]
        val isSelected = chosenTranslator.isEnabled
        return if (isSelected) {
            MultiStrategy(1, translators)
        } else {
            SingleStrategy(translators)
        }
    }
}
