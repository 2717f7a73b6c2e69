/*
 * Navigation directions carrying one selected category id. getActionId returns a fixed action
 * resource id, and toBundle stores the id under the key selectedCategoryId, which the destination
 * must read with that exact name. Equality and hashing depend only on the id.
 */
package app.chat3;

import android.os.Bundle;
import app.setup2.NavDirections;
import text.HashCombiner;

public final class OpenPromptsAction implements NavDirections {
    public final long selectedCategoryId;

    public OpenPromptsAction(long selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    @Override // app.setup2.NavDirections
    public int getActionId() {
        return 2131362473;
    }

    @Override // app.setup2.NavDirections
    public Bundle toBundle() {
        Bundle argsBundle = new Bundle();
        argsBundle.putLong("selectedCategoryId", this.selectedCategoryId);
        return argsBundle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OpenPromptsAction) && this.selectedCategoryId == ((OpenPromptsAction) other).selectedCategoryId;
    }

    /**
     * Long.hashCode XORs the high and low 32 bits, so ids 1 and 1L << 32 both hash to 1 while
     * remaining unequal.
     */
    public int hashCode() {
        return Long.hashCode(this.selectedCategoryId);
    }

    public String toString() {
        return HashCombiner.concatWithLong(this.selectedCategoryId, "OpenPrompts(selectedCategoryId=", ")");
    }
}
