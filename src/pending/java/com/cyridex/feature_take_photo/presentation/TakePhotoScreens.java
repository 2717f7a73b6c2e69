/*
 * Builds the take-photo screen's Compose UI directly against the Composer. TakePhotoActions emits
 * one layout node holding two icon buttons. Both buttons are enabled by the view state's isEnabled
 * flag and each is wired to one click callback, with a spacer padded by the medium spacing token
 * between them. TakePhotoScaffold draws a Scaffold with a resource color and hands spacing,
 * callbacks, state, modifier and the two ints to a ScaffoldContent lambda. Both functions compute
 * change flags, skip their body when nothing changed, and register a restart block that re-runs
 * them with the same arguments.
 */
package com.cyridex.feature_take_photo.presentation;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

import unnamed.AlignmentFactory;
import unnamed.Alignments;
import unnamed.BooleanKt;
import unnamed.ComposeNodes;
import unnamed.ComposeResources;
import unnamed.ComposeStyleHolder;
import unnamed.ComposableButtons;
import unnamed.ComposableLambdas;
import unnamed.MeasurePolicyState;
import unnamed.ModifierKeys;
import unnamed.NodeApplier2;
import unnamed.NodeUpdater;
import unnamed.ScaffoldContent;
import unnamed.ScaffoldKt;
import unnamed.ShapeModifier;
import unnamed.SpacingLocals;
import unnamed.SpacingTokens;
import unnamed.TakePhotoActionsBlock;
import unnamed.TakePhotoScaffoldBlock;

public abstract class TakePhotoScreens {
  public static final void TakePhotoActions(TakePhotoViewModel.TakePhotoViewState takePhotoViewState, Function0 function0, Function0 function02, Modifier modifier, int i, int i2, Composer composer, int i3) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(-1841386272);
    // Packs one slot per argument on top of the caller's i3, using the higher value when the
    // composer reports a change and the lower one otherwise. For example, takePhotoViewState gives
    // 4 or 2, function0 gives 32 or 16, and i2 gives 131072 or 65536.
    int i4 = i3 | (composerImpl.changed(takePhotoViewState) ? 4 : 2) | (composerImpl.changed(function0) ? 32 : 16) | (composerImpl.changed(function02) ? 256 : 128) | (composerImpl.changedInstance(modifier) ? 2048 : 1024) | (composerImpl.changed(i) ? 16384 : 8192) | (composerImpl.changed(i2) ? 131072 : 65536);
    // With every argument unchanged, the low values sum to 2+16+128+1024+8192+65536 = 74898. The
    // mask adds bit 0, so the result equals 74898, and the body is skipped, only when no slot
    // changed and bit 0 is clear.
    if (!composerImpl.shouldExecute((74899 & i4) != 74898, i4 & 1)) {
      composerImpl.skipToGroupEnd();
    } else {
      composerImpl.startDefaults();
      // Neither branch assigns a default, so the modifier is used exactly as passed.
      if ((i3 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      }
      composerImpl.endDefaults();
      SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacingTokens);
      Modifier modifier2 = modifier.then(ModifierKeys.INSTANCE);
      // This measure policy, built from the default and top alignments, is installed on the node
      // below.
      MeasurePolicyState materialized = ComposeStyleHolder.rememberStyle(AlignmentFactory.DEFAULT, Alignments.VERTICAL_TOP, composerImpl, 0);
      int hashCode = Long.hashCode(composerImpl.currentHash);
      CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
      androidx.compose.ui.node.d.a nodeFactory = ComposeUiNode.Companion.getConstructor();
      // A layout node can only be emitted while an applier is attached
      if (composerImpl.getApplier() == null) {
        ComposeNodes.invalidApplier();
        throw null;
      }
      composerImpl.startNode();
      // On first composition the node is created from the factory; on recomposition the existing
      // node is reused and the setters below update it.
      if (composerImpl.getInserting()) {
        composerImpl.createNode(nodeFactory);
      } else {
        composerImpl.useNode();
      }
      NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetMeasurePolicy());
      NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
      NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      NodeUpdater.set(composerImpl, materialize, ComposeUiNode.Companion.getSetModifier());
      ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
      boolean z = takePhotoViewState.isEnabled;
      Composer composerImpl2 = composerImpl;
      // The flags of i (bits 13–15 of i4) shift into bits 7–9, and those of function0 (bits 4–6)
      // shift into bits 25–27, so the button sees which of these arguments changed.
      ComposableButtons.IconButton(null, i, 0, 0, 0, z, function0, 2131231189, null, composerImpl2, i4 >> 6 & 0x380 | i4 << 21 & 0xe000000, 2683);
      BooleanKt.Spacer(composerImpl2, ModifierKeys.padding(Modifier.Companion, spacingTokens.medium));
      boolean z2 = takePhotoViewState.isEnabled;
      // Same flag layout as the first button: i2's flags (bits 16–18) move to bits 7–9, and
      // function02's flags (bits 7–9) move to bits 25–27. It has a different drawable id but the
      // same isEnabled flag.
      ComposableButtons.IconButton(null, i2, 0, 0, 0, z2, function02, 2131231258, null, composerImpl2, i4 >> 9 & 0x380 | i4 << 18 & 0xe000000, 2683);
      // Closes the node opened by startNode, so both buttons and the spacer end up inside it.
      composerImpl.endNode(true);
    }
    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // When this scope is invalidated, the block calls TakePhotoActions again with the same
      // arguments and the caller's original flags.
      endRestartGroup.updateScope(new TakePhotoActionsBlock(takePhotoViewState, function0, function02, modifier, i, i2, i3));
    }
  }

  public static final void TakePhotoScaffold(TakePhotoViewModel.TakePhotoViewState takePhotoViewState, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i, int i2, Composer composer, int i3) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startRestartGroup(1354208237);
    // Uses the same slot scheme, but function03 takes the fourth slot (2048 or 1024), and the
    // modifier slot is fixed at 24576 instead of being checked.
    int i4 = i3 | (composerImpl.changed(takePhotoViewState) ? 4 : 2) | (composerImpl.changed(function0) ? 32 : 16) | (composerImpl.changed(function02) ? 256 : 128) | (composerImpl.changed(function03) ? 2048 : 1024) | 24576 | (composerImpl.changed(i) ? 131072 : 65536) | (composerImpl.changed(i2) ? 1048576 : 524288);
    // The all-unchanged sum is 2+16+128+1024+8192+65536+524288 = 599186. Since 24576 always
    // carries the 8192 bit, the modifier never counts as changed, so only the other arguments or
    // bit 0 make the body run.
    if (composerImpl.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
      composerImpl.startDefaults();
      if ((i3 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
        composerImpl.skipToGroupEnd();
      } else {
        // Whenever the defaults block runs, the caller's modifier is replaced by
        // Modifier.Companion.
        modifier = Modifier.Companion;
      }
      composerImpl.endDefaults();
      SpacingTokens spacingTokens = (SpacingTokens) composerImpl.consume(SpacingLocals.LocalSpacingTokens);
      long colorResource = ComposeResources.colorResource(composerImpl, 2131099730);
      // The spacing tokens, callbacks, state, modifier and ints reach the scaffold's content only
      // through the captured ScaffoldContent.
      ScaffoldKt.Scaffold(null, null, colorResource, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(736658632, new ScaffoldContent(spacingTokens, function03, takePhotoViewState, function0, function02, modifier, i, i2), composerImpl), composerImpl, 12582912, 123);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
    if (endRestartGroup != null) {
      // The block captures modifier after the defaults step, so a restart receives the possibly
      // replaced value and not the caller's original.
      endRestartGroup.updateScope(new TakePhotoScaffoldBlock(takePhotoViewState, function0, function02, function03, modifier, i, i2, i3));
    }
  }
}
