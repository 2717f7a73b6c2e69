/*
 * Supplier of one boxed byte from an epb pair: index 0 yields pair.a, and any other index,
 * including negatives, yields pair.b.
 */
package unnamed;

import java.util.function.Supplier;

public final class ByteSupplier implements Supplier {
    public final epb source;
    public final int index;

    public ByteSupplier(epb byteSupplier, int i) {
        this.index = i;
        this.source = byteSupplier;
    }

    @Override
    public final Object get() {
        int i = this.index;
        epb pair = this.source;
        switch (i) {
            case 0:
                return Byte.valueOf(pair.a);
            default:
                return Byte.valueOf(pair.b);
        }
    }
}
