/*
 * Adapts an Owner2 to Disposable2, so disposing releases the owner.
 */
package unnamed;

public final class OwnerDisposable implements Disposable2 {
    public final Owner2 owner;

    public OwnerDisposable(Owner2 owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.release();
    }
}
