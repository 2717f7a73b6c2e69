/*
 * A List that also offers listener registration, its items, indexed ByteString2 access and
 * metadata.
 */
package unnamed;

import java.util.List;

public interface EntryList extends List {
    void registerListener(EntryListener entryListener);

    List getItems();

    ByteString2 getItemAt(int index);

    EntryMetadata getMetadata();
}
