/*
 * Composable that ties a disposable effect to a handler and to the lifecycle owner read from a
 * composition local. It works out whether the handler changed and skips the body when nothing did.
 * Otherwise it rebuilds the effect lambda only when the handler or owner instance differs. After
 * the group ends, it registers a RestartGroupLambda that holds the handler and the original flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

public abstract class LifecycleEffects {
    // Disposable effect keyed on the current lifecycle owner and the handler.
    public static final void observeLifecycle(LifecycleEventHandler handler, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(23516034);
        // Bit 8 of changed picks instance comparison over equality; a change adds 4 and no change
        // adds 2, so an unchanged handler with changed 0 gives dirty 2.
        int dirty = (((changed & 8) == 0 ? composerImpl.changed(handler) : composerImpl.changedInstance(handler)) ? 4 : 2) | changed;
        // A value of 2 in dirty & 3 means the handler is unchanged and bit 0 is clear, which lets
        // the body be skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LifecycleHolder owner = (LifecycleHolder) composerImpl.consume(LifecycleLocals.LocalLifecycleHolder);
            boolean invalid = composerImpl.changedInstance(handler) | composerImpl.changedInstance(owner);
            Object effect = composerImpl.rememberedValue();
            // The stored lambda is kept only when neither instance changed and a value exists; the
            // empty marker on first composition forces a new one.
            remember: {
                if (!invalid) {
                    if (effect != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                effect = new EffectLambda(17, handler, owner);
                composerImpl.updateRememberedValue(effect);
            }
            DisposableEffects.DisposableEffect(owner, handler, (Function1) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartGroupLambda(handler, changed, 5));
        }
    }
}
