/*
 * Lays out the chat entry for a file message item by driving the Compose runtime's node API
 * directly. The entry is an outer column holding a rounded card with an optional icon and the file
 * name, an optional row of action buttons, a title box, and an optional column of prompt rows,
 * each row followed by a divider. Every node is emitted with the same steps: create or reuse it,
 * then set its measure policy, composition locals, key hash and modifier; nodes must be closed in
 * nesting order. Action buttons and prompt rows get remembered lambdas built from function2 or
 * function1 and their own action or prompt. ModeTile draws a single action, and both composables
 * check change bits to run or skip and register a restart lambda at the end.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;


import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.lib_prompts.model.Prompt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ChatScreenContent {
    /**
     * i carries the caller's change flags, and this method adds three bits per parameter;
     * function2 and function1 must be non-null.
     */
    public static final void ChatContent(ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem youtubeMessageItem, Function2<? super Composer, ? super Integer, Unit> function2, Function1<? super Prompt, Unit> function1, Composer composer, int i) {
        // getClass() throws NullPointerException on null, so a null function fails here before any
        // group is opened.
        function2.getClass();
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1617963663);
        Applier applier = composerImpl.getApplier();
        // youtubeMessageItem adds 4 when changed or 2 when unchanged, function2 adds 32 or 16, and
        // function1 adds 256 or 128; these bits feed the skip test and the remember checks in both
        // loops.
        int i2 = i | (composerImpl.changed(youtubeMessageItem) ? 4 : 2) | (composerImpl.changed(function2) ? 32 : 16) | (composerImpl.changed(function1) ? 256 : 128);
        // Mask 147 keeps bit 0 and each parameter's "unchanged" bit, so the result is 146 only
        // when all three are unchanged; for example i = 0 with nothing changed gives 2|16|128 =
        // 146 and allows a skip.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposeKey key = ComposeNodeDefaults.KEY;
            // Spacing and size tokens come from composition locals, so every measurement below
            // follows what the surrounding theme provides.
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(SpacingTokensKey.LOCAL);
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LOCAL);
            ModifierChain emptyModifier = Modifier.Companion;
            VerticalArrangement topArrangement = AlignmentFactory.TOP;
            ArrangementFactory.Horizontal startAlignment = Alignments.VERTICAL_TOP;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(composerImpl, emptyModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Nodes need an applier; when it is null, invalidApplier runs and the throw ends the
            // call before any node is started.
            if (applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // Creates the node on the first insertion and reuses the existing one on
            // recomposition. The outer node stays open until the last endNode, so everything
            // emitted below becomes its child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer numValueOf = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, numValueOf, setHash);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            ModifierTarget fillMaxWidth = ModifierKeys.FILL_MAX_WIDTH;
            // The card's background color comes from a color resource.
            long jQ = ColorResources.colorResource(composerImpl, 2131099732);
            float large = spacing.large;
            ShapeFactory.Companion shapeCompanion = ShapeFactory.COMPANION;
            // Card holding the file icon and file name
            Modifier cardModifier = IoUtilsKt.padding(IoUtilsKt.background(fillMaxWidth, jQ, ColorResolver.roundedShape(large, large, 0.0F, large)), large);
            ColumnMeasurePolicy cardPolicy = ColumnLayout.measurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, cardPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap1, setLocalMap);
            ComposeNodeHelpers.setHashAndApply(hashCode1, composerImpl, setHash, composerImpl, applyNode);
            NodeUpdater.set(composerImpl, materialized1, setModifier);
            // These three fields are read once and decide which optional sections are emitted
            // below.
            Number iconRes = youtubeMessageItem.iconRes;
            List prompts = youtubeMessageItem.prompts;
            ArrayList actions = youtubeMessageItem.actions;
            // Each branch opens a replace group with its own key, so switching between having an
            // icon and not having one replaces that content; the empty group keeps the null case
            // balanced.
            if (iconRes == null) {
                composerImpl.startReplaceGroup(722942271);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(722942272);
                // The icon uses the big icon size and Color2.Transparent as its color argument,
                // and is aligned to the column start.
                ImagePainter painter = PainterResource.painterResource(iconRes.intValue(), composerImpl, 0);
                long transparent = Color2.Transparent;
                IconComposable.icon(painter, null, shapeModifier.applyInteraction(ModifierKeys.size(emptyModifier, sizes.iconBig), startAlignment), transparent, composerImpl, 3128, 0);
                Unit unit = Unit.INSTANCE;
                composerImpl.endReplaceGroup();
            }
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(emptyModifier, spacing.medium));
            TextComposable.text(youtubeMessageItem.fileMessage4.getFileName(), shapeModifier.applyInteraction(emptyModifier, startAlignment), 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleShortcuts.bodyStyle(AppColors.INSTANCE, composerImpl, composerImpl), composerImpl, 0, 0, 131068);
            // Closes the card, so the action row and every later section are siblings of the card
            // inside the outer column.
            composerImpl.endNode();
            boolean empty = actions.isEmpty();
            // Row of action buttons
            if (!empty) {
                // The row is emitted only for a non-empty action list; the else branch uses a
                // different group key and emits nothing.
                composerImpl.startReplaceGroup(1907406375);
                Modifier rowModifier = IoUtilsKt.paddingDefault(fillMaxWidth, 0.0F, spacing.small, 0.0F, 0.0F, 13);
                BoxMeasurePolicy boxMeasurePolicyRememberStyle = StyleDefaults.rememberStyle(AlignmentFactory.START, Alignments.HORIZONTAL_START, composerImpl, 6);
                int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap nodeApplierR = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifiersComposedModifier = ComposedModifierKt.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, boxMeasurePolicyRememberStyle, setMeasurePolicy);
                NodeUpdater.set(composerImpl, nodeApplierR, setLocalMap);
                ComposeNodeHelpers.setHashAndApply(hashCode2, composerImpl, setHash, composerImpl, applyNode);
                NodeUpdater.set(composerImpl, modifiersComposedModifier, setModifier);
                RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
                composerImpl.startReplaceGroup(-1762107253);
                // One ModeTile per action, in list order, inside its own replace group.
                for (MessageAction messageAction : (ArrayList<MessageAction>) actions) {
                    // The click lambda is rebuilt when function2 is marked changed (bits 0x70
                    // equal 32), when the item is marked changed (bits 14 equal 4) or the composer
                    // sees a new item, or when this action's ordinal changed.
                    boolean z = (i2 & 0x70) == 32 | ((i2 & 14) == 4 || composerImpl.changed(youtubeMessageItem)) | composerImpl.changed(messageAction.ordinal());
                    Object objR = composerImpl.rememberedValue();
                    // An empty slot means nothing is remembered at this position yet, so a lambda
                    // is created even when no input changed.
                    if (z || objR == Composer.Companion.getEmpty()) {
                        // Captures function2, the item and this action, which is why any change to
                        // them must replace the remembered instance.
                        objR = new ClickLambda(function2, youtubeMessageItem, messageAction, 1);
                        composerImpl.updateRememberedValue(objR);
                    }
                    ModeTile(messageAction, (Function0) objR, composerImpl, 0);
                }
                Modifiers.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(1907886875);
                composerImpl.endReplaceGroup();
            }
            // A large-spacing gap separates the card and action row from the title.
            IoUtilsKt.spacer(composerImpl, ModifierKeys.height(Modifier.Companion, large));
            ModifierTarget target = ModifierKeys.FILL_MAX_WIDTH;
            Modifier boxModifier = ModifierKeys.wrapContentSize(target, null, 3);
            AlignedMeasurePolicy boxPolicy = BoxMeasurePolicies.forAlignment(Alignments.TOP_START, false);
            ComposeKey key2 = ComposeNodeDefaults.KEY;
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materialize(composerImpl, boxModifier);
            Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor2);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy2);
            Function2 setLocalMap2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap3, setLocalMap2);
            Integer numValueOf2 = hashCode3;
            Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, numValueOf2, setHash2);
            Function1 applyNode2 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyNode2);
            Function2 setModifier2 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materialized3, setModifier2);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            TextComposable.text(ComposableSupport.stringResource(composerImpl, youtubeMessageItem.titleRes), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleShortcuts.bodyStyle(AppColors.INSTANCE, composerImpl, composerImpl), composerImpl, 0, 0, 131070);
            // Closes the title box; the prompts column below is its sibling.
            composerImpl.endNode();
            // List of suggested prompts
            if (!prompts.isEmpty()) {
                // Emitted only for a non-empty prompt list, with the medium spacing as its second
                // padding value.
                composerImpl.startReplaceGroup(1908333461);
                Modifier promptsModifier = IoUtilsKt.paddingDefault(target, 0.0F, spacing.medium, 0.0F, 0.0F, 13);
                ColumnMeasurePolicy promptsPolicy = ColumnLayout.measurePolicy(AlignmentFactory.TOP, Alignments.VERTICAL_TOP, composerImpl, 0);
                int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized4 = ComposedModifierKt.materialize(composerImpl, promptsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor2);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, promptsPolicy, setMeasurePolicy2);
                NodeUpdater.set(composerImpl, localMap4, setLocalMap2);
                ComposeNodeHelpers.setHashAndApply(hashCode4, composerImpl, setHash2, composerImpl, applyNode2);
                NodeUpdater.set(composerImpl, materialized4, setModifier2);
                ShapeModifier columnScope = ShapeModifier.INSTANCE;
                composerImpl.startReplaceGroup(995174427);
                // Each prompt gets a full-width row with its title and a trailing icon, then a
                // divider, so the last prompt also ends with a divider.
                for (Prompt prompt : (List<Prompt>) prompts) {
                    ModifierChain icon = Modifier.Companion;
                    ModifierTarget rowTarget = ModifierKeys.FILL_MAX_WIDTH;
                    icon.then(rowTarget);
                    // The lambda is rebuilt when function1 is marked changed (bits 0x380 equal
                    // 256) or the composer sees a different prompt, since both are captured.
                    boolean z = (i2 & 0x380) == 256 | composerImpl.changed(prompt);
                    Object objR = composerImpl.rememberedValue();
                    if (z || objR == Composer.Companion.getEmpty()) {
                        objR = new PromptClickLambda(function1, prompt, 4);
                        composerImpl.updateRememberedValue(objR);
                    }
                    // The remembered prompt lambda goes into the row's modifier together with the
                    // full-width target, and 14 is then given as the second symmetric padding
                    // value.
                    Modifier clickableModifier = IoUtilsKt.symmetricPaddingDefault(androidx.compose.foundation.b.d(rowTarget, false, null, null, (Function0) objR, 15), 0.0F, 14.0F, 1);
                    ArrangementFactory.Vertical centerVertical = Alignments.CENTER_VERTICAL;
                    BoxMeasurePolicy promptRowPolicy = StyleDefaults.rememberStyle(AlignmentFactory.CENTER, centerVertical, composerImpl, 48);
                    ComposeKey key3 = ComposeNodeDefaults.KEY;
                    int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized5 = ComposedModifierKt.materialize(composerImpl, clickableModifier);
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor3);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, promptRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composerImpl, localMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composerImpl, hashCode5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composerImpl, materialized5, ComposeUiNode.Companion.getSetModifier());
                    RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                    String title = prompt.getTitle();
                    // The weight lets the title take the width left after the trailing icon;
                    // extraSmall, as the third padding value, puts a gap before that icon.
                    Modifier titleModifier = IoUtilsKt.paddingDefault(rowScope.weight(icon), 0.0F, 0.0F, spacing.extraSmall, 0.0F, 11);
                    TextComposable.text(title, titleModifier, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyleResolver.titleStyle(AppColors.current(composerImpl), composerImpl), composerImpl, 0, 0, 131068);
                    // The trailing icon uses a fixed drawable resource, the small icon size and a
                    // color resource.
                    IconComposable.icon(PainterResource.painterResource(2131231218, composerImpl, 0), null, ModifierKeys.size(icon, sizes.iconSmall), ColorResources.colorResource(composerImpl, 2131099717), composerImpl, 56, 0);
                    composerImpl.endNode();
                    long dividerColor = ColorResources.colorResource(composerImpl, 2131099729);
                    // The divider is emitted after the row node is closed, so it sits below the
                    // row inside the prompts column.
                    Dividers.divider(sizes.dividerThickness, 0, 1, dividerColor, composerImpl, null);
                }
                Modifiers.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(1909784571);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column opened at the top.
            composerImpl.endNode();
            ComposeKey key4 = ComposeNodeDefaults.KEY;
        } else {
            // Nothing changed, so the composer keeps the content emitted last time for this group.
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when this group can recompose on its own; the restart lambda
        // gets the same item, both functions and the original flags i, not i2.
        ScopeUpdateScope recomposeScopeZ = composerImpl.endRestartGroup();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.updateScope(new MultiArgRestartLambda(youtubeMessageItem, function2, function1, i, 24));
        }
    }

    /**
     * Draws one action as an extra-small icon button whose content lambda is built from the
     * action; the button is enabled unless mode.disabled is set.
     */
    public static final void ModeTile(MessageAction mode, Function0<Unit> onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2088857242);
        // The action is compared by its ordinal (4 changed, 2 unchanged), and onClick adds 32 or
        // 16.
        int i2 = (composerImpl.changed(mode.ordinal()) ? 4 : 2) | i | (composerImpl.changed(onClick) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and both "unchanged" bits; 18 = 2 + 16 means both parameters are
        // unchanged, which allows a skip.
        if (composerImpl.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            ComposeKey key = ComposeNodeDefaults.KEY;
            Sizes sizes = (Sizes) composerImpl.consume(DimensionTokensKey.LOCAL);
            boolean enabled = !mode.disabled;
            // i2 >> 3 & 0xe shifts onClick's change bits into the first-parameter slot of
            // iconButton, because onClick is its first argument; for example 32 becomes 4.
            IconButtons.iconButton(onClick, ModifierKeys.size(Modifier.Companion, sizes.iconButtonExtraSmall), enabled, null, null, ComposableSupport.composableLambda(1448852740, new ComposableContentLambda(mode, 2), composerImpl), composerImpl, i2 >> 3 & 0xe | 0x180000, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeZ = composerImpl.endRestartGroup();
        if (recomposeScopeZ != null) {
            recomposeScopeZ.updateScope(new RestartLambda(mode, onClick, i, 2));
        }
    }
}
