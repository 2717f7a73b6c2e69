/*
 * Draws Compose loading placeholders for a prompt list. drawPlaceholderList emits a full-width
 * column holding one placeholder row and a full-width bar. drawPlaceholderRow emits a column with
 * a large sized box above a spaced row of five small squares. Both functions follow the same
 * order: open a restart group, decide from the dirty bits whether to run or skip, create or reuse
 * layout nodes and push measure policy, locals, key hash and modifier into them, then register a
 * restarter so recomposition can call the function again. Spacing and corner sizes come from
 * composition locals; fixed sizes come from the static fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public abstract class PromptListLayouts
{

  public static final float placeholderWidth;
  public static final float placeholderHeight;
  public static final float spacing;
  public static final float itemHeight;

  /**
   * Set once: the large box is 300 by 372, each small square has side 8, and the bar height is
   * 112.
   */
  static
  {
    DimensionUnit.Companion companion = DimensionUnit.companion;
    placeholderWidth = 300.0f;
    placeholderHeight = 372.0f;
    spacing = 8.0f;
    itemHeight = 112.0f;
  }

  public static final void drawPlaceholderRow(Modifier modifier, Composer composer, int i)
  {
    Composer composerImpl = (Composer)composer;
    // The numeric key marks this function's group and has to be closed by endRestartGroup on both
    // the running and the skipping path.
    composerImpl.startRestartGroup(1205481764);
    NodeApplier applier = composerImpl.getApplier();
    // Example: i = 0 gives dirty 6, and 6 & 3 == 2, so parameters count as unchanged; only i with
    // bit 0 set reports a change.
    int dirty = i | 6;
    Modifier currentModifier;
    if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1))
    {
      currentModifier = Modifier.Companion;
      TraceMarker marker = ComposeTrace.marker;
      SpacingTokens tokens = (SpacingTokens)composerImpl.consume(SpacingLocal.LOCAL);
      Rounding scale = (Rounding)composerImpl.consume(SharedPool.shared);
      // One placeholder state is remembered per call and passed to every placeholder modifier in
      // this row.
      PlaceholderState placeholderState = PlaceholderStates.remember(composerImpl);
      ModifierTarget target = ModifierKeys.fillMaxWidth;
      currentModifier.then(target);
      Alignment.companion.getClass();
      BiasAlignment.Horizontal columnAlignment = Alignments.COLUMN_START;
      Arrangements arrangements = Arrangements.INSTANCE;
      float sectionSpacing = tokens.sectionSpacing;
      float itemSpacing = tokens.itemSpacing;
      arrangements.getClass();
      // The outer column spaces its children by sectionSpacing, which separates the large box from
      // the square row.
      ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(sectionSpacing), columnAlignment, composerImpl, 48);
      int compositeKeyHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap style = composerImpl.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, target);
      UiNodeFactory.COMPANION.getClass();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      // Nodes cannot be emitted without an applier, so a missing applier throws before any node is
      // started.
      if(applier == null)
      {
        Preconditions2.throwApplierNull();
        throw null;
      }
      composerImpl.startReusableNode();
      // On first composition a new node is built from the constructor; otherwise the node already
      // at this position is reused, and the setters below update it in either case.
      if(composerImpl.getInserting())
      {
        composerImpl.createNode(constructor);
      }
      else
      {
        composerImpl.useNode();
      }
      // The setters are applied in order after the node is started: measure policy, resolved
      // locals, composite key hash, the deactivated-node check, then the materialized modifier.
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(composerImpl, style, setLocals);
      Integer hashValue = compositeKeyHash1;
      Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      NodeUpdater.set(composerImpl, hashValue, setHash);
      Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      NodeUpdater.reconcile(composerImpl, initNode);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(composerImpl, columnModifier, setModifier);
      ShapeModifier shapeModifier = ShapeModifier.INSTANCE;

      // Large box: padded with itemSpacing, sized 300 by 372, then given aspect ratio 0.75,
      // clipped to the large rounded corners, and drawn through placeholderState.
      PopupFactory.Box(IoUtilsKt.placeholder(ClipModifiers.clip(ComposeUiHelpers.aspectRatio(ModifierKeys.size(IoUtilsKt.padding(currentModifier, itemSpacing, 0.0F, 2), placeholderWidth, placeholderHeight), 0.75f, true), ColorResolver.roundedCorners(scale.large)), placeholderState, 6), composerImpl, 0);
      BoxMeasurePolicy boxMeasurePolicy = StyleDefaults.rememberStyle(Arrangements.spacedBy(itemSpacing), Alignments.HORIZONTAL_START, composerImpl, 0);
      int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap applier2 = composerImpl.getCurrentCompositionLocalMap();
      Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, currentModifier);
      // This node starts before the column node is closed, so the square row is nested in the
      // column below the large box.
      composerImpl.startReusableNode();
      if(composerImpl.getInserting())
      {
        composerImpl.createNode(constructor);
      }
      else
      {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, boxMeasurePolicy, setMeasurePolicy);
      NodeUpdater.set(composerImpl, applier2, setLocals);
      StringHelpers.applyTwo(compositeKeyHash2, composerImpl, setHash, composerImpl, initNode);
      NodeUpdater.set(composerImpl, modifier2, setModifier);
      RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
      composerImpl.startReplaceGroup(-1296062163);
      // Five squares with side spacing (8), laid out by the row policy spaced by itemSpacing.
      for(int i5 = 0; i5 < 5; i5++)
      {
        PopupFactory.Box(IoUtilsKt.placeholder(ClipModifiers.clip(ModifierKeys.squareSize(Modifier.Companion, spacing), ColorResolver.DEFAULT_SHAPE), placeholderState, 6), composerImpl, 0);
      }
      HashUtils.endNodes(composerImpl, false, true, true);
      TraceMarker endMarker = ComposeTrace.marker;
    }
    else
    {
      // When skipping, the caller's modifier is kept so the restarter below replays with that same
      // argument.
      composerImpl.skipToGroupEnd();
      currentModifier = modifier;
    }

    // A scope comes back only when this group can recompose; the restarter captures the modifier
    // and i so that recomposition reruns this function.
    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if(scope != null)
    {
      scope.updateScope(new ComposableRestarter(currentModifier, i, 14));
    }
  }

  public static final void drawPlaceholderList(Modifier modifier, Composer composer, int i)
  {
    Composer composerImpl = (Composer)composer;
    composerImpl.startRestartGroup(-1193350274);
    // Bit 4 marks a changed modifier and bit 2 an unchanged one. With i = 0, an unchanged modifier
    // gives 2, and 2 & 3 == 2 allows skipping; a changed modifier gives 4, so the body runs.
    int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
    if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1))
    {
      TraceMarker marker = ComposeTrace.marker;
      SpacingTokens tokens = (SpacingTokens)composerImpl.consume(SpacingLocal.LOCAL);
      Rounding i2 = (Rounding)composerImpl.consume(SharedPool.shared);
      PlaceholderState placeholderState = PlaceholderStates.remember(composerImpl);
      ModifierTarget target = ModifierKeys.fillMaxWidth;
      // The caller's modifier is extended with fillMaxWidth for the outer column node.
      Modifier modifier2 = modifier.then(target);
      Alignment.companion.getClass();
      BiasAlignment.Horizontal columnAlignment = Alignments.COLUMN_START;
      Arrangements arrangements = Arrangements.INSTANCE;
      float sectionSpacing = tokens.sectionSpacing;
      arrangements.getClass();
      ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(sectionSpacing), columnAlignment, composerImpl, 48);
      int compositeKeyHash1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap style = composerImpl.getCurrentCompositionLocalMap();
      Modifier boxWithNoConstraints = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
      UiNodeFactory.COMPANION.getClass();
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      if(composerImpl.getApplier() == null)
      {
        Preconditions2.throwApplierNull();
        throw null;
      }
      composerImpl.startReusableNode();
      if(composerImpl.getInserting())
      {
        composerImpl.createNode(constructor);
      }
      else
      {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(composerImpl, style, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set(composerImpl, compositeKeyHash1, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set(composerImpl, boxWithNoConstraints, ComposeUiNode.Companion.getSetModifier());
      ShapeModifier shapeModifier = ShapeModifier.INSTANCE;

      // Passes null as the modifier; the row's running branch never reads that argument.
      drawPlaceholderRow(null, composerImpl, 0);
      Modifier.Companion.then(target);
      // Full-width bar of height 112, clipped to the medium rounded corners and drawn through the
      // same placeholder state as the row.
      PopupFactory.Box(IoUtilsKt.placeholder(ClipModifiers.clip(ModifierKeys.height(target, itemHeight), ColorResolver.roundedCorners(i2.medium)), placeholderState, 6), composerImpl, 0);
      // Closes the single node opened above before the restart group ends.
      composerImpl.endNode();
    }
    else
    {
      composerImpl.skipToGroupEnd();
    }

    ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if(scope != null)
    {
      // Captures the caller's own modifier and i so that recomposition replays this list with the
      // same inputs.
      scope.updateScope(new ComposableRestarter(modifier, i, 13));
    }
  }
}
