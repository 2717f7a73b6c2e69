/*
 * Function0 whose invoke dispatches on an integer kind to produce one fixed value each time, so a
 * single class serves many small callbacks. Values are built anew where a factory is called, such
 * as new mutable state or route descriptors, and shared where an INSTANCE or DEFAULT is returned.
 */
package unnamed;

import androidx.work.Worker;

import com.cyridex.feature_creative_lab.navigation.TransformFeedSeeAllRoute;
import com.cyridex.feature_videogen.navigation.StartRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedProvider implements Function0 {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The worker argument is ignored; kind 8 makes every invoke throw.
     */
    public IndexedProvider(Worker worker) {
        this.kind = 8;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 :
                return StartRoute.createDescriptor();
            case 1 :
                return ContextUtils.mutableStateOf(Boolean.FALSE);
            // This case returns null; the value read from NullabilityProviders is not used.
            case 2:
                NullabilityProvider provider = NullabilityProviders.DEFAULT;
                return null;
            // Kinds 3 and 4 produce the same value, each wrapping zero.
            case 3 :
                return PackedIntPair.wrap(0L);
            case 4 :
                return PackedIntPair.wrap(0L);
            case 5 :
                return EmptyResult.INSTANCE;
            case 6 :
                return TransformFeedSeeAllRoute.createDescriptor();
            case 7 :
                return DefaultEntry.INSTANCE;
            case 8:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            // Kinds 9, 11 and 12, and any other number including negatives, return Unit.INSTANCE.
            case 9:
                return Unit.INSTANCE;
            case 10:
                return AuctionResult.DEFAULT.value;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            default :
                return Unit.INSTANCE;
        }
    }
}
