/*
 * Draws parts of a chat screen with Jetpack Compose: a bot answer with an optional reasoning
 * block, a generated image, a row of action buttons, a content-state element and a flow of
 * web-source items, plus a text of dots driven by a remembered counter and a clickable card.
 * renderBotAnswer is the entry point. It composes renderReasoning, renderVisualization and one
 * renderStepItem per action, and passes slices of its own change mask down so children can skip
 * work whose inputs did not change. Each function follows the same protocol: open a restart group,
 * fold per-parameter change bits into a dirty mask, then either run the body or skip to the group
 * end. Each then registers an updater that holds its arguments, so the runtime can re-invoke that
 * function alone. Item-bound callbacks are memoized in the composer's slot table and rebuilt only
 * when one of their inputs changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;


import com.cyridex.feature_chat.presentation.chat.ChatUiState.Item.BotMessageItem;
import com.cyridex.lib_api_core.client.Message;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Abstract and holding only static composable functions, so it acts as a namespace; the functions
 * share no fields and keep all state in the composer they are given.
 */
public abstract class ChatComposables3 {
    /**
     * Draws one message action as an extra-small icon button whose content comes from
     * MessageActionLambda for that action. Parameter 0 owns bits 1-3 of the change mask and
     * parameter 1 owns bits 4-6.
     */
    public static final void renderStepItem(MessageAction action, Function0 onClick, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-256079898);
        // Each parameter contributes "changed" (4 or 32) or "unchanged" (2 or 16); the action is
        // compared by ordinal, so two equal enum constants never count as a change. Example: same
        // action and a new onClick instance gives 2 | 32 = 34, ORed with the caller's flags.
        int dirty = (composerImpl.changed(action.ordinal()) ? 4 : 2) | changedFlags | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // The body may skip only when both slots read "unchanged" and bit 0 is clear: 2 | 16 = 18,
        // so (dirty & 0x13) == 18. With the mask 34 from the example above, 34 & 0x13 = 2, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            Sizes dimensions = (Sizes) composerImpl.consume(DimensionTokensKey.local);
            // An action flagged iconOnly is drawn disabled; every other action is clickable.
            boolean enabled = !action.iconOnly;
            Modifier size = ModifierKeys.size(Modifier.Companion, dimensions.iconButtonExtraSmall);
            // Slot bits equal to 32 mean the composer saw a new onClick instance, so the
            // remembered wrapper must be rebuilt.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composerImpl.rememberedValue();
            // Memoization block: when no input changed and the slot already holds a value, the
            // break keeps the stored lambda; otherwise control falls through and a new one is
            // built and stored in the same slot.
            remember: {
                if (onClickChanged == 0) {
                    Composer.companion.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The wrapper captures onClick. Rebuilding it only on change keeps the same
                // instance across recompositions, so IconButton sees stable arguments.
                rememberedValue = new FunctionLambda(1, onClick);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            IconButtonHelper.IconButton((Function0) rememberedValue, size, enabled, null, null,
                    ComposeLambdas.composableLambda(-183839864, new MessageActionLambda(action, 0), composerImpl),
                    composerImpl, 1572864, 56);
        } else {
            // Nothing changed and the runtime allows skipping, so the nodes emitted by the
            // previous run are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state in this scope; otherwise the
        // updater stores the original arguments and flags so the runtime can call this function
        // again by itself.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new MessageActionUpdate(action, onClick, changedFlags, 0);
        }
    }

    /**
     * Shows a line of dots whose length equals a counter held in remembered state. The counter
     * starts at 0, and a coroutine launched once per entry into the composition works on it.
     */
    public static final void renderIndentation(int changedFlags, Composer composer, Modifier modifier, String str) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1381726311);
        // ORing in 0x36 marks both slots as "unchanged" and "changed" at once. With changedFlags 0
        // the mask is 0x36, and 0x36 & 0x13 = 18, so the parameter check reports no change. The
        // body then runs only when the runtime is not skipping or bit 0 of changedFlags forces it.
        int dirty = changedFlags | 0x36;
        int index = 0;
        Modifier resolvedModifier;
        String resolvedText;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The modifier argument is not used here; the text always gets Modifier.Companion.
            resolvedModifier = Modifier.Companion;
            ComposeKey key = ComposeNodeDefaults.key;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The counter state is created once, at 0, in the first pass. Later passes read it
            // back from the same slot, so the count survives recomposition.
            if (rememberedValue == empty) {
                rememberedValue = new IntParcelable(0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            IntStateSource intStateSource = (IntStateSource) rememberedValue;
            Unit unit = Unit.INSTANCE;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The coroutine that receives the counter is also remembered once, so one instance
                // is reused rather than a new one per pass.
                rememberedValue2 = new StateSyncCoroutine(intStateSource, null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The key is the constant Unit, which never changes, so later recompositions do not
            // restart the effect.
            EffectRunner.launchOnEffect(composerImpl, unit, (Function2) rememberedValue2);
            MutableIntState state = (MutableIntState) intStateSource;
            // Reading the counter here both subscribes this scope to its changes and feeds the
            // cache key, so a new count recomputes the string.
            boolean changed = composerImpl.changed(state.getValue());
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                // One dot per counter value.
                if (state.getValue() == 0) {
                    rememberedValue3 = "";
                } else {
                    StringBuilder sb = new StringBuilder();
                    int count = state.getValue();
                    for (; index < count; index++) {
                        sb.append(".");
                    }
                    rememberedValue3 = sb.toString();
                }
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The dot string is drawn with default text styling on Modifier.Companion.
            TextComposable.text((String) rememberedValue3, resolvedModifier, 0L, null, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 48, 0, 262140);
            ComposeKey endKey = ComposeNodeDefaults.key;
            // After a full run, the restart records Modifier.Companion and "." rather than the
            // arguments. A skipped run passes the arguments through unchanged.
            resolvedText = ".";
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedText = str;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new IndentationUpdate(changedFlags, resolvedModifier, resolvedText);
        }
    }

    /**
     * Draws one bot answer. A reported answer shows only a notice. Otherwise it draws a full-width
     * column with optional reasoning, the answer content, an optional image, an action row, a
     * content-state element and web sources, in that order.
     */
    public static final void renderBotAnswer(BotMessageItem botMessageItem, Function2 onActionClick,
            Function2 onSaveClick, Function2 onShareClick, Function1 onContentEvent, Function2 onVisualizationClick,
            Function1 onOpenLink, Function2 onWebSourceClick, Function1 onMessageLongClick,
            Function1 onReasoningToggle, ContentState contentState, Function1 onContentStateClick, Composer composer,
            int changedFlags) {
        // getClass() on a null reference throws NullPointerException, so a missing callback fails
        // here, before any group is opened.
        onActionClick.getClass();
        onSaveClick.getClass();
        onShareClick.getClass();
        onContentEvent.getClass();
        onVisualizationClick.getClass();
        onOpenLink.getClass();
        onWebSourceClick.getClass();
        onMessageLongClick.getClass();
        onReasoningToggle.getClass();
        onContentStateClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-564112811);
        Applier applier = composerImpl.getApplier();
        // Ten parameters fill ten 3-bit slots: item in bits 1-3 through onReasoningToggle in bits
        // 28-30. Each slot adds its "changed" value (4, 32, 256, ...) or its "unchanged" value (2,
        // 16, 128, ...).
        int dirty = changedFlags | (composerImpl.changedInstance(botMessageItem) ? 4 : 2)
                | (composerImpl.changedInstance(onActionClick) ? 32 : 16)
                | (composerImpl.changedInstance(onSaveClick) ? 256 : 128)
                | (composerImpl.changedInstance(onShareClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onContentEvent) ? 16384 : 8192)
                | (composerImpl.changedInstance(onVisualizationClick) ? 131072 : 65536)
                | (composerImpl.changedInstance(onOpenLink) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onWebSourceClick) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onMessageLongClick) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onReasoningToggle) ? 536870912 : 268435456);
        // The two trailing parameters do not fit in one int, so they use a second mask with the
        // same slot layout. A null contentState is compared as -1, which keeps it apart from the
        // first enum constant (ordinal 0).
        int dirtyExtra = (composerImpl.changed(contentState == null ? -1 : contentState.ordinal()) ? 4 : 2)
                | (composerImpl.changedInstance(onContentStateClick) ? 32 : 16);
        ScopeUpdateScope endRestartGroup;
        BotAnswerUpdate update;
        // 306783378 is 0x12492492: every slot of the first mask reads "unchanged" and bit 0 is
        // clear. Skipping also needs both slots of the second mask to be "unchanged" (18). A
        // change in any of the twelve parameters makes the body run.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x13) != 18, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            Message.BotAnswer answer = botMessageItem.answer;
            ArrayList actions = botMessageItem.actions;
            boolean inProgress = botMessageItem.inProgress;
            // A reported answer replaces all normal content with a danger-colored notice and
            // returns early. Its own replace group keeps its slots apart from the non-reported
            // layout.
            if (answer.isReported()) {
                composerImpl.startReplaceGroup(723013340);
                StringBuilder sb = new StringBuilder()
                        .append(ComposeLambdas.stringResource(composerImpl, R.string.message_answer_is_reported))
                        .append('\n');
                // The notice is the "reported" string, a newline, and the formatted report-id
                // string. A null id is formatted as "".
                String reportId = answer.getReportId();
                String text = sb.append(ComposeLambdas.formattedStringResource(R.string.message_answer_report_id,
                        new Object[]{reportId == null ? "" : reportId}, composerImpl)).toString();
                AppColors.instance.getClass();
                TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        FontFamily.copy(AppColors.typography(composerImpl).body,
                                ColorResources.colorResource(composerImpl, R.color.danger_secondary), 0L, null, null,
                                null, 0L, 0L, 0, 0L, null, null, 16777214),
                        composerImpl, 0, 0, 131070);
                composerImpl.endGroup(false);
                // The early return still closes the restart group and registers an updater, so a
                // reported answer can recompose on its own when its inputs change.
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new BotAnswerUpdate(botMessageItem, onActionClick, onSaveClick, onShareClick,
                            onContentEvent, onVisualizationClick, onOpenLink, onWebSourceClick, onMessageLongClick,
                            onReasoningToggle, contentState, onContentStateClick, changedFlags, 0);
                    endRestartGroup.updater = update;
                    return;
                }
                return;
            }
            // The empty group under a different key marks the non-reported path, so switching
            // between the two states replaces, rather than reuses, the slots of the other branch.
            composerImpl.startReplaceGroup(723552461);
            composerImpl.endGroup(false);
            ModifierTarget modifier = Modifier.Companion;
            Modifier fillMaxWidth = ModifierKeys.fillMaxWidth;
            modifier.then(fillMaxWidth);
            // Bits 1-3 hold the item's state. The value 4 means "changed", and it is tested before
            // calling changedInstance again.
            int itemFlags = dirty & 0xe;
            // The long-click binding depends on onMessageLongClick (its slot equals 67108864, 1 <<
            // 26, when changed) and on the item. If either changed, the lambda below is rebuilt.
            int longClickChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0)
                    | (itemFlags != 4 && !composerImpl.changedInstance(botMessageItem) ? 0 : 1);
            Object rememberedValue = composerImpl.rememberedValue();
            ComposerDefaults composerDefaults = Composer.companion;
            remember: {
                if (longClickChanged == 0) {
                    composerDefaults.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // Binds onMessageLongClick to this item so the stored lambda takes no arguments.
                rememberedValue = new ActionClickLambda(onMessageLongClick, botMessageItem, 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 messageClick = (Function0) rememberedValue;
            // This second lambda has no inputs, so it is created in the first pass only and then
            // reused.
            Object rememberedNoop = composerImpl.rememberedValue();
            composerDefaults.getClass();
            if (rememberedNoop == Composer.Companion.getEmpty()) {
                rememberedNoop = new CompositionLocalDefaults(10);
                composerImpl.updateRememberedValue(rememberedNoop);
            }
            // The remembered item-bound lambda and the input-free lambda are passed to b.e
            // together with fillMaxWidth, and the result becomes the outer column's modifier.
            Modifier clickable = androidx.compose.foundation.b.e(fillMaxWidth, null, messageClick,
                    (Function0) rememberedNoop, 444);
            AlignmentFactory.instance.getClass();
            VerticalArrangement top = AlignmentFactory.top;
            Alignments.instance.getClass();
            AlignmentSpec.Horizontal start = AlignmentValues.start;
            // The outer column stacks children from the top and aligns them to the start edge.
            MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(top, start, composerImpl, 0);
            // The composite key hash identifies this position in the tree; it is stored on the
            // node below with the locals and the modifier.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            LayoutNodeHolder.INSTANCE.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A missing applier means no node tree exists to emit into, and this branch never
            // continues past the throw.
            if (applier == null) {
                Surfaces.missingApplier();
                throw null;
            }
            // In the first pass (inserting) a new layout node is created; on recomposition the
            // node already in that slot is reused. The same create-or-reuse step opens every node
            // in this file, and each is later closed by endGroup(true).
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The new or reused node receives the measure policy, the resolved composition locals,
            // the key hash and the modifier. set only applies a value when it differs from what
            // the node already holds.
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materializedModifier, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            // The reasoning block is drawn only when the item reports reasoning. Either branch
            // opens a distinctly keyed group, so toggling the flag swaps whole subtrees.
            if (botMessageItem.hasReasoning) {
                composerImpl.startReplaceGroup(-929099207);
                // Flag forwarding: bits 1-3 pass the item's state unchanged. dirty >> 24 & 0x70
                // moves the onReasoningToggle slot (bits 28-30) into the child's second slot. For
                // example, a changed toggle sets 1 << 29, which becomes 32 there. Bit 8 is ORed in
                // as well.
                renderReasoning(botMessageItem, onReasoningToggle, composerImpl, 8 | itemFlags | dirty >> 24 & 0x70);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-929028093);
                composerImpl.endGroup(false);
            }
            // A second column, inside the first, holds the answer content built by SwitchLambda3.
            MeasurePolicyState innerPolicy = ComposeStyleHolder.rememberStyle(top, start, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, innerLocalMap, setLocalMap);
            NodeHelpers.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, innerModifier, setModifier);
            // The content runs with handlerLocal supplying a ProvidedValue built from onOpenLink
            // and the value that was current, so code below reads it from the composition rather
            // than as a parameter.
            ProvidableLocal handlerLocal = TimeDefaults.handlerLocal;
            HandlerValue current = (HandlerValue) composerImpl.consume(handlerLocal);
            ColorResources.provide(handlerLocal.provides(new ProvidedValue(onOpenLink, current)),
                    ComposeLambdas.composableLambda(167545897, new SwitchLambda3(5, botMessageItem, onContentEvent),
                            composerImpl),
                    composerImpl, 48);
            // Closes the inner content column; the outer column stays open for the sections that
            // follow.
            composerImpl.endGroup(true);
            // The image section is composed only when the answer carries a visualization.
            if (answer.getVisualization() != null) {
                composerImpl.startReplaceGroup(-928245126);
                // Slot remapping for the child: item bits stay in bits 1-3. onVisualizationClick
                // moves from bits 16-18 to bits 4-6 through >> 12 (131072 becomes 32). onSaveClick
                // (0x380) and onShareClick (0x1c00) already sit in the child's third and fourth
                // slots, so they pass through unshifted.
                renderVisualization(botMessageItem, onVisualizationClick, onSaveClick, onShareClick, composerImpl,
                        8 | itemFlags | dirty >> 12 & 0x70 | dirty & 0x380 | dirty & 0x1c00);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-928021213);
                composerImpl.endGroup(false);
            }
            // Action buttons appear only after the answer has finished and only when there is at
            // least one action. A spacer of spacing.extraSmall separates them from the content
            // above.
            if (!inProgress && !actions.isEmpty()) {
                composerImpl.startReplaceGroup(-927927903);
                IoUtilsKt.spacer(composerImpl, ModifierKeys.height(modifier, spacing.extraSmall));
                Modifier wrapWidth = ModifierKeys.wrapContentWidth(fillMaxWidth, null, 3);
                RowMeasurePolicy rowPolicy = StyleDefaults.rowMeasurePolicy(AlignmentFactory.start, AlignmentValues.top,
                        composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, wrapWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, rowModifier, setModifier);
                RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
                composerImpl.startReplaceGroup(-1231697957);
                // One icon button per action, in list order. Each button's click lambda is
                // memoized in the slot that follows the previous button's.
                for (MessageAction action : (ArrayList<MessageAction>) actions) {
                    // The binding is rebuilt when onActionClick changed (slot equals 32), when the
                    // item changed, or when this action's ordinal differs from the one stored at
                    // this position.
                    boolean changed = (dirty & 0x70) == 32
                            | (itemFlags == 4 || composerImpl.changedInstance(botMessageItem))
                            | composerImpl.changed(action.ordinal());
                    Object rememberedClick = composerImpl.rememberedValue();
                    if (changed || rememberedClick == Composer.Companion.getEmpty()) {
                        rememberedClick = new DispatchingFunction0(onActionClick, botMessageItem, action, 2);
                        composerImpl.updateRememberedValue(rememberedClick);
                    }
                    // Passing 0 as the flags makes renderStepItem compare both of its own
                    // arguments.
                    renderStepItem(action, (Function0) rememberedClick, composerImpl, 0);
                }
                // Closes, in order, the loop group, the row node and the section's replace group.
                GroupHelpers.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(-927495453);
                composerImpl.endGroup(false);
            }
            // The content-state element is shown only for a finished answer that has a non-null
            // state.
            if (!inProgress && contentState != null) {
                composerImpl.startReplaceGroup(-927367268);
                // The binding is rebuilt when onContentStateClick changed (the second mask's slot
                // equals 32) or when the item changed.
                int clickChanged = ((dirtyExtra & 0x70) == 32 ? 1 : 0)
                        | (itemFlags != 4 && !composerImpl.changedInstance(botMessageItem) ? 0 : 1);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new ActionClickLambda(onContentStateClick, botMessageItem, 2);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // dirtyExtra & 0xe hands the contentState slot to Dialog.render as its first slot,
                // so it can skip its own comparison.
                Dialog.render(contentState, (Function0) rememberedClick, null, composerImpl, dirtyExtra & 0xe);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-927206781);
                composerImpl.endGroup(false);
            }
            // Web sources need both the item flag and a non-empty list. An empty list with the
            // flag set shows nothing, through the same empty group as a cleared flag.
            if (botMessageItem.hasWebSources && !botMessageItem.webSources.isEmpty()) {
                composerImpl.startReplaceGroup(-927098157);
                ModifierTarget sourcesBase = Modifier.Companion;
                Modifier sourcesFill = ModifierKeys.fillMaxWidth;
                sourcesBase.then(sourcesFill);
                AlignmentFactory.instance.getClass();
                VerticalArrangement sourcesTop = AlignmentFactory.top;
                Alignments.instance.getClass();
                MeasurePolicyState sourcesPolicy = ComposeStyleHolder.rememberStyle(sourcesTop, AlignmentValues.start,
                        composerImpl, 0);
                ComposeKey innerKey = ComposeNodeDefaults.key;
                int sourcesKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap sourcesLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier sourcesModifier = ComposedModifierKt.materializeModifier(composerImpl, sourcesFill);
                LayoutNodeHolder.INSTANCE.getClass();
                Function0 sourcesNodeFactory = ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(sourcesNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, sourcesPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, sourcesLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl, sourcesKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, sourcesModifier, ComposeUiNode.Companion.getSetModifier());
                ShapeModifier sourcesScope = ShapeModifier.INSTANCE;
                AlignmentFactory.Spaced sourcesArrangement = AlignmentFactory.spacedBy(spacing.small);
                PaddingSpec sourcesPadding = IoUtilsKt.paddingValues(0.0F, spacing.large, 0.0F, 0.0F, 13);
                // The web-source lambda depends on the item and on onWebSourceClick, whose slot
                // equals 8388608 (1 << 23) when it changed.
                int clickChanged = (itemFlags != 4 && !composerImpl.changedInstance(botMessageItem) ? 0 : 1)
                        | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new SourceClickLambda(9, botMessageItem, onWebSourceClick);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // The sources fill the width and are laid out with spacing.small between them and
                // padding built from spacing.large. The memoized lambda is passed as the flowRow's
                // content argument.
                KeyCodeMapper.flowRow(sourcesFill, null, sourcesPadding, sourcesArrangement, null, null, false, null,
                        (Function1) rememberedClick, composerImpl, 6, 490);
                // Closes the sources column node, then the sources replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-926406237);
                composerImpl.endGroup(false);
            }
            // Closes the outer column opened at the top of the body.
            composerImpl.endGroup(true);
            ComposeKey endKey = ComposeNodeDefaults.key;
        } else {
            composerImpl.skipToGroupEnd();
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal path registers its updater with the same arguments as the early return but a
        // different last argument (1 instead of 0).
        update = new BotAnswerUpdate(botMessageItem, onActionClick, onSaveClick, onShareClick, onContentEvent,
                onVisualizationClick, onOpenLink, onWebSourceClick, onMessageLongClick, onReasoningToggle,
                contentState, onContentStateClick, changedFlags, 1);
        endRestartGroup.updater = update;
    }

    /**
     * Draws the reasoning header: a progress animation or a toggle button, followed by a label.
     * When the item is not collapsed, a boxed block with the reasoning text is drawn below the
     * header.
     */
    public static final void renderReasoning(BotMessageItem botMessageItem, Function1 onToggle, Composer composer,
            int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2130824595);
        Applier applier = composerImpl.getApplier();
        int dirty = changedFlags | (composerImpl.changedInstance(botMessageItem) ? 4 : 2);
        // The toggle is compared only when the caller left its slot empty. renderBotAnswer always
        // fills that slot with 16 or 32, so in that path the comparison is skipped.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onToggle) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            boolean isReasoningCollapsed = botMessageItem.isReasoningCollapsed;
            boolean inProgress = botMessageItem.inProgress;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            // The animation replaces the toggle only while the answer is still streaming and the
            // reasoning is collapsed. An expanded block keeps its toggle even during streaming.
            int showProgress = isReasoningCollapsed && inProgress ? 1 : 0;
            ModifierTarget modifier = Modifier.Companion;
            Modifier fillMaxWidth = ModifierKeys.fillMaxWidth;
            modifier.then(fillMaxWidth);
            // The whole block spans the width, with spacing.medium as padding on one side.
            Modifier padded = IoUtilsKt.padding(fillMaxWidth, 0.0F, 0.0F, 0.0F, spacing.medium, 7);
            AlignmentFactory.instance.getClass();
            VerticalArrangement top = AlignmentFactory.top;
            Alignments.instance.getClass();
            MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(top, AlignmentValues.start, composerImpl,
                    0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            LayoutNodeHolder.INSTANCE.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                Surfaces.missingApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materializedModifier, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            AlignmentSpec.Vertical centerVertically = AlignmentValues.centerVertically;
            HorizontalArrangement horizontalStart = AlignmentFactory.start;
            // The header row centers its children vertically so the 20 or 24 wide control lines up
            // with the label.
            RowMeasurePolicy rowPolicy = StyleDefaults.rowMeasurePolicy(horizontalStart, centerVertically, composerImpl,
                    48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, rowLocalMap, setLocalMap);
            NodeHelpers.updateKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
            boolean collapsed;
            // Streaming and collapsed: a Lottie animation loaded from the "button_progress.json"
            // asset is drawn at size 20 in place of the toggle.
            if (showProgress != 0) {
                composerImpl.startReplaceGroup(-2132078280);
                ContentFactory value = ComposeLambdas.rememberComposition(AssetLoader.asset("button_progress.json"),
                        composerImpl, 6).getValue();
                ColorSchemeKeys.ColorSizeInspector colorSizeInspector = ColorSchemeKeys.companion;
                ComposeLambdas.lottieAnimation(value, ModifierKeys.size(modifier, 20.0F), false, false, null, 0.0F,
                        Integer.MAX_VALUE, false, false, false, false, null, false, false, null, null, null, false,
                        false, null, false, null, composerImpl, 1572912, 0, 0, 4194236);
                composerImpl.endGroup(false);
                // collapsed is assigned in both branches so the expand test below uses one value
                // for the whole pass.
                collapsed = isReasoningCollapsed;
            } else {
                composerImpl.startReplaceGroup(-2131626300);
                int toggleChanged = (dirty & 0x70) == 32 ? 1 : 0;
                // The toggle binding is rebuilt when the item changed (bits 1-3 equal 4, or a new
                // instance) or when onToggle changed (its slot equals 32).
                int changed = ((dirty & 0xe) != 4 && !composerImpl.changedInstance(botMessageItem) ? 0 : 1)
                        | toggleChanged;
                Object rememberedValue = composerImpl.rememberedValue();
                remember: {
                    if (changed == 0) {
                        Composer.companion.getClass();
                        if (rememberedValue != Composer.Companion.getEmpty()) {
                            break remember;
                        }
                    }
                    // Binds onToggle to this item so the button gets a lambda that takes no
                    // arguments.
                    rememberedValue = new ActionClickLambda(onToggle, botMessageItem, 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                ColorSchemeKeys.ColorSizeInspector colorSizeInspector = ColorSchemeKeys.companion;
                // A size-24 icon button whose icon content receives the collapsed flag.
                IconButtonHelper.IconButton(onClick, ModifierKeys.size(modifier, 24.0F), false, null, null,
                        ComposeLambdas.composableLambda(-1204331601,
                                new IconSlotContent(collapsed = isReasoningCollapsed, 1), composerImpl),
                        composerImpl, 1572912, 60);
                composerImpl.endGroup(false);
            }
            // A spacing.small gap, then the reasoning label in the label text style.
            IoUtilsKt.spacer(composerImpl, ModifierKeys.width(modifier, spacing.small));
            TextComposable.text(ComposeLambdas.stringResource(composerImpl, R.string.message_reasoning), null, 0L,
                    null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyles.labelStyle(AppColors.instance, composerImpl, composerImpl), composerImpl, 0, 0, 131070);
            // Closes the header row; the text block below belongs to the outer column.
            composerImpl.endGroup(true);
            // The reasoning text appears only when expanded. In the collapsed case the empty group
            // keeps slot positions apart from the expanded layout.
            if (!collapsed) {
                composerImpl.startReplaceGroup(420638802);
                IoUtilsKt.spacer(composerImpl, ModifierKeys.height(modifier, spacing.medium));
                // The row is sized to IntrinsicSize.Min height so that the bar below, which fills
                // the maximum height, stretches exactly to the text's height. Only the two
                // right-hand corners are rounded by 9, so the bar sits against a square left edge.
                Modifier reasoningBackground = IoUtilsKt.background(
                        ComposeUiHelpers.intrinsicHeight(fillMaxWidth, IntrinsicSize.Min),
                        ColorResources.colorResource(composerImpl, R.color.neutrals_08),
                        ColorResolver.roundedCorners(0.0F, 9.0F, 9.0F, 0.0F, 9));
                RowMeasurePolicy textRowPolicy = StyleDefaults.rowMeasurePolicy(horizontalStart, AlignmentValues.top,
                        composerImpl, 0);
                int textRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap textRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier textRowModifier = ComposedModifierKt.materializeModifier(composerImpl, reasoningBackground);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, textRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, textRowLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(textRowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, textRowModifier, setModifier);
                // Vertical bar on the left of the reasoning text.
                PopupFactory.box(IoUtilsKt.background(
                        ModifierKeys.width(ModifierKeys.fillMaxHeight(modifier, 1.0F), 2.0F),
                        ColorResources.colorResource(composerImpl, R.color.dimensions_01), BrushDefaults.rectangle),
                        composerImpl, 0);
                // A fixed 10 gap separates the bar from the reasoning text.
                IoUtilsKt.spacer(composerImpl, ModifierKeys.width(modifier, 10.0F));
                String reasoningText = botMessageItem.answer.getReasoningText();
                FontFamily reasoningStyle = TextStyleHelpers.reasoningStyle(AppColors.typography(composerImpl),
                        composerImpl);
                float padding = spacing.small;
                // The text gets spacing.small padding on three sides; the remaining side is
                // already bordered by the bar and the gap.
                TextComposable.text(reasoningText, IoUtilsKt.padding(modifier, 0.0F, padding, padding, padding, 1),
                        0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, reasoningStyle, composerImpl, 0, 0,
                        131068);
                // Closes the text row node, then the expanded-branch replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(421906361);
                composerImpl.endGroup(false);
            }
            // Closes the outer column.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater keeps the item and the toggle callback. Any restart re-runs with the
            // caller's original flags.
            endRestartGroup.updater = new ReasoningUpdate(botMessageItem, onToggle, changedFlags, 3);
        }
    }

    /**
     * Draws a fixed-height card that calls onClick with the item and its index when tapped.
     */
    public static final void renderCard(ChatViewModel3Item chatViewModel3Item, int index, Function2 onClick,
            Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-547279810);
        int dirty;
        // Caller-supplied slot bits take precedence: the composer compares a value only when its
        // slot is 0. For the item, bit 3 selects an identity comparison (changedInstance) instead
        // of an equality comparison (changed).
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(chatViewModel3Item)
                    : composerImpl.changedInstance(chatViewModel3Item)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int one = 1;
        // 146 is 128 | 16 | 2: all three slots read "unchanged" and bit 0 is clear. Only then may
        // the body skip.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            RoundingSet radius = (RoundingSet) composerImpl.consume(SharedPool.local);
            Modifier height = ModifierKeys.height(Modifier.Companion, spacing.cardHeight);
            int onClickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // The click binding depends on the item, on onClick (its slot equals 256 when changed)
            // and on index (its slot equals 32 when changed). For example, the same item and
            // callback at a new index still rebuild the lambda, because index is captured.
            int changed = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(chatViewModel3Item))
                    ? 0 : 1) | onClickChanged | ((dirty & 0x70) != 32 ? 0 : one);
            Object rememberedValue = composerImpl.rememberedValue();
            remember: {
                if (changed == 0) {
                    Composer.companion.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // Captures callback, item and index, so the card reports its position without the
                // caller wrapping it.
                rememberedValue = new ClickableLambda(onClick, chatViewModel3Item, index, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier clickable = androidx.compose.foundation.b.d(height, false, null, null,
                    (Function0) rememberedValue, 15);
            ShadowResolver shadowResolver = ShadowResolver.INSTANCE;
            long containerColor = ColorResources.colorResource(composerImpl, R.color.shadowColor);
            shadowResolver.getClass();
            // The card colors derive from the shadowColor resource.
            ShadowColors colors = ShadowResolver.colors(containerColor, 0L, composerImpl, 24576, 14);
            ColorSchemeKeys.ColorSizeInspector colorSizeInspector = ColorSchemeKeys.companion;
            ColorPair border = ScopeKt.borderStroke(ColorResources.colorResource(composerImpl, R.color.dimensions_10),
                    0.5F);
            // The card uses the clickable height modifier, corners rounded by radius.small and a
            // 0.5 border. Its body is CardContent built from the item and the spacing tokens.
            Surfaces.card(clickable, ColorResolver.rounded(radius.small), colors, null, border,
                    ComposeLambdas.composableLambda(2089423792, new CardContent(5, chatViewModel3Item, spacing),
                            composerImpl),
                    composerImpl, 196608, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater restores all three arguments and the caller's flags for a standalone
            // restart.
            endRestartGroup.updater = new IconSlotUpdate(chatViewModel3Item, index, onClick, changedFlags);
        }
    }

    /**
     * Shows a generated image in a 240 by 320 rounded box. Over the image it can show a loading
     * caption or stage text, an error notice, and save and share buttons. The image is loaded from
     * the visualization's URL through a loader looked up from Koin.
     */
    public static final void renderVisualization(BotMessageItem botMessageItem, Function2 onImageClick,
            Function2 onSaveClick, Function2 onShareClick, Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1672153910);
        Applier applier = composerImpl.getApplier();
        int itemDirty = changedFlags | (composerImpl.changedInstance(botMessageItem) ? 4 : 2);
        // onImageClick is compared only when the caller left its slot empty. onSaveClick and
        // onShareClick are always compared, and the results are ORed over any caller bits.
        int dirty = ((changedFlags & 0x30) == 0 ? itemDirty | (composerImpl.changedInstance(onImageClick) ? 32 : 16)
                : itemDirty) | (composerImpl.changedInstance(onSaveClick) ? 256 : 128)
                | (composerImpl.changedInstance(onShareClick) ? 2048 : 1024);
        ScopeUpdateScope endRestartGroup;
        VisualizationUpdate update;
        // 1170 is 1024 | 128 | 16 | 2, so the body may skip only when all four slots read
        // "unchanged" and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ComposeKey key = ComposeNodeDefaults.key;
            Message.BotAnswer.Visualization visualization = botMessageItem.answer.getVisualization();
            // Without a visualization nothing is drawn. The restart group is still closed and its
            // updater registered before returning, so a later visualization can trigger a
            // recomposition.
            if (visualization == null) {
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    update = new VisualizationUpdate(botMessageItem, onImageClick, onSaveClick, onShareClick,
                            changedFlags, 0);
                    endRestartGroup.updater = update;
                    return;
                }
                return;
            }
            Context context = (Context) composerImpl.consume(AndroidContext.localContext);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The coroutine scope is created in the first pass only and kept for the life of
                // this group, so save and share work started from it is not tied to a single pass.
                rememberedValue = EffectRunner.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) rememberedValue;
            StringValue qualifier = new StringValue("coil");
            KoinScope koinScope = KoinScopeProvider.currentScope(composerImpl);
            // The loader is looked up from the current Koin scope with the "coil" qualifier and
            // cached. It is looked up again only when the qualifier or the scope compares as
            // changed.
            boolean koinChanged = composerImpl.changed(qualifier) | composerImpl.changed(koinScope);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (koinChanged || rememberedValue2 == empty) {
                rememberedValue2 = koinScope.get(ReflectionRenderer.INSTANCE.classOf(RemoteLoader.class), qualifier,
                        null);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            RemoteLoader loader = (RemoteLoader) rememberedValue2;
            SpacingTokens spacing = (SpacingTokens) composerImpl.consume(LocalSpacing.local);
            // The image request is rebuilt only when the URL changes; a null URL stores null, so
            // no request exists.
            boolean urlChanged = composerImpl.changed(visualization.getGetUrl());
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (urlChanged || rememberedValue3 == empty) {
                String getUrl = visualization.getGetUrl();
                if (getUrl != null) {
                    PurchaseRequest.Builder builder = new PurchaseRequest.Builder(context);
                    builder.url = getUrl;
                    StringSet2.init(builder);
                    rememberedValue3 = builder.build();
                } else {
                    rememberedValue3 = null;
                }
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            PurchaseRequest request = (PurchaseRequest) rememberedValue3;
            // Keying this group by URL gives each URL its own painter slots. A new URL starts a
            // fresh painter instead of reusing the previous image's state.
            composerImpl.startMovableGroup(622163679, visualization.getGetUrl());
            StateValue stateValue;
            if (request == null) {
                composerImpl.startReplaceGroup(2107252730);
                composerImpl.endGroup(false);
                stateValue = null;
            } else {
                composerImpl.startReplaceGroup(2107252731);
                stateValue = AsyncImageState.rememberPainter(request, composerImpl);
                composerImpl.endGroup(false);
            }
            // Each missing link in the chain (no request, no painter, no flow, no value) falls
            // back to ImageResults.EMPTY. That result is neither loading nor failure.
            composerImpl.endGroup(false);
            StateFlow flowState;
            if (stateValue != null) {
                flowState = stateValue.flowState;
            } else {
                flowState = null;
            }
            ObservedState observedState;
            if (flowState == null) {
                composerImpl.startReplaceGroup(2107379675);
                composerImpl.endGroup(false);
                observedState = null;
            } else {
                composerImpl.startReplaceGroup(622169318);
                // Collecting the painter's flow as state makes each loading-result update
                // recompose this function.
                observedState = SnapshotStateKt.collectAsState(flowState, null, composerImpl, 0, 1);
                composerImpl.endGroup(false);
            }
            ImageResult imageResult;
            if (observedState == null || (imageResult = (ImageResult) observedState.getValue()) == null) {
                imageResult = ImageResults.EMPTY;
            }
            boolean isLoading = imageResult instanceof ImageResultLoading;
            boolean isFailure = imageResult instanceof ImageResultFailure;
            // Error state: URL resolution failed or the image failed to load.
            int showError;
            // An error is shown when URL resolution failed on the visualization side or when the
            // image load itself failed.
            if (!visualization.isUrlResolvingFailed() && !isFailure) {
                showError = 0;
            } else {
                showError = 1;
            }
            ModifierTarget modifier = Modifier.Companion;
            float topPadding = spacing.small;
            float tiny = spacing.extraExtraSmall;
            float extraLarge = spacing.extraLarge;
            float cornerRadius = spacing.medium;
            float gap = spacing.small;
            // Spacing tokens are read once above so every section of the box uses the same values.
            Modifier padded = IoUtilsKt.padding(modifier, 0.0F, topPadding, 0.0F, spacing.medium, 5);
            AlignmentFactory.instance.getClass();
            VerticalArrangement top = AlignmentFactory.top;
            Alignments.instance.getClass();
            MeasurePolicyState columnPolicy = ComposeStyleHolder.rememberStyle(top, AlignmentValues.start, composerImpl,
                    0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, padded);
            LayoutNodeHolder.INSTANCE.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                Surfaces.missingApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, materializedModifier, setModifier);
            ShapeModifier shapeModifier = ShapeModifier.INSTANCE;
            ColorSchemeKeys.ColorSizeInspector colorSizeInspector = ColorSchemeKeys.companion;
            // The image area is fixed at 240 by 320 and clipped to corners of spacing.medium
            // before its background is drawn.
            Modifier clipped = ComposeLambdas.clip(ModifierKeys.size(modifier, 240.0F, 320.0F),
                    ColorResolver.rounded(cornerRadius));
            long backgroundColor = ColorResources.colorResource(composerImpl, R.color.dimensions_11);
            BrushShape rectangle = BrushDefaults.rectangle;
            Modifier withBackground = IoUtilsKt.background(clipped, backgroundColor, rectangle);
            long borderColor;
            // The border is 1 wide in the error color on failure and transparent otherwise. The
            // error color is read inside its own group, keeping the two branches' slots apart.
            if (showError != 0) {
                borderColor = GroupHelpers.colorResourceInGroup(composerImpl, 1831864951, R.color.semantics_error,
                        composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(1831866679);
                composerImpl.endGroup(false);
                Color2.companion.getClass();
                borderColor = Color2.transparent;
            }
            ColorPair border = ScopeKt.borderStroke(borderColor, 1.0F);
            RoundedShape borderShape = ColorResolver.rounded(cornerRadius);
            Modifier bordered = BorderModifierFactory.border(withBackground, border.width, border.brush, borderShape);
            // Tapping the image is enabled only once a URL exists and no error is shown.
            boolean clickEnabled = visualization.getGetUrl() != null && showError == 0;
            // The image-click binding is rebuilt when the visualization instance, onImageClick
            // (slot equal to 32) or the item changes.
            boolean clickChanged = composerImpl.changedInstance(visualization) | (dirty & 0x70) == 32;
            int itemFlags = dirty & 0xe;
            boolean changed = clickChanged | (itemFlags == 4 || composerImpl.changedInstance(botMessageItem));
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new DispatchingFunction0(visualization, onImageClick, botMessageItem, 1);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Modifier clickable = androidx.compose.foundation.b.d(bordered, clickEnabled, null, null,
                    (Function0) rememberedValue4, 14);
            PopupPositionProvider boxPolicy = PopupFactory.boxMeasurePolicy(AlignmentValues.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            if (applier == null) {
                Surfaces.missingApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, boxLocalMap, setLocalMap);
            NodeHelpers.updateKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, boxModifier, setModifier);
            ColumnScopeImpl columnScopeImpl = ColumnScopeImpl.INSTANCE;
            // The painter is drawn, scaled to fit, whenever it exists and has not failed,
            // including while it is still loading.
            if (stateValue != null && !isFailure) {
                composerImpl.startReplaceGroup(1492863697);
                Modifier fillMaxSize = ModifierKeys.fillMaxSize;
                ContentScales.instance.getClass();
                ImageComposables.image(stateValue, null, fillMaxSize, null, ContentScaleValues.fit, 0.0F, null,
                        composerImpl, 25008, 104);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1493108752);
                composerImpl.endGroup(false);
            }
            // While loading, or while no URL exists yet, and without an error, a centered row shows
            // "tap to enlarge" once a URL exists. Before that it shows the current stage text, or
            // an empty string when the stage is null.
            if ((isLoading || visualization.getGetUrl() == null) && showError == 0) {
                composerImpl.startReplaceGroup(1493193382);
                Modifier centered = columnScopeImpl.align(modifier, AlignmentValues.center);
                // The overlay column is centered in the box, with its children centered
                // horizontally.
                MeasurePolicyState loadingPolicy = ComposeStyleHolder.rememberStyle(top,
                        AlignmentValues.centerHorizontally, composerImpl, 48);
                ComposeKey innerKey = ComposeNodeDefaults.key;
                int loadingKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingModifier = ComposedModifierKt.materializeModifier(composerImpl, centered);
                if (applier == null) {
                    Surfaces.missingApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, loadingPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, loadingLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(loadingKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, loadingModifier, setModifier);
                SeparatorComposables.Separator(null, ColorResources.colorResource(composerImpl, R.color.dimensions_01),
                        0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                String str;
                // Once a URL exists the caption is the "tap to enlarge" string. Before that it is
                // the visualization's stage text, or "" when the stage is null.
                if (visualization.getGetUrl() != null) {
                    composerImpl.startReplaceGroup(1022465362);
                    str = ComposeLambdas.stringResource(composerImpl, R.string.message_tap_to_enlarge);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1022468931);
                    composerImpl.endGroup(false);
                    str = visualization.getStage();
                    if (str == null) {
                        str = "";
                    }
                }
                AppColors.instance.getClass();
                FontFamily textStyle = FontFamily.copy(AppColors.typography(composerImpl).caption,
                        ColorResources.colorResource(composerImpl, R.color.information_02), 0L, null, null, null, 0L,
                        0L, 0, 0L, null, null, 16777214);
                TextComposable.text(str, IoUtilsKt.padding(modifier, 0.0F, spacing.small, 0.0F, 0.0F, 13), 0L, null,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
                // Closes the overlay column node, then its replace group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1494217808);
                composerImpl.endGroup(false);
            }
            // The error overlay shows a gallery icon and a centered failure caption, both in the
            // error color, inset by spacing.large.
            if (showError != 0) {
                composerImpl.startReplaceGroup(1494307119);
                Modifier errorModifier = IoUtilsKt.paddingAll(columnScopeImpl.align(modifier, AlignmentValues.center),
                        spacing.large);
                MeasurePolicyState errorPolicy = ComposeStyleHolder.rememberStyle(top,
                        AlignmentValues.centerHorizontally, composerImpl, 48);
                ComposeKey innerKey = ComposeNodeDefaults.key;
                int errorKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap errorLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composerImpl, errorModifier);
                if (applier == null) {
                    Surfaces.missingApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, errorPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, errorLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(errorKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, errorMaterialized, setModifier);
                IconComposableKt.icon(IconResources.painter(R.drawable.ic_gallery, composerImpl, 0), null, null,
                        ColorResources.colorResource(composerImpl, R.color.semantics_error), composerImpl, 56, 4);
                IoUtilsKt.spacer(composerImpl, ModifierKeys.height(modifier, gap));
                String errorText = ComposeLambdas.stringResource(composerImpl, R.string.picture_download_failed);
                AppColors.instance.getClass();
                FontFamily errorStyle = FontFamily.copy(AppColors.typography(composerImpl).caption,
                        ColorResources.colorResource(composerImpl, R.color.semantics_error), 0L, null, null, null, 0L,
                        0L, 0, 0L, null, null, 16777214);
                TypographyTokens.companion.getClass();
                TextComposable.text(errorText, null, 0L, null, 0L, null, 0L, null,
                        TypographyTokens.of(TypographyTokens.center), 0L, 0, false, 0, 0, errorStyle, composerImpl, 0,
                        0, 130046);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1495230640);
                composerImpl.endGroup(false);
            }
            // The save and share buttons sit in the bottom-end corner and need all three: a URL,
            // the item's visibility flag and no error.
            if (visualization.getGetUrl() != null && botMessageItem.areSaveShareButtonsVisible && showError == 0) {
                composerImpl.startReplaceGroup(1495450244);
                Modifier buttonsModifier = IoUtilsKt.paddingAll(
                        columnScopeImpl.align(modifier, AlignmentValues.bottomEnd), gap);
                RowMeasurePolicy buttonsPolicy = StyleDefaults.rowMeasurePolicy(AlignmentFactory.spacedBy(gap),
                        AlignmentValues.top, composerImpl, 0);
                ComposeKey innerKey = ComposeNodeDefaults.key;
                int buttonsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap buttonsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, buttonsModifier);
                if (applier == null) {
                    Surfaces.missingApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, buttonsPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, buttonsLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, buttonsMaterialized, setModifier);
                RowScopeImpl rowScopeImpl = RowScopeImpl.INSTANCE;
                // Both buttons are 36 by 32 with corners rounded by extraExtraSmall plus
                // extraLarge, drawn over a fixed background color.
                Modifier saveBackground = IoUtilsKt.background(
                        ComposeLambdas.clip(ModifierKeys.size(modifier, 36.0F, 32.0F),
                                ColorResolver.rounded(tiny + extraLarge)),
                        ColorKt.color(3423604752L), rectangle);
                // The save binding is rebuilt when onSaveClick changed (slot equal to 256), or
                // when the scope, the loader, the visualization or the item is a new instance.
                boolean saveChanged = (dirty & 0x380) == 256
                        | (composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(loader)
                                | composerImpl.changedInstance(visualization))
                        | (itemFlags == 4 || composerImpl.changedInstance(botMessageItem));
                Object rememberedValue5 = composerImpl.rememberedValue();
                CoroutineScope2 buttonScope;
                RemoteLoader buttonLoader;
                // buttonScope and buttonLoader equal coroutineScope and loader on both paths. The
                // share binding below compares against the same instances the save binding
                // captured.
                if (!saveChanged && rememberedValue5 != empty) {
                    buttonScope = coroutineScope;
                    buttonLoader = loader;
                } else {
                    ShareClickLambda onSave = new ShareClickLambda(buttonScope = coroutineScope,
                            buttonLoader = loader, visualization, onSaveClick, botMessageItem, 0);
                    composerImpl.updateRememberedValue(onSave);
                    rememberedValue5 = onSave;
                }
                Modifier saveClickable = androidx.compose.foundation.b.d(saveBackground, false, null, null,
                        (Function0) rememberedValue5, 15);
                AlignmentSpec center = AlignmentValues.center;
                PopupPositionProvider saveBoxPolicy = PopupFactory.boxMeasurePolicy(center, false);
                int saveKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap saveLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier saveMaterialized = ComposedModifierKt.materializeModifier(composerImpl, saveClickable);
                if (applier == null) {
                    Surfaces.missingApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, saveBoxPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, saveLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(saveKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, saveMaterialized, setModifier);
                IconComposableKt.icon(IconResources.painter(R.drawable.ic_save, composerImpl, 0), null, null,
                        ColorResources.colorResource(composerImpl, R.color.semantics_information), composerImpl, 56,
                        4);
                composerImpl.endGroup(true);
                Modifier shareBackground = IoUtilsKt.background(
                        ComposeLambdas.clip(ModifierKeys.size(modifier, 36.0F, 32.0F),
                                ColorResolver.rounded(tiny + extraLarge)),
                        ColorKt.color(3423604752L), rectangle);
                // The share binding mirrors the save one but tracks onShareClick, whose slot
                // equals 2048 when it changed, and passes 1 as the last argument instead of 0.
                boolean shareChanged = composerImpl.changedInstance(buttonScope)
                        | composerImpl.changedInstance(buttonLoader) | composerImpl.changedInstance(visualization)
                        | (dirty & 0x1c00) == 2048 | (itemFlags == 4 || composerImpl.changedInstance(botMessageItem));
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (shareChanged || rememberedValue6 == empty) {
                    ShareClickLambda onShare = new ShareClickLambda(buttonScope, buttonLoader, visualization,
                            onShareClick, botMessageItem, 1);
                    composerImpl.updateRememberedValue(onShare);
                    rememberedValue6 = onShare;
                }
                Modifier shareClickable = androidx.compose.foundation.b.d(shareBackground, false, null, null,
                        (Function0) rememberedValue6, 15);
                PopupPositionProvider shareBoxPolicy = PopupFactory.boxMeasurePolicy(center, false);
                int shareKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap shareLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier shareMaterialized = ComposedModifierKt.materializeModifier(composerImpl, shareClickable);
                if (applier == null) {
                    Surfaces.missingApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, shareBoxPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, shareLocalMap, setLocalMap);
                NodeHelpers.updateKeyHash(shareKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                NodeUpdater.set(composerImpl, shareMaterialized, setModifier);
                IconComposableKt.icon(IconResources.painter(R.drawable.ic_share, composerImpl, 0), null, null,
                        ColorResources.colorResource(composerImpl, R.color.semantics_information), composerImpl, 56,
                        4);
                // Closes, in order, the share box node, the buttons row node and the buttons
                // replace group.
                GroupHelpers.endGroups(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(1498106448);
                composerImpl.endGroup(false);
            }
            // The first call closes the image box node and the second closes the outer padded
            // column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal path registers the same arguments as the null-visualization return, with 1 as
        // the last argument instead of 0.
        update = new VisualizationUpdate(botMessageItem, onImageClick, onSaveClick, onShareClick, changedFlags, 1);
        endRestartGroup.updater = update;
    }
}
