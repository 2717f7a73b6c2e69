/*
 * Shared callback that takes a parameter, reads its type by casting it to llj, and returns what
 * ohf.b.Y produces for that type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RecordTypeMapper extends gta implements Function1 {

    public static final RecordTypeMapper INSTANCE = new RecordTypeMapper();

    public RecordTypeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        zkj parameter = (zkj) obj;
        ohf companion = ohf.a;
        vra type = ((llj) parameter).getType();
        companion.getClass();
        return ohf.b.Y(type);
    }
}
