/*
 * Set base whose size comes from the subclass's elementCount, so subclasses supply a count instead
 * of overriding size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedAbstractSet extends AbstractSet implements Set, SizedCollection {
    @Override
    public final int size() {
        return elementCount();
    }

    public abstract int elementCount();
}
