/*
 * Builds a PurchaseOwner from a ConfigBuilder over the given context, after first putting Unit
 * into its extras under LoaderExtras.marker.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

public final class ContextBuilderFactory implements LoaderFactory {
    @Override
    public final PurchaseOwner create(Context context) {
        ConfigBuilder iMZeroKVRequestBuilder = new ConfigBuilder(context);
        iMZeroKVRequestBuilder.extras.put(LoaderExtras.marker, Unit.a);
        return iMZeroKVRequestBuilder.build();
    }
}
