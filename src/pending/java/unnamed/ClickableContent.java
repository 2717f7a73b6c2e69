/*
 * Builds a click-handling UI node inside a Compose composition. ClickableContent fills in omitted
 * arguments and forwards to ClickableContentWithSlots. That method tracks which callbacks changed,
 * appends a fixed chain of focus and semantics elements to the modifier, and emits one of two node
 * shapes depending on whether a long-click callback is present. rememberClickAction keeps one
 * ClickAction per composition position and hands it to the composer as the node factory.
 * setNodeProps then pushes density, layout direction, lifecycle, saved state, locals and the key
 * hash onto the open node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ClickableContent {

    /**
     * Shared callback that both composables below put into callback slots the caller omitted.
     */
    public static final NoOpCallbacks NoOpCallback = NoOpCallbacks.INSTANCE;

    /**
     * Bit 2 of flags means modifier was omitted and bit 4 means onLongClick was omitted; omitted
     * values get Modifier.Companion and NoOpCallback.
     */
    public static final void ClickableContent(Function1 onClick, Modifier modifier, Function1 onLongClick, Composer composer, int changed, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1783766393);
        int dirty;
        // Each parameter owns a 3-bit field in changed and dirty: 0 means the caller has no
        // information, 2 means unchanged and 4 means changed. Only when onClick's bits (mask 6)
        // are 0 is the composer asked; otherwise the caller's answer is kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = flags & 2;
        // An omitted modifier is marked 0x30, both bits of its field set, so it is treated as
        // static and never counts as changed.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int longClickDefault = flags & 4;
        if (longClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onLongClick) ? 256 : 128;
        }
        Modifier resolvedModifier;
        Function1 resolvedLongClick;
        // The body is skipped only when every tracked field reads as unchanged and bit 0 is clear:
        // 0x93 keeps bit 0 plus each field's low bit, and 146 (0x92) is the pattern 2 | 16 | 128.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            NoOpCallbacks noOp = ClickableContent.NoOpCallback;
            if (longClickDefault != 0) {
                resolvedLongClick = noOp;
            } else {
                resolvedLongClick = onLongClick;
            }
            MarkerType marker = ComposeMarkers.Marker;
            // Flags 4 marks the callee's onLongClickCallback as omitted, so it becomes null and
            // the plain node path runs; this method's onLongClick lands in the onTap slot and
            // onDoubleClick receives NoOpCallback. The change word is rebuilt for the callee:
            // dirty << 6 moves onLongClick's bits from 0x180 to 0x6000, the fifth field, and 0xc00
            // marks the constant NoOpCallback as static.
            ClickableContentWithSlots(onClick, resolvedModifier, null, noOp, resolvedLongClick, composerImpl, dirty & 0xe | 0xc00 | dirty & 0x70 | 0xe000 & dirty << 6, 4);
        } else {
            // When skipped, the incoming arguments are kept so the restart below replays them as
            // they came in.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedLongClick = onLongClick;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // re-invokes this composable with the original changed and flags, so omitted arguments are
        // resolved again from flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ClickableContentRestart(onClick, resolvedModifier, resolvedLongClick, changed, flags));
        }
    }

    /**
     * Bits 2, 4, 8 and 16 of flags mark modifier, onLongClickCallback, onDoubleClick and onTap as
     * omitted; these default to Modifier.Companion, null, NoOpCallback and NoOpCallback when the
     * body runs.
     */
    public static final void ClickableContentWithSlots(Function1 onClick, Modifier modifier, Function1 onLongClickCallback, Function1 onDoubleClick,
            Function1 onTap, Composer composer, int changed, int flags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-180024211);
        // The applier is read once here and checked in each branch before a node is emitted.
        NodeApplier applier = composerImpl.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = flags & 2;
        Modifier resolvedModifier;
        // Until the body is known to run, each resolved value is just the raw argument; defaults
        // for omitted slots are put in only inside the executing branch.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int longClickDefault = flags & 4;
        Function1 resolvedLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            resolvedLongClick = onLongClickCallback;
        } else if ((changed & 0x180) == 0) {
            resolvedLongClick = onLongClickCallback;
            dirty |= composerImpl.changedInstance(onLongClickCallback) ? 256 : 128;
        } else {
            resolvedLongClick = onLongClickCallback;
        }
        int doubleClickDefault = flags & 8;
        Function1 resolvedDoubleClick;
        if (doubleClickDefault != 0) {
            dirty |= 0xc00;
            resolvedDoubleClick = onDoubleClick;
        } else if ((changed & 0xc00) == 0) {
            resolvedDoubleClick = onDoubleClick;
            dirty |= composerImpl.changedInstance(onDoubleClick) ? 2048 : 1024;
        } else {
            resolvedDoubleClick = onDoubleClick;
        }
        int tapDefault = flags & 0x10;
        Function1 resolvedTap;
        if (tapDefault != 0) {
            dirty |= 0x6000;
            resolvedTap = onTap;
        } else if ((changed & 0x6000) == 0) {
            resolvedTap = onTap;
            dirty |= composerImpl.changedInstance(onTap) ? 16384 : 8192;
        } else {
            resolvedTap = onTap;
        }
        Function1 noOpCallback;
        // Five parameters are tracked here: 0x2493 keeps bit 0 and each field's low bit, and 9362
        // (0x2492) is the all-unchanged pattern 2 | 16 | 128 | 1024 | 8192.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (longClickDefault != 0) {
                resolvedLongClick = null;
            }
            noOpCallback = ClickableContent.NoOpCallback;
            if (doubleClickDefault != 0) {
                resolvedDoubleClick = noOpCallback;
            }
            // After this, noOpCallback holds the effective tap callback: NoOpCallback when onTap
            // was omitted, otherwise the caller's value.
            if (tapDefault == 0) {
                noOpCallback = resolvedTap;
            }
            MarkerType marker = ComposeMarkers.Marker;
            int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            // The caller's modifier is extended with four fixed elements in this order, then
            // materialized so composed modifiers in the chain are resolved against the current
            // composition.
            Modifier chain = ComposedModifierKt.materializeModifier(composerImpl, resolvedModifier.then(FocusGroupKey.ELEMENT).then(SemanticsKey.Companion.element).then(FocusTargetPropertiesElement.ELEMENT).then(FocusTargetKey.ELEMENT));
            Density density = (Density) composerImpl.consume(ComposeComponents.LocalDensity);
            LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(ComposeComponents.LocalLayoutDirection);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composerImpl.consume(LifecycleLocals.LocalLifecycle);
            SavedataRegistryOwner savedataRegistryOwner = (SavedataRegistryOwner) composerImpl.consume(SavedStateLocals.LocalSavedState);
            // A non-null long-click callback selects a reusable node that takes three callbacks;
            // null selects a plain node that takes two. The replace groups use distinct keys, so
            // switching branches replaces the emitted node instead of reusing one of the other
            // shape.
            if (resolvedLongClick != null) {
                composerImpl.startReplaceGroup(1313917368);
                // The remembered ClickAction is the node factory; passing only onClick's field
                // (dirty & 0xe) lets it reuse the change information already gathered.
                Function0 factory = rememberClickAction(onClick, composerImpl, dirty & 0xe);
                // Emitting requires a ClickableNodeApplier; any other applier goes to
                // invalidApplier and this path does not continue.
                if (!(applier instanceof ClickableNodeApplier)) {
                    ComposerChecks.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A node is created only while inserting; on recomposition the node already at
                // this position is reused and only the setters below update it.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                setNodeProps(composerImpl, chain, hash, density, lifecycleOwner, savedataRegistryOwner, layoutDirection, locals);
                // Callbacks are applied after the shared properties, and each setter object picks
                // the node field its value goes to, so the pairing of value and setter must stay
                // as written.
                Updater.set(composerImpl, resolvedLongClick, ResetBlockSetter.INSTANCE);
                Updater.set(composerImpl, noOpCallback, SetUpdateBlockAction.INSTANCE);
                Updater.set(composerImpl, resolvedDoubleClick, ReleaseBlockSetter.INSTANCE);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1314774735);
                Function0 factory = rememberClickAction(onClick, composerImpl, dirty & 0xe);
                if (!(applier instanceof ClickableNodeApplier)) {
                    ComposerChecks.invalidApplier();
                    throw null;
                }
                NodeKind.Companion.getClass();
                // Opens a plain node group with key 125 rather than a reusable one; nodeExpected
                // tells the composer the next step creates or reuses a node.
                composerImpl.start(null, 125, NodeKind.Node, null);
                composerImpl.nodeExpected = true;
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                setNodeProps(composerImpl, chain, hash, density, lifecycleOwner, savedataRegistryOwner, layoutDirection, locals);
                Updater.set(composerImpl, noOpCallback, PlainUpdateBlockSetter.INSTANCE);
                Updater.set(composerImpl, resolvedDoubleClick, PlainReleaseBlockSetter.INSTANCE);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On skip, the raw onTap is carried into the restart so an omitted slot is resolved
            // again from flags next time.
            noOpCallback = resolvedTap;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ClickableContentWithSlotsRestart(onClick, resolvedModifier, resolvedLongClick, resolvedDoubleClick, noOpCallback, changed, flags));
        }
    }

    /**
     * Returns the value held in the given node's S0 field as a ClickableNode, throwing with the
     * message Required value was null when it is absent; a value of another type fails the cast.
     */
    public static final ClickableNode requireNodeOwner(androidx.compose.ui.node.d focusTarget) {
        InteropHolder holder = focusTarget.S0;
        if (holder == null) {
            throw Inlines.illegalState("Required value was null.");
        }
        return (ClickableNode) holder;
    }

    /**
     * Returns the ClickAction remembered at this composition position, building a new one when any
     * captured input changed or nothing is stored yet.
     */
    public static final Function0 rememberClickAction(Function1 onClick, Composer composer, int changed) {
        MarkerType marker = ComposeMarkers.Marker;
        int hash = Long.hashCode(ComposerChecks.compoundKeyHash(composer));
        StaticLocal contextLocal = AndroidLocals.LocalContext;
        Composer composerImpl = (Composer) composer;
        Context context = (Context) composerImpl.consume(contextLocal);
        Composer.ChildContext parentContext = ComposerChecks.rememberContext(composerImpl);
        SaveableRegistry registry = (SaveableRegistry) composerImpl.consume(SaveableLocals.LocalRegistry);
        View view = (View) composerImpl.consume(AndroidLocals.LocalView);
        boolean contextChanged = composerImpl.changedInstance(context);
        // Caller bits (changed & 0xe) decide whether onClick is compared: with 0 (unknown), 0 ^ 6
        // = 6 > 4 so it is compared; with 2 (same) 2 ^ 6 = 4 and with 6 (static) 0, so no
        // comparison; with 4, (4 & 6) == 4 marks it invalid directly. The other checks are joined
        // with | rather than ||, so each changed call runs every time and the slots they record
        // stay aligned across compositions.
        boolean invalid = ((changed & 0xe ^ 6) > 4 && composerImpl.changed(onClick) || (changed & 6) == 4) | contextChanged | composerImpl.changedInstance(parentContext)
                | composerImpl.changedInstance(registry) | composerImpl.changed(hash) | composerImpl.changedInstance(view);
        Object value = composerImpl.rememberedValue();
        if (!invalid) {
            Composer.Companion.getClass();
            // Composer.Companion.getEmpty() marks a slot with nothing stored yet, as on first
            // composition.
            if (value != Composer.Companion.getEmpty()) {
                return (Function0) value;
            }
        }
        // The new action captures context, onClick, the parent composition context, the saveable
        // registry, the key hash and the view, the same inputs checked above.
        ClickAction clickAction = new ClickAction(context, onClick, parentContext, registry, hash, view);
        composerImpl.updateRememberedValue(clickAction);
        value = clickAction;
        return (Function0) value;
    }

    /**
     * Pushes ambient values onto the node currently open, so it must run between node creation or
     * reuse and endNode. Updater.set applies a value only when inserting or when it differs from
     * the last one recorded, so unchanged values cause no node update.
     */
    public static final void setNodeProps(Composer composer, Modifier chain, int hash, Density density, LifecycleHolder lifecycleOwner,
            SavedataRegistryOwner savedataRegistryOwner, LayoutDirectionValue layoutDirection, ComposeKeyLocal locals) {
        UiNode.Companion.getClass();
        Updater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updater.set(composer, chain, ModifierSetter.INSTANCE);
        Updater.set(composer, density, DensitySetter.INSTANCE);
        Updater.set(composer, lifecycleOwner, LifecycleSetter.INSTANCE);
        Updater.set(composer, savedataRegistryOwner, SavedStateSetter.INSTANCE);
        Updater.set(composer, layoutDirection, LayoutDirectionSetter.INSTANCE);
        Updater.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
    }
}
