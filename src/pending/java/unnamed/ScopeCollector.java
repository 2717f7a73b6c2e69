/*
 * A b8d callback that adds each reported member to a list supplied by the caller and throws
 * IllegalStateException when two members conflict. The message names the configuration's b value
 * and both members.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopeCollector extends b8d {
    public final qn8 $configuration;
    public final ArrayList $scopes;

    public ScopeCollector(ArrayList<bm5> scopes, qn8 configuration) {
        this.$scopes = scopes;
        this.$configuration = configuration;
    }

    @Override // unnamed.b8d
    public final void a(gt2 member) {
        crd.t(member, null);
        // The list is the caller's own object, so each addition is visible to the caller.
        this.$scopes.add(member);
    }

    @Override // unnamed.b8d
    public final void d(gt2 first, gt2 second) {
        throw new IllegalStateException(("Conflict in scope of " + this.$configuration.b + ": " + first + " vs " + second).toString());
    }
}
