/*
 * A load callback that writes its outcome into a shared TargetHolder. a() stores an empty state.
 * b() first sets visibleState to true and then stores a LoadedState(true), so an observer of
 * visibleState can see true before the target changes.
 */
package unnamed;

public final class EmojiLoadCallback extends androidx.emoji2.text.c.e {

    public final ObservableValue visibleState;

    public final TargetHolder target;

    public EmojiLoadCallback(ObservableValue visibleState, TargetHolder target) {
        super();
        this.visibleState = visibleState;
        this.target = target;
    }

    @Override
    public final void a() {
        this.target.value = EmptyState.create();
    }

    @Override
    public final void b() {
        this.visibleState.setValue(Boolean.TRUE);
        LoadedState loaded = new LoadedState(true);
        this.target.value = loaded;
    }
}
