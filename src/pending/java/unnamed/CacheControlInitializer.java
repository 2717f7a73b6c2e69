/*
 * Supplies the CacheControl derived from a CachedResponse's headers, for that response's
 * cacheControlLazy, so the value is computed through the lazy holder rather than in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;

public final class CacheControlInitializer extends LambdaBase implements Function0 {
    public final CachedResponse this$0;

    public CacheControlInitializer(CachedResponse cachedResponse) {
        super(0);
        this.this$0 = cachedResponse;
    }

    @Override
    public final Object invoke() {
        // Reads headers when invoked rather than when created, so the headers field must be set
        // before the lazy value is first requested.
        CacheControl cacheControl = CacheControl.Companion.a(this.this$0.headers);
        return cacheControl;
    }
}
