/*
 * A BiConsumer over an XML object and an Integer. It forwards both, together with the shared
 * lengths array, to one of two static helpers on XmlComplexContentImpl, chosen by mode.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

public final class RangeSetter implements BiConsumer {
    public final int mode;
    public final long[] lengths;

    public RangeSetter(long[] jArr, int i) {
        this.mode = i;
        this.lengths = jArr;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int i = this.mode;
        XmlObjectBase xmlObjectBase = (XmlObjectBase) obj;
        // The second argument must be an Integer or null; any other type fails this cast.
        Integer num = (Integer) obj2;
        long[] jArr = this.lengths;
        // Mode 0 calls p. Every other value, negatives included, calls f.
        switch (i) {
            case 0:
                XmlComplexContentImpl.p(jArr, xmlObjectBase, num);
                return;
            default:
                XmlComplexContentImpl.f(jArr, xmlObjectBase, num);
                return;
        }
    }
}
