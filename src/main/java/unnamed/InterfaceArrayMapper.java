/*
 * Adapts an XMLBeans extension-config object to a Function over integer indexes; mode 0 reads the
 * interface entry at the index, and any other mode inserts a new one there.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;

public final class InterfaceArrayMapper implements Function {
    public final int mode;
    public final ExtensionconfigImpl impl;

    public InterfaceArrayMapper(ExtensionconfigImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int index = (Integer) obj;
        switch (this.mode) {
            case 0:
                return impl.getInterfaceArray(index);
            default:
                return impl.insertNewInterface(index);
        }
    }
}
