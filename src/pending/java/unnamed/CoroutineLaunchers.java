/*
 * Composition helpers that keep one effect object per call site in the composer's remembered slot.
 * Each helper checks its keys with changed. It stores a new SideEffectHolder around a Function1,
 * or an EffectJob around the composer's coroutine context and a Function2, only when a key changed
 * or the slot is still empty; otherwise it returns and the earlier object stays. disposeSnapshot
 * records a side-effect operation carrying the given effect, and createScope builds a scope from
 * the composer's context plus an extra context.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineLaunchers {
    public static final EventSource EMPTY = new EventSource();

    public static final void launchOnChange(Object key1, Object key2, Function1 effect, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        Composer composerImpl = (Composer)composer;
        // The non-short-circuit | makes changed run for both keys on every pass; || would skip the
        // second comparison whenever the first key changed.
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2);
        Object remembered = composerImpl.rememberedValue();
        // The old holder is kept only when no key changed and the slot is not empty. On the first
        // pass the slot is empty, so a holder is always created then.
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                return;
            }
        }
        remembered = new SideEffectHolder(effect);
        composerImpl.updateRememberedValue(remembered);
    }

    public static final void launchOnKey(Object key, Function1 effect, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        Composer composerImpl = (Composer)composer;
        boolean changed = composerImpl.changed(key);
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                return;
            }
        }
        remembered = new SideEffectHolder(effect);
        composerImpl.updateRememberedValue(remembered);
    }

    public static final void launchOnKeys(Object[] keys, Function1 effect, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        // The loop runs over a copy of the keys. With an empty array, changed stays false and a
        // holder is created only for an empty slot.
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            changed |= ((Composer)composer).changed(key);
        }
        Composer composerImpl = (Composer)composer;
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                ComposeKey endMarker = ComposeNodeDefaults.KEY;
                return;
            }
        }
        composerImpl.updateRememberedValue(new SideEffectHolder(effect));
        ComposeKey endMarker = ComposeNodeDefaults.KEY;
    }

    public static final void launchOnEffect(Composer composer, Object key, Function2 block) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        // The context is read from the composer, so each new job is built with the composer's
        // current context.
        CoroutineContext context = ((Composer)composer).coroutineContext;
        Composer composerImpl = (Composer)composer;
        boolean changed = composerImpl.changed(key);
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                return;
            }
        }
        remembered = new EffectJob(context, block);
        composerImpl.updateRememberedValue(remembered);
    }

    public static final void launchOnTwoKeys(Object key1, Serializable key2, Serializable key3, Function2 block, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        CoroutineContext context = ((Composer)composer).coroutineContext;
        Composer composerImpl = (Composer)composer;
        // All three comparisons run because each is joined with |; any one changed key replaces
        // the job.
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                return;
            }
        }
        remembered = new EffectJob(context, block);
        composerImpl.updateRememberedValue(remembered);
    }

    public static final void launchOnPairKeys(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        CoroutineContext context = ((Composer)composer).coroutineContext;
        Composer composerImpl = (Composer)composer;
        boolean changed = composerImpl.changed(key1) | composerImpl.changed(key2);
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                return;
            }
        }
        remembered = new EffectJob(context, block);
        composerImpl.updateRememberedValue(remembered);
    }

    public static final void launchOnAllKeys(Object[] keys, Function2 block, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        CoroutineContext context = ((Composer)composer).coroutineContext;
        Object[] keysCopy = Arrays.copyOf(keys, keys.length);
        boolean changed = false;
        for (Object key : keysCopy) {
            // Every key is checked, even after one has already reported a change.
            changed |= ((Composer)composer).changed(key);
        }
        Composer composerImpl = (Composer)composer;
        Object remembered = composerImpl.rememberedValue();
        if (!changed) {
            if (remembered != Composer.Companion.getEmpty()) {
                ComposeKey endMarker = ComposeNodeDefaults.KEY;
                return;
            }
        }
        composerImpl.updateRememberedValue(new EffectJob(context, block));
        ComposeKey endMarker = ComposeNodeDefaults.KEY;
    }

    public static final void disposeSnapshot(Function0 effect, Composer composer) {
        ComposeKey marker = ComposeNodeDefaults.KEY;
        SlotWriter writer = ((Composer)composer).changes.buffer.writer;
        // The dirty mark is set before the effect is stored at index 0 of the writer.
        writer.markDirty(SlotOperation.SideEffect.INSTANCE);
        // static call made through a typed null reference
        ((SlotWriter.Builder)null).setObject(writer, 0, effect);
    }

    public static final CoroutineScope2 createScope(kotlin.coroutines.g extraContext, Composer composer) {
        JobKey jobKey = JobElement.KEY;
        CoroutineContext context = ((Composer)composer).coroutineContext;
        // Nothing is remembered here, so each call returns a new scope combining the composer's
        // context with extraContext.
        return new ScopeImpl(context, extraContext);
    }
}
