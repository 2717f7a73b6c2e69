/*
 * Renders one row of a chat list for a given index. It looks up the ChatItem at that position and
 * decides from the change flags whether to compose or skip. It then wraps the row in an outer
 * layout node and dispatches on the item's concrete type to a type-specific composable, passing
 * only the callbacks and state that type uses. User and bot messages get a second, nested node
 * whose modifier may carry a remembered position callback for the focused or pinned index. All
 * lists, indices and callbacks are final, so a new instance is needed when any of them change.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;


import com.cyridex.feature_chat.presentation.chat.ChatItem;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageListItemContent implements QuadFunction {
    /**
     * Rows are read from this list by the index passed to invoke. An index outside it makes get
     * throw before any group is opened.
     */
    public final List items;
    /**
     * Consulted only to choose which index receives the bottom padding. It is never used to look
     * items up.
     */
    public final List listKeys;
    public final float padding;
    /**
     * Position of the user message that gets a callback into listState. At other positions, or for
     * other item types, it has no effect.
     */
    public final int focusedIndex;
    /**
     * Position of the bot message that gets a callback into pinState, checked only in the bot
     * branch.
     */
    public final int pinnedIndex;
    public final Function1 onRetry;
    public final boolean isSelectable;
    public final Function0 onDismiss;
    public final Function2 onItemClick;
    public final Function1 onItemLongClick;
    /**
     * colors and modifier travel together and reach only the follow-up and context-ad item
     * composables.
     */
    public final ChatListState colors;
    public final ChatInputState modifier;
    public final Function1 onImageClick;
    public final Function0 onErrorAction;
    public final Function2 onLinkClick;
    public final Function1 onActionClick;
    public final Function1 onSecondaryActionClick;
    public final Function2 onFeedback;
    public final ItemPositionState listState;
    public final Function2 onSelect;
    public final Function0 onRetryClick;
    public final ItemPositionState pinState;
    public final Function2 onAttachmentClick;
    public final Function2 onVoiceClick;
    public final Function1 onSourceClick;
    public final Function1 onCodeCopy;
    public final Function2 onFollowUpClick;
    public final Function1 onPromptClick;
    public final Function1 onSuggestionClick;
    /**
     * Feedback states keyed by bot answer id, read only for bot messages.
     */
    public final Map feedbacks;
    public final Function1 onFeedbackChange;

    public MessageListItemContent(List items, List listKeys, float padding, int focusedIndex, int pinnedIndex, Function1 onRetry, boolean isSelectable, Function0 onDismiss, Function2 onItemClick, Function1 onItemLongClick, ChatListState colors, ChatInputState modifier, Function1 onImageClick, Function0 onErrorAction, Function2 onLinkClick, Function1 onActionClick, Function1 onSecondaryActionClick, Function2 onFeedback, ItemPositionState listState, Function2 onSelect, Function0 onRetryClick, ItemPositionState pinState, Function2 onAttachmentClick, Function2 onVoiceClick, Function1 onSourceClick, Function1 onCodeCopy, Function2 onFollowUpClick, Function1 onPromptClick, Function1 onSuggestionClick, Map feedbacks, Function1 onFeedbackChange) {
        this.items = items;
        this.listKeys = listKeys;
        this.padding = padding;
        this.focusedIndex = focusedIndex;
        this.pinnedIndex = pinnedIndex;
        this.onRetry = onRetry;
        this.isSelectable = isSelectable;
        this.onDismiss = onDismiss;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.colors = colors;
        this.modifier = modifier;
        this.onImageClick = onImageClick;
        this.onErrorAction = onErrorAction;
        this.onLinkClick = onLinkClick;
        this.onActionClick = onActionClick;
        this.onSecondaryActionClick = onSecondaryActionClick;
        this.onFeedback = onFeedback;
        this.listState = listState;
        this.onSelect = onSelect;
        this.onRetryClick = onRetryClick;
        this.pinState = pinState;
        this.onAttachmentClick = onAttachmentClick;
        this.onVoiceClick = onVoiceClick;
        this.onSourceClick = onSourceClick;
        this.onCodeCopy = onCodeCopy;
        this.onFollowUpClick = onFollowUpClick;
        this.onPromptClick = onPromptClick;
        this.onSuggestionClick = onSuggestionClick;
        this.feedbacks = feedbacks;
        this.onFeedbackChange = onFeedbackChange;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        ListItemScope itemScope = (ListItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Change-tracking bits for the scope and index arguments
        int dirty;
        // If both bits of mask 6 are clear in the caller's flags, the result of
        // composer.n(itemScope) picks 4 or 2 for dirty. Otherwise the caller's flags are used as
        // they are.
        if ((changed & 6) == 0) {
            dirty = (((Composer) composer).n(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Likewise for the index under mask 48: 32 when composer.changed reports a new value, 16
        // when it does not.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // Worked case: with changed = 0 and both arguments unchanged, dirty = 2 | 16 = 18, and 18
        // & 147 = 18, not 146, so changedSinceSkip is true. The masked value reaches 146 only when
        // the caller's flags already carry bit 128 and bit 1 is clear.
        boolean changedSinceSkip = (dirty & 147) != 146;
        Composer composerImpl = (Composer) composer;
        // Its result chooses between composing the row below and skipToGroupEnd at the end. dirty
        // & 1 is passed alongside.
        boolean shouldCompose = composerImpl.shouldExecute(changedSinceSkip, dirty & 1);
        f90 applier = composerImpl.getApplier();
        if (shouldCompose) {
            ComposeKey composeKey = ComposeNodeDefaults.DEFAULT;
            // The item is fetched first, and its runtime type picks the branch further down.
            ChatItem item = (ChatItem) this.items.get(intValue);
            composerImpl.startReplaceGroup(-331581067);
            Modifier modifier = Modifier3.BASE;
            // Every row gets the scope's item modifier, and only the index equal to
            // ListFactory.lastIndex(listKeys) also gets withPadding(padding). For example, if that
            // returns 9, row 9 is padded and row 8 keeps the base modifier.
            Modifier itemModifier = ListItemScope.itemModifier(itemScope, modifier).then(intValue == ListFactory.lastIndex(this.listKeys) ? ModifierKeys.withPadding(modifier, this.padding) : modifier);
            AlignmentDefaults.INSTANCE.getClass();
            ArrangementFactory arrangementFactory = Alignments.TOP_START;
            r5c measurePolicy = PopupFactory.create(arrangementFactory, false);
            // The measure policy, composition locals, key hash and materialized modifier are
            // gathered before the node starts. They are applied to it after creation or reuse.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            NodeApplier2 localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, itemModifier);
            UiNodeDefaults.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                tl5.H();
                throw null;
            }
            // Inserting compositions create a fresh node from the ComposeUiNode constructor, and
            // recompositions reuse the node already in the slot. Each startReusableNode in this
            // method is matched by an endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ColumnArrangement columnArrangement = ColumnArrangement.INSTANCE;
            // Each chat item type is rendered by its own composable
            if (item instanceof ChatItem.GreetItem) {
                // Each branch opens a replace group with its own key and closes it before the
                // outer endNode, keeping group starts and ends paired whatever the item type.
                composerImpl.startReplaceGroup(1240866479);
                GreetItemUi.GreetItem((ChatItem.GreetItem) item, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.MessageItem.UserMessageItem) {
                // User messages sit in a nested node whose modifier starts from the bare base
                // modifier, not from the padded item modifier.
                composerImpl.startReplaceGroup(-187758168);
                // Only the row at focusedIndex adds the position callback. Other rows open and
                // close an empty group under a different key, so both paths leave exactly one
                // group behind.
                if (intValue == this.focusedIndex) {
                    composerImpl.startReplaceGroup(-187655310);
                    Object remembered = composerImpl.rememberedValue();
                    ComposerDefaults composerDefaults = Composer.a_4;
                    composerDefaults.getClass();
                    // The callback is built only while the remembered slot holds the empty
                    // sentinel, then stored and reused on later compositions of this row. It still
                    // wraps the listState it was built with.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FocusedItemPositionCallback(this.listState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    modifier = ComposeUtils.onPositioned(modifier, (Function1) remembered);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-187446990);
                    composerImpl.endReplaceGroup();
                }
                r5c measurePolicy2 = PopupFactory.create(arrangementFactory, false);
                int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                NodeApplier2 localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                // Same node setup as the outer row, but the key hash and the deactivated-node
                // assertion go through one StringHelpers.setCompositeKeyHash call.
                StringHelpers.setCompositeKeyHash(keyHash2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, materialized2, ComposeUiNode.Companion.getSetModifier());
                ChatItem.MessageItem.UserMessageItem userMessageItem = (ChatItem.MessageItem.UserMessageItem) item;
                ChatComposables.UserMessage(userMessageItem, this.onFeedback, this.onSelect, this.onRetryClick, composerImpl, 8);
                // Closes only the nested node. The outer row node stays open until after the type
                // dispatch.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.MessageItem.BotMessageItem) {
                composerImpl.startReplaceGroup(-186877272);
                // Bot messages mirror the user branch, with pinnedIndex choosing the row and
                // PinnedItemPositionCallback reporting into pinState.
                if (intValue == this.pinnedIndex) {
                    composerImpl.startReplaceGroup(-186790317);
                    Object remembered2 = composerImpl.rememberedValue();
                    ComposerDefaults composerDefaults2 = Composer.a_4;
                    composerDefaults2.getClass();
                    if (remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new PinnedItemPositionCallback(this.pinState);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    modifier = ComposeUtils.onPositioned(modifier, (Function1) remembered2);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-186582958);
                    composerImpl.endReplaceGroup();
                }
                r5c measurePolicy3 = PopupFactory.create(arrangementFactory, false);
                int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                NodeApplier2 localMap3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringHelpers.setCompositeKeyHash(keyHash3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, materialized3, ComposeUiNode.Companion.getSetModifier());
                ChatItem.MessageItem.BotMessageItem botMessageItem = (ChatItem.MessageItem.BotMessageItem) item;
                String id = botMessageItem.botAnswer.getId();
                // A bot answer id with no entry in feedbacks passes a null feedback state to
                // renderBotAnswer.
                FeedbackState feedbackState = (FeedbackState) this.feedbacks.get(id);
                BotMessageUi.renderBotAnswer(botMessageItem, this.onFeedback, this.onAttachmentClick, this.onVoiceClick, this.onSourceClick, this.onSelect, this.onCodeCopy, this.onFollowUpClick, this.onPromptClick, this.onSuggestionClick, feedbackState, this.onFeedbackChange, composerImpl, 8);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.InfoMessageItem) {
                composerImpl.startReplaceGroup(1240938845);
                InfoMessageUi.InfoMessage((ChatItem.InfoMessageItem) item, this.onRetry, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.ChatSettingsItem) {
                composerImpl.startReplaceGroup(1240944766);
                ChatSettingsUi.ChatSettings((ChatItem.ChatSettingsItem) item, this.isSelectable, this.onDismiss, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.FollowUpItem) {
                composerImpl.startReplaceGroup(1240952376);
                ChatItem.FollowUpItem followUpItem = (ChatItem.FollowUpItem) item;
                // Only follow-up items receive onItemClick and onItemLongClick.
                ChatScreenComposables.ChatContent(followUpItem, this.onItemClick, this.onItemLongClick, this.colors, this.modifier, composerImpl, 4104);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.ContextAdItem) {
                composerImpl.startReplaceGroup(1240962742);
                ChatItem.ContextAdItem contextAdItem = (ChatItem.ContextAdItem) item;
                NativeAdUiKt.AdChatItem(contextAdItem, this.colors, this.modifier, composerImpl, 72);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.AssistantQuickActionsItem) {
                composerImpl.startReplaceGroup(1240971408);
                ListContent.showList(0, composerImpl, null, ((ChatItem.AssistantQuickActionsItem) item).actions, this.onImageClick);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.MessageItem.OperationMessageItem) {
                composerImpl.startReplaceGroup(1240978692);
                OperationMessageUi.OperationMessage((ChatItem.MessageItem.OperationMessageItem) item, this.onErrorAction, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.CreativeLabBannerItem) {
                composerImpl.startReplaceGroup(1240984744);
                ChatItem.CreativeLabBannerItem creativeLabBannerItem = (ChatItem.CreativeLabBannerItem) item;
                // The banner composable receives the item's prompt and imageUris fields rather
                // than the item itself.
                CreativeLabBannerUi.CreativeLabBanner(creativeLabBannerItem.prompt, creativeLabBannerItem.imageUris, this.onLinkClick, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem) {
                composerImpl.startReplaceGroup(1240994323);
                // Document and URL items share onActionClick and onSecondaryActionClick. YouTube
                // items reuse the secondary one alongside onFeedback.
                DocMasterMessageUi.DocMasterMessage((ChatItem.MessageItem.FileMessageItem.DocMasterMessageItem) item, this.onActionClick, this.onSecondaryActionClick, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else if (item instanceof ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem) {
                composerImpl.startReplaceGroup(1241002259);
                UrlMasterMessageUi.UrlMasterMessage((ChatItem.MessageItem.FileMessageItem.UrlMasterMessageItem) item, this.onActionClick, this.onSecondaryActionClick, composerImpl, 8);
                composerImpl.endReplaceGroup();
            } else {
                // YoutubeMessageItem is the last expected type. A ChatItem of any type not matched
                // in this chain throws the error from ComposeGroupErrors.unmatchedBranch instead
                // of rendering.
                if (!(item instanceof ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem)) {
                    throw ComposeGroupErrors.unmatchedBranch(composerImpl, 1240869466, false);
                }
                composerImpl.startReplaceGroup(1241010122);
                ChatScreenContent.ChatContent((ChatItem.MessageItem.FileMessageItem.YoutubeMessageItem) item, this.onFeedback, this.onSecondaryActionClick, composerImpl, 8);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer row node and the replace group opened before it. These must run
            // after every branch.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // With nothing to recompose, the whole group is skipped and the row keeps its previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
