/*
 * Two composables that show an ImageModel. LoadingOverlay wraps content in a clickable, rounded
 * surface with an optional border. RemoteImage draws either a plain rounded background or an
 * asynchronously loaded image with a placeholder over it. Both follow the restart-group protocol:
 * open a group, compare parameters to decide whether to run the body or skip it, then register a
 * block that recomposes with the same arguments. Corner size, and in LoadingOverlay border width,
 * come from composition locals, so both redraw when those values change higher up.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

import android.content.Context;

import androidx.compose.ui.node.d;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class ImageComposables {

    public static final void LoadingOverlay(
        final ImageModel imageModel,
        final boolean showBorder,
        final Function0 onClick,
        Modifier modifier3,
        Composer composer,
        final int i) {
        Modifier modifier3_;

        Composer composerImpl2 = (Composer) composer;
        composerImpl2.startRestartGroup(-874160280);
        // Each parameter owns a 3-bit slot in the changed mask: 4 or 2 for imageModel, 32 or 16
        // for showBorder, 256 or 128 for onClick. The constant 3072 sets bits 10 and 11, so the
        // modifier slot never counts as changed on its own.
        final int i4 = i | (composerImpl2.changed(imageModel) ? 4 : 2) | (composerImpl2.changed(showBorder) ? 32 : 16) | (composerImpl2.changedInstance(onClick) ? 256 : 128) | 3072;
        // The masked value equals 1170 only when every slot reports unchanged and bit 0 of i is
        // clear. For example, a new imageModel adds 4 instead of 2, which leaves bit 1 clear and
        // runs the body, assuming i sets no bits of its own.
        if (composerImpl2.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            // The body is built from the empty Modifier companion, not from modifier3, and that
            // value is what is handed on to the restart block.
            final SearchOverlayStyle modifier4 = Modifier.Companion;
            final ComposeKey key = ComposeNodeDefaults.DefaultStyle;
            final PanelStyle rounding = (PanelStyle) composerImpl2.consume(SharedPool.shared);
            final Sizes buttonStyle = (Sizes) composerImpl2.consume(DimensionTokensKey.sizes);
            // 896 covers bits 7 to 9, so only onClick's slot of the changed mask is passed to the
            // clickable helper. Its size is DefaultImageSize.
            final Modifier clickModifier = ModifierKeys.clickable(i4 & 896, composerImpl2, ComposeUtils.size(modifier4, DefaultImageSize), onClick);
            final CornerShape shape = ColorResolver.roundedShape(rounding.cornerSize);
            final long backgroundColor = ColorProvider.colorResource(composerImpl2, 2131099732);
            final BorderSpec border;

            // Each branch opens its own replace group under a distinct key, so toggling showBorder
            // replaces the group's slots instead of mismatching them.
            if (showBorder) {
                composerImpl2.startReplaceGroup(-1721378187);
                border = BorderSpecs.of(ColorProvider.colorResource(composerImpl2, 2131099703), buttonStyle.borderWidth);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(-1721274306);
                composerImpl2.endReplaceGroup();
                border = null;
            }

            // Both float values and the long are passed as zero, and border is null when
            // showBorder is false. The content lambda captures the current imageModel.
            ElevationHost.surface(
                clickModifier,
                shape,
                backgroundColor,
                0L,
                0.0F,
                0.0F,
                border,
                AbstractLambda.composableLambda(-894081235, new RemoteImageContent2(imageModel), composerImpl2),
                composerImpl2,
                12582912,
                56);
            modifier3_ = modifier4;
        } else {
            // Nothing changed, so the previous output is kept and the caller's modifier is passed
            // on unchanged.
            composerImpl2.skipToGroupEnd();
            modifier3_ = modifier3;
        }
        // The scope is null when nothing read during the body can trigger recomposition. Otherwise
        // the block, built from the original arguments and the original i, becomes the way to
        // re-run this function.
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        if (endRestartGroup != null) {
            LoadingOverlayContent2 block = new LoadingOverlayContent2(imageModel, showBorder, onClick, modifier3_, i, 1);
            endRestartGroup.updateScope(block);
        }
    }

    /**
     * Size given to ComposeUtils.size for the clickable area in LoadingOverlay.
     */
    public static final float DefaultImageSize = 95.0F;

    public static final void RemoteImage(ImageModel imageModel, Composer composer, int i) {
        final ImageModel imageModel_ = imageModel;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1146670231);
        final int i6 = i | (composerImpl.changed(imageModel_) ? 4 : 2);
        // Only imageModel is tracked. The body is skipped when its slot reports unchanged (bit 1
        // set) and bit 0 of i is clear.
        if (composerImpl.shouldExecute((i6 & 3) != 2, i6 & 1)) {
            ComposeKey key = ComposeNodeDefaults.DefaultStyle;
            boolean isLoading = ((Boolean) composerImpl.consume(Composition.inspectionMode)).booleanValue();
            PanelStyle style = (PanelStyle) composerImpl.consume(SharedPool.shared);
            String url = imageModel_.url;
            // The flag read here comes from the inspection-mode local. When it is true, or when
            // the url is blank, no request is built and only a clipped, colored box is drawn.
            if (isLoading || StringsKt.isBlank(url)) {
                composerImpl.startReplaceGroup(1717212152);
                SearchOverlayStyle inspectorInfo = Modifier.Companion;
                DimensionKeys sizeToken = ComposeUtils.FILL_MAX_SIZE;
                PopupFactory.box(
                    IoUtilsKt.background(
                        AbstractLambda.clip(sizeToken, ColorResolver.roundedShape(style.cornerSize)),
                        ColorProvider.colorResource(composerImpl, 2131099732),
                        RectangleShapes.RECTANGLE),
                    composerImpl,
                    0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1717617911);
                // The remembered state is recreated whenever the url changes, so every new url
                // starts with the flag set to TRUE.
                boolean changedInstance = composerImpl.changed(url);
                Object valueKey = composerImpl.rememberedValue();

                if (changedInstance || valueKey == Composer.Companion.getEmpty()) {
                    valueKey = ContextUtils.mutableStateOf(Boolean.TRUE);
                    composerImpl.updateRememberedValue(valueKey);
                }
                final MutableState visibleState = (MutableState) valueKey;
                final CornerShape shape = ColorResolver.roundedShape(style.cornerSize);
                SearchOverlayStyle inspectorInfo = Modifier.Companion;
                DimensionKeys sizeToken = ComposeUtils.FILL_MAX_SIZE;
                LayoutPolicy measurePolicy = PopupFactory.boxMeasurePolicy(Alignments.BOX_TOP_START, false);
                int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ContextUtils.materializeModifier(composerImpl, sizeToken);
                d.a factory = ComposeUiNode.Companion.getConstructor();
                // A node cannot be emitted without an applier; invalidApplier reports this before
                // any node work starts.
                if (composerImpl.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                // A new node is created on first composition; on later passes the existing node is
                // reused and only updated.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // These setters push the measure policy, locals, key hash and modifier onto the
                // node, and must run between startReusableNode and endNode.
                NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());

                // The request is built from the local Context with the url as its data, and
                // RequestDefaults is applied before build.
                PurchaseRequest.Builder builder = new PurchaseRequest.Builder((Context) composerImpl.consume(ContextLocals.localContext));
                builder.data = url;
                RequestDefaults.apply(builder);
                PurchaseRequest request = builder.build();
                String contentDescription = imageModel_.description;
                final Modifier contentModifier = AbstractLambda.clip(sizeToken, shape);

                ScaleMode scaleMode = ScaleModes.DEFAULT;
                // The three callbacks are remembered separately and rebuilt only when visibleState
                // changes, so the same instances reach asyncImage across recompositions. They
                // differ only by the kinds 5, 6 and 7.
                boolean changed1 = composerImpl.changed(visibleState);
                Object block = composerImpl.rememberedValue();
                if (changed1 || block == Composer.Companion.getEmpty()) {
                    block = new VisibilityCallback(visibleState, 5);
                    composerImpl.updateRememberedValue(block);
                }
                boolean changed2 = composerImpl.changed(visibleState);
                Object block2 = composerImpl.rememberedValue();
                if (changed2 || block2 == Composer.Companion.getEmpty()) {
                    block2 = new VisibilityCallback(visibleState, 6);
                    composerImpl.updateRememberedValue(block2);
                }
                boolean changed3 = composerImpl.changed(visibleState);
                Object block3 = composerImpl.rememberedValue();
                if (changed3 || block3 == Composer.Companion.getEmpty()) {
                    block3 = new VisibilityCallback(visibleState, 7);
                    composerImpl.updateRememberedValue(block3);
                }
                AsyncImageView.asyncImage(
                        request,
                        contentDescription,
                        contentModifier,
                        null,
                        null,
                        null,
                        (Function1) block,
                        (Function1) block2,
                        (Function1) block3,
                        scaleMode,
                        composerImpl,
                        0,
                        6,
                        31288
                );
                // The placeholder is composed over the image while the remembered flag is true,
                // which is how every new url starts.
                if (((Boolean) visibleState.getValue()).booleanValue()) {
                    composerImpl.startReplaceGroup(748660945);
                    LoadingPlaceholder.placeholder(sizeToken, shape, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(748812783);
                    composerImpl.endReplaceGroup();
                }
                // The node is closed before its enclosing replace group, in the reverse of the
                // order they were opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // It receives the original i, not i6, so the next run recomputes the changed bits
            // itself.
            RemoteImageContent2 restartBlock = new RemoteImageContent2(imageModel, i);
            endRestartGroup.updateScope(restartBlock);
        }
    }
}
