/*
 * A listener action holding one boolean; invoking it casts its argument to StateListener and
 * passes that boolean to onStateChanged.
 */
package unnamed;

public final class BooleanApplier implements ListenerAction {
    public final boolean value;

    public BooleanApplier(boolean z) {
        this.value = z;
    }

    @Override
    public final void invoke(Object obj) {
        ((StateListener) obj).onStateChanged(this.value);
    }
}
