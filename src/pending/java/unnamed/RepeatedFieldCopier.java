/*
 * Stores a MessageSource's list as items, copying it first when bit 1 of the source's bitField is
 * set. In that case, items at or past the source's limit are rebuilt with bit 2 set and modified
 * marked true, while earlier items are kept as they are.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepeatedFieldCopier {
    public final List items;

    public RepeatedFieldCopier(MessageSource messageSource) {
        messageSource.getClass();
        List values = messageSource.values;
        if ((messageSource.bitField & 1) == 1) {
            int protoRepeatedLimit = messageSource.limit;
            values.getClass();
            ArrayList copies = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(values, 10));
            Iterator iterator = values.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index goes negative only after int overflow past Integer.MAX_VALUE items,
                // and that case throws through ListFactory.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                ProtoType it = (ProtoType) item;
                // Example: with limit 2 and three items, items 0 and 1 stay unchanged and item 2
                // is rebuilt. A rebuilt item that is not initialized throws
                // UninitializedMessageException.
                if (index >= protoRepeatedLimit) {
                    it.getClass();
                    ProtoType.Builder builderOfPartial = ProtoType.toBuilder(it);
                    builderOfPartial.bitField |= 2;
                    builderOfPartial.modified = true;
                    it = builderOfPartial.build();
                    if (!it.isInitialized()) {
                        throw new UninitializedMessageException(it);
                    }
                }
                copies.add(it);
                index = nextIndex;
            }
            values = copies;
        }
        // Null check on the stored list; only the uncopied source list can reach it as null.
        values.getClass();
        this.items = values;
    }

    /**
     * Casts the stored element to ProtoType; an out-of-range index throws from List.get.
     */
    public final ProtoType getItem(int index) {
        return (ProtoType) this.items.get(index);
    }
}
