/*
 * Callback that puts the low 32 bits of its argument's a field into the shared map under the fixed
 * key, replacing any earlier value for that key.
 */
package app.chat.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapPutAction implements Function1 {
    public final Map map;
    public final int key;

    public MapPutAction(int key, Map map) {
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object invoke(Object valueObj) {
        long value = ((U0.k) valueObj).a;
        Integer keyValue = key;
        // Masking then casting keeps the low word: 0x0000000500000007 stores 7, and 0x80000000
        // becomes -2147483648.
        Integer mapped = (int) (value & 0xffffffffL);
        this.map.put(keyValue, mapped);
        return Unit.a;
    }
}
