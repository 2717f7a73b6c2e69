/*
 * Defers a call of function on dom until get runs, then returns its result. Both switch branches
 * first read the shared empty node list from DomImpl and then apply function to dom, so every
 * value of kind gives the same result.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.xmlbeans.impl.store.DomImpl;
import org.w3c.dom.NodeList;

public final class EmptyNodeListApplier implements Supplier {

    public final Function function;
    public final DomImpl.Dom      dom;
    public final int               kind;

    public EmptyNodeListApplier(
            Function function,
            DomImpl.Dom dom,
            int kind
    ) {
        this.kind = kind;
        this.function = function;
        this.dom      = dom;
    }

    @Override
    public final Object get() {
        switch (kind) {
            default -> {
                final NodeList nl = DomImpl._emptyNodeList;
                return function.apply(dom);
            }
            case 0 -> {
                final NodeList nl = DomImpl._emptyNodeList;
                return function.apply(dom);
            }
        }
    }
}
