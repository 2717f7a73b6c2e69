package unnamed;

import java.util.List;

/**
 * A List that can also be iterated and closed. It declares nothing of its own.
 */
public interface TypedList extends List, ClosableIterator {
}
