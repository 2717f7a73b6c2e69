/*
 * Plain record pairing a final restart scope with a count and a payload that callers may change
 * later.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class PendingSlot {
    public final ScopeUpdateScope slot;
    public int count;
    public Object payload;

    public PendingSlot(ScopeUpdateScope slot, int count, Object payload) {
        super();
        this.slot = slot;
        this.count = count;
        this.payload = payload;
    }
}
