/*
 * Supplies slide data lazily, and kind chooses the result: 0 gives the slide's entries, and any
 * other kind gives its attachment items. Each result is built on first request and cached on the
 * shared SlideData, so later calls reuse it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Supplier;

public final class ListSupplier implements Supplier {
    public final int kind;
    public final SlideContainer owner;

    public ListSupplier(SlideContainer slideContainer, int i) {
        this.kind = i;
        this.owner = slideContainer;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        SlideContainer slideContainer = this.owner;
        switch (i) {
            case 0:
                SlideData slideData = slideContainer.data;
                // Loads only while entries is null; an IOException becomes a LoadException
                // carrying just its message.
                if (slideData.entries == null) {
                    try {
                        // lets the IOException handler compile even if loadEntries declares no checked exception
                        if (false) {
                            throw (IOException) null;
                        }
                        slideData.loadEntries();
                    } catch (IOException e) {
                        throw new LoadException(e.getMessage());
                    }
                }
                return Collections.unmodifiableList(slideData.entries);
            default:
                SlideData slideData2 = slideContainer.data;
                // A null check alone guards the cache, so an empty result is stored and never
                // rebuilt.
                if (slideData2.slideItems == null) {
                    ArrayList arrayList = new ArrayList();
                    for (Record record : slideData2.records) {
                        if (record instanceof Attachment) {
                            arrayList.add(new SlideItem((Attachment) record));
                        }
                    }
                    slideData2.slideItems = (SlideItem[]) arrayList.toArray(new SlideItem[0]);
                }
                // For example, two attachments among three records give a two-item array.
                return slideData2.slideItems;
        }
    }
}
