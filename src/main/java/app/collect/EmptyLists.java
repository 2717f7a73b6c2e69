/*
 * Holds one shared immutable empty List as a constant for reuse.
 */
package app.collect;

import java.util.Collections;
import java.util.List;

public abstract class EmptyLists {
    public static final List EMPTY = Collections.emptyList();
}
