/*
 * Modifier node that reports a mutable enabled flag and a fixed collapsible flag, and hands every
 * event to a replaceable listener.
 */
package unnamed;

public final class ToggleNode extends ModifierNode2 implements ToggleInterface {
    public boolean enabled;
    public final boolean collapsible;
    public kotlin.jvm.functions.Function1<? super StateDelegate, kotlin.Unit> listener;

    public ToggleNode(
        boolean enabled,
        boolean collapsible,
        kotlin.jvm.functions.Function1<? super StateDelegate, kotlin.Unit> listener
    ) {
        this.enabled = enabled;
        this.collapsible = collapsible;
        this.listener = listener;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final boolean isCollapsible() {
        return collapsible;
    }

    @Override
    public final void onEvent(StateDelegate event) {
        // The listener field is read at event time, so assigning a new listener takes effect on
        // the next event.
        listener.invoke(event);
    }
}
