/*
 * Operations on entries addressed by long references, with previous and next links.
 */
package unnamed;

public interface LinkedEntryIndex {

    void remove(long ref);

    void clear();

    boolean contains(BackingMap map, long ref);

    long getPrevious(long ref);
    long getNext(long ref);

    AbstractList2 getEntry(long ref);

}
