/*
 * Presents an ItemList through the AbstractList2 type by forwarding each call to it.
 */
package unnamed;

public class DelegatingList extends AbstractList2 {

   public final ItemList delegate;

    public DelegatingList(ItemList l) {
        delegate= l;
    }

    @Override
    public final Object get(int idx) {
        // Each call reads the delegate directly, so later changes to the ItemList show up here.
        Object result = delegate.get(idx);
        return result;
    }

    @Override
    public final boolean isEmptyDelegate() {
        boolean result = delegate.isEmptyDelegate();
        return result;
    }

    @Override
    public final int size() {
        int result = delegate.size();
        return result;
    }

}
