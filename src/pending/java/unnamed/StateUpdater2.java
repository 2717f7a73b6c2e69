/*
 * A Function1 with three modes selected by kind. Kinds 0 and 1 store the argument in the state and
 * then call the callback. Any other kind only reads the stored layout and passes the result of
 * offsetForPosition to the callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Stores the received value in the state and forwards it to the callback; kind selects the value type.
public final class StateUpdater2 implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final MutableState state;

    public StateUpdater2(MutableState state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    /**
     * The two-argument form always uses kind 0.
     */
    public StateUpdater2(MutableState state, Function1 callback) {
        this.kind = 0;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Function1 callback = this.callback;
        MutableState state = this.state;
        switch (kind) {
            case 0: {
                AppLanguageState languageState = (AppLanguageState) arg;
                state.setValue(languageState);
                // The callback receives the language's content text, not the whole state object.
                callback.invoke(languageState.content.text);
                return Unit.INSTANCE;
            }
            case 1: {
                VerticalLayout layout = (VerticalLayout) arg;
                state.setValue(layout);
                callback.invoke(layout);
                return Unit.INSTANCE;
            }
            default: {
                SelectionOffset offset = (SelectionOffset) arg;
                // This mode relies on a VerticalLayout already stored in the same state. While
                // value is null, the callback is not called.
                VerticalLayout value = (VerticalLayout) state.getValue();
                if (value != null) {
                    // The packed position is passed to offsetForPosition unchanged.
                    long position = offset.packedValue;
                    callback.invoke(value.layout.offsetForPosition(position));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
