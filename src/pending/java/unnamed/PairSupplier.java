/*
 * Builds a pair of a merged entry map and a list of collected items. invoke reads the current
 * packed size and runs InlineParser.create with the stored options and styling. It also passes a
 * collector that appends to a fresh list and a sequence supplier over the registry. The parse
 * result is merged into the handle's entries. FallbackSupplier and the collected list then go to
 * CollectionsKt.k0, which gives the pair's second half.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {

    public final CachedFutureHandler handle;
    public final ContentOptions options;
    public final InlineStyleItem store;
    public final ItemSpacer scope;
    public final RefreshContext provider;
    public final UrlResolver sizeState;
    public final ContentStyle style;
    public final Design registry;
    public final float scale;
    public final boolean enabled;
    public final List extraItems;

    public PairSupplier(CachedFutureHandler handle, ContentOptions options, InlineStyleItem store, ItemSpacer scope, RefreshContext provider, UrlResolver sizeState, ContentStyle style, Design registry, float scale, boolean enabled, List extraItems) {
        this.handle = handle;
        this.options = options;
        this.store = store;
        this.scope = scope;
        this.provider = provider;
        this.sizeState = sizeState;
        this.style = style;
        this.registry = registry;
        this.scale = scale;
        this.enabled = enabled;
        this.extraItems = extraItems;
    }

    @Override
    public final Object invoke() {
        // Filled through the mode-4 MessagesAction collector that is handed to the parser.
        ArrayList destination2 = new ArrayList<>();
        Map entries = this.handle.entries;
        // The size is read at call time, so each invocation sees the current value of sizeState
        // rather than the value held at construction.
        long size = ((PackedSize) this.sizeState.getValue()).packedValue;
        MessagesAction collector = new MessagesAction(4, destination2);
        Design registry = this.registry;
        SequenceSupplier sequence = new SequenceSupplier(registry, 1);
        // The final argument 128 goes to InlineParser.create unchanged, together with the
        // collector and sequence built above.
        LinkedHashMap navigator = InjectedContentItem.mergeEntries(entries,
                InlineParser.create(this.options, this.store, this.scope, this.provider, size,
                        this.style, registry, this.scale, this.enabled,
                        this.extraItems, collector, sequence, 128));

        List destination = CollectionsKt.k0(new FallbackSupplier(), destination2);

        return new Pair<>(navigator, destination);
    }
}
