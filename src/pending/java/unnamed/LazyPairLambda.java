/*
 * Zero-argument lambda that returns SetOpsKt.union of the owner's getFirst and getSecond, both
 * read anew on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyPairLambda extends AbstractLambda implements Function0 {
    public final SheetHandler owner;

    public LazyPairLambda(SheetHandler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PresenterHost host = this.owner;
        return SetOpsKt.union(host.getFirst(), (Iterable) host.getSecond());
    }
}
