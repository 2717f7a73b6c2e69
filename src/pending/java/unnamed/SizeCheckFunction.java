/*
 * Function0 that reports whether source's packed size differs from the unspecified value; both
 * mode branches run the same test.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeCheckFunction implements Function0 {
    public final SizeSource source;

    public SizeCheckFunction(SizeSource source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public final int mode;

    // The constant is two packed NaN floats, i.e. an unspecified size.
    @Override
    public final Object invoke() {
        long srcSize;
        switch (mode) {
            case 0:
                srcSize = source.packedSize();
                // The mask clears the sign bit of each 32-bit half, so the comparison ignores the
                // sign of either value.
                return (Boolean)((srcSize & 0x7fffffff7fffffffL) != 9205357640488583168L);
            default:
                srcSize = source.packedSize();
                return (Boolean)((srcSize & 0x7fffffff7fffffffL) != 9205357640488583168L);
        }
    }
}
