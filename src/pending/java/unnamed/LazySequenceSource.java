/*
 * Builds an InspectorInfo lazily: the first call to either method runs init on a fresh instance
 * and caches it, and later calls of both methods read that cached builder. In single-threaded use
 * init therefore runs once per instance unless cached is cleared. The property sequence and the
 * fallback name both come from that single builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public abstract class LazySequenceSource implements Inspectable {
    public InspectorInfo cached;
    public final Function1 init;

    public LazySequenceSource(Function1<? super InspectorInfo, Unit> init) {
        this.init = init;
    }

    @Override
    public final Sequence elements() {
        InspectorInfo builder = this.cached;
        if (builder == null) {
            builder = new InspectorInfo();
            this.init.invoke(builder);
        }
        this.cached = builder;
        return builder.properties();
    }

    @Override
    public final String nameFallback() {
        InspectorInfo builder = this.cached;
        if (builder == null) {
            builder = new InspectorInfo();
            this.init.invoke(builder);
        }
        this.cached = builder;
        return builder.name();
    }
}
