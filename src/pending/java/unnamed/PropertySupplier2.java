/*
 * Supplier that returns one property of an aki object, chosen by an index fixed at construction,
 * so each get call reads the current field value.
 */
package unnamed;

import java.util.function.Supplier;

public final class PropertySupplier2 implements Supplier {
    public final int propertyIndex;
    public final aki source;

    public PropertySupplier2(aki akiValue, int index) {
        this.propertyIndex = index;
        this.source = akiValue;
    }

    @Override
    public final Object get() {
        int propertyIndex = this.propertyIndex;
        aki source = this.source;
        // Indexes 0 to 12 select specific fields; any other value, including negatives, falls to
        // default and returns f. Cases 4 and 6 pass v and M through aki.Z0 and aki.Q0 and narrow
        // the result to short, so index 4 yields a boxed Short rather than v itself.
        switch (propertyIndex) {
            case 0:
                return source.a;
            case 1:
                return source.g;
            case 2:
                return source.i;
            case 3:
                return source.v;
            case 4:
                return (short) aki.Z0.a(source.v);
            case 5:
                return source.M;
            case 6:
                return (short) aki.Q0.a(source.M);
            case 7:
                return source.w;
            case 8:
                return source.Z;
            case 9:
                return source.b;
            case 10:
                return source.c;
            case 11:
                return source.d;
            case 12:
                return source.e;
            default:
                return source.f;
        }
    }
}
