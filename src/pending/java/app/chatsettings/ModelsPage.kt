/*
 * Holds the model rows for one page. Equality and hash depend only on the list, so pages with
 * equal lists compare as equal contents under pagesDiff.
 */
package app.chatsettings

class ModelsPage(val llmModels: ArrayList<LlmItem>) : ConfigHolder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelsPage) return false

        if (llmModels != other.llmModels) return false

        return true
    }

    override fun hashCode(): Int {
        return llmModels.hashCode()
    }

    override fun toString(): String {
        return "ModelsPage(llmModels=${llmModels})"
    }

}
