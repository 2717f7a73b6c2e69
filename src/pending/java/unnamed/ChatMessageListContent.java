/*
 * Composable content lambda that lays out a chat message list inside a box with constraints and
 * forwards every callback and state object it holds to the list items. Each pass derives the list
 * height from the box's maximum height and scans the messages for the last user, bot and message
 * items and for any item in progress. From remembered item heights it computes a target spacing.
 * It then registers remembered effect blocks through CoroutineLaunchers keyed on the list state,
 * message count, answer id and progress flags. Finally it builds the lazy list from a remembered
 * ChatLayoutBlock and shows a surface hint whose visibility comes from a derived scroll state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.lib_api_core.client.Message;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor only stores its arguments, but field names and parameter order differ: for
 * example, the list becomes messages, the map becomes answersById, and the spacing tokens become
 * config.
 */
public final class ChatMessageListContent implements TriFunction {
    public final Map answersById;
    public final SpacingTokens config;
    public final Density density;
    public final List messages;
    public final Function0 onDismiss;
    public final Function1 onMenuAction;
    public final Function0 onRefresh;
    public final DragState listState;
    public final Function2 onItemClick;
    public final Function2 onItemLongClick;
    public final Function2 onVoiceInput;
    public final Function2 onScrollToEnd;
    public final Function1 onAnswerAction;
    public final Function1 onFeedback;
    public final Function2 onLinkClick;
    public final Function1 onRetry;
    public final Function1 onShare;
    public final Function1 onCopy;
    public final Function1 onDelete;
    public final boolean isEditable;
    public final Function0 onStop;
    public final Function2 onSuggestionClick;
    public final Function1 onAttachmentClick;
    public final ChatListState selectionState;
    public final ChatInputState inputState;
    public final Function1 onPromptClick;
    public final Function0 onScrollStart;
    public final Function2 onReactionClick;
    public final Function1 onImageClick;

    public ChatMessageListContent(Density density, List list, DragState dragState, Map map, SpacingTokens spacingTokens, Function2 onItemClick, Function2 onItemLongClick, Function0 onRefresh, Function2 onVoiceInput, Function2 onScrollToEnd, Function1 onAnswerAction, Function1 onFeedback, Function2 onLinkClick, Function1 onRetry, Function1 onShare, Function1 onCopy, Function1 onDelete, boolean isEditable, Function0 onStop, Function2 onSuggestionClick, Function1 onAttachmentClick, ChatListState chatListState, ChatInputState chatInputState, Function1 onPromptClick, Function0 onScrollStart, Function2 onReactionClick, Function1 onImageClick, Function1 onMenuAction, Function0 onDismiss) {
        this.density = density;
        this.messages = list;
        this.listState = dragState;
        this.answersById = map;
        this.config = spacingTokens;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRefresh = onRefresh;
        this.onVoiceInput = onVoiceInput;
        this.onScrollToEnd = onScrollToEnd;
        this.onAnswerAction = onAnswerAction;
        this.onFeedback = onFeedback;
        this.onLinkClick = onLinkClick;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.isEditable = isEditable;
        this.onStop = onStop;
        this.onSuggestionClick = onSuggestionClick;
        this.onAttachmentClick = onAttachmentClick;
        this.selectionState = chatListState;
        this.inputState = chatInputState;
        this.onPromptClick = onPromptClick;
        this.onScrollStart = onScrollStart;
        this.onReactionClick = onReactionClick;
        this.onImageClick = onImageClick;
        this.onMenuAction = onMenuAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument is the caller's change bitmask. The casts throw ClassCastException if
        // invoke receives other types.
        int changedFlags = (Integer) obj3;
        // Null check: getClass throws NullPointerException when the scope is null.
        boxScope.getClass();
        // When both of the scope's change bits (mask 6) are clear, asks the composer whether the
        // scope changed and records 4 for changed or 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composer).changed(boxScope) ? 4 : 2;
        }
        // The pass may skip only when the masked bits equal 18 (0x12): bit 0x10 and bit 0x02 set,
        // bit 0x01 clear. Example: flags 0x16 masks to 0x12 and may skip, while 0x14 masks to 0x10
        // and must run.
        boolean notSkippable = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            GroupMarker startMarker = GroupMarkers.current;
            BoxWithConstraintsScopeImpl boxScopeImpl = (BoxWithConstraintsScopeImpl) boxScope;
            Density boxDensity = boxScopeImpl.density;
            long constraints = boxScopeImpl.constraints;
            float maxDp;
            // The pixel size comes from the box's maximum height; an unbounded height uses
            // Unspecified instead.
            if (Constraints.hasBoundedHeight(constraints)) {
                maxDp = boxDensity.toDp(Constraints.getMaxHeight(constraints));
            } else {
                maxDp = ColorSchemeKeys.Unspecified;
            }
            Density density = this.density;
            // Converts the chosen height to whole pixels with this instance's density, not the
            // box's density used above.
            int listHeightPx = density.roundToPx(maxDp);
            List messages = this.messages;
            int lastUserIndex = -1;
            // Walks backward from the end. After previous(), nextIndex() is the index of the item
            // just returned, so lastUserIndex is that item's position, or -1 when there is no user
            // item. Example: for [user, bot, user, bot] it is 2.
            ListIterator iterator = messages.listIterator(messages.size());
            while (iterator.hasPrevious()) {
                if (iterator.previous() instanceof ChatItem.MessageItem.UserMessageItem) {
                    lastUserIndex = iterator.nextIndex();
                    break;
                }
            }
            int lastBotIndex = -1;
            // The same backward scan for bot items; in the example above, lastBotIndex is 3.
            ListIterator iterator2 = messages.listIterator(messages.size());
            while (iterator2.hasPrevious()) {
                if (iterator2.previous() instanceof ChatItem.MessageItem.BotMessageItem) {
                    lastBotIndex = iterator2.nextIndex();
                    break;
                }
            }
            // Each rememberedValue call reads the next slot in call order, so these remember steps
            // must run in the same order on every pass. The empty sentinel marks a new slot, which
            // then gets its initial value.
            Object empty = Composer.Companion.getEmpty();
            Object userHeightValue = composerImpl.rememberedValue();
            if (userHeightValue == empty) {
                // Starts at 0. This holder and the bot holder below are passed to ChatLayoutBlock,
                // and their current values feed the target calculation.
                userHeightValue = new IntParcelable(0);
                composerImpl.updateRememberedValue(userHeightValue);
            }
            IntStateHolder lastUserHeight = (IntStateHolder) userHeightValue;
            Object botHeightValue = composerImpl.rememberedValue();
            if (botHeightValue == empty) {
                botHeightValue = new IntParcelable(0);
                composerImpl.updateRememberedValue(botHeightValue);
            }
            IntStateHolder lastBotHeight = (IntStateHolder) botHeightValue;
            boolean inProgress = false;
            // True as soon as any bot or info item has its inProgress flag set. Other item types
            // never count, and an empty list leaves it false.
            if (!messages.isEmpty()) {
                for (Object element : messages) {
                    if (element instanceof ChatItem.MessageItem.BotMessageItem
                            ? ((ChatItem.MessageItem.BotMessageItem) element).inProgress
                            : element instanceof ChatItem.InfoMessageItem && ((ChatItem.InfoMessageItem) element).inProgress) {
                        inProgress = true;
                        break;
                    }
                }
            }
            // lastInfoItem is non-null only when the item CollectionsKt.W returns for the list is
            // an info item. It is the input to InfoScrollEffect below.
            Object lastElement = CollectionsKt.W(messages);
            ChatItem.InfoMessageItem lastInfoItem = null;
            if (lastElement instanceof ChatItem.InfoMessageItem) {
                lastInfoItem = (ChatItem.InfoMessageItem) lastElement;
            }
            // Both Boolean states start false. infoDismissed and progressFinished are the same
            // objects shared by the progress, info-visibility and hint blocks below.
            Object infoDismissedValue = composerImpl.rememberedValue();
            if (infoDismissedValue == empty) {
                infoDismissedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(infoDismissedValue);
            }
            MutableState infoDismissed = (MutableState) infoDismissedValue;
            Object progressFinishedValue = composerImpl.rememberedValue();
            if (progressFinishedValue == empty) {
                progressFinishedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(progressFinishedValue);
            }
            MutableState progressFinished = (MutableState) progressFinishedValue;
            Object infoHeightValue = composerImpl.rememberedValue();
            if (infoHeightValue == empty) {
                infoHeightValue = new IntParcelable(0);
                composerImpl.updateRememberedValue(infoHeightValue);
            }
            IntStateHolder infoHeight = (IntStateHolder) infoHeightValue;
            int userHeight = ((MutableIntState) lastUserHeight).getValue();
            int botHeight = ((MutableIntState) lastBotHeight).getValue();
            DragState listState = this.listState;
            // Extra space derived from the last messages' heights and the list's offsets.
            int targetPx;
            if (listHeightPx <= 0) {
                targetPx = 0;
            } else {
                ListPosition position = listState.getPosition();
                // The user item's share is capped at a quarter of the list height.
                int lastUserHeightPx = Math.min(listHeightPx / 4, userHeight);
                ListPositionImpl positionImpl = (ListPositionImpl) position;
                int contentVerticalPaddingPx = -positionImpl.startOffset + positionImpl.endOffset;
                int spacingPx = positionImpl.spacing;
                // Chooses a case from the item CollectionsKt.W returns. Example: list height 2000,
                // user height 600 capped to 500, startOffset 0, endOffset 40 and spacing 16. A
                // user item gives 2000-40-16 = 1944 and a bot item gives 2000-500-40-32 = 1428.
                // With a bot item at size-2 and bot height 300, the third case gives
                // 2000-500-300-40-48 = 1112.
                Object lastMessage = CollectionsKt.W(messages);
                if (lastMessage instanceof ChatItem.MessageItem.UserMessageItem) {
                    targetPx = listHeightPx - contentVerticalPaddingPx - spacingPx;
                } else if (lastMessage instanceof ChatItem.MessageItem.BotMessageItem) {
                    targetPx = listHeightPx - lastUserHeightPx - contentVerticalPaddingPx - spacingPx * 2;
                } else if (CollectionsKt.P(messages.size() - 2, messages) instanceof ChatItem.MessageItem.BotMessageItem) {
                    targetPx = listHeightPx - lastUserHeightPx - botHeight - contentVerticalPaddingPx - spacingPx * 3;
                } else {
                    targetPx = 0;
                }
                // Results below zero, for example when the item heights exceed the list, are
                // clamped to 0.
                if (targetPx < 0) {
                    targetPx = 0;
                }
            }
            // The dp value goes to ChatLayoutBlock and is part of that block's change check.
            float targetDp = density.toDp(targetPx);
            Integer messageCount = messages.size();
            Integer listHeightKey = listHeightPx;
            // The scroll block is rebuilt when the list state or the messages instance changes,
            // and is launched with the message count and list height as keys.
            boolean scrollChanged = composerImpl.changed(listState) | composerImpl.changedInstance(messages);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(listState, messages, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            CoroutineLaunchers.launchOnKeys(messageCount, listHeightKey, (Function2) scrollEffect, composerImpl);
            Map answersById = this.answersById;
            // Throws NullPointerException here if the answers map is null.
            answersById.getClass();
            // Backward scan for the last ChatItem.MessageItem of any subtype, skipping other item
            // types; null when there is none.
            ListIterator iterator3 = messages.listIterator(messages.size());
            Object lastMessageItem;
            do {
                if (!iterator3.hasPrevious()) {
                    lastMessageItem = null;
                    break;
                }
                lastMessageItem = iterator3.previous();
            } while (!(lastMessageItem instanceof ChatItem.MessageItem));
            ChatItem.MessageItem.BotMessageItem lastBotItem = null;
            if (lastMessageItem instanceof ChatItem.MessageItem.BotMessageItem) {
                lastBotItem = (ChatItem.MessageItem.BotMessageItem) lastMessageItem;
            }
            Message.BotAnswer botAnswer;
            String key;
            // key keeps the answer id only when the last message item is a bot item whose answer
            // and id are non-null and the id is in answersById; any failed step leaves key null.
            // The short-circuit order matters because botAnswer and key are assigned inside the
            // condition.
            if (lastBotItem == null || (botAnswer = lastBotItem.botAnswer) == null || (key = botAnswer.getId()) == null || !answersById.containsKey(key)) {
                key = null;
            }
            Object[] inputs = new Object[0];
            Object initFactory = composerImpl.rememberedValue();
            if (initFactory == empty) {
                initFactory = new CompositionLocalDefaults(12);
                composerImpl.updateRememberedValue(initFactory);
            }
            // Created through the remembered CompositionLocalDefaults(12) factory with no inputs,
            // then passed to AnswerScrollEffect together with the answer key.
            MutableState scrolledAnswer = (MutableState) SaveableStateHelpers.rememberSaved(inputs, (Function0) initFactory, composerImpl);
            boolean answerChanged = composerImpl.changed(key) | composerImpl.changed(scrolledAnswer) | composerImpl.changed(listState);
            Object answerEffect = composerImpl.rememberedValue();
            if (answerChanged || answerEffect == empty) {
                answerEffect = new AnswerScrollEffect(key, listState, scrolledAnswer, null);
                composerImpl.updateRememberedValue(answerEffect);
            }
            CoroutineLaunchers.launchOnEffect(composerImpl, key, (Function2) answerEffect);
            // infoId is null when lastInfoItem is null, so the info block is then launched with a
            // null key.
            String infoId = lastInfoItem != null ? lastInfoItem.id : null;
            boolean infoChanged = composerImpl.changedInstance(lastInfoItem);
            Object infoEffect = composerImpl.rememberedValue();
            if (infoChanged || infoEffect == empty) {
                infoEffect = new InfoScrollEffect(lastInfoItem, infoDismissed, null);
                composerImpl.updateRememberedValue(infoEffect);
            }
            CoroutineLaunchers.launchOnEffect(composerImpl, infoId, (Function2) infoEffect);
            // The progress block is keyed on the list's event flow and the inProgress flag, and
            // receives both shared Boolean states.
            ScrollEvents eventFlow = listState.eventFlow;
            Boolean inProgressKey = inProgress;
            boolean progressChanged = composerImpl.changed(listState) | composerImpl.changed(inProgress);
            Object progressEffect = composerImpl.rememberedValue();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new ProgressEffect(listState, inProgress, infoDismissed, progressFinished, null);
                composerImpl.updateRememberedValue(progressEffect);
            }
            CoroutineLaunchers.launchOnKeys(eventFlow, inProgressKey, (Function2) progressEffect, composerImpl);
            // Reads the current progressFinished value to use as a launch key; getClass throws if
            // that value is null.
            Boolean progressFinishedState = (Boolean) progressFinished.getValue();
            progressFinishedState.getClass();
            Boolean inProgressKey2 = inProgress;
            boolean progressVisibleChanged = composerImpl.changed(inProgress) | composerImpl.changed(listState);
            Object progressVisibleEffect = composerImpl.rememberedValue();
            if (progressVisibleChanged || progressVisibleEffect == empty) {
                progressVisibleEffect = new ProgressVisibleEffect(inProgress, progressFinished, listState, infoDismissed, null);
                composerImpl.updateRememberedValue(progressVisibleEffect);
            }
            CoroutineLaunchers.launchOnKeys(progressFinishedState, inProgressKey2, (Function2) progressVisibleEffect, composerImpl);
            Boolean infoDismissedState = (Boolean) infoDismissed.getValue();
            infoDismissedState.getClass();
            // The info-visibility block is keyed on the current dismissed flag and the value in
            // the info-height holder.
            Integer infoHeightKey = ((MutableIntState) infoHeight).getValue();
            boolean infoVisibleChanged = composerImpl.changed(listState);
            Object infoVisibleEffect = composerImpl.rememberedValue();
            if (infoVisibleChanged || infoVisibleEffect == empty) {
                infoVisibleEffect = new InfoVisibleEffect(listState, infoHeight, infoDismissed, null);
                composerImpl.updateRememberedValue(infoVisibleEffect);
            }
            CoroutineLaunchers.launchOnKeys(infoDismissedState, infoHeightKey, (Function2) infoVisibleEffect, composerImpl);
            boolean hintStateChanged = composerImpl.changed(listState);
            Object hintState = composerImpl.rememberedValue();
            if (hintStateChanged || hintState == empty) {
                // Derived state over the list state, rebuilt only when listState changes. Its
                // value decides whether the hint is shown below.
                hintState = ComposeUtils.derivedStateOf(new ScrollHintVisibility(listState, 0));
                composerImpl.updateRememberedValue(hintState);
            }
            State showHint = (State) hintState;
            SpacingTokens config = this.config;
            // config.height serves both as the list's content padding and as the gap between
            // items.
            SpacingValue contentPadding = IoUtilsKt.toSpacingValue(config.height);
            float spacing = config.height;
            AlignmentFactory.SpacedAlignment verticalArrangement = AlignmentFactory.spacedBy(spacing);
            ModifierTarget modifierTarget = ModifierKeys.Target;
            // Non-short-circuiting | makes every changed call run on each pass, and each one
            // consumes a slot. Any value added to ChatLayoutBlock's arguments needs a matching
            // check here, or the remembered block keeps the old value. The two height holders are
            // not checked because they are remembered once and stay the same objects.
            boolean layoutChanged = composerImpl.changedInstance(messages) | composerImpl.changed(targetDp) | composerImpl.changed(lastUserIndex);
            layoutChanged |= composerImpl.changed(this.onItemClick);
            layoutChanged |= composerImpl.changed(this.onItemLongClick);
            layoutChanged |= composerImpl.changed(this.onRefresh) | composerImpl.changed(lastBotIndex);
            layoutChanged |= composerImpl.changed(this.onVoiceInput);
            layoutChanged |= composerImpl.changed(this.onScrollToEnd);
            layoutChanged |= composerImpl.changed(this.onAnswerAction);
            layoutChanged |= composerImpl.changed(this.onFeedback);
            layoutChanged |= composerImpl.changed(this.onLinkClick);
            layoutChanged |= composerImpl.changed(this.onRetry);
            layoutChanged |= composerImpl.changed(this.onShare) | composerImpl.changedInstance(answersById);
            layoutChanged |= composerImpl.changed(this.onCopy);
            layoutChanged |= composerImpl.changed(this.onDelete);
            layoutChanged |= composerImpl.changed(this.isEditable);
            layoutChanged |= composerImpl.changed(this.onStop);
            layoutChanged |= composerImpl.changed(this.onSuggestionClick);
            layoutChanged |= composerImpl.changed(this.onAttachmentClick);
            layoutChanged |= composerImpl.changedInstance(this.selectionState);
            layoutChanged |= composerImpl.changedInstance(this.inputState);
            layoutChanged |= composerImpl.changed(this.onPromptClick);
            layoutChanged |= composerImpl.changed(this.onScrollStart);
            layoutChanged |= composerImpl.changed(this.onReactionClick);
            layoutChanged |= composerImpl.changed(this.onImageClick);
            layoutChanged |= composerImpl.changed(this.onMenuAction);
            Object layoutBlock = composerImpl.rememberedValue();
            if (layoutChanged || layoutBlock == empty) {
                layoutBlock = new ChatLayoutBlock(messages, targetDp, lastUserIndex, lastBotIndex, this.onDelete, this.isEditable, this.onStop, this.onSuggestionClick, this.onAttachmentClick, this.selectionState, this.inputState, this.onPromptClick, this.onScrollStart, this.onReactionClick, this.onImageClick, this.onMenuAction, this.onItemClick, lastUserHeight, this.onItemLongClick, this.onRefresh, lastBotHeight, this.onVoiceInput, this.onScrollToEnd, this.onAnswerAction, this.onFeedback, this.onLinkClick, this.onRetry, this.onShare, answersById, this.onCopy);
                composerImpl.updateRememberedValue(layoutBlock);
            }
            ListLayouts.lazyList(modifierTarget, listState, contentPadding, verticalArrangement, null, null, false, null, (Function1) layoutBlock, composerImpl, 6, 488);
            // The hint block is rebuilt when onDismiss or inProgress changes, and it shares the
            // progress, dismissed and info-height states with the blocks above.
            boolean hintVisible = (Boolean) showHint.getValue();
            Function0 onDismiss = this.onDismiss;
            boolean hintChanged = composerImpl.changed(onDismiss) | composerImpl.changed(inProgress);
            Object hintBlock = composerImpl.rememberedValue();
            if (hintChanged || hintBlock == empty) {
                SurfaceHintBlock surfaceHintBlock = new SurfaceHintBlock(onDismiss, inProgress, progressFinished, infoDismissed, infoHeight);
                composerImpl.updateRememberedValue(surfaceHintBlock);
                hintBlock = surfaceHintBlock;
            }
            ComposeSurfaceKt.SurfaceHint(hintVisible, (Function0) hintBlock, composerImpl, 0);
            GroupMarker endMarker = GroupMarkers.current;
        } else {
            // On a skipped pass the composer moves past this group, so none of the state, effects
            // or layout above is touched.
            composerImpl.skipToGroupEnd();
        }
        return Unit.a;
    }
}
