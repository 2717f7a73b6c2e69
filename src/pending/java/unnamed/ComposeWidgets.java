/*
 * Compose UI pieces that emit layout nodes directly through a Composer: IconAction is an icon box
 * wired to onClick, and TextAction and TitledBlock each build a bordered, rounded card that places
 * an IconAction in one corner. Every function opens a restart group, folds per-parameter
 * comparison marks into a dirty mask, skips its body when that mask shows nothing changed, and
 * registers a restart lambda carrying its arguments. Each node is emitted in one fixed sequence:
 * replaceable group, create or reuse the node, measure policy, locals, key hash, deactivation
 * check, modifier, then endGroup(true).
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public abstract class ComposeWidgets {
   /**
    * Set once in the static block and used as sizes: MaxWidthDp is TextAction's card width,
    * MinWidthDp TitledBlock's preview size, and PaddingDp IconAction's box size.
    */
   public static final float MaxWidthDp;
   public static final float MinWidthDp;
   public static final float PaddingDp;

   static {
      DpUnit.Companion unit = DpUnit.Companion;
      MaxWidthDp = 300.0F;
      MinWidthDp = 100.0F;
      PaddingDp = 36.0F;
   }

   /**
    * changed carries the caller's marks per parameter: onClick in bits 1-3 and modifier in bits
    * 4-6, each 4 when the value differs from the last composition and 2 when it matches.
    */
   public static final void IconAction(int changed, Composer composer, Modifier modifier, Function0 onClick) {
      Composer state = (Composer) composer;
      state.startRestartGroup(396438478);
      int dirty;
      // onClick is compared only if the caller left its slot empty; both callers in this class
      // pass a slot already holding 4 or 2, so it is not compared twice.
      if ((changed & 6) == 0) {
         dirty = changed | (state.changedInstance(onClick) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // Both callers leave bits 4-6 at 0, so modifier is always compared here.
      if ((changed & 0x30) == 0) {
         dirty |= state.changed(modifier) ? 32 : 16;
      }
      // 0x13 keeps bit 0 and each slot's low mark bit; only 18 (2 + 16), meaning both values
      // matched and no run was forced, passes false and allows a skip. Example: onClick new (4)
      // and modifier same (16) give 20 & 0x13 = 16, so the body runs.
      if (state.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         LocalKey local = AppLocals.DEFAULT_LOCAL;
         SpacingTokens spacing = (SpacingTokens) state.consume(SpacingLocal.LOCAL);
         Object remembered = state.rememberedValue();
         Composer.Companion.getClass();
         // On first composition the slot holds ComposerConstants.EMPTY, so createAndApply builds
         // the interaction handle; later passes reuse the returned value.
         StoreHandle interactions = (StoreHandle) (remembered == ComposerConstants.EMPTY ? StringHelpers.createAndApply(state) : remembered);
         Modifier clickable = androidx.compose.foundation.b.b(BorderModifierFactory.showPopup(ModifierKeys.size(modifier, PaddingDp), ColorResources.color(state, 2131099713), ColorResolver.BACKGROUND), interactions, null,
               false, null, onClick, 28);
         ColorTokens2.Companion.getClass();
         LayoutPolicy policy = PopupFactory.create(Alignments.CENTER, false);
         int hashCode = Long.hashCode(state.getCompositeKeyHashCode());
         CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(state, clickable);
         UiNodeFactory.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Without an applier no node can be emitted; invalidApplier reports it, and throw null
         // stops the method if that call returns.
         if (state.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         state.startReplaceableGroup();
         if (state.getInserting()) {
            state.createNode(constructor);
         } else {
            state.useNode();
         }

         // Each NodeUpdater.set pushes one value into the current node through its ComposeUiNode
         // setter; this order repeats for every node in the class.
         NodeUpdater.set(state, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(state, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(state, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(state, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(state, materialized, ComposeUiNode.Companion.getSetModifier());
         ColumnArrangement box = ColumnArrangement.INSTANCE;
         VectorHandle.Builder builder = VectorHandle.DEFAULT;
         VectorHandle icon = VectorResources.vector(2131231246, state, 6);
         long tint = ColorResources.color(state, 2131099712);
         IconComposable.icon(icon, null, ModifierKeys.size(Modifier.Companion, spacing.large), tint, state, 48, 0);
         state.endGroup(true);
      } else {
         state.skipToGroupEnd();
      }

      // When a scope is returned, it gets a lambda holding onClick, modifier and the caller's
      // changed, so IconAction can restart on its own.
      ScopeUpdateScope scope = state.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambdaAdapter(onClick, modifier, changed, 3, (byte) 0));
      }
   }

   /**
    * Draws a MaxWidthDp-wide card at a 0.75 aspect ratio, clipped to the large rounding, holding
    * either the placeholder or an async image loaded from text, plus an IconAction at
    * Alignments.ACTION_CORNER.
    */
   public static final void TextAction(int changed, Composer composer, Modifier modifier, String text, Function0 onClick) {
      // getClass throws NullPointerException for a null text or onClick before any group opens.
      text.getClass();
      onClick.getClass();
      Composer state = (Composer) composer;
      state.startRestartGroup(-2045213076);
      Applier applier = state.getApplier();
      // text and onClick are always compared here (4/2 and 32/16); 0x180 fills the modifier slot,
      // bits 7-9, so bit 7 is always set.
      int dirty = changed | (state.changed(text) ? 4 : 2) | (state.changedInstance(onClick) ? 32 : 16) | 0x180;
      Modifier restartModifier;
      // 146 is 2 + 16 + 128 with bit 0 clear, so a skip is possible only when text and onClick
      // both matched and no run was forced.
      if (state.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         ModifierCompanion base = Modifier.Companion;
         LocalKey local = AppLocals.DEFAULT_LOCAL;
         SpacingTokens spacing = (SpacingTokens) state.consume(SpacingLocal.LOCAL);
         RoundingHolder rounding = (RoundingHolder) state.consume(SharedPool.shared);
         Sizes sizes = (Sizes) state.consume(DimensionTokensKey.instance);
         // The same shape clips the card and shapes both branch borders, so the outlines follow
         // the clip.
         PaddingValues shape = ColorResolver.paddingValues(rounding.large);
         Brush2 gradient = GradientBrushes.createGradientBrush(state);
         Object remembered = state.rememberedValue();
         Composer.Companion.getClass();
         StoreHandle interactions = (StoreHandle) (remembered == ComposerConstants.EMPTY ? StringHelpers.createAndApply(state) : remembered);
         // Width, ratio and clip are applied before the interaction handle and onClick join the
         // chain.
         Modifier clickable = androidx.compose.foundation.b.b(ModifierPadding.clip(AspectModifiers.aspectRatio(ModifierKeys.width(base, MaxWidthDp), 0.75F, false), shape), interactions,
               null, false, null, onClick, 28);
         ColorTokens2.Companion.getClass();
         LayoutPolicy policy = PopupFactory.create(Alignments.BOTTOM_START, false);
         int hashCode = Long.hashCode(state.getCompositeKeyHashCode());
         CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(state, clickable);
         UiNodeFactory.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         state.startReplaceableGroup();
         if (state.getInserting()) {
            state.createNode(constructor);
         } else {
            state.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(state, policy, setPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(state, locals, setLocals);
         Integer keyHash = hashCode;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(state, keyHash, setKeyHash);
         Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         NodeUpdater.reconcile(state, applyDeferred);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(state, materialized, setModifier);
         ColumnArrangement box = ColumnArrangement.INSTANCE;
         if (StringsKt.E(text)) {
            // No image source: show a placeholder icon inside a bordered box.
            state.startReplaceGroup(-1965916430);
            Modifier fill = ModifierKeys.FILL_SIZE;
            base.then(fill);
            // The fill uses RectShape while the border drawn over it uses shape, so the border
            // keeps the card's rounding.
            Modifier background = BorderModifierFactory.showPopup(fill, ColorResources.color(state, 2131099731), RectShape.INSTANCE);
            float borderWidth = sizes.borderWidth;
            BorderStrokeSpec stroke = BorderStrokes.create(ColorResources.color(state, 2131099711), borderWidth);
            Modifier bordered = BorderModifiers.border(background, stroke.width, stroke.brush, shape);
            LayoutPolicy innerPolicy = PopupFactory.create(Alignments.CENTER, false);
            int innerHashCode = Long.hashCode(state.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = state.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(state, bordered);
            state.startReplaceableGroup();
            if (state.getInserting()) {
               state.createNode(constructor);
            } else {
               state.useNode();
            }

            NodeUpdater.set(state, innerPolicy, setPolicy);
            NodeUpdater.set(state, innerLocals, setLocals);
            StringHelpers.setCompositeKeyHash(innerHashCode, state, setKeyHash, state, applyDeferred);
            NodeUpdater.set(state, innerModifier, setModifier);
            VectorHandle.Builder builder = VectorHandle.DEFAULT;
            VectorHandle icon = VectorResources.vector(2131231140, state, 6);
            long tint = ColorResources.color(state, 2131099725);
            IconComposable.icon(icon, null, ModifierKeys.size(base, spacing.extraLarge), tint, state, 48, 0);
            state.endGroup(true);
            state.endGroup(false);
         } else {
            // Its group key differs from the placeholder branch's, so switching branches replaces
            // the subtree instead of reusing its nodes.
            state.startReplaceGroup(-1965231392);
            ScaleMode.Companion.getClass();
            ScaleMode scale = ScaleModes.IMAGE_SCALE;
            Modifier fill = ModifierKeys.FILL_SIZE;
            base.then(fill);
            BorderStrokeSpec stroke = new BorderStrokeSpec(sizes.borderWidth, gradient, null);
            // The image border uses the gradient brush at sizes.borderWidth; dirty & 0xe forwards
            // text's own mark as the first flag slot.
            AsyncImages.image(text, null, BorderModifiers.border(fill, stroke.width, stroke.brush, shape), null, scale, state, dirty & 0xe | 0x180030, 1976);
            state.endGroup(false);
         }

         // dirty >> 3 & 0xe moves onClick's mark into bits 1-3, IconAction's onClick slot: 32
         // becomes 4 and 16 becomes 2.
         IconAction(dirty >> 3 & 0xe, state, BorderModifierFactory.padding(box.align(base, Alignments.ACTION_CORNER), spacing.small), onClick);
         state.endGroup(true);
         // restartModifier is what the restart lambda replays: Modifier.Companion after a full
         // run, the caller's modifier after a skip.
         restartModifier = base;
      } else {
         state.skipToGroupEnd();
         restartModifier = modifier;
      }

      ScopeUpdateScope scope = state.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeSwitchLambda(text, onClick, restartModifier, changed, 0));
      }
   }

   /**
    * Draws a full-width bordered row: a weighted column with the uppercased label over text, then
    * a box holding the preview for previewSource and previewKey with an IconAction in its corner.
    */
   public static final void TitledBlock(String label, String text, String previewSource, String previewKey, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      label.getClass();
      text.getClass();
      previewSource.getClass();
      previewKey.getClass();
      onClick.getClass();
      Composer state = (Composer) composer;
      state.startRestartGroup(355095929);
      Applier applier = state.getApplier();
      // Each compared value gets a three-bit slot: label 4/2, text 32/16, previewSource 256/128,
      // previewKey 2048/1024, onClick 16384/8192; modifier's bits 16-18 come only from changed.
      int dirty = changed | (state.changed(label) ? 4 : 2) | (state.changed(text) ? 32 : 16) | (state.changed(previewSource) ? 256 : 128) | (state.changed(previewKey) ? 2048 : 1024)
            | (state.changedInstance(onClick) ? 16384 : 8192);
      // 74898 is 0x12493 without bit 0, so a skip is possible only when all five values matched
      // and the caller marked modifier as matching in bit 16.
      if (state.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         LocalKey local = AppLocals.DEFAULT_LOCAL;
         SpacingTokens spacing = (SpacingTokens) state.consume(SpacingLocal.LOCAL);
         RoundingHolder rounding = (RoundingHolder) state.consume(SharedPool.shared);
         Sizes sizes = (Sizes) state.consume(DimensionTokensKey.instance);
         PaddingValues shape = ColorResolver.paddingValues(rounding.large);
         Modifier background = BorderModifierFactory.showPopup(ModifierPadding.clip(modifier.then(ModifierKeys.FILL_WIDTH), shape), ColorResources.color(state, 2131099731), RectShape.INSTANCE);
         float borderWidth = sizes.borderWidth;
         BorderStrokeSpec stroke = BorderStrokes.create(ColorResources.color(state, 2131099711), borderWidth);
         Modifier bordered = BorderModifiers.border(background, stroke.width, stroke.brush, shape);
         Arrangements arrangements = Arrangements.INSTANCE;
         float rowSpacing = spacing.medium;
         float columnSpacing = spacing.small;
         arrangements.getClass();
         // spacing.medium separates the column from the box; spacing.small separates label from
         // text and pads the corner icon.
         Arrangements.Spaced spaced = Arrangements.spacedBy(rowSpacing);
         ColorTokens2.Companion.getClass();
         RowLayoutPolicy rowPolicy = RowPolicies.create(spaced, Alignments.ROW_ALIGN, state, 48);
         int hashCode = Long.hashCode(state.getCompositeKeyHashCode());
         CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(state, bordered);
         UiNodeFactory.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (applier == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         state.startReplaceableGroup();
         if (state.getInserting()) {
            state.createNode(constructor);
         } else {
            state.useNode();
         }

         Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(state, rowPolicy, setPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(state, locals, setLocals);
         Integer keyHash = hashCode;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(state, keyHash, setKeyHash);
         Function1 applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         NodeUpdater.reconcile(state, applyDeferred);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(state, rowModifier, setModifier);
         RowScopeImpl row = RowScopeImpl.INSTANCE;
         ModifierCompanion base = Modifier.Companion;
         // weighted gives the column the row's leftover width, and spacing.large pads it.
         Modifier columnModifier = BorderModifierFactory.paddingStart(row.weighted(base), spacing.large, 0.0F, 0.0F, 0.0F, 14);
         ColumnLayoutPolicy columnPolicy = ColumnPolicies.create(Arrangements.spacedBy(columnSpacing), Alignments.COLUMN_ALIGN, state, 0);
         int columnHashCode = Long.hashCode(state.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = state.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier(state, columnModifier);
         state.startReplaceableGroup();
         if (state.getInserting()) {
            state.createNode(constructor);
         } else {
            state.useNode();
         }

         NodeUpdater.set(state, columnPolicy, setPolicy);
         NodeUpdater.set(state, columnLocals, setLocals);
         StringHelpers.setCompositeKeyHash(columnHashCode, state, setKeyHash, state, applyDeferred);
         NodeUpdater.set(state, columnMaterialized, setModifier);
         ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
         // Locale.ROOT keeps the uppercasing independent of the device locale; under a Turkish
         // locale, 'i' would otherwise become a dotted capital.
         String upperLabel = label.toUpperCase(Locale.ROOT);
         upperLabel.getClass();
         ThemeAccess.Companion.getClass();
         TextStyleSpec labelStyle = ThemeAccess.typography(state).caption;
         TextViews.text(upperLabel, null, ColorResources.color(state, 2131099725), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, state, 0, 0,
               131066);
         TextViews.text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.body(ThemeAccess.typography(state), state), state,
               dirty >> 3 & 0xe, 0, 131070);
         // Closes the column; the box that follows is its sibling in the row.
         state.endGroup(true);
         LayoutPolicy boxPolicy = PopupFactory.create(Alignments.BOTTOM_START, false);
         int boxHashCode = Long.hashCode(state.getCompositeKeyHashCode());
         CompositionLocalMap boxLocals = state.getCurrentCompositionLocalMap();
         Modifier boxModifier = ComposedModifierKt.materializeModifier(state, base);
         state.startReplaceableGroup();
         if (state.getInserting()) {
            state.createNode(constructor);
         } else {
            state.useNode();
         }

         NodeUpdater.set(state, boxPolicy, setPolicy);
         NodeUpdater.set(state, boxLocals, setLocals);
         StringHelpers.setCompositeKeyHash(boxHashCode, state, setKeyHash, state, applyDeferred);
         NodeUpdater.set(state, boxModifier, setModifier);
         ColumnArrangement box = ColumnArrangement.INSTANCE;
         // previewSource's mark moves from bits 7-9 down to slot 0 and previewKey's from bits
         // 10-12 up to bits 13-15, its fifth position; 0x1b0 fills slots 1 and 2 for the constant
         // true and null.
         PreviewImages.preview(previewSource, true, null, ModifierPadding.clip(ModifierKeys.size(BorderModifierFactory.padding(base, spacing.large), MinWidthDp), ColorResolver.paddingValues(rounding.medium)), previewKey, state,
               dirty >> 6 & 0xe | 0x1b0 | 0xe000 & dirty << 3);
         // onClick's mark moves down 12 bits into slot 0, so 16384 becomes 4.
         IconAction(dirty >> 12 & 0xe, state, BorderModifierFactory.padding(box.align(base, Alignments.ACTION_CORNER), columnSpacing), onClick);
         state.endGroup(true);
         // Closes the row node opened at the top of the body.
         state.endGroup(true);
      } else {
         state.skipToGroupEnd();
      }

      ScopeUpdateScope scope = state.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeRestartLambda(label, text, previewSource, previewKey, onClick, modifier, changed, 3));
      }
   }
}
