/*
 * Routes ChatFragment's chat-screen callbacks through one Function2, and callbackId picks the
 * branch. Id 0 is the composable body of the chat list, ids 3 and 4 take a File and a bot answer's
 * visualization, and the other ids take a Bundle delivered back to the fragment. The composable
 * branch reads the view model's UI state and remembers one bound method reference per
 * ChatViewModel handler. It also remembers two more instances of this class, with ids 3 and 4, and
 * passes them all to ChatList. Each result branch decodes a Parcelable with an API-level switch
 * and hands it to the view model, mostly by launching a task in viewModelScope on the view model's
 * dispatcher.
 */
package app.chat3

import androidx.compose.runtime.Composer

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.attachment.FileParsingFunctions
import app.banners.BundleExtras
import app.chat.ui.ChatList
import app.chat4.ToolItemClickHandler
import app.dispatch.UnitFunctionReferenceAdapter
import app.theme.DispatchFunction1
import app.voice.VoiceInputResult
import async.CoroutineLauncher
import changelist.ComposeEffects
import unnamed.ComposeUtils
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.tools.ToolItem
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_prompts.model.ImageTransformPrompt
import com.cyridex.lib_prompts.model.Prompt
import com.cyridex.lib_config.ConfigManager
import fragmentext.FragmentResults
import lazyinit.LazyRef
import lazylist.ListStates
import tasks.ViewModelTask
import visualization.VisualizationFeatures
import java.io.File

/**
 * Callbacks of [ChatFragment]; [callbackId] selects which one this instance handles
 * (the chat list content or one of the fragment result listeners).
 */
class ChatFragmentCallbacks(
    val fragment: ChatFragment,
    val callbackId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The unchecked casts turn remembered Any? slots into the function types ChatList expects. The
     * deprecation covers the untyped Bundle.getParcelable used below API 33. Each branch casts p1
     * and p2 to the types it expects, so a call with other types throws ClassCastException. Every
     * branch returns Unit.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The constructor does not check callbackId. Any id outside 0 to 9 falls to the else
        // branch, which treats p2 as a prompt selection Bundle.
        when (callbackId) {
            0 -> {
                // Chat list content: one remembered method reference per view model callback
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed decide skipping. For changed = 2, (2 and 3) ==
                // 2, so the first argument is false and the composer may skip to the group end.
                // For changed = 0 or 1 the first argument is true and the body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // collectAsState subscribes this composition to uiState, so each new value
                    // recomposes the body. The cast assumes the flow only emits ChatViewState.
                    val state = ComposeEffects.collectAsState(fragment.viewModel.uiState, composer).value as ChatViewState
                    // This list state is passed to both the effect block and ChatList, so both
                    // work with the same instance across recompositions.
                    val listState = ListStates.rememberListState(composer)
                    // chatId only decides whether the effect below is installed. The rest of the
                    // body runs either way.
                    val chatId = (fragment.args.value as ChatFragmentArgs).chatId
                    // A remembered value is compared by identity with this sentinel to detect a
                    // slot that has never been written, which means first composition.
                    val empty = ComposeUtils.Empty
                    if (chatId != null) {
                        // The two replace groups use different keys, so the slot table tells the
                        // with-effect and without-effect layouts apart. When chatId flips, the
                        // remembered effect block is not read by the wrong branch. Both paths
                        // close at endGroup below.
                        composer.startReplaceGroup(-168644703)
                        val effectKey = state.effectTrigger
                        // The non-short-circuit or makes every changed check run, so each one
                        // records its new value. Using || could leave a later check unrecorded
                        // once an earlier one is true.
                        val invalid = composer.changedInstance(state) or composer.changed(listState) or
                            composer.changedInstance(fragment)
                        var effect = composer.rememberedValue()
                        // The block captures state, listState and fragment, so a change to any of
                        // them, or first composition, builds a fresh one. Otherwise the remembered
                        // instance is reused.
                        if (invalid || effect === empty) {
                            val block = ChatCoroutineBlock(state, listState, fragment, null, 0)
                            composer.updateRememberedValue(block)
                            effect = block
                        }
                        // The effect is keyed on state.effectTrigger, and the remembered block is
                        // what it runs.
                        ComposeEffects.launchedEffect(composer, effectKey, effect as Function2<Any?, Any?, Any?>)
                    } else {
                        composer.startReplaceGroup(-190136848)
                    }
                    // Closes whichever replace group was started above. It must run on both paths,
                    // or the group structure would be unbalanced for everything composed after it.
                    composer.endGroup(false)
                    val items = state.items

                    // Each handler from here follows one pattern: read the view model, check
                    // whether its instance changed, and build a new bound reference only then.
                    // This way ChatList gets the same callback objects across recompositions. Each
                    // rememberedValue call takes the next slot in order, so these blocks must stay
                    // in a fixed, unconditional order.
                    val actionViewModel = fragment.viewModel
                    val actionChanged = composer.changedInstance(actionViewModel)
                    var onActionClicked = composer.rememberedValue()
                    if (actionChanged || onActionClicked === empty) {
                        // The descriptor string names the bound target and its parameter types,
                        // here a ChatMessageItem and an InteractionType. It is cast to a
                        // two-argument function when passed to ChatList.
                        onActionClicked = FileParsingFunctions(2, actionViewModel, ChatViewModel::class.java, "onActionClicked",
                            "onActionClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem;Lcom/cyridex/feature_chat/presentation/interaction/InteractionType;)V",
                            0, 5)
                        composer.updateRememberedValue(onActionClicked)
                    }

                    val failedViewModel = fragment.viewModel
                    val failedChanged = composer.changedInstance(failedViewModel)
                    var onLoadVisualizationFailed = composer.rememberedValue()
                    if (failedChanged || onLoadVisualizationFailed === empty) {
                        // Going by the casts at the ChatList call, DispatchFunction1 builds the
                        // one-argument handlers and FileParsingFunctions the two-argument ones.
                        // UnitFunctionReferenceAdapter builds the no-argument ones.
                        onLoadVisualizationFailed = DispatchFunction1(1, failedViewModel, ChatViewModel::class.java, "onLoadVisualizationFailed",
                            "onLoadVisualizationFailed(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$BotMessageItem;)V",
                            0, 23)
                        composer.updateRememberedValue(onLoadVisualizationFailed)
                    }

                    val successViewModel = fragment.viewModel
                    val successChanged = composer.changedInstance(successViewModel)
                    var onLoadVisualizationSuccess = composer.rememberedValue()
                    if (successChanged || onLoadVisualizationSuccess === empty) {
                        // The descriptor's Z marks a Boolean second parameter, passed alongside
                        // the BotMessageItem.
                        onLoadVisualizationSuccess = FileParsingFunctions(2, successViewModel, ChatViewModel::class.java, "onLoadVisualizationSuccess",
                            "onLoadVisualizationSuccess(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$BotMessageItem;Z)V",
                            0, 6)
                        composer.updateRememberedValue(onLoadVisualizationSuccess)
                    }

                    val retryViewModel = fragment.viewModel
                    val retryChanged = composer.changedInstance(retryViewModel)
                    var onRetryGetImageUrl = composer.rememberedValue()
                    if (retryChanged || onRetryGetImageUrl === empty) {
                        // Like the failure handler above, this takes a single BotMessageItem.
                        onRetryGetImageUrl = DispatchFunction1(1, retryViewModel, ChatViewModel::class.java, "onRetryGetImageUrl",
                            "onRetryGetImageUrl(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$BotMessageItem;)V",
                            0, 24)
                        composer.updateRememberedValue(onRetryGetImageUrl)
                    }

                    val systemViewModel = fragment.viewModel
                    val systemChanged = composer.changedInstance(systemViewModel)
                    var onSystemMessageClicked = composer.rememberedValue()
                    if (systemChanged || onSystemMessageClicked === empty) {
                        onSystemMessageClicked = DispatchFunction1(1, systemViewModel, ChatViewModel::class.java, "onSystemMessageClicked",
                            "onSystemMessageClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$SystemMessageItem;)V",
                            0, 25)
                        composer.updateRememberedValue(onSystemMessageClicked)
                    }

                    val spannedViewModel = fragment.viewModel
                    val spannedChanged = composer.changedInstance(spannedViewModel)
                    var onSpannedTextFail = composer.rememberedValue()
                    if (spannedChanged || onSpannedTextFail === empty) {
                        // Takes the Exception from building spanned text, not a chat item like its
                        // neighbours.
                        onSpannedTextFail = DispatchFunction1(1, spannedViewModel, ChatViewModel::class.java, "onSpannedTextFail",
                            "onSpannedTextFail(Ljava/lang/Exception;)V", 0, 26)
                        composer.updateRememberedValue(onSpannedTextFail)
                    }

                    val imageViewModel = fragment.viewModel
                    val imageChanged = composer.changedInstance(imageViewModel)
                    var onImageClicked = composer.rememberedValue()
                    if (imageChanged || onImageClicked === empty) {
                        // Receives a String and the Message it belongs to.
                        onImageClicked = FileParsingFunctions(2, imageViewModel, ChatViewModel::class.java, "onImageClicked",
                            "onImageClicked(Ljava/lang/String;Lcom/cyridex/lib_open_ai/client/Message;)V", 0, 7)
                        composer.updateRememberedValue(onImageClicked)
                    }

                    val followUpViewModel = fragment.viewModel
                    val followUpChanged = composer.changedInstance(followUpViewModel)
                    var onFollowUpQuestionClicked = composer.rememberedValue()
                    if (followUpChanged || onFollowUpQuestionClicked === empty) {
                        onFollowUpQuestionClicked = FileParsingFunctions(2, followUpViewModel, ChatViewModel::class.java, "onFollowUpQuestionClicked",
                            "onFollowUpQuestionClicked(Ljava/lang/String;I)V", 0, 8)
                        composer.updateRememberedValue(onFollowUpQuestionClicked)
                    }

                    val followUpSettingsViewModel = fragment.viewModel
                    val followUpSettingsChanged = composer.changedInstance(followUpSettingsViewModel)
                    var onFollowUpSettingsButtonClicked = composer.rememberedValue()
                    if (followUpSettingsChanged || onFollowUpSettingsButtonClicked === empty) {
                        // Takes a single Boolean, the Z in the descriptor.
                        onFollowUpSettingsButtonClicked = DispatchFunction1(1, followUpSettingsViewModel, ChatViewModel::class.java, "onFollowUpSettingsButtonClicked",
                            "onFollowUpSettingsButtonClicked(Z)V", 0, 15)
                        composer.updateRememberedValue(onFollowUpSettingsButtonClicked)
                    }

                    val unsentViewModel = fragment.viewModel
                    val unsentChanged = composer.changedInstance(unsentViewModel)
                    var onUnsentMessageClicked = composer.rememberedValue()
                    if (unsentChanged || onUnsentMessageClicked === empty) {
                        // A no-argument reference, cast to () -> Unit for ChatList.
                        onUnsentMessageClicked = UnitFunctionReferenceAdapter(0, unsentViewModel, ChatViewModel::class.java, "onUnsentMessageClicked",
                            "onUnsentMessageClicked()V", 0, 4)
                        composer.updateRememberedValue(onUnsentMessageClicked)
                    }

                    val chatSettingsViewModel = fragment.viewModel
                    val chatSettingsChanged = composer.changedInstance(chatSettingsViewModel)
                    var onChatSettingsBadgeClicked = composer.rememberedValue()
                    if (chatSettingsChanged || onChatSettingsBadgeClicked === empty) {
                        onChatSettingsBadgeClicked = UnitFunctionReferenceAdapter(0, chatSettingsViewModel, ChatViewModel::class.java, "onChatSettingsBadgeClicked",
                            "onChatSettingsBadgeClicked()V", 0, 5)
                        composer.updateRememberedValue(onChatSettingsBadgeClicked)
                    }

                    val imageSettingsViewModel = fragment.viewModel
                    val imageSettingsChanged = composer.changedInstance(imageSettingsViewModel)
                    var onImageSettingsBadgeClicked = composer.rememberedValue()
                    if (imageSettingsChanged || onImageSettingsBadgeClicked === empty) {
                        onImageSettingsBadgeClicked = UnitFunctionReferenceAdapter(0, imageSettingsViewModel, ChatViewModel::class.java, "onImageSettingsBadgeClicked",
                            "onImageSettingsBadgeClicked()V", 0, 6)
                        composer.updateRememberedValue(onImageSettingsBadgeClicked)
                    }

                    val fileMessageViewModel = fragment.viewModel
                    val fileMessageChanged = composer.changedInstance(fileMessageViewModel)
                    var onFileMessageClicked = composer.rememberedValue()
                    if (fileMessageChanged || onFileMessageClicked === empty) {
                        onFileMessageClicked = DispatchFunction1(1, fileMessageViewModel, ChatViewModel::class.java, "onFileMessageClicked",
                            "onFileMessageClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$FileMessageItem;)V",
                            0, 16)
                        composer.updateRememberedValue(onFileMessageClicked)
                    }

                    val stopViewModel = fragment.viewModel
                    val stopChanged = composer.changedInstance(stopViewModel)
                    var onStopOperationClicked = composer.rememberedValue()
                    if (stopChanged || onStopOperationClicked === empty) {
                        onStopOperationClicked = UnitFunctionReferenceAdapter(0, stopViewModel, ChatViewModel::class.java, "onStopOperationClicked",
                            "onStopOperationClicked()V", 0, 7)
                        composer.updateRememberedValue(onStopOperationClicked)
                    }

                    val urlViewModel = fragment.viewModel
                    val urlChanged = composer.changedInstance(urlViewModel)
                    var onUrlClicked = composer.rememberedValue()
                    if (urlChanged || onUrlClicked === empty) {
                        // The target returns a Boolean, the trailing Z. That is why it is cast to
                        // (Any?) -> Boolean rather than to a Unit function.
                        onUrlClicked = DispatchFunction1(1, urlViewModel, ChatViewModel::class.java, "onUrlClicked", "onUrlClicked(Ljava/lang/String;)Z",
                            0, 17)
                        composer.updateRememberedValue(onUrlClicked)
                    }

                    val sourceLinkViewModel = fragment.viewModel
                    val sourceLinkChanged = composer.changedInstance(sourceLinkViewModel)
                    var onSourceLinkClicked = composer.rememberedValue()
                    if (sourceLinkChanged || onSourceLinkClicked === empty) {
                        onSourceLinkClicked = FileParsingFunctions(2, sourceLinkViewModel, ChatViewModel::class.java, "onSourceLinkClicked",
                            "onSourceLinkClicked(Lcom/cyridex/feature_chat/presentation/link/SourceLinkItem;I)V",
                            0, 4)
                        composer.updateRememberedValue(onSourceLinkClicked)
                    }

                    val longClickViewModel = fragment.viewModel
                    val longClickChanged = composer.changedInstance(longClickViewModel)
                    var onItemLongClicked = composer.rememberedValue()
                    if (longClickChanged || onItemLongClicked === empty) {
                        // Also returns a Boolean, so its cast keeps the result for ChatList.
                        onItemLongClicked = DispatchFunction1(1, longClickViewModel, ChatViewModel::class.java, "onItemLongClicked",
                            "onItemLongClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem;)Z",
                            0, 18)
                        composer.updateRememberedValue(onItemLongClicked)
                    }

                    val fileActionViewModel = fragment.viewModel
                    val fileActionChanged = composer.changedInstance(fileActionViewModel)
                    var onFileActionClicked = composer.rememberedValue()
                    if (fileActionChanged || onFileActionClicked === empty) {
                        // Takes a Prompt from lib_prompts rather than a chat item.
                        onFileActionClicked = DispatchFunction1(1, fileActionViewModel, ChatViewModel::class.java, "onFileActionClicked",
                            "onFileActionClicked(Lcom/cyridex/lib_prompts/model/Prompt;)V", 0, 19)
                        composer.updateRememberedValue(onFileActionClicked)
                    }

                    val interpreterStatusViewModel = fragment.viewModel
                    val interpreterStatusChanged = composer.changedInstance(interpreterStatusViewModel)
                    var onCodeInterpreterStatusButtonClicked = composer.rememberedValue()
                    if (interpreterStatusChanged || onCodeInterpreterStatusButtonClicked === empty) {
                        // This handler and the next two all take a BotMessageItem and differ only
                        // in the bound method.
                        onCodeInterpreterStatusButtonClicked = DispatchFunction1(1, interpreterStatusViewModel, ChatViewModel::class.java, "onCodeInterpreterStatusButtonClicked",
                            "onCodeInterpreterStatusButtonClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$BotMessageItem;)V",
                            0, 20)
                        composer.updateRememberedValue(onCodeInterpreterStatusButtonClicked)
                    }

                    val interpreterCopyViewModel = fragment.viewModel
                    val interpreterCopyChanged = composer.changedInstance(interpreterCopyViewModel)
                    var onCodeInterpreterCopyButtonClicked = composer.rememberedValue()
                    if (interpreterCopyChanged || onCodeInterpreterCopyButtonClicked === empty) {
                        onCodeInterpreterCopyButtonClicked = DispatchFunction1(1, interpreterCopyViewModel, ChatViewModel::class.java, "onCodeInterpreterCopyButtonClicked",
                            "onCodeInterpreterCopyButtonClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$BotMessageItem;)V",
                            0, 21)
                        composer.updateRememberedValue(onCodeInterpreterCopyButtonClicked)
                    }

                    val reasoningViewModel = fragment.viewModel
                    val reasoningChanged = composer.changedInstance(reasoningViewModel)
                    var onReasoningCollapseClicked = composer.rememberedValue()
                    if (reasoningChanged || onReasoningCollapseClicked === empty) {
                        onReasoningCollapseClicked = DispatchFunction1(1, reasoningViewModel, ChatViewModel::class.java, "onReasoningCollapseClicked",
                            "onReasoningCollapseClicked(Lcom/cyridex/feature_chat/presentation/chat/ChatItem\$ChatMessageItem\$BotMessageItem;)V",
                            0, 22)
                        composer.updateRememberedValue(onReasoningCollapseClicked)
                    }

                    // The fragment keeps configManager behind a LazyRef. The unwrapped
                    // ConfigManager is not remembered; it is read again on every recomposition and
                    // passed straight to ChatList.
                    val configManager = (fragment.configManager as LazyRef).value as ConfigManager

                    val scrollViewModel = fragment.viewModel
                    val scrollChanged = composer.changedInstance(scrollViewModel)
                    var onScrollToBottomClicked = composer.rememberedValue()
                    if (scrollChanged || onScrollToBottomClicked === empty) {
                        // The two scroll handlers take no arguments and are passed to ChatList
                        // after configManager.
                        onScrollToBottomClicked = UnitFunctionReferenceAdapter(0, scrollViewModel, ChatViewModel::class.java, "onScrollToBottomClicked",
                            "onScrollToBottomClicked()V", 0, 8)
                        composer.updateRememberedValue(onScrollToBottomClicked)
                    }

                    val userScrollViewModel = fragment.viewModel
                    val userScrollChanged = composer.changedInstance(userScrollViewModel)
                    var onUserScrolled = composer.rememberedValue()
                    if (userScrollChanged || onUserScrolled === empty) {
                        onUserScrolled = UnitFunctionReferenceAdapter(0, userScrollViewModel, ChatViewModel::class.java, "onUserScrolled", "onUserScrolled()V", 0, 9)
                        composer.updateRememberedValue(onUserScrolled)
                    }

                    // The two visualization handlers are instances of this class bound to the
                    // fragment. They are rebuilt only when the fragment instance changes, not when
                    // the view model does.
                    val saveChanged = composer.changedInstance(fragment)
                    var visualizationSave = composer.rememberedValue()
                    if (saveChanged || visualizationSave === empty) {
                        // Id 3 runs the branch below that takes a File and a Message.BotAnswer and
                        // needs a visualization.
                        visualizationSave = ChatFragmentCallbacks(fragment, 3)
                        composer.updateRememberedValue(visualizationSave)
                    }

                    val actionFragmentChanged = composer.changedInstance(fragment)
                    var visualizationAction = composer.rememberedValue()
                    if (actionFragmentChanged || visualizationAction === empty) {
                        // Id 4 runs the branch that launches the visualization task without a
                        // permission step.
                        visualizationAction = ChatFragmentCallbacks(fragment, 4)
                        composer.updateRememberedValue(visualizationAction)
                    }

                    // The arguments must match ChatList's parameters by position. Every handler is
                    // cast to a loosely typed function, so swapping two handlers of the same shape
                    // would still compile and call the wrong one.
                    ChatList(
                        items,
                        listState,
                        onActionClicked as (Any?, Any?) -> Unit,
                        visualizationSave as (Any?, Any?) -> Unit,
                        visualizationAction as (Any?, Any?) -> Unit,
                        onLoadVisualizationFailed as (Any?) -> Unit,
                        onLoadVisualizationSuccess as (Any?, Any?) -> Unit,
                        onRetryGetImageUrl as (Any?) -> Unit,
                        onSystemMessageClicked as (Any?) -> Unit,
                        onSpannedTextFail as (Any?) -> Unit,
                        onImageClicked as (Any?, Any?) -> Unit,
                        onFollowUpQuestionClicked as (Any?, Any?) -> Unit,
                        onFollowUpSettingsButtonClicked as (Any?) -> Unit,
                        onUnsentMessageClicked as () -> Unit,
                        onChatSettingsBadgeClicked as () -> Unit,
                        onImageSettingsBadgeClicked as () -> Unit,
                        onFileMessageClicked as (Any?) -> Unit,
                        onStopOperationClicked as () -> Unit,
                        onUrlClicked as (Any?) -> Boolean,
                        onSourceLinkClicked as (Any?, Any?) -> Unit,
                        onItemLongClicked as (Any?) -> Boolean,
                        onFileActionClicked as (Any?) -> Unit,
                        onCodeInterpreterStatusButtonClicked as (Any?) -> Unit,
                        onCodeInterpreterCopyButtonClicked as (Any?) -> Unit,
                        onReasoningCollapseClicked as (Any?) -> Unit,
                        configManager,
                        onScrollToBottomClicked as () -> Unit,
                        onUserScrolled as () -> Unit,
                        composer,
                        0
                    )
                } else {
                    // A skipped recomposition leaves the previous UI and every remembered slot
                    // untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // p1 is not read here; only the Bundle in p2 is used.
                val bundle = p2 as Bundle
                val text = bundle.getString("TEXT_RECOGNITION_REQUEST_KEY")
                // A missing string leaves the input unchanged, but FragmentResults.clearResult
                // below still runs.
                if (text != null) {
                    val chatInput = fragment.binding.chatInput
                    val editText = chatInput.binding.inputEditText
                    val editable = editText.text
                    if (editable != null) {
                        // The text is inserted at the cursor and a selected range is not replaced.
                        // With text "abc" and selectionStart 1, inserting "XY" gives "aXYbc". A
                        // null Editable skips the insert.
                        editable.insert(editText.selectionStart, text)
                    }
                }
                // This is the only result branch that clears through FragmentResults instead of
                // calling e on the parent fragment manager.
                FragmentResults.clearResult(fragment, "TEXT_RECOGNITION_REQUEST_KEY")
                return Unit
            }

            2 -> {
                val bundle = p2 as Bundle
                // On API 33 and above the value is read through BundleExtras. Below that, the
                // untyped getParcelable result is cast with as?, so a value of another type
                // becomes null and nothing is launched.
                val settings: ImageSettings? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.imageSettings(bundle) as ImageSettings?
                } else {
                    bundle.getParcelable<Parcelable>("IMAGE_SETTINGS_REQUEST_KEY") as? ImageSettings
                }
                if (settings != null) {
                    val viewModel = fragment.viewModel
                    // The settings go to a ViewModelTask launched in viewModelScope on the view
                    // model's dispatcher. This callback does not wait for the task.
                    CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                        ViewModelTask(viewModel, settings, null, 11), 2)
                }
                // Runs whether or not settings were found.
                fragment.parentFragmentManager.e("IMAGE_SETTINGS_REQUEST_KEY")
                return Unit
            }

            3 -> {
                val file = p1 as File
                val answer = p2 as Message.BotAnswer
                // An answer without a visualization returns before anything is stored or launched.
                val visualization = answer.visualization ?: return Unit
                // The pair is stored on the fragment before branching. The permission launcher
                // receives only permission names, so on that path the file and visualization are
                // held only in this field.
                fragment.pendingVisualization = Pair(file, visualization)
                val feature = VisualizationFeatures.featureOf(visualization)
                val imageSource = visualization.imageSource
                // Up to API 28, the two external storage permissions are requested and no task
                // starts here. From API 29 the task is launched at once. For example, API 28 takes
                // the launcher path and API 29 launches VisualizationFileTask.
                if (Build.VERSION.SDK_INT <= 28) {
                    fragment.permissionLauncher.launch(arrayOf("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"))
                } else {
                    val viewModel = fragment.viewModel
                    // Case 3 passes 0 as VisualizationFileTask's last argument and case 4 passes
                    // 1. Otherwise both build it from the same feature, imageSource and file.
                    CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                        VisualizationFileTask(viewModel, feature, imageSource, file, null, 0), 2)
                }
                return Unit
            }

            4 -> {
                val file = p1 as File
                val answer = p2 as Message.BotAnswer
                val viewModel = fragment.viewModel
                // This branch has no permission step and no null check on the visualization. A
                // null visualization is passed to featureOf, and imageSource becomes null.
                val feature = VisualizationFeatures.featureOf(answer.visualization)
                val visualization = answer.visualization
                val imageSource = visualization?.imageSource
                // The task runs in viewModelScope on the view model's dispatcher, like the other
                // view model launches here.
                CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                    VisualizationFileTask(viewModel, feature, imageSource, file, null, 1), 2)
                return Unit
            }

            // Cases 5 and 7 read the same keys. They differ only in PhotoUriTask's last argument:
            // 1 here and 0 in case 7.
            5 -> {
                val bundle = p2 as Bundle
                // Here e runs before the Bundle is decoded, whereas most other result branches
                // call it last.
                fragment.parentFragmentManager.e("TAKE_PHOTO_REQUEST_KEY")
                val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.takePhotoUri(bundle) as Uri?
                } else {
                    // Below API 33 the URI is read under TAKE_PHOTO_PROCESSED_URI, a different key
                    // from the request key passed to e.
                    bundle.getParcelable<Parcelable>("TAKE_PHOTO_PROCESSED_URI") as? Uri
                }
                // A missing URI launches nothing, and e has already run.
                if (uri != null) {
                    val viewModel = fragment.viewModel
                    CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                        PhotoUriTask(viewModel, uri, null, 1), 2)
                }
                return Unit
            }

            6 -> {
                val bundle = p2 as Bundle
                // Reads the ToolItem through ChatBundleParcelables rather than BundleExtras on API
                // 33 and above.
                val item: ToolItem? = if (Build.VERSION.SDK_INT >= 33) {
                    ChatBundleParcelables.toolItem(bundle) as ToolItem?
                } else {
                    bundle.getParcelable<Parcelable>("CHAT_TOOL_REQUEST_KEY") as? ToolItem
                }
                // A missing item returns at once, so the e call at the end of this branch is not
                // reached.
                if (item == null) {
                    return Unit
                }
                val viewModel = fragment.viewModel
                val toolsPresenter = viewModel.toolsPresenter
                // The click runs in the tools presenter's current scope and workContext, not in
                // viewModelScope. When currentScope() returns null, the item is dropped but e
                // still runs.
                val scope = toolsPresenter.currentScope()
                if (scope != null) {
                    CoroutineLauncher.launch(scope, toolsPresenter.workContext, null,
                        ToolItemClickHandler(toolsPresenter, item, null), 2)
                }
                fragment.parentFragmentManager.e("CHAT_TOOL_REQUEST_KEY")
                return Unit
            }

            7 -> {
                val bundle = p2 as Bundle
                // Same flow as case 5, including calling e first, but PhotoUriTask gets 0 as its
                // last argument.
                fragment.parentFragmentManager.e("TAKE_PHOTO_REQUEST_KEY")
                val uri: Uri? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.takePhotoUri(bundle) as Uri?
                } else {
                    bundle.getParcelable<Parcelable>("TAKE_PHOTO_PROCESSED_URI") as? Uri
                }
                if (uri != null) {
                    val viewModel = fragment.viewModel
                    CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                        PhotoUriTask(viewModel, uri, null, 0), 2)
                }
                return Unit
            }

            8 -> {
                val bundle = p2 as Bundle
                // A VoiceInputResult is decoded with the same API-level switch as the other
                // branches.
                val result: VoiceInputResult? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.voiceInputResult(bundle) as VoiceInputResult?
                } else {
                    bundle.getParcelable<Parcelable>("VOICE_INPUT_REQUEST_KEY") as? VoiceInputResult
                }
                if (result != null) {
                    val viewModel = fragment.viewModel
                    // toString() turns result.text into a String, and an empty string neither
                    // sends nor sets anything. For example, "hi" with autoSend true goes to
                    // sendText, and "hi" with autoSend false goes to the input through
                    // SetInputAction.
                    val text = result.text.toString()
                    if (text.length != 0) {
                        if (result.autoSend) {
                            ChatViewModel.sendText(viewModel, text)
                        } else {
                            // The two true flags are passed to SetInputAction as given.
                            viewModel.handleInputAction(SetInputAction(text, true, true))
                        }
                    }
                }
                // Runs even when no result was decoded or the text was empty.
                fragment.parentFragmentManager.e("VOICE_INPUT_REQUEST_KEY")
                return Unit
            }

            9 -> {
                val bundle = p2 as Bundle
                // The SDK level is read once and used for both lookups below.
                val sdk = Build.VERSION.SDK_INT
                val prompt: ImageTransformPrompt? = if (sdk >= 33) {
                    ChatBundleParcelables.imageTransformPrompt(bundle) as ImageTransformPrompt?
                } else {
                    bundle.getParcelable<Parcelable>("IMAGE_TRANSFORM_REQUEST_KEY") as? ImageTransformPrompt
                }
                // The prompt is checked first, so a missing prompt returns before the URI is read.
                if (prompt == null) {
                    return Unit
                }
                val uri: Uri? = if (sdk >= 33) {
                    ChatBundleParcelables.imageTransformUri(bundle) as Uri?
                } else {
                    bundle.getParcelable<Parcelable>("IMAGE_TRANSFORM_PROCESSED_URI") as? Uri
                }
                // Both a prompt and a URI are required. If either is missing, nothing is launched
                // and e is not called.
                if (uri == null) {
                    return Unit
                }
                val viewModel = fragment.viewModel
                // The prompt and URI go into one ImageTransformTask, and e runs only after the
                // launch.
                CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                    ImageTransformTask(viewModel, prompt, uri, null), 2)
                fragment.parentFragmentManager.e("IMAGE_TRANSFORM_REQUEST_KEY")
                return Unit
            }

            else -> {
                val bundle = p2 as Bundle
                // Every id not handled above ends up here, so only ids that really deliver a
                // prompt selection Bundle should reach this branch.
                val prompt: Prompt? = if (Build.VERSION.SDK_INT >= 33) {
                    BundleExtras.prompt(bundle) as Prompt?
                } else {
                    bundle.getParcelable<Parcelable>("PROMPT_SELECTION_REQUEST_KEY") as? Prompt
                }
                // A missing prompt returns before launching and before e.
                if (prompt == null) {
                    return Unit
                }
                val viewModel = fragment.viewModel
                // Handled like the image settings in case 2, but the ViewModelTask gets 12 as its
                // last argument instead of 11.
                CoroutineLauncher.launch(viewModel.viewModelScope, viewModel.dispatcher, null,
                    ViewModelTask(viewModel, prompt, null, 12), 2)
                // Runs last, after the task has been launched.
                fragment.parentFragmentManager.e("PROMPT_SELECTION_REQUEST_KEY")
                return Unit
            }
        }
    }
}
