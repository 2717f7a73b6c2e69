/*
 * Contract for a store that moves record maps to and from persistent storage. readFrom also fills
 * or consults a SparseArray of ids. A CachedRangeSet can be bound and toggled. Readiness and
 * deletion report StoreException, while data transfer reports IOException.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

/** Persistent store for a map of records. */
public interface RecordStore {
    boolean isReady() throws StoreException;

    void bind(CachedRangeSet entry);

    void save(HashMap map) throws IOException;

    void readFrom(HashMap map, SparseArray ids) throws IOException;

    void delete() throws StoreException;

    void writeTo(HashMap map) throws IOException;

    void seekTo(long position);

    void setEnabled(CachedRangeSet entry, boolean enabled);
}
