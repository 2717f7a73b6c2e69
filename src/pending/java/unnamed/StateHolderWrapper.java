/*
 * Exposes a ScopeState as an AnimationScope by holding it unchanged.
 */
package unnamed;

public final class StateHolderWrapper implements AnimationScope {
    public final ScopeState stateHolder;

    public StateHolderWrapper(ScopeState scopeState) {
        this.stateHolder = scopeState;
    }
}
