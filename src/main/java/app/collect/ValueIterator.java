/*
 * Iterator type that adds a getValue accessor returning an Object.
 */
package app.collect;

import java.util.Iterator;

public interface ValueIterator extends Iterator {
    Object getValue();
}
