/*
 * Compose helpers that tie a block to a lifecycle. observeLifecycle takes its holder from a
 * composition local, remembers a LifecycleObserverState keyed on the two keys and the holder, and
 * passes it to launchLifecycleEffect. launchLifecycleEffect remembers a ThreeArgLambda wrapping
 * the block and launches it through CoroutineLaunchers.launchOnChange. Both follow the
 * restart-group protocol: they derive dirty bits from the changed mask, skip the body when nothing
 * changed and skipping is allowed, and register a restart lambda built from the same arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;

public abstract class LifecycleHelpers {
    public static final void launchLifecycleEffect(LifecycleHolder holder, LifecycleObserverState state, Function1 block, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(228371534);
        int dirty;
        // The masks 6, 0x30 and 0x180 test each parameter's slot. A zero slot carries no
        // information, so the argument is compared here and its slot is set to the changed value
        // (4, 32, 256) or the same value (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (impl.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(block) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the three same bits. Only 146 (0x92) means all three are unchanged
        // and bit 0 is clear, so shouldExecute may skip. Example: changed = 0 with no differences
        // gives dirty = 2|16|128 = 146.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CompositionKey rootKey = CompositionKeys.ROOT;
            // (dirty & 0x380) == 256 tests the block's changed value, so the lambda is rebuilt
            // when state, block or holder changes, or when nothing is remembered yet.
            boolean invalid = impl.changed(state) | ((dirty & 0x380) == 256) | impl.changed(holder);
            Object effect = impl.rememberedValue();
            if (invalid || effect == ComposeSentinels.EMPTY) {
                effect = new ThreeArgLambda(holder, state, block, 2);
                impl.updateRememberedValue(effect);
            }
            CoroutineLaunchers.launchOnChange(holder, state, (Function1) effect, impl);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestartLambda(holder, state, block, changed, 3));
        }
    }

    public static final void observeLifecycle(Object key1, Object key2, LifecycleHolder holder, Function1 block, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(696924721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(key1) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(key2) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The holder slot is marked unchanged (0x80) without comparing it, because the holder
            // is replaced by the composition-local value below.
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(block) ? 2048 : 1024;
        }
        // 0x493 picks bit 0 and the same bits of all four slots; 1170 (0x492) means every argument
        // is unchanged.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            impl.startDefaults();
            // If bit 0 says defaults were already applied and they are still valid, the defaults
            // group is skipped and the passed holder is kept.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // The holder always comes from the composition local.
                holder = (LifecycleHolder) impl.consume(LifecycleLocals.LOCAL_HOLDER);
            }
            // Clearing 0x380 drops the holder's slot. Shifting right by 3 and masking 0x380 moves
            // the block's slot (bits 10-12) into the third-parameter slot that
            // launchLifecycleEffect reads, while its holder and state slots stay zero so it
            // compares them itself. Example: block unchanged gives 1024 >> 3 = 128.
            int resolved = dirty & ~0x380;
            impl.endDefaults();
            CompositionKey rootKey = CompositionKeys.ROOT;
            // A new key or a new holder instance creates a fresh LifecycleObserverState for that
            // holder's current lifecycle.
            boolean invalid = impl.changedInstance(key1) | impl.changedInstance(key2) | impl.changedInstance(holder);
            Object observer = impl.rememberedValue();
            if (invalid || observer == ComposeSentinels.EMPTY) {
                observer = new LifecycleObserverState(holder.getLifecycle());
                impl.updateRememberedValue(observer);
            }
            launchLifecycleEffect(holder, (LifecycleObserverState) observer, block, impl, resolved >> 3 & 0x380);
        } else {
            impl.skipToGroupEnd();
        }
        // The restart lambda captures the holder as it stands after the defaults step, together
        // with the original changed mask.
        LifecycleHolder finalHolder = holder;
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LifecycleRestartLambda(key1, key2, finalHolder, block, changed, 0));
        }
    }
}
