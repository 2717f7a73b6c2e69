/*
 * Supplies a TextStyle4 value by index: 0 returns owner.properties, and any other index returns
 * the StyleKind whose code matches owner.typeCode.
 */
package unnamed;

import java.util.function.Supplier;

public final class EnumLookupSupplier implements Supplier {
    public final int index;
    public final TextStyle4 owner;

    public EnumLookupSupplier(TextStyle4 owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        int index = this.index;
        TextStyle4 owner = this.owner;
        switch (index) {
            case 0:
                return owner.properties;
            default:
            {
                // typeCode is read on each get, and the scan returns the first constant with that
                // code, or null when none matches.
                int code = owner.typeCode;
                StyleKind[] values = StyleKind.values();
                int length = values.length;
                for (int i = 0; i < length; i++) {
                    StyleKind match = values[i];
                    if (match.code == code) {
                        return match;
                    }
                }
                return null;
            }
        }
    }
}
