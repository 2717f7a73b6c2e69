/*
 * Screen state holding the models to compare; equality, hash code and text form all come from the
 * items list alone, so equal lists give equal states.
 */
package feature.compare

import com.cyridex.lib_open_ai.client.LLM
import app.mvi.base.ViewState

class ModelsCompareViewState(val items: List<LLM>) : ViewState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelsCompareViewState) return false
        return items == other.items
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "ModelsCompareViewState(items=$items)"
    }
}
