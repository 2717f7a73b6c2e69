/*
 * Supplies, on each call, the current size of one child array of an XML Schema redefine element,
 * chosen by a kind code fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;

public final class RedefineSizeSupplier implements Supplier {
    public final int kind;
    public final RedefineDocumentImpl.RedefineImpl impl;

    public RedefineSizeSupplier(RedefineDocumentImpl.RedefineImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int ret;
        // Kind 0 counts attribute groups, 1 complex types, 2 groups and 3 annotations. Any other
        // value, including a negative one, counts simple types, so kind 7 returns
        // sizeOfSimpleTypeArray().
        switch (this.kind) {
            case 0:
                ret = this.impl.sizeOfAttributeGroupArray();
                break;
            case 1:
                ret = this.impl.sizeOfComplexTypeArray();
                break;
            case 2:
                ret = this.impl.sizeOfGroupArray();
                break;
            case 3:
                ret = this.impl.sizeOfAnnotationArray();
                break;
            default:
                ret = this.impl.sizeOfSimpleTypeArray();
                break;
        }
        // Boxed because the raw Supplier returns Object.
        return Integer.valueOf(ret);
    }
}
