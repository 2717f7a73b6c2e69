/*
 * Builds Jetpack Compose elements: a bordered icon card, image tiles that carry a selection mark
 * and a loading overlay, a header with an auto-sized title and a small action box, a section with
 * a count-labelled button, and a few text pieces. Every composable follows the same protocol: it
 * opens a restart group, folds each argument's change state into a dirty bit set, runs the body
 * only when shouldExecute allows it, then registers an updater so it can be called again with its
 * saved arguments. The container composables emit layout nodes between startReusableNode and
 * endNode and apply the measure policy, locals, key hash and modifier through the ComposeUiNode
 * setters. The image tiles keep a remembered mvc holder shared with three remembered callbacks,
 * and they read that holder to choose between TextLabel and SelectionIndicator. HeaderRow nests
 * SectionSubtitle, and CountedSection passes its flags on to ComposableButtons.LabeledButton.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.node.ComposeUiNode;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members, and being abstract it cannot be instantiated directly.
 */
public abstract class SelectionComponents {

    /**
     * Set once to 100.0F in the static block below.
     */
    public static final float PreviewSize;

    static {
        ff6.a companion = ff6.b;
        PreviewSize = 100.0F;
    }

    /**
     * Draws a rounded, bordered box that holds one icon, and the box is clickable only when
     * hasContent is true and disabled is false. changedFlags carries the caller's per-argument
     * change bits in 3-bit slots after bit 0: onClick in 0xe, hasContent in 0x70, modifier in
     * 0x380 and disabled in 0x1c00.
     */
    public static final void ActionCard(Function0 onClick, boolean hasContent, zmc modifier, boolean disabled,
            Composer composer, int changedFlags) {
        // Dereferences onClick so that a null callback fails with NullPointerException before the
        // restart group is opened, and no group is left half-built.
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method, and the
        // two calls must pair on every path.
        composerImpl.startRestartGroup(-1041155343);
        int dirty;
        // A zero in the low two bits of a slot means the caller did not settle whether that
        // argument changed, so the composer compares it: 4 marks it different and 2 marks it the
        // same. Otherwise the caller's bits are kept as given.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(hasContent) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(disabled) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the 'same' bit of each of the four slots, and 1170 (0x492)
        // means all four are same or static with no forced run, so the body may be skipped.
        // Example: if only onClick changed, slot 0 holds 4 instead of 2, the masked value drops to
        // 0x490, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            pmd compositionLocals = o74.a_4;
            TextTokens2 textTokens = (TextTokens2) composerImpl.consume(SharedPool.shared);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LocalSizes);
            // One shape, taken from textTokens.medium, is built here and used for both the clip
            // and the border below.
            kwf shape = lwf.a(textTokens.medium);
            zmc clipped = qd4.r(modifier, shape);
            zmc empty = zmc.K;
            // The box modifier is built in this order: clip to the shape, apply tl5.n(…, 0.4F)
            // only when disabled, add the background from yal.q with eef.a, then add a border of
            // sizes.borderCommonWidth drawn with the same shape.
            zmc bordered = bf1.a(a8k.n(clipped.I(disabled ? tl5.n(empty, 0.4F) : empty), yal.q(composerImpl, 2131099732),
                    eef.a), sizes.borderCommonWidth, yal.q(composerImpl, 2131099711), shape);
            zmc clickable;
            // Each branch opens its own replace group with a distinct key, including the empty
            // branch, so switching between clickable and not clickable replaces the group instead
            // of misreading the stored slot data.
            if (hasContent && !disabled) {
                composerImpl.startReplaceGroup(177114774);
                // dirty << 6 & 0x380 moves onClick's bits from slot 0 (0xe) into slot 2 (0x380) of
                // l8b.b's flags, and 6 marks slot 0 static because zmc.K is passed there.
                clickable = l8b.b(dirty << 6 & 0x380 | 6, composerImpl, zmc.K, onClick);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(177116121);
                composerImpl.endReplaceGroup();
                clickable = zmc.K;
            }
            zmc boxModifier = bordered.I(clickable);
            ii.a.getClass();
            r5c measurePolicy = xh1.d(fi.f, false);
            // Long.hashCode folds the 64-bit composite key into an int as (int)(key ^ (key >>>
            // 32)), which is the form the node's key setter takes.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, boxModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // No node can be emitted without an applier: tl5.H() is called, and if it returns,
            // throw null raises NullPointerException.
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            // A new node is created only while the composer is inserting. On recomposition useNode
            // reuses the existing node, and the setters below then update it in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash, the deactivation check and finally
            // the materialized modifier are applied to the node, each through its ComposeUiNode
            // setter.
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ei1 boxScope = ei1.a;
            // Loads the icon painter and its description from resources and draws it at
            // sizes.iconMedium, using the color from yal.q.
            y0e painter = c1e.a(2131231189, composerImpl, 0);
            String description = qd4.M(composerImpl, 2131952083);
            long color = yal.q(composerImpl, 2131099717);
            s99.c(painter, description, e3h.k(zmc.K, sizes.iconMedium), color, composerImpl, 8, 0);
            // Closes the node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            // Nothing changed and no run was forced, so the content emitted earlier is kept by
            // jumping to the end of the group.
            composerImpl.skipToGroupEnd();
        }
        // Register the restart lambda so this composable can recompose itself.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A scope comes back only when the group needs a restart block. The updater stores the
        // original changedFlags, not dirty, so a restart compares again every argument whose slot
        // the caller left uncertain.
        if (scope != null) {
            scope.updateScope(new ActionCardUpdater(onClick, hasContent, modifier, disabled, changedFlags));
        }
    }

    /**
     * Draws a full-width image tile loaded from label. Depending on the remembered loading flag,
     * it overlays either a TextLabel or a SelectionIndicator, and it adds a progress overlay while
     * loading is true. Dirty slots: label 0xe, loading 0x70, onClick 0x380, hasContent 0x1c00,
     * modifier 0xe000, state 0x70000, disabled 0x380000.
     */
    public static final void SelectableLabeledItem(String label, boolean loading, Function0 onClick, boolean hasContent,
            zmc modifier, SelectionState state, boolean disabled, Composer composer, int changedFlags) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1671689336);
        // The applier is read before the skip check, but it is tested for null only when the body
        // runs.
        f90 applier = composerImpl.getApplier();
        // Every argument is compared whatever the caller's bits say, and the caller's bits are
        // ORed in as well. The modifier slot gets 0x6000, the static pattern, so it never counts
        // as changed. A null state is compared as -1 and any other state by its ordinal.
        int dirty = changedFlags | (composerImpl.changedInstance(label) ? 4 : 2) | (composerImpl.changed(loading) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(hasContent) ? 2048 : 1024) | 0x6000
                | (composerImpl.changed(state == null ? -1 : state.ordinal()) ? 131072 : 65536)
                | (composerImpl.changed(disabled) ? 1048576 : 524288);
        zmc resolvedModifier;
        // 0x92493 keeps bit 0 and the 'same' bit of all seven slots, and 599186 (0x92492) means
        // none of them differ.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            wmc defaultModifier = zmc.K;
            pmd compositionLocals = o74.a_4;
            kwf shape = lwf.a(((TextTokens2) composerImpl.consume(SharedPool.shared)).medium);
            // Remembers a holder keyed on label. It is rebuilt with q8b.Y(true) when label changes
            // or when nothing is stored yet (rememberedValue equals h74.b), so each new label
            // starts in the true state.
            boolean labelChanged = composerImpl.changed(label);
            Object remembered = composerImpl.rememberedValue();
            h74 composerCompanion = Composer.a_4;
            if (!labelChanged) {
                composerCompanion.getClass();
                if (remembered == h74.b) {
                    remembered = q8b.Y(true);
                    composerImpl.updateRememberedValue(remembered);
                }
            } else {
                remembered = q8b.Y(true);
                composerImpl.updateRememberedValue(remembered);
            }
            mvc imageLoading = (mvc) remembered;
            // The modifier applies q3e.C(defaultModifier, 1.0F, false) first, then the clip to the
            // shape, then tl5.n(…, 0.4F) only when disabled.
            zmc clipped = qd4.r(q3e.C(defaultModifier, 1.0F, false), shape)
                    .I(disabled ? tl5.n(defaultModifier, 0.4F) : defaultModifier);
            long background = yal.q(composerImpl, 2131099732);
            def rectangle = eef.a;
            zmc withBackground = a8k.n(clipped, background, rectangle);
            zmc clickable;
            // Clicks are attached only when the tile has content, is enabled and is not loading,
            // so the tile cannot be tapped while the loading overlay below is emitted.
            if (hasContent && !disabled && !loading) {
                composerImpl.startReplaceGroup(1151900788);
                // onClick already sits in slot 2 here, so dirty & 0x380 passes its bits to l8b.b
                // without shifting them.
                clickable = l8b.b(dirty & 0x380 | 6, composerImpl, defaultModifier, onClick);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1151990874);
                composerImpl.endReplaceGroup();
                clickable = defaultModifier;
            }
            zmc boxModifier = withBackground.I(clickable);
            ii.a.getClass();
            r5c measurePolicy = xh1.d(fi.b, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, boxModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals because the loading overlay further down builds a
            // second node with the same setters.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, compositeKey, setCompositeKeyHash);
            Function1 applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, applyOnAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, materialized, setModifier);
            ei1 boxScope = ei1.a;
            vh4.a.getClass();
            vh4 contentScale = uh4.b;
            yl7 fillMaxSize = e3h.c;
            defaultModifier.getClass();
            // Each of the three callbacks is remembered with the imageLoading holder as its key,
            // so a holder rebuilt after a label change also brings fresh callbacks. A stored
            // callback is reused only while the holder is unchanged and the slot is not h74.b.
            boolean loadingChanged1 = composerImpl.changed(imageLoading);
            Object onLoadingRemembered = composerImpl.rememberedValue();
            // The labelled block is left early when the stored callback can be reused. Otherwise
            // control falls through to build a new callback and store it.
            rememberOnLoading: {
                if (!loadingChanged1) {
                    composerCompanion.getClass();
                    if (onLoadingRemembered != h74.b) {
                        break rememberOnLoading;
                    }
                }
                // The three StateToggler instances wrap the same holder and differ only by their
                // selector: 3, 4 and 5 here, and 0, 1 and 2 in OptionalSelectableItem.
                onLoadingRemembered = new StateToggler(imageLoading, 3);
                composerImpl.updateRememberedValue(onLoadingRemembered);
            }
            Function1 onLoading = (Function1) onLoadingRemembered;
            boolean loadingChanged2 = composerImpl.changed(imageLoading);
            Object onSuccessRemembered = composerImpl.rememberedValue();
            rememberOnSuccess: {
                if (!loadingChanged2) {
                    composerCompanion.getClass();
                    if (onSuccessRemembered != h74.b) {
                        break rememberOnSuccess;
                    }
                }
                onSuccessRemembered = new StateToggler(imageLoading, 4);
                composerImpl.updateRememberedValue(onSuccessRemembered);
            }
            Function1 onSuccess = (Function1) onSuccessRemembered;
            boolean loadingChanged3 = composerImpl.changed(imageLoading);
            Object onErrorRemembered = composerImpl.rememberedValue();
            rememberOnError: {
                if (!loadingChanged3) {
                    composerCompanion.getClass();
                    if (onErrorRemembered != h74.b) {
                        break rememberOnError;
                    }
                }
                onErrorRemembered = new StateToggler(imageLoading, 5);
                composerImpl.updateRememberedValue(onErrorRemembered);
            }
            Function1 onError = (Function1) onErrorRemembered;
            vhh loadingValue = imageLoading;
            // Loads label at fillMaxSize with contentScale, passing the three callbacks in the
            // onLoading, onSuccess and onError positions. The flags keep label's slot bits (dirty
            // & 0xe), and 0x1b0 marks slots 1 and 2, the null and fillMaxSize arguments, as
            // static.
            g2h.b(label, null, fillMaxSize, null, null, null, onLoading, onSuccess, onError, contentScale, composerImpl,
                    dirty & 0xe | 0x1b0, 6, 31288);
            // The holder is read once for each of the two checks, and the second check is the
            // negation of the first. For a stable value, true shows the TextLabel and false shows
            // the SelectionIndicator.
            if ((Boolean) loadingValue.getValue()) {
                composerImpl.startReplaceGroup(-490537858);
                // Passing changedFlags 0 leaves both of TextLabel's arguments uncertain, so
                // TextLabel compares them itself.
                TextLabel(2131886106, 0, composerImpl, boxScope.b(defaultModifier));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-490439836);
                composerImpl.endReplaceGroup();
            }
            if (!(Boolean) loadingValue.getValue()) {
                composerImpl.startReplaceGroup(-490312550);
                // dirty >> 12 & 0x70 moves state's bits from slot 5 (0x70000) down to
                // SelectionIndicator's slot 1, and 6 marks boxScope static. Example: a changed
                // state sets 0x20000, which arrives as 0x20, the 'different' pattern.
                SelectionIndicator(boxScope, state, composerImpl, 6 | dirty >> 12 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-490272188);
                composerImpl.endReplaceGroup();
            }
            // While loading is true, a second node is emitted after the image and the indicator.
            // It fills the tile with the same background color and holds a progress indicator
            // sized from sizes.circularProgressSize.
            if (loading) {
                composerImpl.startReplaceGroup(-490229625);
                zmc overlayModifier = a8k.n(fillMaxSize, yal.q(composerImpl, 2131099732), rectangle);
                r5c overlayPolicy = xh1.d(fi.f, false);
                int overlayHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                l7e overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                zmc overlayMaterialized = q8b.X(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                fgj.b(composerImpl, overlayPolicy, setMeasurePolicy);
                fgj.b(composerImpl, overlayLocalMap, setLocalMap);
                // en4.t receives the key hash, its setter and the attach hook, in place of the two
                // separate fgj calls used for the outer node.
                en4.t(overlayHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnAttach);
                fgj.b(composerImpl, overlayMaterialized, setModifier);
                long indicatorColor = yal.q(composerImpl, 2131099703);
                sxe.a(e3h.k(defaultModifier, ((Sizes) composerImpl.consume(DimensionTokensKey.LocalSizes)).circularProgressSize),
                        indicatorColor, 0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                // This endNode closes the overlay node and the replace group ends after it. The
                // final endNode below closes the outer box.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-489771228);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // When the body runs, the updater receives zmc.K in place of the caller's modifier.
            // When the body is skipped, the caller's modifier is passed on unchanged.
            resolvedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new ActionInvoker2(label, loading, onClick, hasContent, resolvedModifier, state, disabled,
                    changedFlags);
        }
    }

    /**
     * Draws a bordered, padded column with an auto-sized title followed by SectionSubtitle. The
     * slot order differs from the Java parameter order: onClick is slot 0 (0xe), modifier slot 1
     * (0x70) and hasContent slot 2 (0x380).
     */
    public static final void HeaderRow(int changedFlags, Composer composer, zmc modifier, Function0 onClick,
            boolean hasContent) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1072740695);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(hasContent) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the three 'same' bits, and 146 (0x92) means all three arguments are
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            pmd compositionLocals = o74.a_4;
            TextTokens2 textTokens = (TextTokens2) composerImpl.consume(SharedPool.shared);
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LocalSizes);
            kwf shape = lwf.a(textTokens.medium);
            // The modifier nests as follows: clip to the shape, add the background, add a border
            // of sizes.borderCommonWidth with the same shape, then apply a8k.N with
            // spacing.contentPadding.
            zmc columnModifier = a8k.N(bf1.a(a8k.n(qd4.r(modifier, shape), yal.q(composerImpl, 2131099732), eef.a),
                    sizes.borderCommonWidth, yal.q(composerImpl, 2131099711), shape), spacing.contentPadding, 0.0F, 2);
            ra0 arrangements = ra0.a;
            float itemSpacing = spacing.itemSpacing;
            ii.a.getClass();
            k81.b horizontalAlignment = fi.l;
            arrangements.getClass();
            // The column spaces its children by spacing.itemSpacing through a ra0.h arrangement
            // that also carries fi.l through qa0.
            tw3 measurePolicy = rw3.a(new ra0.h(itemSpacing, false, new qa0(horizontalAlignment, 1), null), fi.n,
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, columnModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            vw3 columnScope = vw3.a;
            String title = qd4.M(composerImpl, 2131952078);
            k3c.a.getClass();
            xki bodyStyle = k3c.b(composerImpl).h;
            o38.b.getClass();
            xki titleStyle = xki.b(bodyStyle, 0L, 0L, o38.g, null, null, 0L, 0L, 0, 0L, null, null, 16777211);
            v6i autoSizeCompanion = w6i.a;
            // The largest auto-size step is the font size of style h from k3c.b, the smallest is
            // rli.h(4), and the steps between them are rli.g(0.25).
            long maxFontSize = k3c.b(composerImpl).h.a.b;
            long minFontSize = rli.h(4);
            long stepSize = rli.g(0.25);
            autoSizeCompanion.getClass();
            // Shrinks the title in steps so it fits on a single line.
            lr0 autoSize = new lr0(minFontSize, maxFontSize, stepSize, null);
            whi.b(title, null, yal.q(composerImpl, 2131099723), autoSize, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                    titleStyle, composerImpl, 0, 24576, 114674);
            // dirty & 0x38e forwards onClick (0xe) and hasContent (0x380) to SectionSubtitle,
            // whose slots come in the same order. It clears slot 1 because null is passed as the
            // modifier.
            SectionSubtitle(dirty & 0x38e, composerImpl, null, onClick, hasContent);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The trailing 4 selects this method's restart inside IndexedInvoker, while
            // SectionSubtitle builds the same type with 3.
            scope.updateScope(new IndexedInvoker(onClick, modifier, hasContent, changedFlags, 4));
        }
    }

    /**
     * Works like SelectableLabeledItem, but it loads an arbitrary inputValue, uses the caller's
     * modifier, has no loading overlay and sizes the image with boxScope.b(zmc.K). Dirty slots:
     * inputValue 0xe, onClick 0x70, hasContent 0x380, modifier 0x1c00, selectionState 0xe000,
     * disabled 0x70000.
     */
    public static final void OptionalSelectableItem(Object inputValue, Function0 onClick, boolean hasContent,
            zmc modifier, SelectionState selectionState, boolean disabled, Composer composer, int changedFlags) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1344780694);
        int dirty = changedFlags | (composerImpl.changedInstance(inputValue) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changed(hasContent) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024)
                | (composerImpl.changed(selectionState == null ? -1 : selectionState.ordinal()) ? 16384 : 8192)
                | (composerImpl.changed(disabled) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the six 'same' bits, and 74898 (0x12492) means nothing changed.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            pmd compositionLocals = o74.a_4;
            kwf shape = lwf.a(((TextTokens2) composerImpl.consume(SharedPool.shared)).medium);
            // The holder starts as inputValue != null and is rebuilt whenever inputValue changes.
            // A null input starts false, so the SelectionIndicator appears at once; any other
            // input starts true, so the TextLabel branch is taken first.
            boolean inputChanged = composerImpl.changed(inputValue);
            Object remembered = composerImpl.rememberedValue();
            h74 composerCompanion = Composer.a_4;
            if (!inputChanged) {
                composerCompanion.getClass();
                if (remembered == h74.b) {
                    remembered = q8b.Y(inputValue != null);
                    composerImpl.updateRememberedValue(remembered);
                }
            } else {
                remembered = q8b.Y(inputValue != null);
                composerImpl.updateRememberedValue(remembered);
            }
            mvc imageLoading = (mvc) remembered;
            zmc clipped = qd4.r(modifier, shape);
            zmc empty = zmc.K;
            zmc withBackground = a8k.n(clipped.I(disabled ? tl5.n(empty, 0.4F) : empty),
                    yal.q(composerImpl, 2131099732), eef.a);
            zmc clickable;
            if (hasContent && !disabled) {
                composerImpl.startReplaceGroup(-450889797);
                // onClick sits in slot 1 (0x70) here, so << 3 lands it in 0x380 for l8b.b, the
                // same slot that ActionCard reaches with << 6.
                clickable = l8b.b(dirty << 3 & 0x380 | 6, composerImpl, zmc.K, onClick);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-450888450);
                composerImpl.endReplaceGroup();
                clickable = zmc.K;
            }
            zmc boxModifier = withBackground.I(clickable);
            ii.a.getClass();
            r5c measurePolicy = xh1.d(fi.b, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, boxModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ei1 boxScope = ei1.a;
            vh4.a.getClass();
            vh4 contentScale = uh4.b;
            wmc defaultModifier = zmc.K;
            zmc imageModifier = boxScope.b(defaultModifier);
            // Uses the same keyed-callback scheme as SelectableLabeledItem, with selectors 0, 1
            // and 2.
            boolean loadingChanged1 = composerImpl.changed(imageLoading);
            Object onLoadingRemembered = composerImpl.rememberedValue();
            rememberOnLoading: {
                if (!loadingChanged1) {
                    composerCompanion.getClass();
                    if (onLoadingRemembered != h74.b) {
                        break rememberOnLoading;
                    }
                }
                onLoadingRemembered = new StateToggler(imageLoading, 0);
                composerImpl.updateRememberedValue(onLoadingRemembered);
            }
            Function1 onLoading = (Function1) onLoadingRemembered;
            boolean loadingChanged2 = composerImpl.changed(imageLoading);
            Object onSuccessRemembered = composerImpl.rememberedValue();
            rememberOnSuccess: {
                if (!loadingChanged2) {
                    composerCompanion.getClass();
                    if (onSuccessRemembered != h74.b) {
                        break rememberOnSuccess;
                    }
                }
                onSuccessRemembered = new StateToggler(imageLoading, 1);
                composerImpl.updateRememberedValue(onSuccessRemembered);
            }
            Function1 onSuccess = (Function1) onSuccessRemembered;
            boolean loadingChanged3 = composerImpl.changed(imageLoading);
            Object onErrorRemembered = composerImpl.rememberedValue();
            rememberOnError: {
                if (!loadingChanged3) {
                    composerCompanion.getClass();
                    if (onErrorRemembered != h74.b) {
                        break rememberOnError;
                    }
                }
                onErrorRemembered = new StateToggler(imageLoading, 2);
                composerImpl.updateRememberedValue(onErrorRemembered);
            }
            Function1 onError = (Function1) onErrorRemembered;
            vhh loadingValue = imageLoading;
            // The flags keep inputValue's slot bits and mark only slot 1, the null argument, as
            // static with 0x30. imageModifier in slot 2 is left for g2h.b to compare.
            g2h.b(inputValue, null, imageModifier, null, null, null, onLoading, onSuccess, onError, contentScale,
                    composerImpl, dirty & 0xe | 0x30, 6, 31288);
            if ((Boolean) loadingValue.getValue()) {
                composerImpl.startReplaceGroup(-246213302);
                TextLabel(2131886107, 0, composerImpl, boxScope.b(defaultModifier));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-246113358);
                composerImpl.endReplaceGroup();
            }
            if (!(Boolean) loadingValue.getValue()) {
                composerImpl.startReplaceGroup(-245988056);
                // selectionState sits in slot 4 (0xe000), and >> 9 & 0x70 moves it to
                // SelectionIndicator's slot 1.
                SelectionIndicator(boxScope, selectionState, composerImpl, 6 | dirty >> 9 & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-245947694);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new DescriptionUpdater(inputValue, onClick, hasContent, modifier, selectionState, disabled,
                    changedFlags);
        }
    }

    /**
     * Lays out text in a row built on modifier.I(e3h.a), followed by an optional trailing
     * composable. A nonzero defaultsFlags & 4 means trailing was left at its default, which this
     * method treats as null.
     */
    public static final void BoxedText(String text, zmc modifier, Function2 trailing, Composer composer, int changedFlags,
            int defaultsFlags) {
        // A null text fails with NullPointerException before the group is opened.
        text.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1424428266);
        // text and modifier are always compared, and the caller's bits are ORed on top.
        int dirty = changedFlags | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        int trailingDefaulted = defaultsFlags & 4;
        int dirtyAll;
        Function2 trailingContent;
        // A defaulted trailing gets 0x180, the static pattern in slot 2, so it never forces the
        // body to run.
        if (trailingDefaulted != 0) {
            dirtyAll = dirty | 0x180;
            trailingContent = trailing;
        } else {
            trailingContent = trailing;
            dirtyAll = dirty | (composerImpl.changedInstance(trailing) ? 256 : 128);
        }
        if (composerImpl.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            // The default is applied only in the executing branch. A skipped call keeps the value
            // that was passed in.
            if (trailingDefaulted != 0) {
                trailingContent = null;
            }
            pmd compositionLocals = o74.a_4;
            zmc rowModifier = modifier.I(e3h.a);
            ii.a.getClass();
            k81.b alignment = fi.l;
            ra0.a.getClass();
            // The flags value 54 (0x36) marks the arrangement and the alignment, in slots 0 and 1,
            // as static.
            dxf measurePolicy = cxf.a(ra0.h, alignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, rowModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ixf rowScope = ixf.a;
            k3c.a.getClass();
            // Only text's slot bits (dirtyAll & 0xe) are forwarded, and the style comes from z9j.b
            // applied to k3c.b(composerImpl).
            whi.b(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, z9j.b(k3c.b(composerImpl),
                    composerImpl), composerImpl, dirtyAll & 0xe, 0, 131070);
            // When there is no trailing content, only an empty replace group keyed 720393767 is
            // emitted.
            if (trailingContent == null) {
                composerImpl.startReplaceGroup(720393767);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1547259162);
                // dirtyAll >> 6 & 0xe moves trailing's bits from slot 2 down to slot 0 for en4.v.
                en4.v(dirtyAll >> 6 & 0xe, trailingContent, composerImpl, false);
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // defaultsFlags is passed on so that a restart again treats trailing as defaulted.
            // After a run with the default, trailingContent is null.
            scope.updateScope(new BoxedTextUpdater(text, modifier, trailingContent, changedFlags, defaultsFlags, 15));
        }
    }

    /**
     * Draws one of two drawables inside the caller's box, chosen by state, and draws nothing for a
     * null state. Slots: boxScope 0xe, state 0x70 (null is compared as -1).
     */
    public static final void SelectionIndicator(di1 boxScope, SelectionState state, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1860336735);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(boxScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(state == null ? -1 : state.ordinal()) ? 32 : 16;
        }
        bcf scope;
        IndicatorUpdater updater;
        // 0x13 keeps bit 0 and the two 'same' bits, and 18 (0x12) means both arguments are
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            pmd compositionLocals = o74.a_4;
            // Nothing is drawn without a state.
            if (state == null) {
                // The early exit still has to close the restart group and register an updater, so
                // it repeats the steps at the method's end. It uses selector 0, where the normal
                // path uses 1.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    updater = new IndicatorUpdater(boxScope, state, changedFlags, 0);
                    scope.updateScope(updater);
                    return;
                }
                return;
            }
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LocalSizes);
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            int indicatorRes;
            // Selected and Empty each map to their own drawable resource.
            switch (state) {
                case Selected:
                    indicatorRes = 2131231341;
                    break;
                case Empty:
                    indicatorRes = 2131231340;
                    break;
                default:
                    kdg.p();
                    return;
            }
            y0e painter = c1e.a(indicatorRes, composerImpl, 0);
            wmc defaultModifier = zmc.K;
            ii.a.getClass();
            // The painter is aligned with boxScope.a(…, fi.d), then a8k.L applies
            // spacing.itemSpacing, and the result is sized to sizes.iconMedium.
            je9.b(painter, null, e3h.k(a8k.L(boxScope.a(defaultModifier, fi.d), spacing.itemSpacing), sizes.iconMedium),
                    null, null, 0.0F, null, composerImpl, 56, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        updater = new IndicatorUpdater(boxScope, state, changedFlags, 1);
        scope.updateScope(updater);
    }

    /**
     * Draws a full-width column with a top divider and an inner padded column that holds a title
     * and a LabeledButton whose text is formatted with count. Slots: count 0xe, enabled 0x70,
     * loading 0x380, onClick 0x1c00, modifier 0xe000.
     */
    public static final void CountedSection(int count, boolean enabled, boolean loading, Function0 onClick,
            zmc modifier, Composer composer, int changedFlags) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(520187768);
        f90 applier = composerImpl.getApplier();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(count) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(loading) ? 256 : 128;
        }
        // onClick is compared only if the caller left its slot uncertain, and 0x6000 then marks
        // modifier static.
        int dirtyAll = ((changedFlags & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        zmc resolvedModifier;
        // 0x2493 keeps bit 0 and the five 'same' bits, and 9362 (0x2492) means nothing changed.
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            wmc defaultModifier = zmc.K;
            pmd compositionLocals = o74.a_4;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LocalSizes);
            yl7 fillMaxWidth = e3h.a;
            defaultModifier.getClass();
            long background = yal.q(composerImpl, 2131099730);
            def rectangle = eef.a;
            // The outer column is built from fillMaxWidth plus a background, not from the caller's
            // modifier.
            zmc columnModifier = a8k.n(fillMaxWidth, background, rectangle);
            ra0.a.getClass();
            ua0 verticalArrangement = ra0.d;
            ii.a.getClass();
            tw3 measurePolicy = rw3.a(verticalArrangement, fi.n, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, columnModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            fgj.b(composerImpl, measurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            fgj.b(composerImpl, localMap, setLocalMap);
            Integer compositeKey = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            fgj.b(composerImpl, compositeKey, setCompositeKeyHash);
            Function1 applyOnAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            fgj.a(composerImpl, applyOnAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            fgj.b(composerImpl, materialized, setModifier);
            vw3 columnScope = vw3.a;
            defaultModifier.getClass();
            // Top divider line.
            xh1.a(a8k.n(e3h.e(fillMaxWidth, sizes.borderCommonWidth), yal.q(composerImpl, 2131099711), rectangle),
                    composerImpl, 0);
            // The inner column is padded by sectionPadding and contentPadding, and it spaces its
            // children by itemSpacing.
            zmc innerModifier = a8k.M(fillMaxWidth, spacing.sectionPadding, spacing.contentPadding);
            tw3 innerPolicy = rw3.a(ra0.g(spacing.itemSpacing), fi.o, composerImpl, 48);
            int innerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            zmc innerMaterialized = q8b.X(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, innerPolicy, setMeasurePolicy);
            fgj.b(composerImpl, innerLocalMap, setLocalMap);
            en4.t(innerHash, composerImpl, setCompositeKeyHash, composerImpl, applyOnAttach);
            fgj.b(composerImpl, innerMaterialized, setModifier);
            String title = qd4.M(composerImpl, 2131952077);
            k3c.a.getClass();
            xki titleStyle = z9j.h(k3c.b(composerImpl), composerImpl);
            i6i.b.getClass();
            whi.b(title, fillMaxWidth, 0L, null, 0L, null, 0L, null, i6i.a(i6i.e), 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, 48, 0, 130044);
            // The flags are rebuilt for LabeledButton's slots: enabled (0x70) << 18 goes to slot 7
            // (0x1c00000), onClick (0x1c00) << 15 to slot 8 (0xe000000), loading (0x380) << 21 to
            // slot 9 (0x70000000), and 6 marks fillMaxWidth in slot 0 as static. count has no slot
            // of its own because it is already in the formatted string.
            ComposableButtons.LabeledButton(fillMaxWidth, qd4.L(2131952074, new Object[]{count}, composerImpl), null, 0,
                    0, 0, null, enabled, onClick, loading, null, false, composerImpl,
                    dirtyAll << 18 & 0x1c00000 | 6 | dirtyAll << 15 & 0xe000000 | dirtyAll << 21 & 0x70000000, 0, 3196);
            // The two endNode calls close the inner column and then the outer one, in the reverse
            // order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            resolvedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CountedUpdater(count, enabled, loading, onClick, resolvedModifier, changedFlags));
        }
    }

    /**
     * Loads a composition for resource textRes through mnb.a and qd4.I and passes it to qd4.f,
     * with modifier clipped to the medium text shape. The slots are textRes 0xe and modifier 0x70,
     * despite the parameter order.
     */
    public static final void TextLabel(int textRes, int changedFlags, Composer composer, zmc modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1093401712);
        // textRes is compared on every call, whatever the caller set for slot 0.
        int dirty = (composerImpl.changed(textRes) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            pmd compositionLocals = o74.a_4;
            TextTokens2 textTokens = (TextTokens2) composerImpl.consume(SharedPool.shared);
            ymb composition = qd4.I(mnb.a(textRes), composerImpl, 0).getValue();
            vh4.a.getClass();
            vh4 contentScale = uh4.g;
            qd4.f(composition, qd4.r(modifier, lwf.a(textTokens.medium)), false, false, null, 0.0F, Integer.MAX_VALUE,
                    false, false, false, false, null, false, false, null, null, contentScale, false, false, null, false,
                    null, composerImpl, 1572864, 1572864, 0, 4128700);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The 1 selects this method's restart inside HelperUpdater.
            scope.updateScope(new HelperUpdater(textRes, changedFlags, 1, modifier));
        }
    }

    /**
     * Draws a box sized from sizes.buttonHeightMedium, with a filled background, holding one
     * label. It is clickable only when hasContent is true, and otherwise tl5.n(…, 0.4F) is applied
     * instead. The modifier slot is forced static, and the modifier argument is not read when the
     * body runs.
     */
    public static final void SectionSubtitle(int changedFlags, Composer composer, zmc modifier, Function0 onClick,
            boolean hasContent) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(457821829);
        // onClick's bits are taken from the caller when given and compared otherwise, and 0x30
        // marks modifier static in every case.
        int dirty = ((changedFlags & 6) == 0 ? (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(hasContent) ? 256 : 128;
        }
        zmc resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            wmc defaultModifier = zmc.K;
            pmd compositionLocals = o74.a_4;
            TextTokens2 textTokens = (TextTokens2) composerImpl.consume(SharedPool.shared);
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacing);
            // The modifier is built in this order: height from sizes.buttonHeightMedium, the tl5.n
            // step only when there is no content, clip to the small text shape, then a background
            // from yal.q.
            zmc buttonModifier = a8k.n(qd4.r(e3h.e(defaultModifier,
                    ((Sizes) composerImpl.consume(DimensionTokensKey.LocalSizes)).buttonHeightMedium)
                    .I(hasContent ? defaultModifier : tl5.n(defaultModifier, 0.4F)), lwf.a(textTokens.small)),
                    yal.q(composerImpl, 2131099703), eef.a);
            zmc clickable;
            if (hasContent) {
                composerImpl.startReplaceGroup(1880130986);
                // onClick in slot 0 is shifted by 6 into l8b.b's slot 2.
                clickable = l8b.b(dirty << 6 & 0x380 | 6, composerImpl, defaultModifier, onClick);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1880132333);
                composerImpl.endReplaceGroup();
                clickable = defaultModifier;
            }
            zmc boxModifier = a8k.N(buttonModifier.I(clickable), spacing.buttonPadding, 0.0F, 2);
            ii.a.getClass();
            r5c measurePolicy = xh1.d(fi.f, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            l7e localMap = composerImpl.getCurrentCompositionLocalMap();
            zmc materialized = q8b.X(composerImpl, boxModifier);
            t64.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                tl5.H();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            fgj.b(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            fgj.b(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            fgj.b(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            fgj.a(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            fgj.b(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ei1 boxScope = ei1.a;
            String label = qd4.M(composerImpl, 2131952080);
            k3c.a.getClass();
            xki labelStyle = k3c.b(composerImpl).k;
            whi.b(label, null, yal.q(composerImpl, 2131099713), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    labelStyle, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            resolvedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Selector 3 picks this method inside IndexedInvoker. resolvedModifier is zmc.K after
            // a run and the caller's value after a skip.
            scope.updateScope(new IndexedInvoker(onClick, resolvedModifier, hasContent, changedFlags, 3));
        }
    }

    /**
     * Shows the same string resource as SectionSubtitle, but as plain styled text with no box.
     * When hasContent is true, clicks go on the text itself; otherwise tl5.n(…, 0.4F) takes the
     * place of the click modifier.
     */
    public static final void SectionTitle(int changedFlags, Composer composer, zmc modifier, Function0 onClick,
            boolean hasContent) {
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(145088781);
        // All arguments are compared whatever the caller's bits say, and 0x30 marks modifier
        // static.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changedFlags | 0x30 | (composerImpl.changed(hasContent) ? 256 : 128);
        zmc resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            wmc defaultModifier = zmc.K;
            pmd compositionLocals = o74.a_4;
            String label = qd4.M(composerImpl, 2131952080);
            k3c.a.getClass();
            xki labelStyle = k3c.b(composerImpl).k;
            long color = yal.q(composerImpl, 2131099721);
            zmc textModifier;
            if (hasContent) {
                composerImpl.startReplaceGroup(1991376914);
                // onClick in slot 0 is shifted by 6 into l8b.b's slot 2, as in ActionCard.
                textModifier = l8b.b(dirty << 6 & 0x380 | 6, composerImpl, defaultModifier, onClick);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1991378589);
                composerImpl.endReplaceGroup();
                textModifier = tl5.n(defaultModifier, 0.4F);
            }
            defaultModifier.getClass();
            whi.b(label, textModifier, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composerImpl, 0, 0, 131064);
            resolvedModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater stores resolvedModifier, so after a run the restart receives zmc.K
            // rather than the caller's modifier.
            scope.updateScope(new FlowCollectorAction(onClick, resolvedModifier, hasContent, changedFlags));
        }
    }
}
