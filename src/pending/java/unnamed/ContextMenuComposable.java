/*
 * Composable lambda that renders its captured text through TextComposables.text and leaves every
 * other argument at its default. It skips to the group end when the Composer declines to execute.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContextMenuComposable implements TriFunction {
    public final String text;

    public ContextMenuComposable(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposableScope scope = (ComposableScope) arg1;
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        // shouldRun is false only when bit 0x10 is set and bit 0x01 is clear. For example, changed
        // 16 gives false and 17 gives true. The composer still makes the final decision.
        boolean shouldRun = (changed & 0x11) != 16;
        int firstBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, firstBit)) {
            ProvidedValue defaultValue = ComposeLocals.defaultValue;
            TextComposables.text(this.text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
