/*
 * Collection adapter for LinkedHashSet: builder makes an empty set, insert adds each decoded
 * element, size reports the count and toResult hands back the same set. Elements therefore keep
 * their first-insertion order, and duplicates collapse.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class LinkedHashSetSerializer extends CollectionAdapter {
    public final SetDescriptor descriptor;

    public LinkedHashSetSerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
        // The set descriptor wraps the element serializer's descriptor.
        this.descriptor = new SetDescriptor(elementSerializer.getDescriptor());
    }

    @Override // unnamed.CollectionAdapter
    public final Object builder() {
        return new LinkedHashSet();
    }

    @Override // unnamed.CollectionAdapter
    public final int size(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        // getClass() acts as a null check and throws NullPointerException for null.
        linkedHashSet.getClass();
        return linkedHashSet.size();
    }

    @Override // unnamed.CollectionAdapter
    public final Object iteratorOf(Object obj) {
        throw null;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // unnamed.CollectionAdapter
    public final Object toResult(Object obj) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();
        return linkedHashSet;
    }

    @Override // unnamed.CollectionAdapter
    public final void insert(int i, Object obj, Object obj2) {
        LinkedHashSet linkedHashSet = (LinkedHashSet) obj;
        linkedHashSet.getClass();
        linkedHashSet.add(obj2);
    }
}
