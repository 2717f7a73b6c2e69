/*
 * Builds a new MapEntryDisposable from the stored ref, key and store on each call. The EffectScope
 * argument is cast but otherwise unused, so an argument of another type throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeFactory2 extends AbstractLambda implements Function1 {

    public final FlowConsumerRef ref;

    public final Object key;

    public final CacheStore store;

    public ScopeFactory2(FlowConsumerRef flowConsumerRef, Object obj, CacheStore cacheStore) {
        super(1);
        this.ref = flowConsumerRef;
        this.key = obj;
        this.store = cacheStore;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EffectScope effectScope = (EffectScope) obj;
        return new MapEntryDisposable(this.ref, this.key, this.store);
    }
}
