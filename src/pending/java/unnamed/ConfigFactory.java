/*
 * Builds a Config2, letting a bit mask replace selected arguments with their singleton defaults.
 */
package unnamed;

import java.util.Objects;

public abstract class ConfigFactory {

    // Set bits of the mask select the default for the matching argument
    public static Config2 create(boolean autoRestart, TwoArgMapper scope, Dispatcher dispatcher, ResultAdapter messageHandler, int i) {
        // Bit 4 selects the scope default, bit 8 the dispatcher default and bit 16 the message
        // handler default. For example, i = 12 replaces scope and dispatcher but keeps the
        // caller's handler; other bits have no effect here.
        if ((i & 4) != 0) {
            scope = DefaultScope.INSTANCE;
        }
        if ((i & 8) != 0) {
            dispatcher = Dispatcher.Default.INSTANCE;
        }
        if ((i & 16) != 0) {
            messageHandler = ResultAdapter.Default.INSTANCE;
        }
        // Any of the three still null after defaulting throws NullPointerException.
        Objects.requireNonNull(scope);
        Objects.requireNonNull(dispatcher);
        Objects.requireNonNull(messageHandler);
        // The second and third flags are always true, whatever the caller passes.
        return new Config2(autoRestart, true, true, scope, dispatcher, messageHandler);
    }
}
