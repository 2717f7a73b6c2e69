/*
 * Turns a list of chat items into RecyclerView rows. Each item kind maps to a layout resource that
 * doubles as its view type; onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder casts the item at the position back to its kind and fills the views.
 * ListAdapter with ChatItemDiffCallback does the diffing, so callers submit whole lists. The
 * adapter holds the click and error callbacks as public values, passes itself into most holders,
 * and keeps a map of text animation jobs that bot-message binding reads and writes.
 */
package com.cyridex.feature_chat.presentation.chat

import U5.j_2
import U5.m_2
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.ChatItem
import app.chat.ui.ChatItemDiffCallback
import app.chat.ui.ChatSettingsViewHolder
import app.chat.ui.FileMessageViewHolder
import app.chat.ui.FileMessageWithWebSourceViewHolder
import app.chat.ui.GreetViewHolder
import chatlist.ImageSettingsViewHolder
import app.chat.ui.PromptAnswerViewHolder
import chatlist.PromptQuestionViewHolder
import chatlist.SearchMessageViewHolder
import chatlist.SystemMessageViewHolder
import com.cyridex.feature_chat.R
import com.cyridex.feature_chat.databinding.ItemBotMessageBinding
import com.cyridex.feature_chat.databinding.ItemChatSettingsBinding
import com.cyridex.feature_chat.databinding.ItemFileMessageBinding
import com.cyridex.feature_chat.databinding.ItemFileMessageWithWebSourceBinding
import com.cyridex.feature_chat.databinding.ItemFollowUpBinding
import com.cyridex.feature_chat.databinding.ItemGreetBinding
import com.cyridex.feature_chat.databinding.ItemImageSettingsBinding
import com.cyridex.feature_chat.databinding.ItemPromptAnswerBinding
import com.cyridex.feature_chat.databinding.ItemPromptQuestionBinding
import com.cyridex.feature_chat.databinding.ItemSearchMessageBinding
import com.cyridex.feature_chat.databinding.ItemSystemMessageBinding
import com.cyridex.feature_chat.databinding.ItemUserMessageBinding
import com.cyridex.lib_haptic.helper.impl.ChatHapticHelperImpl
import com.cyridex.lib_open_ai.client.WebSource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.chat.followup.FollowUpAdapter
import app.interaction.ChatButtonAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.chat.prompts.FileActionAdapter
import app.chat.sourcelink.SourceLinkAdapter

/**
 * The callbacks are public vals, so any holder given the adapter reference can reach them. Within
 * this class only lifecycle, onSpannedTextFail and onUrlClicked are read directly, all while
 * binding bot messages.
 */
internal class ChatAdapter(
    val lifecycle: Lifecycle,
    val hapticHelper: ChatHapticHelperImpl,
    val onActionClick: (ChatButtonModel, ChatItem.ChatMessageItem.BotMessageItem) -> Unit,
    val onSaveClicked: (ChatItem.ChatMessageItem.BotMessageItem) -> Unit,
    val onShareClicked: (ChatItem.ChatMessageItem.BotMessageItem) -> Unit,
    val onLoadVisualizationFailed: (ChatItem.ChatMessageItem.BotMessageItem) -> Unit,
    val onLoadVisualizationSuccess: (ChatItem.ChatMessageItem.BotMessageItem, Boolean) -> Unit,
    val onRetryGetImage: (ChatItem.ChatMessageItem.BotMessageItem) -> Unit,
    val onSystemSwitchToGpt4oMiniClicked: (ChatItem.SystemMessageItem) -> Unit,
    val onSystemSubscribeClicked: (ChatItem.SystemMessageItem) -> Unit,
    val onSpannedTextFail: (Exception) -> Unit,
    val onImageClicked: (ChatItem.ChatMessageItem) -> Unit,
    val onFollowUpQuestionClicked: (FollowUpModel, ChatItem.FollowUpItem) -> Unit,
    val onFollowUpSettingsButtonClicked: (ChatItem.FollowUpItem) -> Unit,
    val onUnsentMessageClicked: () -> Unit,
    val onChatSettingsBadgeClicked: () -> Unit,
    val onImageSettingsBadgeClicked: () -> Unit,
    val onFileMessageClicked: (ChatItem.ChatMessageItem.FileMessageItem) -> Unit,
    val onStopSearchClicked: () -> Unit,
    val onUrlClicked: (String) -> Unit,
    val onSourceLinkClicked: (WebSource, ChatItem.ChatMessageItem.BotMessageItem) -> Unit,
    val onItemLongClicked: (ChatItem) -> Unit,
    val onFileActionClicked: (PromptAction) -> Unit,
) : ListAdapter<ChatItem, RecyclerView.ViewHolder>(ChatItemDiffCallback) {

    // One running animation per TextView. Because holders are recycled, the same TextView can be
    // bound to several bot messages over time, and binding replaces its entry. Entries are
    // overwritten, not removed, when a job ends.
    private val animationJobs = LinkedHashMap<TextView, Job>()

    // Item bound to the holder, or null when its position is outside the current list
    fun getItemOrNull(holder: RecyclerView.ViewHolder): ChatItem? {
        // The index from the holder is checked against itemCount before getItem, so a negative
        // value or one past the end (for example, during removal) yields null instead of an
        // exception.
        val position = holder.b()
        return if (position in 0 until itemCount) getItem(position) else null
    }

    // The layout resource IDs are returned as view types, so onCreateViewHolder can switch on the
    // same constants. Every ChatItem kind must be listed here, since the when is used as an
    // expression.
    override fun getItemViewType(position: Int) = when (val item = getItem(position)) {
        is ChatItem.GreetItem -> R.layout.item_greet
        is ChatItem.ChatMessageItem.UserMessageItem -> R.layout.item_user_message
        is ChatItem.ChatMessageItem.BotMessageItem -> R.layout.item_bot_message
        is ChatItem.PromptSurveyItem.PromptQuestionItem -> R.layout.item_prompt_question
        is ChatItem.PromptSurveyItem.PromptAnswerItem -> R.layout.item_prompt_answer
        is ChatItem.SystemMessageItem -> R.layout.item_system_message
        is ChatItem.ChatSettingsItem -> R.layout.item_chat_settings
        is ChatItem.ImageSettingsItem -> R.layout.item_image_settings
        is ChatItem.FollowUpItem -> R.layout.item_follow_up
        is ChatItem.ChatMessageItem.SearchMessageItem -> R.layout.item_search_message
        is ChatItem.ChatMessageItem.FileMessageItem -> if (item.fileMessage.webSource != null) {
            // A file message with a non-null webSource gets its own layout. Both branches still
            // bind the same FileMessageItem type.
            R.layout.item_file_message_with_web_source
        } else {
            R.layout.item_file_message
        }
    }

    // Each binding is inflated with attachToParent false, because RecyclerView attaches the row
    // view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_greet -> {
                GreetViewHolder(
                    binding = ItemGreetBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_user_message -> {
                // Holders built with chatAdapter receive this adapter, which gives them its
                // callbacks, lifecycle and hapticHelper. Greet and prompt holders get only their
                // binding.
                UserMessageViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemUserMessageBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_bot_message -> {
                BotMessageViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemBotMessageBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_prompt_question -> {
                PromptQuestionViewHolder(
                    binding = ItemPromptQuestionBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_prompt_answer -> {
                PromptAnswerViewHolder(
                    binding = ItemPromptAnswerBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_system_message -> {
                SystemMessageViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemSystemMessageBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_chat_settings -> {
                ChatSettingsViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemChatSettingsBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_image_settings -> {
                ImageSettingsViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemImageSettingsBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_follow_up -> {
                FollowUpViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemFollowUpBinding.inflate(inflater, parent, false),
                )
            }


            R.layout.item_file_message -> {
                FileMessageViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemFileMessageBinding.inflate(inflater, parent, false),
                )
            }

            R.layout.item_file_message_with_web_source -> {
                FileMessageWithWebSourceViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemFileMessageWithWebSourceBinding.inflate(
                        inflater,
                        parent,
                        false
                    ),
                )
            }

            R.layout.item_search_message -> {
                SearchMessageViewHolder(
                    chatAdapter = this@ChatAdapter,
                    binding = ItemSearchMessageBinding.inflate(inflater, parent, false),
                )
            }

            else -> {
                // Reached only if getItemViewType returns a value not handled here, which throws
                // IllegalStateException.
                error("Can't define viewType: $viewType")
            }
        }
    }

    // Dispatch is on the holder class, and each branch casts getItem(position) to the matching
    // item kind. This relies on the holder having been created for this position's view type; a
    // mismatch throws ClassCastException.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GreetViewHolder -> {
                val item = getItem(position) as ChatItem.GreetItem

                holder.binding.textView.text = item.text
            }

            is UserMessageViewHolder -> {
                val item = getItem(position) as ChatItem.ChatMessageItem.UserMessageItem

                with(holder.binding) {
                    textView.text = item.content.text()
                    // One flag drives both the "not sent" label and whether the separator accepts
                    // clicks, so the two stay in step.
                    notSentTextView.isVisible = item.notSent
                    (recyclerView.adapter as? ChatButtonAdapter)?.submitList(item.actions)
                    separatorView.isClickable = item.notSent

                    // The image view is hidden when there is no uri, but the Glide load still
                    // runs. Its into() call replaces any earlier request on this recycled view, so
                    // an old image is not carried over.
                    userImageView.isVisible = item.userRequest.imageUri != null
                    userImageView.layout(0, 0, 0, 0)
                    // The rounding transform is applied after sharedOptions, with a radius taken
                    // from the holder's imageRadius.
                    Glide.with(userImageView)
                        .asDrawable()
                        .load(item.userRequest.imageUri)
                        .apply(sharedOptions)
                        .apply(RequestOptions().transform(RoundedCorners(holder.imageRadius.value)))
                        .into(userImageView)
                }
            }

            is BotMessageViewHolder -> {
                val item = getItem(position) as ChatItem.ChatMessageItem.BotMessageItem
                val chatAdapter = holder.chatAdapter

                with(holder.binding) {
                    // Any animation started for an earlier message bound to this same TextView is
                    // cancelled before the new text is set.
                    chatAdapter.animationJobs[messageTextView]?.cancel()

                    // Both branches set the text inside a try block. A thrown exception goes to
                    // onSpannedTextFail, and the view keeps whatever text it had before.
                    if (item.inProgress) {
                        try {
                            messageTextView.text = item.spannedText
                        } catch (e: Exception) {
                            chatAdapter.onSpannedTextFail(e)
                        }
                        // Launched in the lifecycle's coroutine scope, so the job is also
                        // cancelled when that lifecycle is destroyed. The job is stored so the
                        // next bind of this TextView can cancel it.
                        chatAdapter.animationJobs[messageTextView] = chatAdapter.lifecycle.coroutineScope.launch {
                            messageTextView.animationJob()
                        }
                    } else {
                        try {
                            messageTextView.text = item.spannedText
                        } catch (e: Exception) {
                            chatAdapter.onSpannedTextFail(e)
                        }
                    }

                    // Link handling is reattached on every bind and passes clicked URLs to
                    // onUrlClicked.
                    messageTextView.makeInteractionsCompatible(
                        onClicked = chatAdapter.onUrlClicked,
                    )

                    // Action buttons stay hidden while the answer is still in progress, but the
                    // list is submitted either way, so it is ready once the message completes.
                    actionRecycler.isVisible = !item.inProgress
                    (actionRecycler.adapter as? ChatButtonAdapter)?.submitList(item.interactions)

                    (sourceLinkRecycler.adapter as? SourceLinkAdapter)?.submitList(item.sources)
                    // The "sources" label and the link list share the hasSources flag. The list is
                    // submitted even when hidden.
                    sourcesTextView.isVisible = item.hasSources
                    sourceLinkRecycler.isVisible = item.hasSources

                    // Visualization binding is left to the holder, which receives the whole
                    // binding and the item.
                    holder.bindVisualization(this, item)
                }
            }

            is PromptQuestionViewHolder -> {
                val item = getItem(position) as ChatItem.PromptSurveyItem.PromptQuestionItem

                holder.binding.recyclerView.text = item.text
            }

            is PromptAnswerViewHolder -> {
                val item = getItem(position) as ChatItem.PromptSurveyItem.PromptAnswerItem

                holder.binding.recyclerView.text = item.text
            }

            is SystemMessageViewHolder -> {
                val item = getItem(position) as ChatItem.SystemMessageItem

                with(holder.binding) {
                    thirdTextView.text = item.text
                    firstTextView.text = item.actionEmoji
                    // Action label chosen by the position of the message type
                    secondTextView.text =
                        root.context.getString(
                            when (item.type.ordinal) {
                                // The label is chosen by ordinal, not by constant name. Ordinal 2
                                // gives the switch progress body, 4 or 5 give the generic error
                                // text, and any other value, such as 0, 1, 3 or 6, falls back to
                                // the "image message not found" string. Reordering the enum
                                // changes which text is shown.
                                2 -> {
                                    R.string.switch_to_gpt4o_mini_progress_body
                                }

                                4,
                                5,
                                -> {
                                    R.string.something_went_wrong
                                }

                                else -> {
                                    R.string.image_message_not_found
                                }
                            }
                        )

                    // Action buttons are hidden while the system message is in progress.
                    actionGroup.isVisible = !item.inProgress
                }
            }

            is ChatSettingsViewHolder -> {
                val item = getItem(position) as ChatItem.ChatSettingsItem
                val chatSettings = item.chatSettings

                with(holder.binding) {
                    // Both texts come from string resources: the title shows the response length
                    // and the value shows the response tone.
                    titleText.setText(chatSettings.responseLength.titleRes)
                    valueText.setText(chatSettings.responseTone.titleRes)
                }
            }

            is ImageSettingsViewHolder -> {
                val item = getItem(position) as ChatItem.ImageSettingsItem
                val imageSettings = item.imageSettings


                with(holder.binding) {
                    // Image size goes into the first view and style into the second, each through
                    // its titleRes string resource.
                    firstTextView.setText(imageSettings.size.titleRes)
                    secondTextView.setText(imageSettings.style.titleRes)
                }
            }

            is FollowUpViewHolder -> {
                val item = getItem(position) as ChatItem.FollowUpItem

                with(holder.binding) {
                    (recyclerView.adapter as? FollowUpAdapter)?.submitList(item.questions)
                    // The two follow-up buttons and the settings title are shown or hidden
                    // together by a single flag. The question list is submitted whatever the
                    // flag's value.
                    disableFollowUpButton.isVisible = item.showButtons
                    enableFollowUpButton.isVisible = item.showButtons
                    settingTitleTextView.isVisible = item.showButtons
                }
            }

            is FileMessageViewHolder -> {
                val item = getItem(position) as ChatItem.ChatMessageItem.FileMessageItem

                with(holder.binding) {
                    nameText.text = item.fileMessage.fileName
                    // The icon resource is placed as the left compound drawable; the zeros leave
                    // top, right and bottom empty.
                    sizeText.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
                    sizeText.text = item.titleRes

                    with(actionRecycler) {
                        // The action list is hidden when there are no prompts. An empty list is
                        // still submitted, so the adapter's previous prompts are cleared.
                        isVisible = item.actionPrompts.isNotEmpty()
                        (adapter as? FileActionAdapter)?.submitList(item.actionPrompts)
                    }
                }
            }

            is FileMessageWithWebSourceViewHolder -> {
                val item = getItem(position) as ChatItem.ChatMessageItem.FileMessageItem

                with(holder.binding) {
                    fileNameText.text = item.fileMessage.fileName
                    // This holder is created only when webSource was non-null at view-type time,
                    // but the safe call still yields null text if the item has changed since.
                    sourceText.text = item.fileMessage.webSource?.displayLink
                    Glide.with(iconImage)
                        .asDrawable()
                        .load(item.fileMessage.webSource?.iconUrl)
                        .f()
                        .into(iconImage)
                    fileSizeText.text = item.titleRes
                    with(actionRecycler) {
                        isVisible = item.actionPrompts.isNotEmpty()
                        (adapter as? FileActionAdapter)?.submitList(item.actionPrompts)
                    }
                }
            }

            is SearchMessageViewHolder -> {
                val item = getItem(position) as ChatItem.ChatMessageItem.SearchMessageItem

                with(holder.binding) {
                    textView.text = item.operationAnswer.text
                }
            }

            else -> error("Can't define viewHolder: $holder")
        }
    }

    // The getter builds the options only when the static slot on RequestOptions is null. Later
    // reads return the same instance, so every user-image load in this adapter shares one options
    // object.
    private companion object {
        // Built once, auto-cloned and kept in the shared RequestOptions cache
        val sharedOptions: RequestOptions
            get() {
                if (RequestOptions.f0 == null) {
                    val options = RequestOptions().m(m_2.c, j_2(), true)
                    options.b()
                    RequestOptions.f0 = options
                }
                return RequestOptions.f0
            }
    }
}
