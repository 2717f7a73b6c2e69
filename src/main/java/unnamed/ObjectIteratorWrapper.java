/*
 * Iterator wrapper whose next returns the wrapped iterator's element unchanged. The rest of the
 * behaviour comes from IteratorWrapper and subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class ObjectIteratorWrapper extends IteratorWrapper {
    public ObjectIteratorWrapper(Iterator<Object> iterator) {
        super(iterator);
    }

    @Override // unnamed.IteratorWrapper
    public Object next() {
        return this.delegate.next();
    }
}
