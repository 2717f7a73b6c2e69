package unnamed;

import androidx.compose.ui.node.a$a;
import androidx.compose.ui.node.a$b;
import androidx.compose.ui.node.a$c;
import androidx.compose.ui.node.a$d;
import androidx.compose.ui.node.a$e;
import androidx.compose.ui.node.d$a;

/**
 * Placeholder skeletons for the prompt list: a card row, and a list that adds a full-width block
 * below it.
 */
public abstract class PromptListLayouts
{

  public static final float placeholderWidth;
  public static final float placeholderHeight;
  public static final float spacing;
  public static final float itemHeight;

  /**
   * Sizes in layout units: the card is 300 by 372, dots are 8 square, and the block is 112 tall.
   */
  static
  {
    DimensionUnit.Companion companion = DimensionUnit.companion;
    placeholderWidth = 300.0f;
    placeholderHeight = 372.0f;
    spacing = 8.0f;
    itemHeight = 112.0f;
  }

  public static final void drawPlaceholderRow(Modifier2 modifier, Composer composer, int i)
  {
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(1205481764);
    NodeApplier applier = composerImpl.applier;
    // OR-ing 6 sets the state bits for param 0, so the modifier is taken as known and never
    // compared.
    int dirty = i | 6;
    Modifier2 currentModifier;
    // The body runs unless only the unchanged bit is set; bit 0 forces it to run.
    if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2))
    {
      currentModifier = Modifier2.Companion;
      TraceMarker marker = ComposeTrace.marker;
      SpacingTokens tokens = (SpacingTokens)composerImpl.consume(SpacingLocal.LOCAL);
      Rounding scale = (Rounding)composerImpl.consume(SharedPool.shared);
      PlaceholderState placeholderState = PlaceholderStates.remember(composerImpl);
      ModifierTarget target = ModifierKeys.fillMaxWidth;
      currentModifier.then(target);
      Alignment.companion.getClass();
      BiasAlignment.Horizontal columnAlignment = Alignments.COLUMN_START;
      Arrangements arrangements = Arrangements.INSTANCE;
      float sectionSpacing = tokens.sectionSpacing;
      float itemSpacing = tokens.itemSpacing;
      arrangements.getClass();
      ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(sectionSpacing), columnAlignment, composerImpl, 48);
      int compositeKeyHash1 = Long.hashCode(composerImpl.compositeKeyHash);
      NodeApplier2 style = composerImpl.currentLocals();
      Modifier2 columnModifier = ComposeUtils.materializeModifier(composerImpl, target);
      UiNodeFactory.COMPANION.getClass();
      d$a constructor = androidx.compose.ui.node.a.b_4;
      // Nodes can be emitted only with an applier; without one this throws before the node tree is
      // touched.
      if(applier == null)
      {
        Preconditions2.throwApplierNull();
        throw null;
      }
      composerImpl.startReusableNode();
      // The first composition creates the node; recomposition reuses the existing one.
      if(composerImpl.inserting)
      {
        composerImpl.createNode(constructor);
      }
      else
      {
        composerImpl.useNode();
      }
      a$c setMeasurePolicy = androidx.compose.ui.node.a.f_2;
      // Node setup order is measure policy, locals, hash, init, then modifier. The second node
      // repeats the same order.
      NodeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy);
      a$e setLocals = androidx.compose.ui.node.a.e_3;
      NodeUpdater.set(composerImpl, style, setLocals);
      Integer hashValue = compositeKeyHash1;
      a$b setHash = androidx.compose.ui.node.a.g;
      NodeUpdater.set(composerImpl, hashValue, setHash);
      a$a initNode = androidx.compose.ui.node.a.h;
      NodeUpdater.init(composerImpl, initNode);
      a$d setModifier = androidx.compose.ui.node.a.d_3;
      NodeUpdater.set(composerImpl, columnModifier, setModifier);
      ShapeModifier shapeModifier = ShapeModifier.INSTANCE;

      // The card is padded by itemSpacing, sized 300 by 372, given ratio 0.75 (width 3 to height
      // 4), rounded with the large corner, and drawn as a placeholder.
      PopupFactory.Box(IoUtilsKt.placeholder(ClipModifiers.clip(ComposeUiHelpers.aspectRatio(ModifierKeys.size(IoUtilsKt.padding(currentModifier, itemSpacing, 0.0F, 2), placeholderWidth, placeholderHeight), 0.75f, true), ColorResolver.roundedCorners(scale.large)), placeholderState, 6), composerImpl, 0);
      BoxMeasurePolicy boxMeasurePolicy = StyleDefaults.rememberStyle(Arrangements.spacedBy(itemSpacing), Alignments.HORIZONTAL_START, composerImpl, 0);
      int compositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
      NodeApplier2 applier2 = composerImpl.currentLocals();
      Modifier2 modifier2 = ComposeUtils.materializeModifier(composerImpl, currentModifier);
      composerImpl.startReusableNode();
      if(composerImpl.inserting)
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
      // Five 8-unit squares spaced by itemSpacing, all sharing one placeholderState with the card.
      for(int i5 = 0; i5 < 5; i5++)
      {
        PopupFactory.Box(IoUtilsKt.placeholder(ClipModifiers.clip(ModifierKeys.squareSize(Modifier2.Companion, spacing), ColorResolver.DEFAULT_SHAPE), placeholderState, 6), composerImpl, 0);
      }
      HashUtils.endNodes(composerImpl, false, true, true);
      TraceMarker endMarker = ComposeTrace.marker;
    }
    else
    {
      composerImpl.skipToGroupEnd();
      // On skip, the caller's modifier is kept for the restart lambda.
      currentModifier = modifier;
    }

    RecomposeScope scope = composerImpl.endRestartGroup();
    if(scope != null)
    {
      // Re-invokes this function with the same modifier and flags when the scope is invalidated.
      scope.updateBlock = new ComposableRestarter(currentModifier, i, 14);
    }
  }

  public static final void drawPlaceholderList(Modifier2 modifier, Composer composer, int i)
  {
    ComposerImpl composerImpl = (ComposerImpl)composer;
    composerImpl.startRestartGroup(-1193350274);
    // The modifier is compared unconditionally, and the caller bits in i are merged in.
    int dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
    if(composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2))
    {
      TraceMarker marker = ComposeTrace.marker;
      SpacingTokens tokens = (SpacingTokens)composerImpl.consume(SpacingLocal.LOCAL);
      Rounding i2 = (Rounding)composerImpl.consume(SharedPool.shared);
      PlaceholderState placeholderState = PlaceholderStates.remember(composerImpl);
      ModifierTarget target = ModifierKeys.fillMaxWidth;
      Modifier2 modifier2 = modifier.then(target);
      Alignment.companion.getClass();
      BiasAlignment.Horizontal columnAlignment = Alignments.COLUMN_START;
      Arrangements arrangements = Arrangements.INSTANCE;
      float sectionSpacing = tokens.sectionSpacing;
      arrangements.getClass();
      ColumnMeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(sectionSpacing), columnAlignment, composerImpl, 48);
      int compositeKeyHash1 = Long.hashCode(composerImpl.compositeKeyHash);
      NodeApplier2 style = composerImpl.currentLocals();
      Modifier2 boxWithNoConstraints = ComposeUtils.materializeModifier(composerImpl, modifier2);
      UiNodeFactory.COMPANION.getClass();
      d$a constructor = androidx.compose.ui.node.a.b_4;
      if(composerImpl.applier == null)
      {
        Preconditions2.throwApplierNull();
        throw null;
      }
      composerImpl.startReusableNode();
      if(composerImpl.inserting)
      {
        composerImpl.createNode(constructor);
      }
      else
      {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, measurePolicy, androidx.compose.ui.node.a.f_2);
      NodeUpdater.set(composerImpl, style, androidx.compose.ui.node.a.e_3);
      NodeUpdater.set(composerImpl, compositeKeyHash1, androidx.compose.ui.node.a.g);
      NodeUpdater.init(composerImpl, androidx.compose.ui.node.a.h);
      NodeUpdater.set(composerImpl, boxWithNoConstraints, androidx.compose.ui.node.a.d_3);
      ShapeModifier shapeModifier = ShapeModifier.INSTANCE;

      // The row comes first, then the 112-tall full-width block, spaced by sectionSpacing through
      // the column policy.
      drawPlaceholderRow(null, composerImpl, 0);
      Modifier2.Companion.then(target);
      PopupFactory.Box(IoUtilsKt.placeholder(ClipModifiers.clip(ModifierKeys.height(target, itemHeight), ColorResolver.roundedCorners(i2.medium)), placeholderState, 6), composerImpl, 0);
      // end(true) closes the column node opened above.
      composerImpl.end(true);
    }
    else
    {
      composerImpl.skipToGroupEnd();
    }

    RecomposeScope scope = composerImpl.endRestartGroup();
    if(scope != null)
    {
      // Re-invokes with the original modifier and flags when the scope is invalidated.
      scope.updateBlock = new ComposableRestarter(modifier, i, 13);
    }
  }
}
