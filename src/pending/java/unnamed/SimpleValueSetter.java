/*
 * Two-argument callback that forwards an XmlObjectBase, an Integer and a captured SimpleValue
 * array to one of two static XmlComplexContentImpl helpers, picked by kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class SimpleValueSetter implements BiConsumer {
    public final int kind;
    public final SimpleValue[] $values;

    public SimpleValueSetter(SimpleValue[] v, int kind) {
        this.kind = kind;
        this.$values = v;
    }

    @Override
    public final void accept(Object v, Object v1) {
        int kind = this.kind;
        SimpleValue[] values = this.$values;
        // These casts throw ClassCastException for arguments of any other type.
        XmlObjectBase base = (XmlObjectBase) v;
        Integer integer = (Integer) v1;
        switch (kind) {
            case 0:
                XmlComplexContentImpl.m(values, base, integer);
                return;
            // Kind 0 calls m; every other kind calls q.
            default:
                XmlComplexContentImpl.q(values, base, integer);
                return;
        }
    }
}
