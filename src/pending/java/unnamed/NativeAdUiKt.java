/*
 * Builds the native-ad UI of a chat screen with Jetpack Compose. AdChatItem passes its request to
 * AdBlock, which emits nothing unless chatInputState.f() is true and otherwise hosts a content
 * lambda given tokens and the click handler. AdByType and AdSectionByType switch on
 * ContentPosition to pick call-to-action rows, card content, label badges or divider rows. The
 * resolve helpers choose display strings through chains of fallbacks. Every composable opens a
 * restart group with a fixed key, folds per-argument change flags into a mask, runs or skips its
 * body, ends the group once on each path and registers a lambda that re-invokes it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;


import com.cyridex.feature_chat.presentation.chat.ChatItem;

import io.meltavan.sdk.models.NativeAd;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Declares no fields; every function is static, and the composables read spacing, size and
 * rounding values from the Composer's locals each time they run.
 */
public abstract class NativeAdUiKt {
    /**
     * The int i packs one three-bit flag slot per argument: contextAdRequest at mask 6,
     * chatListState at 48, chatInputState at 384 and function0 at 3072, with bit 0 forcing
     * execution. Of i2, only bit 8 is read, and it means no click handler was supplied.
     */
    public static final void AdBlock(ChatItem.ContextAdRequest contextAdRequest, ChatListState chatListState, ChatInputState chatInputState, Function0 function0, Composer composer, int i, int i2) {
        Function0 onClick;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1697963409);
        int i3;
        // A slot left at zero means the caller did not compare that argument, so it is compared
        // here; bit 8 inside the slot selects changedInstance instead of changed. The result is 4
        // for changed and 2 for unchanged, shifted into the slot's position.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(contextAdRequest) : composerImpl.changedInstance(contextAdRequest)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(chatListState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= (i & 512) == 0 ? composerImpl.changed(chatInputState) ? 256 : 128 : composerImpl.changedInstance(chatInputState) ? 256 : 128;
        }
        // With no handler supplied, the slot is filled with 3072 directly, so the placeholder in
        // function0 is never compared.
        int defaultOnClick = i2 & 8;
        if (defaultOnClick != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        // The mask 1171 keeps the force bit and each slot's unchanged bit (2, 16, 128, 1024);
        // skipping is possible only when the result is 1170. Example: request changed, the rest
        // unchanged gives i3 = 4|16|128|1024 = 1172, masked to 1168, which is not 1170, so the
        // body runs.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (defaultOnClick != 0) {
                // The no-op handler is created once and kept in the slot table, so each
                // recomposition gets the same instance and later comparisons of it stay equal.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new NoOpLambda(6);
                    composerImpl.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
            } else {
                onClick = function0;
            }
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            u06 density = (u06) composerImpl.consume(TimeDefaults.h);
            // The content lambda receives the value returned by ComposeUtils.b0, not onClick
            // itself.
            mvc currentOnClick = ComposeUtils.b0(onClick, composerImpl);
            // When chatInputState.f() is false nothing is emitted: the restart group is closed
            // here and the method returns before the final endRestartGroup, so the group still
            // ends once. Tag 0 on the restart lambda marks this path; the normal path uses 1.
            boolean f = chatInputState.f();
            if (!f) {
                ScopeUpdateScope z = composerImpl.endRestartGroup();
                if (z != null) {
                    z.updateScope(new AdBlockRestartLambda(contextAdRequest, chatListState, chatInputState, onClick, i, i2, 0));
                }
                return;
            }
            ModifierTarget modifierTarget = ModifierKeys.a;
            // All visible content is built inside the lambda keyed 936650437, which captures the
            // request, tokens, density, list state, the flag f, the input state and the click
            // value. The constant 3078 is 6 plus 3072, the static marker placed in the container's
            // slots 0 and 3.
            ComposeUiHelpers2.ContentContainer(modifierTarget, null, ComposeSupport.G(936650437, new ComposeContentLambda3(contextAdRequest, spacingTokens, sizes, density, chatListState, f, chatInputState, currentOnClick), composerImpl), composerImpl, 3078, 6);
        } else {
            // On a skip the previous output stays, and onClick is set to the argument as passed,
            // so a later restart calls AdBlock with the caller's original value and the default
            // handling applies again.
            composerImpl.skipToGroupEnd();
            onClick = function0;
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        // The registered lambda lets the runtime call AdBlock again with these same arguments when
        // only this scope is invalidated.
        z.updateScope(new AdBlockRestartLambda(contextAdRequest, chatListState, chatInputState, onClick, i, i2, 1));
    }

    /**
     * Wraps content in SurfaceComposable.a with a shape from rounding.e, one color resource as
     * background argument, a border from a second color resource and sizes.F, and spacingTokens.a
     * passed twice.
     */
    public static final void AdIconRow(Modifier modifier3, x24 content, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2003185629);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        // With two slots, mask 19 keeps the force bit and the unchanged bits 2 and 16; a result of
        // 18 means both arguments unchanged and no force.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            float f = spacingTokens.e;
            // f2 is the sum of spacingTokens.e and spacingTokens.b, computed here and handed to
            // the content lambda together with the token set.
            float f2 = f + spacingTokens.b;
            float elevation = spacingTokens.a;
            // (i2 & 14) forwards the modifier's slot as computed, and 12582912 is 6 placed in slot
            // 7, the content lambda's position, marking it static so the surface does not compare
            // it.
            SurfaceComposable.a(modifier3, ColorResolver.a(rounding.e), ColorResources.q(composerImpl, 2131099730), 0L, elevation, elevation, BorderStrokes.a(ColorResources.q(composerImpl, 2131099711), sizes.F), ComposeSupport.G(-726624536, new AdIconRowContentLambda(spacingTokens, f2, content), composerImpl), composerImpl, (i2 & 14) | 12582912, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new SurfaceRestartLambda(modifier3, content, i, 2));
    }

    /**
     * The flag slots do not follow the parameter order: slot 0 (mask 6) belongs to modifier3 and
     * slot 1 (mask 48) to contentPosition. The position is compared by ordinal, so only which enum
     * constant it is matters.
     */
    public static final void AdLabelBadge(int i, Composer composer, ContentPosition contentPosition, Modifier modifier3) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1334283362);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(contentPosition.ordinal()) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            float f = spacingTokens.e;
            float f2 = f + spacingTokens.b;
            float elevation = spacingTokens.a;
            // Uses the same surface recipe as AdIconRow; only the content differs, an
            // AdLabelContentLambda that also receives sizes and contentPosition.
            SurfaceComposable.a(modifier3, ColorResolver.a(rounding.e), ColorResources.q(composerImpl, 2131099730), 0L, elevation, elevation, BorderStrokes.a(ColorResources.q(composerImpl, 2131099711), sizes.F), ComposeSupport.G(1375247651, new AdLabelContentLambda(spacingTokens, f2, sizes, contentPosition, 0), composerImpl), composerImpl, (i2 & 14) | 12582912, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new PositionRestartLambda(modifier3, contentPosition, i, 4));
    }

    /**
     * Slots run from low to high as contentPosition, ad, z, modifier3 and function0; 9363 keeps
     * the force bit plus each slot's unchanged bit, and 9362 means all five are unchanged.
     */
    public static final void AdByType(ContentPosition contentPosition, NativeAd ad, boolean z, Modifier modifier3, Function0 function0, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1553121528);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(contentPosition.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= (i & 64) == 0 ? composerImpl.changed(ad) ? 32 : 16 : composerImpl.changedInstance(ad) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(function0) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // Each branch runs in its own replace group with a distinct key, so a position change
            // between compositions discards the old branch's slots instead of handing them to a
            // different composable.
            switch (contentPosition) {
                case PREFIX: {
                    composerImpl.startReplaceGroup(-2098822451);
                    int $stable = NativeAd.$stable;
                    // Shifting right by 3 drops contentPosition's slot, so ad lands in mask 14, z
                    // in 112, modifier3 in 896 and function0 in 7168, matching the callee's
                    // parameter order; NativeAd.$stable is merged into the result.
                    int shifted = i2 >> 3;
                    AdCallToActionRow(ad, z, modifier3, function0, composerImpl, $stable | (shifted & 14) | (shifted & 112) | (shifted & 896) | (shifted & 7168));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case SUFFIX: {
                    composerImpl.startReplaceGroup(-2098814355);
                    int $stable = NativeAd.$stable;
                    int shifted = i2 >> 3;
                    AdCallToActionCompact(ad, z, modifier3, function0, composerImpl, $stable | (shifted & 14) | (shifted & 112) | (shifted & 896) | (shifted & 7168));
                    composerImpl.endReplaceGroup();
                    break;
                }
                case FOLLOW_UP_QUESTIONS: {
                    composerImpl.startReplaceGroup(-2098805876);
                    int $stable = NativeAd.$stable;
                    int shifted = i2 >> 3;
                    // AdCardContent takes no click handler, so only the first three slots are
                    // forwarded and function0 is not passed for this position.
                    AdCardContent(ad, z, modifier3, composerImpl, (shifted & 896) | ($stable | (shifted & 14) | (shifted & 112)));
                    composerImpl.endReplaceGroup();
                    break;
                }
                default:
                    // Any other position throws the value StringBuilderUtils.f returns for this
                    // composer and group key.
                    throw StringBuilderUtils.f(composerImpl, -2098823726, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z2 = composerImpl.endRestartGroup();
        if (z2 == null) {
            return;
        }
        z2.updateScope(new AdByTypeRestartLambda(contentPosition, ad, z, modifier3, function0, i));
    }

    /**
     * Both arguments are always compared here; the caller's i is only ORed in, so caller-supplied
     * slot bits never stop a comparison.
     */
    public static final void AdActionButton(String str, Function0 function0, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1075508209);
        int i2 = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget modifierTarget = ModifierKeys.a;
            modifierChain.I(modifierTarget);
            // The shifts move str's slot from bits 1–3 to bits 4–6 and function0's slot up to bits
            // 25–27, and 6 marks the button's first argument as static.
            ComposableButtons.TextOnlyButton(modifierTarget, str, null, 0, 0, 2131099729, false, function0, 2131231400, composerImpl, ((i2 << 3) & 112) | 6 | ((i2 << 21) & 234881024), 732);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new ActionRestartLambda(str, function0, i, 1));
    }

    /**
     * Emits one row node holding str2 as a badge followed by str as text. Only the two strings are
     * compared; modifier3's slot (mask 128) comes solely from the caller. Example: caller passes 0
     * and both strings are unchanged, so i2 = 18 and i2 & 147 = 18, not 146, and the body runs.
     */
    public static final void AdTextColumn(String str, String str2, Modifier modifier3, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2142008472);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(str2) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            // The row's measure policy is built from spacingTokens.g and Alignments.l before the
            // node is created, because it is one of the values written onto the node.
            RowLayoutPolicy rowPolicy = StyleDefaults.a(AlignmentFactory.g(spacingTokens.g), Alignments.l, composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X = ComposeUtils.X(composerImpl, modifier3);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node requires an applier; without one ComposeErrors.H is called,
            // and if it returns, throw null raises a NullPointerException.
            if (composerImpl.getApplier() == null) {
                ComposeErrors.H();
                throw null;
            }
            // On first composition a new node is built from the factory, otherwise the existing
            // node is reused; the measure policy, composition locals, key hash and modifier are
            // then applied in that order, before any child is emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeApplierR, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, modifier3X, ComposeUiNode.Companion.getSetModifier());
            RowScopeImpl rowScopeImpl = RowScopeImpl.a;
            // (i2 >> 3) & 14 moves str2's slot into AdBadgeText's only slot, so the badge reuses
            // the comparison made here.
            AdBadgeText(str2, composerImpl, (i2 >> 3) & 14);
            // Only the title text gets the modifier from the row scope's a; the badge is called
            // without one.
            Modifier modifier3A = rowScopeImpl.a(Modifier.Companion);
            int i3 = TextDefaults.d;
            // The style combines field l of AppColors.b with a color resource, and i2 & 14
            // forwards str's slot to the text call.
            TextComposable.b(str, modifier3A, 0L, null, 0L, null, 0L, null, null, 0L, i3, false, 1, 0, TextStyleDefaults.b(AppColors.b(composerImpl).l, ColorResources.q(composerImpl, 2131099721), 0L, null, null, null, 0L, 0L, 0, 0L, null, null, 16777214), composerImpl, i2 & 14, 24960, 110588);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new AdTextColumnRestartLambda(str, str2, modifier3, i, 0));
    }

    /**
     * With no arguments the only meaningful flag is the force bit, so i != 0 requests execution.
     * The body draws one AdDivider whose modifier is ModifierKeys.c passed through
     * ComposeSupport.r with a shape from rounding.c.
     */
    public static final void AdPlaceholder(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2043071702);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.a);
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget modifierTarget = ModifierKeys.c;
            modifierChain.I(modifierTarget);
            AdDivider(ComposeSupport.r(modifierTarget, ColorResolver.a(rounding.c)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new LambdaDispatcher2(i, 10));
    }

    /**
     * Unwraps the chat item's request and hands it to AdBlock without a click handler; all three
     * arguments are compared here, with changedInstance for the item and list state and changed
     * for the input state.
     */
    public static final void AdChatItem(ChatItem.ContextAdItem contextAdItem, ChatListState chatListState, ChatInputState chatInputState, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-848038246);
        int i3 = (composerImpl.changedInstance(contextAdItem) ? 4 : 2) | i | (composerImpl.changedInstance(chatListState) ? 32 : 16) | (composerImpl.changed(chatInputState) ? 256 : 128);
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // Slots 1 and 2 are forwarded as computed; slot 0 is left empty with bit 8 set, so
            // AdBlock compares the request itself with changedInstance, and i2 = 8 tells AdBlock
            // to use its remembered no-op handler.
            AdBlock(contextAdItem.request, chatListState, chatInputState, null, composerImpl, (i3 & 112) | 8 | (i3 & 896), 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new ComposeContentLambda(contextAdItem, chatListState, chatInputState, i, 13));
    }

    /**
     * Only contentPosition is compared here; modifier3's slot is never filled by this method and
     * comes only from the caller's i.
     */
    public static final void AdSectionByType(int i, Composer composer, ContentPosition contentPosition, Modifier modifier3) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(868084094);
        int i2 = (composerImpl.changed(contentPosition.ordinal()) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            switch (contentPosition) {
                case PREFIX:
                    composerImpl.startReplaceGroup(1005166724);
                    // PREFIX and SUFFIX render AdLabelBadge with identical arguments but under
                    // different group keys, so moving between them rebuilds the badge. The shift
                    // moves the position slot from mask 6 to 48, AdLabelBadge's position slot, and
                    // 6 marks its modifier slot static.
                    AdLabelBadge(((i2 << 3) & 112) | 6, composerImpl, contentPosition, modifier3);
                    composerImpl.endReplaceGroup();
                    break;
                case SUFFIX:
                    composerImpl.startReplaceGroup(1005171268);
                    AdLabelBadge(((i2 << 3) & 112) | 6, composerImpl, contentPosition, modifier3);
                    composerImpl.endReplaceGroup();
                    break;
                case FOLLOW_UP_QUESTIONS:
                    composerImpl.startReplaceGroup(1005164196);
                    // The 6 marks AdDetailsRows' only slot, the modifier, as static, so it is not
                    // compared there.
                    AdDetailsRows(modifier3, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    throw StringBuilderUtils.f(composerImpl, 1005162315, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new ComposeLambdaDispatcher(contentPosition, modifier3, i, 19));
    }

    /**
     * Emits a column holding one row (badge, title and trailing icon) followed by
     * SpacerComposable.a. Slots are nativeAd (mask 6, bit 8 choosing changedInstance), z (48) and
     * modifier3 (384); 147 is the matching skip mask.
     */
    public static final void AdCardContent(NativeAd nativeAd, boolean z, Modifier modifier3, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-853691879);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(nativeAd) : composerImpl.changedInstance(nativeAd)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            // The badge label is resolved before any node is opened, because resolveBadgeLabel
            // reads a string resource through the composer.
            String strR2 = resolveBadgeLabel(nativeAd, z, composerImpl);
            AlignmentPair alignmentPair = AlignmentFactory.d;
            ColumnLayoutPolicy columnPolicy = ComposeStyleHolder.rememberStyle(alignmentPair, Alignments.n, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X = ComposeUtils.X(composerImpl, modifier3);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The factory and the four node setters are fetched once and reused for the inner row,
            // whose node is opened while the column is still open.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, nodeApplierR, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(iHashCode), setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, modifier3X, setModifier);
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget modifierTarget = ModifierKeys.a;
            Modifier modifier3N = IoUtilsKt.N(modifierTarget, 0.0f, spacingTokens.g, 1);
            RowLayoutPolicy rowPolicy = StyleDefaults.a(AlignmentFactory.g(spacingTokens.e), Alignments.l, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X2 = ComposeUtils.X(composerImpl, modifier3N);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, nodeApplierR2, setLocals);
            // For the inner row, the key hash and the deactivated-node function go through
            // CompositeKeyUpdater.t, which receives the same setter and function the column
            // applied in two separate steps.
            CompositeKeyUpdater.t(iHashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, modifier3X2, setModifier);
            RowScopeImpl rowScopeImpl = RowScopeImpl.a;
            AdBadgeText(strR2, composerImpl, 0);
            String strResolveTitle = resolveTitle(nativeAd);
            Modifier modifier3A = rowScopeImpl.a(modifierChain);
            int i3 = TextDefaults.d;
            // The title comes from resolveTitle, so it falls back through advertiser, sponsored
            // and badge labels; 2 is passed in the position where AdTextColumn passes 1.
            TextComposable.b(strResolveTitle, modifier3A, 0L, null, 0L, null, 0L, null, null, 0L, i3, false, 2, 0, ColorProvider.f(AppColors.b(composerImpl), composerImpl), composerImpl, 0, 24960, 110588);
            Modifier modifier3K = ModifierKeys.k(modifierChain, sizes.s);
            IconComposable.c(PainterResource.a(2131231218, composerImpl, 0), null, modifier3K, ColorResources.q(composerImpl, 2131099717), composerImpl, 56, 0);
            // The first endNode closes the row, so SpacerComposable.a becomes the column's second
            // child, and the last endNode closes the column; swapping these calls would place the
            // spacer inside the row.
            composerImpl.endNode();
            SpacerComposable.a(0, 1, composerImpl, null);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z2 = composerImpl.endRestartGroup();
        if (z2 == null) {
            return;
        }
        z2.updateScope(new AdCardRestartLambda(nativeAd, z, modifier3, i));
    }

    /**
     * Uses the same column, inner row and SpacerComposable.a layout as AdCardContent, but the row
     * holds three AdDivider calls and no ad data is read. With one slot, mask 3 keeps the force
     * bit and the modifier's unchanged bit.
     */
    public static final void AdDetailsRows(Modifier modifier3, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1648422990);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier3) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            AlignmentPair alignmentPair = AlignmentFactory.d;
            ColumnLayoutPolicy columnPolicy = ComposeStyleHolder.rememberStyle(alignmentPair, Alignments.n, composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X = ComposeUtils.X(composerImpl, modifier3);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, nodeApplierR, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, Integer.valueOf(iHashCode), setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, modifier3X, setModifier);
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget modifierTarget = ModifierKeys.a;
            modifierChain.I(modifierTarget);
            Modifier modifier3N = IoUtilsKt.N(modifierTarget, 0.0f, spacingTokens.g, 1);
            RowLayoutPolicy rowPolicy = StyleDefaults.a(AlignmentFactory.g(spacingTokens.e), Alignments.l, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X2 = ComposeUtils.X(composerImpl, modifier3N);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, nodeApplierR2, setLocals);
            CompositeKeyUpdater.t(iHashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, modifier3X2, setModifier);
            RowScopeImpl rowScopeImpl = RowScopeImpl.a;
            // The first divider is sized from sizes.d and sizes.a, the middle one uses the row
            // scope's a plus spacingTokens.g, and the last uses sizes.s, the same value
            // AdCardContent uses for its icon.
            AdDivider(ModifierKeys.l(modifierChain, sizes.d, sizes.a), composerImpl, 0);
            AdDivider(ModifierKeys.e(rowScopeImpl.a(modifierChain), spacingTokens.g), composerImpl, 0);
            AdDivider(ModifierKeys.k(modifierChain, sizes.s), composerImpl, 0);
            composerImpl.endNode();
            SpacerComposable.a(0, 1, composerImpl, null);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new ModifierRestartLambda(modifier3, i, 1));
    }

    /**
     * A leaf: modifier3, extended by IoUtilsKt.n with a color resource and a shape from
     * rounding.d, is passed to PopupFactory.a, and nothing else is emitted.
     */
    public static final void AdDivider(Modifier modifier3, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1589455777);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier3) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.a);
            PopupFactory.a(IoUtilsKt.n(modifier3, ColorResources.q(composerImpl, 2131099729), ColorResolver.a(rounding.d)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new ModifierRestartLambda(modifier3, i, 2));
    }

    /**
     * Uses the flag layout of AdByType without the position slot: nativeAd at 6, z at 48,
     * modifier3 at 384 and function0 at 3072, with 1171 as the skip mask, as in AdBlock.
     */
    public static final void AdCallToActionRow(NativeAd nativeAd, boolean z, Modifier modifier3, Function0 function0, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1523940557);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(nativeAd) : composerImpl.changedInstance(nativeAd)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        int i3 = (i & 3072) == 0 ? i2 | (composerImpl.changedInstance(function0) ? 2048 : 1024) : i2;
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // The default call-to-action string is read from resources each time the body runs,
            // even when the ad's own text is used in the end.
            String strM = ComposeSupport.M(composerImpl, 2131951814);
            String ctaLabel;
            // The ad's own call to action is used only when it is not blank and no default label is forced.
            if (z || StringsKt.E(ctaLabel = nativeAd.getCallToAction())) {
                // When z is true the ad is never asked for its call to action, because || stops
                // early; in either case ctaLabel is assigned before use. Example: z false and
                // StringsKt.E false for the ad's text, so that text is kept.
                ctaLabel = strM;
            }
            String strResolveBadgeLabel = resolveBadgeLabel(nativeAd, z, composerImpl);
            // ContentLambda2 variant 0 captures the label, the ad, the badge text and the click
            // handler; (i3 >> 6) & 14 moves modifier3's slot into AdIconRow's slot 0, and 48 marks
            // the lambda's slot static.
            AdIconRow(modifier3, ComposeSupport.G(2027072771, new ContentLambda2(0, ctaLabel, nativeAd, strResolveBadgeLabel, function0), composerImpl), composerImpl, ((i3 >> 6) & 14) | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z2 = composerImpl.endRestartGroup();
        if (z2 == null) {
            return;
        }
        z2.updateScope(new CallToActionRestartLambda(nativeAd, z, modifier3, function0, i, 0));
    }

    /**
     * A single slot, so mask 3 works out as follows: 2 (unchanged) or 6 (static) give 2 and allow
     * a skip, 4 (changed) gives 0 and the force bit gives 3, both of which run the body.
     */
    public static final void AdBadgeText(String str, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1090116012);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(str) ? 4 : 2);
        } else {
            i2 = i;
        }
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingTokensKey.a);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.a);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.a);
            ModifierChain modifierChain = Modifier.Companion;
            // IoUtilsKt.n applies a color resource and the shape from rounding.d, as AdDivider
            // does, and IoUtilsKt.M then adds spacingTokens.g and spacingTokens.c; this chain is
            // the row's modifier.
            Modifier modifier3N = IoUtilsKt.n(modifierChain, ColorResources.q(composerImpl, 2131099731), ColorResolver.a(rounding.d));
            float f = spacingTokens.g;
            Modifier modifier3M = IoUtilsKt.M(modifier3N, f, spacingTokens.c);
            float f2 = spacingTokens.e;
            RowLayoutPolicy rowPolicy = StyleDefaults.a(AlignmentFactory.g(f2), Alignments.l, composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X = ComposeUtils.X(composerImpl, modifier3M);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeApplierR, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, modifier3X, ComposeUiNode.Companion.getSetModifier());
            Modifier modifier3K = ModifierKeys.k(modifierChain, sizes.s);
            // The icon, sized by sizes.s, is emitted before the text, so it comes first in the
            // row.
            IconComposable.c(PainterResource.a(2131231228, composerImpl, 0), null, modifier3K, ColorResources.q(composerImpl, 2131099717), composerImpl, 56, 0);
            // i2 & 14 forwards str's slot so the text reuses the comparison made here.
            TextComposable.b(str, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ColorProvider.h(AppColors.b(composerImpl), composerImpl), composerImpl, i2 & 14, 0, 131070);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z = composerImpl.endRestartGroup();
        if (z == null) {
            return;
        }
        z.updateScope(new BadgeTextRestartLambda(str, i, 1));
    }

    /**
     * Identical to AdCallToActionRow in flags, label choice and badge lookup; only the group key
     * and ContentLambda2 variant 1 differ, so what is drawn depends on that lambda.
     */
    public static final void AdCallToActionCompact(NativeAd nativeAd, boolean z, Modifier modifier3, Function0 function0, Composer composer, int i) {
        int i2;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-78180494);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(nativeAd) : composerImpl.changedInstance(nativeAd)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(modifier3) ? 256 : 128;
        }
        int i3 = (i & 3072) == 0 ? i2 | (composerImpl.changedInstance(function0) ? 2048 : 1024) : i2;
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            String strM = ComposeSupport.M(composerImpl, 2131951814);
            String ctaLabel;
            // Same rule as AdCallToActionRow: z forces resource 2131951814, and otherwise the ad's
            // text is used unless StringsKt.E holds for it.
            if (z || StringsKt.E(ctaLabel = nativeAd.getCallToAction())) {
                ctaLabel = strM;
            }
            String strResolveBadgeLabel = resolveBadgeLabel(nativeAd, z, composerImpl);
            AdIconRow(modifier3, ComposeSupport.G(-822134462, new ContentLambda2(1, ctaLabel, nativeAd, strResolveBadgeLabel, function0), composerImpl), composerImpl, ((i3 >> 6) & 14) | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z2 = composerImpl.endRestartGroup();
        if (z2 == null) {
            return;
        }
        z2.updateScope(new CallToActionRestartLambda(nativeAd, z, modifier3, function0, i, 1));
    }

    /**
     * Loads str as an image request and shows it in a box. Two early exits emit nothing: one when
     * StringsKt.E holds for str, and one when the painter reports ImageErrorState.
     */
    public static final void AdImage(String str, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(770850246);
        int i2 = (composerImpl.changed(str) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (StringsKt.E(str)) {
                // This path closes the restart group itself and returns with tag 5, so the
                // endRestartGroup at the end is never reached and the group still ends once.
                ScopeUpdateScope z = composerImpl.endRestartGroup();
                if (z != null) {
                    z.updateScope(new ImageRestartLambda(str, i, 5));
                }
                return;
            }
            Context context = (Context) composerImpl.consume(ContextLocals.b);
            Rounding rounding = (Rounding) composerImpl.consume(SharedPool.a);
            // z is true only when str's slot reads exactly 4, meaning changed; an empty slot on
            // first composition also triggers a build. Example: new URL gives 4 and a new request
            // is stored; same URL gives 2 and the remembered request is reused.
            boolean z = (i2 & 14) == 4;
            Object objR = composerImpl.rememberedValue();
            // The image request is rebuilt only when the URL changes.
            if (z || objR == Composer.Companion.getEmpty()) {
                // The builder gets the context and the URL in field c, RequestBuilders.a is
                // applied to it, and a() produces the request that is remembered.
                PurchaseRequest.a aVar = new PurchaseRequest.a(context);
                aVar.c = str;
                RequestBuilders.a(aVar);
                objR = aVar.a();
                composerImpl.updateRememberedValue(objR);
            }
            ImagePainter painterRequest = ImagePainters.a((PurchaseRequest) objR, composerImpl);
            // Every later branch depends on this state: error exits with tag 6, success draws the
            // painter, and any other state shows AdPlaceholder.
            ImagePainterState state = (ImagePainterState) ComposeUtils.B(painterRequest.Z0, composerImpl).getValue();
            if (state instanceof ImageErrorState) {
                ScopeUpdateScope z2 = composerImpl.endRestartGroup();
                if (z2 != null) {
                    z2.updateScope(new ImageRestartLambda(str, i, 6));
                }
                return;
            }
            ModifierChain modifierChain = Modifier.Companion;
            ModifierTarget modifierTarget = ModifierKeys.a;
            modifierChain.I(modifierTarget);
            // The box's modifier applies ModifierKeys.e with 160.0f, then ComposeSupport.r with a
            // shape from rounding.c, then IoUtilsKt.n with a color resource and RectShapes.a.
            Modifier modifier3N = IoUtilsKt.n(ComposeSupport.r(ModifierKeys.e(modifierTarget, 160.0f), ColorResolver.a(rounding.c)), ColorResources.q(composerImpl, 2131099731), RectShapes.a);
            BoxLayoutPolicy boxPolicy = PopupFactory.d(Alignments.b, false);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 nodeApplierR = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3X = ComposeUtils.X(composerImpl, modifier3N);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposeErrors.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, nodeApplierR, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(iHashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, modifier3X, ComposeUiNode.Companion.getSetModifier());
            // The image and the placeholder sit in separate replace groups, so moving from loading
            // to success swaps one composable for the other instead of reusing its slots.
            if (state instanceof ImageSuccessState) {
                composerImpl.startReplaceGroup(1572864192);
                ModifierTarget fillTarget = ModifierKeys.c;
                ImageComposable.b(painterRequest, null, fillTarget, null, ContentScales.c, 0.0f, null, composerImpl, 25008, 104);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1573088911);
                AdPlaceholder(composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope z3 = composerImpl.endRestartGroup();
        if (z3 == null) {
            return;
        }
        z3.updateScope(new ImageRestartLambda(str, i, 7));
    }

    // Falls back to the advertiser when the title is blank.
    public static final String resolveTitle(NativeAd nativeAd) {
        // Example: if StringsKt.E holds for the title, the result comes from resolveAdvertiser;
        // otherwise the title is returned unchanged.
        String title = nativeAd.getTitle();
        if (StringsKt.E(title)) {
            title = null;
        }
        return title == null ? resolveAdvertiser(nativeAd) : title;
    }

    // Falls back to the sponsored label, then to the badge label.
    public static final String resolveAdvertiser(NativeAd nativeAd) {
        String advertiserName = nativeAd.getAdvertiserName();
        if (StringsKt.E(advertiserName)) {
            advertiserName = null;
        }
        if (advertiserName == null) {
            String sponsoredLabel = nativeAd.getSponsoredLabel();
            String str = (String) (StringsKt.E(sponsoredLabel) ? null : sponsoredLabel);
            // The badge label is the last fallback and is returned without the StringsKt.E check,
            // so the result is whatever getBadgeLabel gives.
            return str == null ? nativeAd.getBadgeLabel() : str;
        }
        return advertiserName;
    }

    /**
     * Needs the Composer to read resource 2131951813, so it can run only during composition, and
     * that resource is read even when the ad's label is returned. Example: z false and StringsKt.E
     * false for the badge label gives that label; z true gives the resource string.
     */
    public static final String resolveBadgeLabel(NativeAd nativeAd, boolean z, Composer composer) {
        String strM = ComposeSupport.M(composer, 2131951813);
        if (!z) {
            String badgeLabel = nativeAd.getBadgeLabel();
            if (!StringsKt.E(badgeLabel)) {
                return badgeLabel;
            }
        }
        return strM;
    }
}
