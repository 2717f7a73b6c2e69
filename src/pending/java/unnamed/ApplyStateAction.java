/*
 * Copies a fixed set of flags, callbacks and source values onto a target when invoked, then
 * notifies the target's listener. The enabled flag is reassigned, with its own change notice, only
 * when it differs; everything else is written on every call. State, actions and menus are read
 * from the source at invoke time rather than at construction, so repeated calls pick up the latest
 * values. Each listener lookup goes through the target's notifier and is skipped when either is
 * null.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Applies the enabled flag, callbacks, visibility and current state to a target,
 * then notifies the target's listener.
 */
public final class ApplyStateAction implements Function0 {
    public final StateTarget target;
    public final boolean enabled;
    public final Function0 onEnable;
    public final Function0 onDisable;
    public final boolean visible;
    public final Function0 onShow;
    public final Function0 onHide;
    public final StateSource source;

    public ApplyStateAction(StateTarget target, boolean enabled, Function0 onEnable, Function0 onDisable, boolean visible, Function0 onShow, Function0 onHide, StateSource source) {
        this.target = target;
        this.enabled = enabled;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.visible = visible;
        this.onShow = onShow;
        this.onHide = onHide;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Apply enabled state if changed
        if (target.enabled != enabled) {
            target.enabled = enabled;
            ChangeNotifier notifier = target.notifier;
            if (notifier != null) {
                StateListener listener = notifier.listener;
                if (listener != null) {
                    // Fires before the callbacks and state below are replaced, so a listener
                    // reacting here still sees the target's previous callbacks and state.
                    listener.onEnabledChanged();
                }
            }
        }

        // Store callback references
        target.onEnable = onEnable;
        target.onDisable = onDisable;

        // Set visibility and callbacks
        target.setVisible(visible);
        target.onShow = onShow;
        target.onHide = onHide;

        // Apply the cached data
        StateSnapshot state = (StateSnapshot) source.state.getValue();
        List actions = (List) source.actions.getValue();
        List menus = (List) source.menus.getValue();

        // All three values are assigned before the final listener call, so onStateApplied sees
        // state, actions and menus from the same read.
        target.state = state;
        target.actions = actions;
        target.menus = menus;

        ChangeNotifier notifier = target.notifier;
        if (notifier != null) {
            StateListener propertyChangeListener = notifier.listener;
            if (propertyChangeListener != null) {
                propertyChangeListener.onStateApplied(target);
            }
        }

        // Function0 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}
