/*
 * Disposing removes the stored value from the parent registry's entries, so the parent no longer
 * holds it.
 */
package unnamed;

public final class ParentValueDisposable implements Disposable2 {
    public final ValueRegistry parent;
    public final Object value;

    public ParentValueDisposable(ValueRegistry parent, Object obj) {
        this.parent = parent;
        this.value = obj;
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        this.parent.entries.remove(this.value);
    }
}
