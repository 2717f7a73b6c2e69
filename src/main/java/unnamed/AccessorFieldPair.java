/*
 * Holds two reflective Field handles, one labelled getter and one setter, readable directly as
 * public final fields or through the matching accessor methods.
 */
package unnamed;

import java.lang.reflect.Field;

public final class AccessorFieldPair {

    public final Field getter;
    public final Field setter;

    public AccessorFieldPair(int tag, Field getter, Field setter) {
        this.getter = getter;
        this.setter = setter;
    }

    public final Field getGetter() {
        return this.getter;
    }

    public final Field getSetter() {
        return this.setter;
    }
}
