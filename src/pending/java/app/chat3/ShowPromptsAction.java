/*
 * Chat action carrying a prompt category id, with value equality. Two actions are equal exactly
 * when their ids match, and the hash is Long.hashCode of the id.
 */
package app.chat3;

import app.util.HashCombiner;

/** Shows prompts for the given category. */
public final class ShowPromptsAction extends ChatAction {
    public final long categoryId;

    public ShowPromptsAction(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowPromptsAction)) return false;
        ShowPromptsAction other = (ShowPromptsAction) obj;
        if (this.categoryId != other.categoryId) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(categoryId);
    }

    @Override
    public final String toString() {
        // Builds the text through HashCombiner from the id, a fixed prefix and a closing
        // parenthesis.
        return HashCombiner.concatWithLong(categoryId, "ShowPromptsAction(categoryId=", ")");
    }
}
