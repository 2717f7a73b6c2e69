/*
 * A list whose isActive always returns true and which returns itself as its holder's list.
 */
package unnamed;

public final class AlwaysActiveList extends ListBase implements ListHolder {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final AlwaysActiveList getList() {
        return this;
    }
}
