/*
 * A List marked RandomAccess whose elements can be fetched as nested ChildList instances by
 * position.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface ChildList extends List, RandomAccess {
    ChildList getChild(int i);
}
