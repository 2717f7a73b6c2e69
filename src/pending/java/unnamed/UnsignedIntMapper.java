/*
 * Applies an int function to the low 32 bits of an OffsetValue and wraps the result, read as
 * unsigned, with PackedIntPair.of. Example: a function returning -1 produces 4294967295.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnsignedIntMapper extends AbstractLambda implements Function1 {
    public final Function1 mapper;

    public UnsignedIntMapper(Function1<? super Integer, Integer> function1) {
        super(1);
        this.mapper = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer value = (int) (((OffsetValue) obj).value & 0xffffffffL);
        return PackedIntPair.of(((Number) mapper.invoke(value)).intValue() & 4294967295L);
    }
}
