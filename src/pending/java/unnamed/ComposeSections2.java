/*
 * Builds a screen of cards with Jetpack Compose, written directly against the Composer API. Each
 * function opens a restart group, works out change bits for its parameters, and then either emits
 * its layout node and children or skips to the end of the group. ChipRow lays out a full-size
 * column that holds Banner and a three-column lazy grid, whose item content is a remembered block.
 * Banner draws a top bar followed by a spacer, and ClickableCard draws a rounded clickable box
 * with a remote image, an optional placeholder driven by remembered state, and a Label overlay.
 * Remembered values and groups are matched by position, so each function must make its composer
 * calls in the same order on every run.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;


import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Holds only static composables, and each one takes a Composer and an int of change bits as its
 * last two arguments.
 */
public abstract class ComposeSections2 {

   /**
    * Draws one card for item and calls onClick on a tap. The modifier argument matters only when
    * the body is skipped, because a full run builds its own chain from Modifier.Companion.
    */
   public static final void ClickableCard(TransformFeedItem item, Function0 onClick, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(1187446046);
      // Three bits per parameter. 2/4 mark item unchanged/changed, 16/32 do the same for onClick,
      // and 0x180 marks the modifier slot as static.
      int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
      // usedModifier is what the restart lambda captures: the empty modifier after a full run, and
      // the caller's modifier after a skip.
      Modifier usedModifier;
      // 146 means item and onClick both compared equal. In that case the body is skipped and the
      // caller's modifier is kept.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         EmptyModifier emptyModifier = Modifier.Companion;
         LocalKey currentLocal = ComposeLocals.CURRENT;
         // The corner shape uses the small value of the Rounding read through LocalRounding.KEY,
         // and the same shape clips the card and the placeholder.
         RoundedShape shape = RoundedShapes.create(((Rounding)composerImpl.consume(LocalRounding.KEY)).small);
         String previewUrl = item.previewUrl;
         String title = item.title;
         boolean previewChanged = composerImpl.changed(previewUrl);
         // Each rememberedValue call reads the next slot in sequence, so the order of remembered
         // reads here must stay the same across runs or values would land in the wrong slot.
         Object visibleState = composerImpl.rememberedValue();
         ComposerDefaults defaults = Composer.a_4;
         if (!previewChanged) {
            defaults.getClass();
            if (visibleState == Composer.Companion.getEmpty()) {
               // Keyed on previewUrl, so the placeholder flag resets when the URL changes. It
               // starts true only for a non-blank URL.
               visibleState = ComposeUtils.mutableStateOf(!StringsKt.isBlank(item.previewUrl));
               composerImpl.updateRememberedValue(visibleState);
            }
         } else {
            // This branch runs when previewUrl differs from the last composition, and it replaces
            // the stored flag even if one was already there.
            visibleState = ComposeUtils.mutableStateOf(!StringsKt.isBlank(item.previewUrl));
            composerImpl.updateRememberedValue(visibleState);
         }

         MutableState showPlaceholder = (MutableState)visibleState;
         // 0.5625 is width over height, so a card 180 wide is 320 tall.
         Modifier cardModifier = ModifierOps.background(ComposeFactory.clip(SizeOps.aspectRatio(emptyModifier, 0.5625F, false), shape), ColorResources.colorOf(composerImpl, 2131099732), RectShape.INSTANCE);
         Object interactionSource = composerImpl.rememberedValue();
         defaults.getClass();
         Object empty = Composer.Companion.getEmpty();
         // The click handler wraps the aspect ratio, clip and background, so it covers the whole
         // card. The interaction source is taken from the slot when one is stored, and otherwise
         // comes from StringHelpers.createAndApply.
         Modifier clickableModifier = androidx.compose.foundation.b.b(cardModifier, (StoreHandle)(interactionSource == empty ? StringHelpers.createAndApply(composerImpl) : interactionSource), null, false, null, onClick, 28);
         Alignment2.Companion.getClass();
         // Children are stacked and placed top-start unless they set their own alignment, as Label
         // does with bottomCenter.
         LayoutPolicy measurePolicy = PopupFactory.measurePolicy(Alignments.topStart, false);
         // The composite key hash identifies this call's position in the composition and is
         // written onto the node below.
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
         UiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Emitting a node needs an applier, so this throws when there is none.
         if (composerImpl.getApplier() == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }

         // The node group opens before the node is created or reused and is closed by endNode
         // after the children, which makes the image, placeholder and label children of this box.
         composerImpl.startReusableNode();
         // On first composition a node is created. Otherwise the existing node is reused and only
         // updated below.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         // These setters write the measure policy, composition locals, key hash and materialized
         // modifier into the node that was just created or reused.
         NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         ColumnArrangement boxScope = ColumnArrangement.INSTANCE;
         String imageUrl = item.previewUrl;
         String imageTitle = item.title;
         ContentScale2.Companion.getClass();
         ContentScale2 crop = ContentScales.crop;
         Modifier imageModifier = boxScope.fillParent(emptyModifier);
         // Three separate slots hold the loading, success and error callbacks. Each is a
         // StateSetter on the same flag and differs only in the int passed with it.
         boolean stateChanged = composerImpl.changed(showPlaceholder);
         Object onLoading = composerImpl.rememberedValue();
         // The image callbacks are rebuilt only when the state object changes, so they always
         // write to the current flag.
         if (stateChanged || onLoading == empty) {
            onLoading = new StateSetter(showPlaceholder, 11);
            composerImpl.updateRememberedValue(onLoading);
         }

         Function1 loadingCallback = (Function1)onLoading;
         stateChanged = composerImpl.changed(showPlaceholder);
         Object onSuccess = composerImpl.rememberedValue();
         if (stateChanged || onSuccess == empty) {
            onSuccess = new StateSetter(showPlaceholder, 12);
            composerImpl.updateRememberedValue(onSuccess);
         }

         Function1 successCallback = (Function1)onSuccess;
         stateChanged = composerImpl.changed(showPlaceholder);
         Object onError = composerImpl.rememberedValue();
         if (stateChanged || onError == empty) {
            onError = new StateSetter(showPlaceholder, 13);
            composerImpl.updateRememberedValue(onError);
         }

         // The image is cropped to fill the box. showPlaceholder is read in this body after this
         // call, so a callback that writes it makes the card recompose.
         RemoteImage.show(imageUrl, imageTitle, imageModifier, null, null, null, loadingCallback, successCallback, (Function1)onError, crop, composerImpl, 0, 6, 31288);
         if ((Boolean)showPlaceholder.getValue()) {
            // Each branch opens and closes its own group so the slot layout stays aligned
            // whichever branch runs.
            composerImpl.startReplaceGroup(-1268614472);
            // The placeholder fills the box, uses the card's rounded shape, and is drawn over the
            // image because it is emitted after it.
            LoadingPlaceholder.show(boxScope.fillParent(emptyModifier), shape, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1268474166);
            composerImpl.endReplaceGroup();
         }

         // A blank or whitespace-only title emits no label. For example, a title of three spaces
         // takes the empty group branch.
         if (!StringsKt.isBlank(title)) {
            composerImpl.startReplaceGroup(-1268430332);
            // Label gets 0 as its change bits, so it compares the title itself. It is aligned to
            // the bottom center of the box.
            Label(0, composerImpl, boxScope.align(emptyModifier, Alignments.bottomCenter), title);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1268270806);
            composerImpl.endReplaceGroup();
         }

         // Closes the node group opened by j0.
         composerImpl.endNode();
         usedModifier = emptyModifier;
      } else {
         // A skip leaves the previous node and its children in place, along with their remembered
         // state and callbacks.
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // On recomposition this reruns the card with the original changed bits, not the dirty
         // bits computed here.
         scope.updateScope(new ItemRestartLambda(item, onClick, usedModifier, changed, 1));
      }

   }

   /**
    * Draws the full screen: title, images and onBack go to Banner, while items and onItemClick
    * feed the grid. The getClass calls throw NullPointerException for a null title, images, onBack
    * or onItemClick. items is not checked here.
    */
   public static final void ChipRow(String title, ArrayList items, ImageRepository images, Function0 onBack, Function1 onItemClick, Modifier modifier, Composer composer, int changed) {
      title.getClass();
      images.getClass();
      onBack.getClass();
      onItemClick.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1299827362);
      // Slot n uses 2×8^n for unchanged and 4×8^n for changed, so title uses 2/4, items uses 16/32
      // and images uses 128/256.
      int flags = (composerImpl.changed(title) ? 4 : 2) | changed | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changed(images) ? 256 : 128);
      // onBack is compared only when the caller left its bits unset. 0x30000 marks the modifier
      // slot static.
      int dirty = ((changed & 0xc00) == 0 ? flags | (composerImpl.changedInstance(onBack) ? 2048 : 1024) : flags) | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192) | 0x30000;
      // The 0x10000 bit in the skip mask always holds because 0x30000 is ORed in, so only the five
      // compared parameters and bit 1 decide. If bit 1 is set, the masked value is odd and can
      // never equal 74898, so the body runs.
      Modifier usedModifier;
      // 74898 means the first five parameters compared equal, which lets the whole list be
      // skipped.
      if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // usedModifier starts as the empty modifier and is also the base of the grid's weight
         // modifier below.
         usedModifier = Modifier.Companion;
         LocalKey currentLocal = ComposeLocals.CURRENT;
         // spacing supplies the horizontal and large values used for the grid's padding and gaps.
         SpacingTokens spacing = (SpacingTokens)composerImpl.consume(SharedPool.shared);
         Modifier fillSize = FillModifiers.fillSize;
         usedModifier.getClass();
         Modifier columnModifier = ComposeChecks.insetsPadding(ModifierOps.background(fillSize, ColorResources.colorOf(composerImpl, 2131099730), RectShape.INSTANCE));
         Arrangements.Companion.getClass();
         VerticalArrangement top = Arrangements.top;
         Alignment2.Companion.getClass();
         // Children are placed top to bottom from the start edge, so Banner sits above the grid.
         MeasurePolicyState measurePolicy = ComposeStyleHolder.rememberStyle(top, Alignments.start, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         UiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (composerImpl.getApplier() == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         ShapeModifier columnScope = ShapeModifier.INSTANCE;
         // Shifting by 3 moves each slot down by one. onBack's bits go from 2048/1024 to 256/128,
         // which is Banner's slot 2, and title keeps 2 or 4 under the 0xe mask. Because none of
         // these values are zero, Banner trusts them and does not compare again.
         int shifted = dirty >> 3;
         // Remaps dirty bits into Banner's slots. images' changed bit 256 shifted by 3 becomes 32,
         // which is Banner's slot 1.
         Banner(title, images, onBack, null, composerImpl, dirty & 0xe | shifted & 0x70 | shifted & 0x380);
         // Three fixed columns per row.
         FixedColumns columns = new FixedColumns(3);
         // weight with fill true gives the grid all the height left below Banner, and fillWidth
         // makes it span the column.
         Modifier gridModifier = columnScope.weight(usedModifier, true).then(FillModifiers.fillWidth);
         float horizontal = spacing.horizontal;
         float large = spacing.large;
         // Horizontal spacing on the sides and large spacing top and bottom. The same large gap is
         // used between rows and between columns.
         InnerPadding contentPadding = ModifierOps.paddingValues(horizontal, large, horizontal, large);
         Arrangements.Spaced rowSpacing = Arrangements.spacedBy(large);
         Arrangements.Spaced columnSpacing = Arrangements.spacedBy(large);
         // The item content is rebuilt when items or onItemClick changed. The images argument does
         // not invalidate it.
         int invalid = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0xe000) == 16384 ? 1 : 0);
         Object content = composerImpl.rememberedValue();
         // The labeled block keeps the stored content only when nothing invalidated it and a value
         // already exists. On a first run the slot is empty, so a block capturing the current
         // items and onItemClick is created even when invalid is 0.
         check: {
            if (invalid == 0) {
               Composer.a_4.getClass();
               if (content != Composer.Companion.getEmpty()) {
                  break check;
               }
            }

            content = new RemoteDeleteTask(10, items, onItemClick);
            composerImpl.updateRememberedValue(content);
         }

         // The grid is emitted inside the column node after Banner, and endNode then closes that
         // column.
         ComposeFactory.lazyGrid(columns, gridModifier, null, contentPadding, columnSpacing, rowSpacing, null, false, null, (Function1)content, composerImpl, 0, 916);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
         usedModifier = modifier;
      }

      // The restart lambda gets the caller's original changed value and the modifier chosen above.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ListRestartLambda(title, items, images, onBack, onItemClick, usedModifier, changed));
      }

   }

   /**
    * Draws text over a vertical shade gradient that spans the full width of the given modifier,
    * centered in a box. Only text and modifier are compared.
    */
   public static final void Label(int changed, Composer composer, Modifier modifier, String text) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1241263986);
      // text takes slot 0 and modifier takes slot 1, even though modifier comes first in the
      // parameter list.
      int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
      // Skipping needs the value 18, meaning text bit 2 and modifier bit 16 are set and bit 1 is
      // clear. Any changed parameter, or bit 1, runs the body.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         LocalKey currentLocal = ComposeLocals.CURRENT;
         SpacingTokens spacing = (SpacingTokens)composerImpl.consume(SharedPool.shared);
         // Holds the two gradient stops, filled in below.
         ColorValue[] gradientColors = new ColorValue[2];
         long shadeColor = ColorResources.colorOf(composerImpl, 2131099712);
         long textColor = ColorResources.colorOf(composerImpl, 2131099713);
         Modifier fillModifier = modifier.then(FillModifiers.fillWidth);
         Brush2.Factory brushFactory = Brush2.FACTORY;
         // The gradient runs from fully transparent to 80% alpha of the shade color, so the text
         // sits on the darker end.
         gradientColors[0] = ColorValue.box(ColorValue.withAlpha(shadeColor, 0.0F));
         gradientColors[1] = ColorValue.box(ColorValue.withAlpha(shadeColor, 0.8F));
         Modifier gradientModifier = ModifierOps.gradientBackground(fillModifier, Brush2.Factory.verticalGradient(brushFactory, Lists2.listOf(gradientColors), 0.0F, 0.0F, 14), 6);
         // Padding uses small for three of its four values and medium for the second, the value
         // passed right after the modifier.
         float small = spacing.small;
         Modifier paddedModifier = ModifierOps.padding(gradientModifier, small, spacing.medium, small, small);
         Alignment2.Companion.getClass();
         // The box centers its single child.
         LayoutPolicy measurePolicy = PopupFactory.measurePolicy(Alignments.center, false);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         UiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (composerImpl.getApplier() == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         ColumnArrangement boxScope = ColumnArrangement.INSTANCE;
         AppColors.Companion.getClass();
         TextStyle2 baseStyle = AppColors.typography(composerImpl).bodySmall;
         FontTokens.Companion.getClass();
         // The style copies bodySmall from the typography and replaces its color with textColor
         // and its weight with FontTokens.medium.
         TextStyle2 textStyle = TextStyle2.copy(baseStyle, textColor, 0L, FontTokens.medium, null, null, TextUnits.em(0.5), 0L, 0, TextUnits.sp(16), null, null, 16646010);
         TextDefaults.Companion.getClass();
         int overflow = TextDefaults.ellipsis;
         TypographyTokens2.Companion.getClass();
         // Only text's three bits (dirty & 0xe) are forwarded, because text fills the text call's
         // first slot. Overflow is set to ellipsis and alignment to start.
         TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, TypographyTokens2.box(TypographyTokens2.start), 0L, overflow, false, 2, 0, textStyle, composerImpl, dirty & 0xe, 24960, 109566);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda takes its arguments in text, modifier, changed order.
         scope.updateScope(new TextRestartLambda(text, modifier, changed, 4));
      }

   }

   /**
    * Draws a top bar with a title block and an actions block, followed by a spacer, inside a
    * full-width column. The modifier argument is not applied to the column.
    */
   public static final void Banner(String title, ImageRepository images, Function0 onBack, Modifier modifier, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(417650037);
      int flags;
      // Each parameter is compared only when the caller's bits for it are zero. Otherwise the
      // caller's answer is trusted.
      if ((changed & 6) == 0) {
         flags = (composerImpl.changed(title) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // ChipRow passes 16 or 32 here, for example, so images is not compared again. A caller that
      // passes 0 makes Banner compare it.
      if ((changed & 0x30) == 0) {
         // Bit 0x40 picks which of the two comparisons is used for images.
         flags |= ((changed & 0x40) == 0 ? composerImpl.changed(images) : composerImpl.changedInstance(images)) ? 32 : 16;
      }

      // 0xc00 marks the modifier slot static. Skipping requires 1170, meaning title, images and
      // onBack all compared equal.
      int dirty = ((changed & 0x180) == 0 ? flags | (composerImpl.changedInstance(onBack) ? 256 : 128) : flags) | 0xc00;
      // Bit 0x400 of the mask always holds because 0xc00 is ORed in.
      if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         Modifier emptyModifier = Modifier.Companion;
         LocalKey currentLocal = ComposeLocals.CURRENT;
         Sizes sizes = (Sizes)composerImpl.consume(DimensionTokensKey.KEY);
         SpacingTokens spacing = (SpacingTokens)composerImpl.consume(SharedPool.shared);
         // The state holder returned by images.observe is captured by the actions block and is not
         // read in this body.
         StateHolder imageState = images.observe(composerImpl);
         Modifier fillWidth = FillModifiers.fillWidth;
         emptyModifier.then(fillWidth);
         Arrangements.Companion.getClass();
         VerticalArrangement top = Arrangements.top;
         Alignment2.Companion.getClass();
         MeasurePolicyState measurePolicy = ComposeStyleHolder.rememberStyle(top, Alignments.start, composerImpl, 0);
         int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
         UiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (composerImpl.getApplier() == null) {
            ComposeChecks.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
         ShapeModifier columnScope = ShapeModifier.INSTANCE;
         // Both blocks are wrapped with fixed keys so their composable lambdas keep the same
         // identity across runs. The title block captures title, and the actions block captures
         // sizes, the image state, onBack and spacing.
         ComposableBlock titleContent = ComposeFactory.composableLambda(91267194, new TitleContent(title, 9), composerImpl);
         ComposableBlock actionsContent = ComposeFactory.composableLambda(1637351096, new ContentLambda5(sizes, imageState, onBack, spacing, 24), composerImpl);
         TopBarDefaults barDefaults = TopBarDefaults.INSTANCE;
         // Same color resource as the list background in ChipRow, so the bar blends with the
         // screen.
         long barColor = ColorResources.colorOf(composerImpl, 2131099730);
         barDefaults.getClass();
         TopBarColors colors = TopBarDefaults.colors(barColor, composerImpl);
         // Overwriting the parameter here means the restart lambda receives the empty modifier
         // after a full run.
         modifier = emptyModifier;
         TopAppBar2.render(titleContent, null, actionsContent, null, 0.0F, null, colors, composerImpl, 390, 186);
         // The spacer follows the bar inside the same column.
         SpacerComposable.show(null, composerImpl, 0);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      // After a skip, this is still the caller's modifier.
      Modifier usedModifier = modifier;
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentRestartLambda(title, images, onBack, usedModifier, changed, 14));
      }

   }
}
