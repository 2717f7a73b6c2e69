/*
 * Visitor whose a, b and c forward to d, and whose d and e return null. A subclass that overrides
 * d therefore handles all three forwarded node kinds. a and b are final.
 */
package unnamed;

public class DefaultVisitor implements Visitor {
    @Override // unnamed.Visitor
    public final Object a(m0f m0f, Object object) {
        return d(m0f, object);
    }

    @Override // unnamed.Visitor
    public final Object b(b1f b1f, Object object) {
        return d(b1f, object);
    }

    @Override // unnamed.Visitor
    public Object c(dl3 node, Object data) {
        return d(node, data);
    }

    @Override // unnamed.Visitor
    public Object d(hb8 node, Object data) {
        return null;
    }

    @Override // unnamed.Visitor
    public Object e(i0f node, Object data) {
        return null;
    }
}
