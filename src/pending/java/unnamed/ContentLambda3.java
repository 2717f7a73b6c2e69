/*
 * Draws composable content chosen by the final kind field, using the resource id and spacing
 * tokens fixed at construction. Each call of invoke casts its three arguments to a scope, a
 * Composer and an Integer of change flags. It runs its body only when shouldExecute allows it and
 * otherwise skips to the group end. Kind 0 opens one layout node, emits a title string and an icon
 * into it, then closes it. Other kinds emit a single padded vector icon with no node of their own.
 * Both paths return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.Unit;

/**
 * One class holding two bodies chosen by kind: 0 draws a titled row with an icon, any other value
 * draws one padded vector icon.
 */
public final class ContentLambda3 implements TriFunction {
    public final int kind;
    public final int resId;
    /**
     * Supplies iconEndPadding to the kind 0 row and iconVerticalPadding to the icon of every other
     * kind.
     */
    public final SpacingTokens styles;

    /**
     * Argument order matters: the first int is the resource id, the second the kind.
     */
    public ContentLambda3(int i, int i2, SpacingTokens spacingTokens) {
        this.kind = i2;
        this.resId = i;
        this.styles = spacingTokens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The fields are final, so these local copies hold the same values for the whole call.
        int i2 = this.kind;
        SpacingTokens spacingTokens = this.styles;
        int i3 = this.resId;
        switch (i2) {
            case 0: {
                // The casts require a RowItemScope here and an Integer in obj3; a wrong type
                // throws ClassCastException, and a null obj3 throws NullPointerException when it
                // is unboxed.
                RowItemScope rowItemScope = (RowItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                rowItemScope.getClass();
                // changed is false only when bit 16 is set and bit 1 clear: 16 gives false, 17 and
                // 0 give true.
                boolean changed = (intValue & 17) != 16;
                Composer composerImpl = (Composer) composer;
                // When this is false, skipToGroupEnd leaves the content from the previous
                // composition in place.
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    ComposeNodeDefaults composeNodeDefaults = ComposeDefaultsHolder.DEFAULTS;
                    ModifierChain modifierChain = Modifier.Companion;
                    ModifierTarget modifierTarget = ModifierKeys.FILL;
                    modifierChain.then(modifierTarget);
                    Alignments.INSTANCE.getClass();
                    r5c measurePolicy = ColumnArrangement.measurePolicy(PopupFactory.CONTENT_ALIGNMENT, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    NodeApplier2 locals = composerImpl.getCurrentCompositionLocalMap();
                    // Only the fill modifier is materialized, so the node's modifier carries no
                    // padding or alignment.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifierTarget);
                    NodeFactories.INSTANCE.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, no node can be created, so tl5.H() runs and null is
                    // thrown.
                    if (composerImpl.getApplier() == null) {
                        tl5.H();
                        throw null;
                    }
                    // On first composition a node is built from the constructor; on recomposition
                    // the existing node is reused through useNode.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setters run in a fixed order: measure policy, composition locals, key
                    // hash, the deactivation check, and the modifier last.
                    NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    BoxItemScope boxScope = BoxItemScope.INSTANCE;
                    // Here i3 is a string resource id; in the default branch the same value is
                    // loaded as a vector resource.
                    String title = ComposeResources.stringOf(composerImpl, i3);
                    long h = rli.h(20);
                    FontTokens.DEFAULTS.getClass();
                    TextComposable.text(title, null, 0L, null, h, FontTokens.HEADING_WEIGHT, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                    // Only the end-side padding is non-zero, taken from iconEndPadding.
                    IconComposable.painterIcon(PainterResource.load(2131231121, composerImpl, 0), null, IoUtilsKt.paddingEach(boxScope.align(modifierChain, PopupFactory.ICON_ALIGNMENT), 0.0f, 0.0f, spacingTokens.iconEndPadding, 0.0f, 11), ColorResources.colorOf(composerImpl, 2131099715), composerImpl, 56, 0);
                    // This closes the node opened by startReusableNode, so the title and icon
                    // emitted between the two calls belong to that node.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // No layout node is opened here; the icon is emitted straight into the caller's column
            // scope.
            default: {
                // Serves every kind other than 0.
                ColumnItemScope columnItemScope = (ColumnItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                columnItemScope.getClass();
                boolean changed2 = (intValue2 & 17) != 16;
                Composer composerImpl2 = (Composer) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    ComposeNodeDefaults composeNodeDefaults2 = ComposeDefaultsHolder.DEFAULTS;
                    VectorImage.Defaults vectorDefaults = VectorImage.DEFAULTS;
                    // The same resId that kind 0 reads as a string is loaded here as a vector
                    // image.
                    VectorImage image = VectorResources.load(i3, composerImpl2, 6);
                    long tint = ColorResources.colorOf(composerImpl2, 2131099717);
                    ModifierChain modifierChain2 = Modifier.Companion;
                    ModifierTarget modifierTarget2 = ModifierKeys.FILL;
                    modifierChain2.then(modifierTarget2);
                    float vertical = spacingTokens.iconVerticalPadding;
                    // Equal top and bottom padding from iconVerticalPadding; both horizontal sides
                    // are 0.
                    IconComposable.vectorIcon(image, null, IoUtilsKt.paddingEach(modifierTarget2, 0.0f, vertical, 0.0f, vertical, 5), tint, composerImpl2, 48, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                // The result is Unit whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
