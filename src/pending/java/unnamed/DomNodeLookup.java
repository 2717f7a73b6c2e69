/*
 * Adapts one of three DomImpl static calls into a Function over a Dom node. The SOAP element and
 * name are fixed at construction, and mode chooses the call: 0 calls Y, 1 calls s, and any other
 * value calls G.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomNodeLookup implements Function {
    public final int mode;
    public final SOAPElement element;
    public final String name;

    public DomNodeLookup(SOAPElement sOAPElement, String str, int i) {
        this.mode = i;
        this.element = sOAPElement;
        this.name = str;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a DomImpl.Dom. Any other type throws ClassCastException.
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (this.mode) {
            case 0:
                return DomImpl.Y(this.element, this.name, dom);
            case 1:
                return DomImpl.s(this.element, this.name, dom);
            // Any mode other than 0 or 1, including negative values, ends up here.
            default:
                return DomImpl.G(this.element, this.name, dom);
        }
    }
}
