/*
 * Composable that draws a chat image card. It builds a centered box that fills the width, keeps an
 * aspect ratio, is clipped to the theme's rounded corner and is filled with a state-dependent
 * color. Inside, overlay text takes precedence; otherwise the image state picks a loaded image, a
 * retry panel or an upload placeholder. Change bits for each callback are collected into dirty and
 * shifted into each child's parameter slots. When the call can restart, it registers a lambda that
 * repeats it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;


import kotlin.jvm.functions.Function0;

public abstract class ImageContent {

    public static final void ImageContent(ChatMessageItem item, Function0 onImageClick, Function0 onRetry, Function0 onDismiss,
            Function0 onPendingClick, Function0 onOverlayClick, Modifier modifier, Float aspectRatioOverride, Composer composer,
            int changed) {
        // The getClass calls null-check each required argument.
        item.getClass();
        String overlayText = item.overlayText;
        onImageClick.getClass();
        onRetry.getClass();
        onDismiss.getClass();
        onPendingClick.getClass();
        onOverlayClick.getClass();
        ComposerCore composerCore = (ComposerCore) composer;
        // This restart group is closed by endRestartGroup on both the execute path and the skip
        // path.
        composerCore.startRestartGroup(-267845266);
        // change-tracking bits for each parameter
        int dirty = changed | (composerCore.changed(item) ? 4 : 2) | (composerCore.changed(onImageClick) ? 32 : 16)
                | (composerCore.changed(onRetry) ? 256 : 128) | (composerCore.changed(onDismiss) ? 2048 : 1024)
                | (composerCore.changed(onPendingClick) ? 16384 : 8192)
                | (composerCore.changed(onOverlayClick) ? 131072 : 65536) | 0x180000;
        Modifier actualModifier;
        // shouldExecute decides from the dirty bits whether the body must run; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composerCore.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // On this path, the restart lambda receives NONE rather than the modifier that was
            // passed in.
            actualModifier = Modifier3.NONE;
            Sentinel empty = CompositionDefaults.EMPTY;
            ShapeSet shapes = (ShapeSet) composerCore.consume(ShapeLocals.LOCAL_SHAPES);
            float ratio;
            // An explicit override wins; otherwise SQUARE gives 1.0, PORTRAIT gives 0.75 (width 3
            // for height 4) and LANDSCAPE gives 1.33.
            if (aspectRatioOverride != null) {
                ratio = aspectRatioOverride;
            } else {
                AspectRatioKind ratioKind = item.aspectRatio;
                switch (ratioKind) {
                    case SQUARE:
                        ratio = 1.0F;
                        break;
                    case PORTRAIT:
                        ratio = 0.75F;
                        break;
                    case LANDSCAPE:
                        ratio = 1.33F;
                        break;
                    default:
                        // A kind with no matching case goes to noWhenBranchMatched, and the method
                        // returns without drawing.
                        CoroutineErrors.noWhenBranchMatched();
                        return;
                }
            }
            ImageState state = item.state;
            // The first color resource is used only for a failed image with no overlay text; every
            // other case uses the second.
            int colorRes = overlayText == null && state instanceof ImageState.Failed ? 2131099732 : 2131099731;
            Modifier baseModifier = LayoutModifiers.FILL;
            actualModifier.getClass();
            // Applies the modifiers in order: fill the width at the chosen ratio, clip to the
            // rounded corner shape, then paint the background color.
            Modifier boxModifier = BackgroundModifiers.background(
                    DrawModifiers.clip(MediaUi.aspectRatio(baseModifier, ratio, false), ShapeFactory.rounded(shapes.corner)),
                    ResourceColors.colorResource(composerCore, colorRes), RectShape.INSTANCE);
            AlignmentDefaults.INSTANCE.getClass();
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerCore.compoundKeyHash);
            CompositionLocals locals = composerCore.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerCore, boxModifier);
            UiNodeDefaults.INSTANCE.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier, invalidApplier is called and the code throws instead of emitting
            // a node.
            if (composerCore.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerCore.startReusableNode();
            // A new node is created while inserting into the composition; on recomposition the
            // existing node is reused.
            if (composerCore.inserting) {
                composerCore.createNode(factory);
            } else {
                composerCore.useNode();
            }
            // The centered measure policy, composition locals and key hash are set on the node
            // before its modifier.
            NodeUpdater.set(composerCore, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerCore, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerCore, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerCore, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerCore, materialized, ComposeUiNode.Companion.getSetModifier());
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            if (overlayText != null) {
                composerCore.startReplaceGroup(913202037);
                // Shifting by 12 moves onOverlayClick's change bits, 65536 and 131072, down to 16
                // and 32, the second parameter slot of render.
                ImageOverlay.render(overlayText, onOverlayClick, composerCore, dirty >> 12 & 0x70);
                composerCore.end(false);
            } else {
                composerCore.startReplaceGroup(913394144);
                if (state instanceof ImageState.Loaded) {
                    composerCore.startReplaceGroup(913447619);
                    // Shifting by 3 moves onImageClick's bits, 16 and 32, down to 2 and 4.
                    MediaUi.loadedImage(dirty >> 3 & 0xe, composerCore, null, onImageClick, item.imageUrl());
                    composerCore.end(false);
                } else if (state instanceof ImageState.Failed) {
                    composerCore.startReplaceGroup(913700548);
                    // Shifting by 6 moves onRetry's bits, 128 and 256, to 2 and 4, and onDismiss's
                    // bits, 1024 and 2048, to 16 and 32.
                    ImageRetryPanel.render(dirty >> 6 & 0x7e, composerCore, null, onRetry, onDismiss);
                    composerCore.end(false);
                } else {
                    // Uploading is the last expected state; any other state throws.
                    if (!(state instanceof ImageState.Uploading)) {
                        throw ComposeThrows.unexpectedBranch(composerCore, -1217461662, false);
                    }
                    composerCore.startReplaceGroup(913954934);
                    String caption = item.caption;
                    // The caption is shown when present, otherwise the file name; onPendingClick's
                    // bits, 8192 and 16384, shift to 16 and 32.
                    MediaUi.pendingImage(dirty >> 9 & 0x70, composerCore, null, caption == null ? item.fileName : caption, onPendingClick);
                    composerCore.end(false);
                }
                // Closes the outer replace group opened for the state branch.
                composerCore.end(false);
            }
            // end(true) closes the Box node group.
            composerCore.end(true);
        } else {
            composerCore.skipToGroupEnd();
            actualModifier = modifier;
        }
        // A non-null scope means this call can restart; the lambda captures the arguments so that
        // recomposition reruns the function with the same values and the original changed flags.
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ImageContentRestart(item, onImageClick, onRetry, onDismiss, onPendingClick, onOverlayClick,
                    actualModifier, aspectRatioOverride, changed);
        }
    }
}
