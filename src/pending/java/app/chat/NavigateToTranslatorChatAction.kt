/*
 * Navigation request to the translator chat, identified only by its source string, so two requests
 * with equal sources compare equal and hash alike.
 */
package app.chat

public class NavigateToTranslatorChatAction(
    public val source: String,
) : NavigationAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToTranslatorChatAction) return false

        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "NavigateToTranslatorChatAction(source=$source)"
    }
}
