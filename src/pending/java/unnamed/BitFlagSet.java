/*
 * Reports whether the bit at the inherited bitIndex is set in a given integer.
 */
package unnamed;

public class BitFlagSet extends BitFlagBase {
    public BitFlagSet(int value) {
        super(value, 1, null);
    }

    public final Boolean testBit(int value) {
        return Boolean.valueOf((value & (1 << this.bitIndex)) != 0);
    }
}
