/*
 * Draws a banner from nested layout nodes: a left group with a model icon button and optional
 * status text, and a right group with optional settings, stop and delete controls. showBanner
 * first folds each argument into a dirty bit word and skips the whole body when every argument
 * reads unchanged; otherwise it emits the nodes in a fixed order. Click handlers live in
 * remembered slots and are rebuilt only when the callback or widgetState they capture changes. On
 * exit a ScreenContentLambda is registered so the same call can be replayed.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class BannerComposables {

    /**
     * Both fields are assigned once in the static block below, and showBanner reads neither.
     */
    public static sdf theme;
    public static kc9 spring;

    static {
        sdf.e.getClass();
        theme = sdf.f;
        spring = mc9.a(1, 1, 0, 28);
    }

    public static final void showBanner(
            final WidgetState widgetState,
            final String modelSlug,
            final Function0 onModelClick,
            final Function0 onConfigClick,
            final Function0 onStopClick,
            final Function0 onDeleteClick,
            final boolean isRunning,
            final boolean isExpandable,
            final boolean showSettings,
            final boolean showDelete,
            final String statusMessage,
            Composer composer,
            final int changed) {
        // Each getClass call is a null check, so a null slug or callback throws
        // NullPointerException before any group starts; widgetState, the flags and statusMessage
        // are not checked, and statusMessage may be null.
        modelSlug.getClass();
        onModelClick.getClass();
        onConfigClick.getClass();
        onStopClick.getClass();
        onDeleteClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-630046931);
        f90 node = composerImpl.getApplier();
        // dirty gives each argument a 3-bit slot after bit 0: widgetState uses bits 1-3, modelSlug
        // 4-6, onModelClick 7-9, and so on up to showDelete at 28-30. Within a slot 4 means
        // changed and 2 unchanged, so a changed modelSlug adds 4 << 3 = 32.
        int dirty = changed;
        if ((dirty & 6) == 0) {
            // When the caller already set bit 8 in widgetState's slot, changedInstance tests
            // identity instead of the equality test in changed.
            if ((changed & 8) == 0) {
                dirty |= composerImpl.changed(widgetState) ? 4 : 2;
            } else {
                dirty |= composerImpl.changedInstance(widgetState) ? 4 : 2;
            }
        }

        // A slot the caller already filled is kept as is and no comparison is made; the same rule
        // repeats for each argument below.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modelSlug) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onModelClick) ? 256 : 128;
        }

        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onConfigClick) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onStopClick) ? 16384 : 8192;
        }

        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onDeleteClick) ? 131072 : 65536;
        }

        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(isRunning) ? 1048576 : 524288;
        }

        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(isExpandable) ? 8388608 : 4194304;
        }

        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(showSettings) ? 67108864 : 33554432;
        }

        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(showDelete) ? 536870912 : 268435456;
        }

        // The ten slots use bits 0-30 of dirty, so statusMessage gets its own word and is always
        // compared here.
        int statusDirty = composerImpl.changed(statusMessage) ? 4 : 2;
        // The mask keeps bit 0 and the lowest bit of each slot, so the result equals 306783378
        // only when bit 0 is clear and every slot reads 2. Example: a changed isRunning sets
        // 1048576 instead of 524288, the masked value differs, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (statusDirty & 3) != 2, dirty & 1)) {
            pmd staticKey = o74.a_4;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocal.LOCAL);
            int unusedFlag = kr8.b;
            yq8 localValue = (yq8) composerImpl.consume(ca4.g);
            // Remembered slots are read by position, so each rememberedValue call must stay in the
            // same order under the same conditions; a value equal to empty means nothing is stored
            // yet, and only then is zq8 built.
            Object remembered = composerImpl.rememberedValue();
            Composer.a_4.getClass();
            Object empty = h74.b;
            if (remembered == empty) {
                remembered = new zq8(localValue);
                composerImpl.updateRememberedValue(remembered);
            }

            ar8 holder = ((zq8) remembered).b;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == empty) {
                // Built once for this slot from the composer and reused; the settings callback
                // below captures it together with holder.
                rememberedScope = ym6.i(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }

            on4 scope = (on4) rememberedScope;
            ii.a.getClass();
            k81.b vertical = fi.l;
            wmc modifier = zmc.K;
            zmc rowModifier = tl5.f0(modifier);
            ff6.a dpCompanion = ff6.b;
            zmc sizedModifier = e3h.e(rowModifier, 64.0F).I(e3h.a);
            ra0.a.getClass();
            sa0 arrangement = ra0.b;
            dxf rowPolicy = cxf.a(arrangement, vertical, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, sizedModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one this path ends in an exception and
            // never reaches startReusableNode.
            if (node == null) {
                tl5.H();
                throw null;
            }

            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused, and the same setters run either way.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, localMap, setLocalMap);
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, (Integer) hashCode, setCompositeHash);
            Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, initNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, materialized, setModifier);
            ixf rowScope = ixf.a;
            zmc innerModifier = rowScope.a(modifier);
            dxf innerPolicy = cxf.a(arrangement, vertical, composerImpl, 48);
            int innerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e innerMap = composerImpl.getCurrentCompositionLocalMap();
            zmc innerMaterialized = q8b.X(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            fgj.b(composerImpl, innerPolicy, setMeasurePolicy);
            fgj.b(composerImpl, innerMap, setLocalMap);
            en4.t(innerHash, composerImpl, setCompositeHash, composerImpl, initNode);
            fgj.b(composerImpl, innerMaterialized, setModifier);
            zmc iconModifier = e3h.k(a8k.P(modifier, spacing.horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 48.0F);
            int widgetBits = dirty & 0xe;
            // The model handler is rebuilt when onModelClick's slot reads 256 (4 << 6), when
            // widgetState's slot reads 4, or when bit 8 is set and changedInstance reports a new
            // widgetState.
            int invalidModel = ((dirty & 0x380) == 256 ? 1 : 0)
                    | (widgetBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1);
            Object modelClick = composerImpl.rememberedValue();
            if (invalidModel != 0 || modelClick == empty) {
                // WidgetClickLambda gets tag 27 here, 28 for stop and 29 for delete, each
                // capturing widgetState and its own callback.
                modelClick = new WidgetClickLambda(27, widgetState, onModelClick);
                composerImpl.updateRememberedValue(modelClick);
            }

            Function0 onModelAction = (Function0) modelClick;
            BannerIcons.INSTANCE.getClass();
            n99.a(onModelAction, iconModifier, false, null, null, BannerIcons.modelIcon, composerImpl, 1572864, 60);
            // Text appears only when statusMessage is non-null and StringsKt.E returns false for
            // it; each branch opens a replace group under its own key, so switching branches
            // replaces that group's slots.
            if (statusMessage != null && !StringsKt.E(statusMessage)) {
                composerImpl.startReplaceGroup(450016393);
                zmc textModifier = rowScope.a(a8k.P(modifier, spacing.horizontalPadding, 0.0F, spacing.textEndPadding, 0.0F, 10));
                k3c.a.getClass();
                xki textStyle = z9j.o(k3c.b(composerImpl), composerImpl);
                vii.b.getClass();
                // statusDirty & 0xe passes statusMessage's own slot on as the changed bits for the
                // first argument.
                whi.b(
                        statusMessage, textModifier, 0L, null, 0L, null, 0L, null, null, 0L, vii.d, false, 1, 0, textStyle,
                        composerImpl, statusDirty & 0xe, 24960, 110588
                );
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(450403149);
                composerImpl.endReplaceGroup();
            }

            // Closes the left group; the actions group below is its sibling inside the outer node,
            // which stays open until the last endNode.
            composerImpl.endNode();
            zmc actionsModifier = e3h.c(modifier, 1.0F);
            dxf actionsPolicy = cxf.a(arrangement, vertical, composerImpl, 48);
            int actionsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e actionsMap = composerImpl.getCurrentCompositionLocalMap();
            zmc actionsMaterialized = q8b.X(composerImpl, actionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            fgj.b(composerImpl, actionsPolicy, setMeasurePolicy);
            fgj.b(composerImpl, actionsMap, setLocalMap);
            en4.t(actionsHash, composerImpl, setCompositeHash, composerImpl, initNode);
            fgj.b(composerImpl, actionsMaterialized, setModifier);
            // Each optional control has an empty replace group with a distinct key on its false
            // branch, which keeps the slot layout of later groups stable.
            if (showSettings) {
                composerImpl.startReplaceGroup(706574207);
                zmc boxModifier = e3h.r(modifier);
                r5c boxPolicy = xh1.d(fi.b, false);
                int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                l7e boxMap = composerImpl.getCurrentCompositionLocalMap();
                zmc boxMaterialized = q8b.X(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                fgj.b(composerImpl, boxPolicy, setMeasurePolicy);
                fgj.b(composerImpl, boxMap, setLocalMap);
                en4.t(boxHash, composerImpl, setCompositeHash, composerImpl, initNode);
                fgj.b(composerImpl, boxMaterialized, setModifier);
                ei1 boxScope = ei1.a;
                // The settings callback captures holder and scope and is rebuilt when either
                // instance changes.
                boolean invalidHolder = composerImpl.changedInstance(holder) | composerImpl.changedInstance(scope);
                Object holderCallback = composerImpl.rememberedValue();
                if (invalidHolder || holderCallback == empty) {
                    holderCallback = new LambdaDispatcher4(6, holder, scope);
                    composerImpl.updateRememberedValue(holderCallback);
                }

                zmc settingsModifier = tl5.u(modifier, (Function1) holderCallback);
                Object modifierCallback = composerImpl.rememberedValue();
                // MultiLambda3 captures nothing from this call, so it is built once and never
                // invalidated.
                if (modifierCallback == empty) {
                    modifierCallback = new MultiLambda3(3);
                    composerImpl.updateRememberedValue(modifierCallback);
                }

                // The mask 0x1c70 keeps only modelSlug's slot (0x70) and onConfigClick's slot
                // (0x1c00) of dirty and passes them on unshifted.
                ModelSettingsButton.render(dirty & 0x1c70, composerImpl, tl5.P(settingsModifier, (Function1) modifierCallback),
                        modelSlug, onConfigClick);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(708072406);
                composerImpl.endReplaceGroup();
            }

            if (isExpandable) {
                composerImpl.startReplaceGroup(708176938);
                zmc stopModifier = e3h.k(a8k.P(modifier, spacing.horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 48.0F);
                // This follows the same rule as the model handler, using onStopClick's slot at
                // bits 13-15, where 16384 = 4 << 12 marks a change.
                int invalidStop = (widgetBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0);
                Object stopClick = composerImpl.rememberedValue();
                if (invalidStop != 0 || stopClick == empty) {
                    stopClick = new WidgetClickLambda(28, widgetState, onStopClick);
                    composerImpl.updateRememberedValue(stopClick);
                }

                // isRunning's slot sits at bits 19-21; shifting right by 12 and masking with 0x380
                // moves it to bits 7-9, the slot of the third argument, so a changed isRunning
                // (1048576) becomes 256.
                n99.a(
                        (Function0) stopClick,
                        stopModifier,
                        isRunning,
                        null,
                        null,
                        qd4.G(-1242806244, new IconSlotContent(isRunning, 3), composerImpl),
                        composerImpl,
                        dirty >> 12 & 0x380 | 0x180000,
                        56
                );
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(709063414);
                composerImpl.endReplaceGroup();
            }

            if (showDelete) {
                composerImpl.startReplaceGroup(709165838);
                zmc deleteModifier = e3h.k(a8k.P(modifier, spacing.horizontalPadding, 0.0F, 0.0F, 0.0F, 14), 48.0F);
                // onDeleteClick's slot is bits 16-18, so 131072 = 4 << 15 marks it changed.
                int invalidDelete = ((dirty & 0x70000) == 131072 ? 1 : 0)
                        | (widgetBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(widgetState)) ? 0 : 1);
                Object deleteClick = composerImpl.rememberedValue();
                if (invalidDelete != 0 || deleteClick == empty) {
                    deleteClick = new WidgetClickLambda(29, widgetState, onDeleteClick);
                    composerImpl.updateRememberedValue(deleteClick);
                }

                n99.a((Function0) deleteClick, deleteModifier, false, null, null, BannerIcons.deleteIcon, composerImpl, 1572864, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(709771702);
                composerImpl.endReplaceGroup();
            }

            // These close the right group and then the outer node, matching the two
            // startReusableNode calls still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer skips over this group's stored content.
            composerImpl.skipToGroupEnd();
        }

        // A non-null scope receives a ScreenContentLambda holding every argument and the original
        // changed value, so this call can be rerun with the same inputs.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenContentLambda(
                    widgetState, modelSlug, onModelClick, onConfigClick, onStopClick, onDeleteClick, isRunning, isExpandable, showSettings, showDelete, statusMessage, changed
            );
        }
    }
}
