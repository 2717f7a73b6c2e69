/*
 * Composable content lambda that lays out one row: an icon, a fixed-width spacer and a text label.
 * The highlight flag picks the colour of both the icon and the text. Compose calls invoke with an
 * item scope, the composer and change bits. The method either emits the row node with its children
 * or skips the group. The icon size comes from Sizes, and the label comes from the Integer field,
 * used as a string resource id.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;


import kotlin.Unit;

public final class TextComposableLambda implements TriFunction {

   public final Sizes modifier;

   public final int iconResId;

   public final boolean highlighted;

   public final int highlightColorRes;

   public final float paddingDp;

   public final Integer badgeCount;

   public TextComposableLambda(Sizes modifier, int iconResId, boolean highlighted, int highlightColorRes, float paddingDp, Integer badgeCount) {
      this.modifier = modifier;
      this.iconResId = iconResId;
      this.highlighted = highlighted;
      this.highlightColorRes = highlightColorRes;
      this.paddingDp = paddingDp;
      this.badgeCount = badgeCount;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      ItemScope scope = (ItemScope) o;
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      scope.getClass();
      // Only bits 0 and 4 of changed are tested: 16 (bit 4 alone) gives false, while 0, 1 or 17
      // give true. Bit 0 is also passed on separately.
      boolean notSkipped = (changed & 0x11) != 16;
      int forced = changed & 1;
      CompositionComposer impl = (CompositionComposer) composer;
      if (impl.shouldExecute(notSkipped, forced)) {
         LocalKey localKey = ComposeLocals.DEFAULT;
         AlignmentKeys.INSTANCE.getClass();
         AlignmentSpec.Vertical verticalAlignment = Alignments.VERTICAL_CENTER;
         BaseModifier emptyModifier = Modifier.Companion;
         Arrangements.INSTANCE.getClass();
         RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL, verticalAlignment, impl, 48);
         int hashCode = Long.hashCode(impl.compositeKeyHash);
         LocalMap localMap = impl.currentLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
         NodeDefaults.INSTANCE.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         NodeApplier applier = impl.applier;
         String label = null;
         // If throwInvalidApplier returns, throw null still raises a NullPointerException, so no
         // node is ever created without an applier.
         if (applier == null) {
            ComposeErrors.throwInvalidApplier();
            throw null;
         }

         impl.startReusableNode();
         // A new node is constructed only while the composer is inserting; otherwise the existing
         // node is reused.
         if (impl.inserting) {
            impl.createNode(constructor);
         } else {
            impl.useNode();
         }

         // The node's measure policy, locals, key hash and modifier are pushed through NodeUpdater
         // before any children are emitted.
         NodeUpdater.set(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(impl, materialized, ComposeUiNode.Companion.getSetModifier());
         ShapeModifier scopeInstance = ShapeModifier.INSTANCE;
         Modifier iconModifier = ModifierKeys.size(emptyModifier, this.modifier.iconSize);
         IconPainter painter = PainterResource.painterResource(this.iconResId, impl, 0);
         boolean highlighted = this.highlighted;
         int highlightColorRes = this.highlightColorRes;
         // The tint is highlightColorRes when highlighted and the fixed resource id otherwise.
         IconComposable.Icon(painter, null, iconModifier, ColorResources.colorResource(impl, highlighted ? highlightColorRes : 2131099721), impl, 56, 0);
         SpacerKt.Spacer(impl, ModifierKeys.width(emptyModifier, this.paddingDp));
         Number badgeCount = this.badgeCount;
         // Each branch opens a replace group under its own key, so the two label paths stay
         // distinct. The group closes right after, and a null field yields an empty label.
         if (badgeCount == null) {
            impl.startReplaceGroup(-1244827060);
         } else {
            impl.startReplaceGroup(-1244827059);
            label = StringResources.stringResource(impl, badgeCount.intValue());
         }
         impl.end(false);
         String text = label == null ? "" : label;

         AppColors.INSTANCE.getClass();
         // Uses the same colour choice as the icon, applied over the typography label style.
         TextStyleSpec style = TextStyleSpec.copy(AppColors.typography(impl).labelStyle, ColorResources.colorResource(impl, !highlighted ? 2131099721 : highlightColorRes), 0L, null, null, null, 0L, 0L, 0, 0L, null, null, 16777214);
         FontTokens.INSTANCE.getClass();
         TextComposable.Text(text, null, 0L, null, 0L, FontTokens.LABEL_WEIGHT, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 1572864, 0, 131006);
         // Closes the node opened by startReusableNode, so every child emitted in between belongs
         // to the row.
         impl.end(true);
      } else {
         // A skipped call emits nothing and keeps the group's previous content.
         impl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
