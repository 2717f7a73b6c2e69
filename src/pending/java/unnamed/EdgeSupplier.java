/*
 * Supplies one value from an EdgeInsetsSource chosen by kind: 0 gives the source's summary, 1 to 3
 * give left, top and right as Integer, and any other kind gives bottom. Fields are read at each
 * get call.
 */
package unnamed;

import java.util.function.Supplier;

public final class EdgeSupplier implements Supplier {
    public final int kind;
    public final EdgeInsetsSource source;

    public EdgeSupplier(EdgeInsetsSource edgeInsetsSource, int i) {
        this.kind = i;
        this.source = edgeInsetsSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return EdgeInsetsSource.summary(this.source);
            case 1:
                return Integer.valueOf(this.source.left);
            case 2:
                return Integer.valueOf(this.source.top);
            case 3:
                return Integer.valueOf(this.source.right);
            default:
                return Integer.valueOf(this.source.bottom);
        }
    }
}
