/*
 * Runs one of several unrelated suspend bodies, chosen by the integer k, that read their inputs
 * from the captured values first, second and third and, in some cases, from the coroutine receiver
 * passed to invoke. The bodies handle several chat jobs: auto-scrolling the chat list, dispatching
 * message-menu actions, parsing an attribution JSON payload, queuing attachment uploads, loading
 * files, building and streaming limit notices, opening the tools panel and saving default chat
 * settings. Other bodies are small helpers that complete deferreds, dispose handles or run an
 * animation. Each branch casts the captured values to the types it expects, so a block built with
 * a mismatched k or value order fails at its first cast. Most branches return Unit; k 9 returns an
 * awaited value and k 12 returns a Boolean.
 */
package app.chat3

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import attribution.CapiTracker
import callbacks.MainScopeTask
import callbacks.UploadTask
import callbacks.UriTextCallback
import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.text.TextSelectionScreenType
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_open_ai.client.Message
import com.cyridex.lib_open_ai.client.WebSource
import delegates.AttachmentDelegate
import delegates.CopyNoticeTask
import delegates.ExpandTask
import delegates.LimitCollector
import delegates.LimitDelegate
import delegates.LimitErrorHandler
import delegates.MessageActionHandler
import delegates.RegenerateTask
import delegates.ShortenTask
import delegates.ToolsDelegate
import delegates.UriCallback
import features.Feature
import fileimpl.FileLoaderImpl
import files.FileLoadResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import limiterrors.LimitError
import limits.LimitInfo
import limits.LimitType
import messageactions.MessageAction
import org.json.JSONObject
import com.cyridex.lib_config.ConfigKey
import remoteconfig.RemoteConfigImpl
import repository.LimitFlow
import repository.LimitFlowBlock
import app.settings.SettingsViewModel
import unnamed.PreferenceKey
import tasks.ItemActionTask
import tasks.LifecycleBlock
import app.chat3.ChatAction
import analytics.PaywallSource
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Suspend blocks selected by [k]; [first], [second] and [third] are the values each block captured,
 * the receiver of the block is passed to [invoke].
 */
class ChatCoroutineBlock(
    private val k: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {

    /**
     * The receiver is only read by the branches that need it (3, 9, 12, 13, 15 and the final one);
     * the others ignore it. Any k outside 0 to 17 falls through to the else branch, which runs the
     * animation body, so an unknown k still does work instead of failing.
     */
    suspend operator fun invoke(receiver: Any?): Any? {
        return when (k) {
            0 -> {
                // Branch 0: second holds the list state, first the view state and third the
                // fragment whose view model receives the follow-up action.
                val listState = second as F.w_2
                val viewState = first as ChatViewState
                // When either flag blocks scrolling, nothing is scrolled and no action is
                // dispatched. The branch just returns Unit.
                if (viewState.shouldScrollToEnd && !viewState.scrollSuppressed) {
                    val b = listState.b().n
                    // The guarded value is used minus one as an index, so the check keeps the call
                    // from getting -1 when it is zero. The offset keeps only the low 32 bits of a
                    // packed Long, negates them and adds p plus one. For example, a low part of
                    // 800 and p of 0 give an offset of -799. ChatAction(19) is sent afterwards
                    // even when the scroll is skipped for a zero value.
                    if (b > 0) {
                        // Scrolls so that the end of the last item lines up with the bottom of the viewport.
                        listState.f(
                            listState.b().n - 1,
                            -(listState.b().f() and 0xffffffffL).toInt() + listState.b().p + 1,
                        )
                    }
                    (third as ChatFragment).viewModel.onAction(ChatAction(19))
                }
                Unit
            }
            // Branch 1 handles one message-menu action. first is the chat view model, second the
            // tapped item and third the chosen action.
            1 -> {
                val event = third as MessageAction
                val viewModel = first as ChatViewModel
                val handler = viewModel.messageActions
                val item = second as ChatMessageItem
                // A bound reference, so the regenerate, shorten and expand tasks can push their
                // resulting text back through the view model's internal text-entry path.
                val onTextEntered = viewModel::onTextEnteredInternal
                // Only the copy-notice and item-action launches pass this dispatcher. The
                // regenerate, shorten and expand tasks run on the scope's own context.
                val dispatcher = handler.dispatcher
                // Analytics is logged before the action runs, so an action is still logged when
                // its branch then does nothing, such as a regenerate request on a non-bot item.
                if (!listOf(MessageAction.SOUND_ON, MessageAction.MORE).contains(event)) {
                    handler.analytics.logAction(item.info.id, event.analyticsName)
                }
                // Dispatches on the enum ordinal, so reordering MessageAction entries silently
                // changes which branch runs. Ordinals 2 and 3 do nothing here.
                when (event.ordinal) {
                    0 -> handler.react(item, true)
                    1 -> handler.react(item, false)
                    2, 3 -> Unit
                    4 -> handler.emit(MessageMenuEffect)
                    5 -> {
                        // When scope() is null, no notice is launched, but the copy effect is
                        // still emitted. The notice task is not awaited before the text is
                        // extracted and emitted.
                        handler.scope()?.launch(dispatcher, block = CopyNoticeTask(handler, null, 0))
                        val text = MessageActionHandler.extractText(item, false)
                        handler.emit(TextCopyEffect(text))
                    }
                    6 -> handler.performAction(item, event)
                    7 -> handler.audio.stop()
                    8 -> {
                        // Builds the list of models offered for regenerating a bot reply. Every
                        // guard below that fails simply emits nothing.
                        val toggles = handler.featureToggles
                        // Only bot replies can be regenerated. The current state may be null, and
                        // then nothing happens.
                        if (item is BotMessageItem) {
                            val viewState = handler.currentState() as ChatViewState?
                            if (viewState != null) {
                                val items = viewState.items
                                val index = items.indexOfFirst {
                                    it is BotMessageItem && it.response.id == item.response.id
                                }
                                // Rejects -1 (reply not found) and 0 (nothing before the reply to
                                // search), so subList always gets a positive end.
                                val end = index.takeIf { it > 0 }
                                if (end != null) {
                                    // Takes the last user message before the reply. For example,
                                    // for items [user A, bot 1, user B, bot 2] and bot 2 at index
                                    // 3, the sublist is [user A, bot 1, user B], so request B is
                                    // used.
                                    val request: Message.UserRequest? = items.subList(0, end)
                                        .filterIsInstance<UserMessageItem>()
                                        .lastOrNull()
                                        ?.request
                                    if (request != null) {
                                        val timestamp = request.timestamp
                                        // Models whose feature is switched off are not offered.
                                        val disabled = listOf(
                                            if (!toggles.isEnabled(Feature.DEEP_SEEK)) LLM.DEEP_SEEK_R1 else null,
                                            if (!toggles.isEnabled(Feature.SONAR_SEARCH)) LLM.PERPLEXITY_SONAR else null,
                                            if (!toggles.isEnabled(Feature.SONAR_DEEP_RESEARCH)) LLM.PERPLEXITY_SONAR_DEEP_RESEARCH else null,
                                            if (!toggles.isEnabled(Feature.GEMINI_25_PRO)) LLM.GEMINI_25_PRO else null,
                                            if (!toggles.isEnabled(Feature.GPT_4O)) LLM.GPT4o else null,
                                            if (!toggles.isEnabled(Feature.GTP_5_MINI)) LLM.GPT5MINI else null,
                                            if (!toggles.isEnabled(Feature.O4_MINI)) LLM.GPTo4MINI else null,
                                            if (!toggles.isEnabled(Feature.CLAUDE_3_HAIKU)) LLM.CLAUDE_HAIKU else null,
                                            if (!toggles.isEnabled(Feature.CLAUDE_37_SONNET)) LLM.CLAUDE_SONNET else null,
                                        ).filterNotNull().toSet()
                                        // Set subtraction keeps entry order. Models whose feature
                                        // toggle is off are removed, and a duplicate null from
                                        // enabled toggles was already dropped by filterNotNull.
                                        val available = LLM.entries - disabled
                                        // Removes the model already selected; if selectedModel is
                                        // null, subtracting it leaves the list unchanged.
                                        val models = available - viewState.selectedModel
                                        // The effect carries the found request's timestamp
                                        // together with the remaining models.
                                        handler.emit(ShowRegenerateModelsEffect(models, timestamp))
                                    }
                                }
                            }
                        }
                    }
                    // Like the copy notice, this launch is skipped entirely when scope() returns
                    // null.
                    9 -> handler.scope()?.launch(dispatcher, block = ItemActionTask(handler, item, null))
                    10 -> {
                        val text = MessageActionHandler.extractText(item, false)
                        handler.emit(ShareTextEffect(text, true, true))
                    }
                    // These three tasks receive the bound text-entry reference and are launched
                    // without the handler's dispatcher.
                    11 -> handler.scope()?.launch(block = RegenerateTask(handler, onTextEntered, null))
                    12 -> handler.scope()?.launch(block = ShortenTask(handler, onTextEntered, null))
                    13 -> handler.scope()?.launch(block = ExpandTask(handler, onTextEntered, null))
                    14 -> handler.handleItem(item)
                    15 -> {
                        val text = MessageActionHandler.extractText(item, false)
                        handler.emit(OpenTextSelectionEffect(text, TextSelectionScreenType.BASIC))
                    }
                    16 -> {
                        // The subtitles and URL actions apply only to file messages; other items
                        // are ignored without an effect.
                        val fileItem = item as? FileMessageItem
                        if (fileItem != null) {
                            val text = fileItem.fileMessage.text
                            handler.emit(OpenTextSelectionEffect(text, TextSelectionScreenType.SUBTITLES))
                        }
                    }
                    17 -> {
                        // A URL is opened only when the file message has a web source and that
                        // source has a non-null URL.
                        val message: Message.FileMessage? = (item as? FileMessageItem)?.fileMessage
                        val webSource: WebSource? = message?.webSource
                        val url = webSource?.url
                        if (url != null) {
                            handler.emit(OpenUrlEffect(url))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Runs after the ordinal branch, so SOUND_ON also executes whatever branch its
                // ordinal maps to before this dispatch. The identity check works because enum
                // constants are single instances.
                if (event === MessageAction.SOUND_ON) viewModel.dispatch(SoundOnAction)
                Unit
            }
            // Branch 2 parses third as a JSON object and, when three tracking fields are present,
            // stores them and sends an event through the captured tracker.
            2 -> {
                val sender = second as CapiTracker
                val event = third as String
                // Malformed JSON is swallowed by runCatching and gives null, so nothing is stored
                // or sent.
                val json = runCatching { JSONObject(event) }.getOrNull()
                if (json != null) {
                    val fbclid = json.opt("fbclid") as? String
                    // Each field must be a non-empty string. A missing key, a non-string value or
                    // an empty string stops the branch, so the three values are stored together or
                    // not at all.
                    if (!fbclid.isNullOrEmpty()) {
                        val externalId = json.opt("external_id") as? String
                        if (!externalId.isNullOrEmpty()) {
                            val fbp = json.opt("fbp") as? String
                            if (!fbp.isNullOrEmpty()) {
                                // All three values are written to storage before the event is
                                // sent.
                                sender.storage.put(PreferenceKey.CAPI_FBCLID, fbclid)
                                sender.storage.put(PreferenceKey.CAPI_EXTERNAL_ID, externalId)
                                sender.storage.put(PreferenceKey.CAPI_FBP, fbp)
                                CapiTracker.sendEvent(sender, fbclid, externalId, fbp)
                            }
                        }
                    }
                }
                Unit
            }
            // Branch 3 runs the lifecycle block on the main dispatcher. Dispatchers.Main.immediate
            // skips re-dispatching when already on the main thread, and withContext suspends until
            // MainScopeTask finishes.
            3 -> {
                withContext(
                    Dispatchers.Main.immediate,
                    MainScopeTask(
                        second as androidx.lifecycle.q_2,
                        receiver as CoroutineScope,
                        third as LifecycleBlock,
                        null,
                    ),
                )
                Unit
            }
            // Branch 4 queues an attachment upload. first is the delegate, second the source Uri
            // and third the Uri used as the job key.
            4 -> {
                val viewModel = first as AttachmentDelegate
                // Joining the previous job first serializes uploads: a new upload never starts
                // while the last one started here is still running.
                val job = viewModel.currentJob
                if (job != null) {
                    job.join()
                }
                val source = second as Uri
                val uri = third as Uri
                val scope = viewModel.scope()
                var newJob: Job? = null
                if (scope != null) {
                    // The upload runs on the delegate's dispatcher and receives the delegate, both
                    // Uris and the extra value 6.
                    newJob = scope.launch(
                        viewModel.dispatcher,
                        block = UploadTask(
                            viewModel,
                            source,
                            uri,
                            null,
                            6,
                        ),
                    )
                    // The callback is attached after launch. invokeOnCompletion runs the handler
                    // at once if the job has already finished, so a fast upload is not missed.
                    newJob.invokeOnCompletion(UriCallback(viewModel, uri, 0))
                    // A second upload for the same Uri replaces the earlier map entry.
                    viewModel.uploadJobs[uri] = newJob
                }
                // Set even when the scope was null, in which case currentJob becomes null and the
                // next call will not wait.
                viewModel.currentJob = newJob
                Unit
            }
            // Branch 5 loads the file behind the Uri for the selected model and routes the result
            // to two callbacks.
            5 -> {
                val uri = second as Uri
                val viewModel = first as AttachmentDelegate
                // Without a current state or a selected model, the branch returns without loading
                // anything.
                val viewState = viewModel.currentState() as ChatViewState? ?: return Unit
                val selectedModel = viewState.selectedModel ?: return Unit
                val loader = viewModel.fileLoader as FileLoaderImpl
                val flow = loader.load(uri, selectedModel) as FileLoadResult
                // Both callbacks are bound to the delegate and the Uri; the second also carries
                // the captured string from third.
                flow.handle(
                    UriCallback(viewModel, uri, 3),
                    UriTextCallback(
                        viewModel,
                        third as String,
                        uri,
                        6,
                    ),
                )
                Unit
            }
            // Branch 6 turns a LimitError into a limit notice flow and collects it through the
            // delegate, suspending until the flow completes.
            6 -> {
                val viewModel = second as LimitDelegate
                val viewState = viewModel.currentState() as ChatViewState? ?: return Unit
                val selectedModel = viewState.selectedModel ?: return Unit
                // The state is read a second time here; a missing chat type also ends the branch
                // early.
                val chatType: ChatType = (viewModel.currentState() as ChatViewState?)?.chatType ?: return Unit
                // Shared with the collector below, which receives this same reference.
                val shownCount = Ref.IntRef()
                val deps = viewModel.limitRepository
                val error = third as LimitError
                val config = deps.config
                val resources = deps.resources
                // Kept in a Ref so the flow block sees the icon chosen below. The default set here
                // is overridden only by some branches.
                val iconRes = Ref.IntRef()
                iconRes.element = 2131231451
                val freeLimits = deps.freeLimits
                // The free request limit and the daily flag come from remote config. They are used
                // only by ordinals 11 and 12.
                val freeRequestLimit = (freeLimits.config as RemoteConfigImpl).getLong(ConfigKey.FREE_REQUEST_LIMIT)
                val freeLimitTextRes =
                    if ((freeLimits.config as RemoteConfigImpl).getBoolean(ConfigKey.DAILY_FREE_LIMITS)) {
                        2132017587
                    } else {
                        2132017588
                    }
                // Starts as the chat type's analytics source; only the image-generation limit
                // replaces it.
                val analyticsSource = Ref.ObjectRef<String>()
                analyticsSource.element = chatType.analyticSource
                val context: Context = resources.context
                // Ordinals 0, 1 and 24 skip notice building and use a different flow body. Every
                // other ordinal goes through the switch below.
                val limitFlow: Flow<*> = when (error.ordinal) {
                    0, 1, 24 -> flow(A0.h0_2(2, null, 2))
                    else -> {
                        val limitType: LimitType
                        val title: String
                        val buttonText: String
                        var paywallSource: PaywallSource? = null
                        // Each remaining ordinal picks a limit type, a title and a button text,
                        // and model limits also pick a paywall source. Ordinals 2, 3 and 21 to 26
                        // leave paywallSource null. Ordinals above 26 throw.
                        when (error.ordinal) {
                            // The two assistant limits use fixed strings and have no paywall
                            // source.
                            2 -> {
                                limitType = LimitType.ASSISTANT_FREE_LIMIT
                                title = context.getString(2132017205)
                                buttonText = context.getString(2132017395)
                            }
                            3 -> {
                                limitType = LimitType.ASSISTANT_PRO_LIMIT
                                title = context.getString(2132017206)
                                buttonText = context.getString(2132017848)
                            }
                            // Daily limits of pro models put two captions in the title, the
                            // limited model and a fallback, name the fallback on the button, and
                            // switch to the alternate icon.
                            4 -> {
                                paywallSource = PaywallSource.GPT4_O_PRO
                                limitType = LimitType.GPT4_PRO_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.GPT4o.captionRes(config)),
                                    context.getString(LLM.GPT4oMINI.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4oMINI.captionRes(config)))
                            }
                            5 -> {
                                paywallSource = PaywallSource.GPT_5_MINI_PRO
                                limitType = LimitType.GPT_5_MINI_PRO_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.GPT5MINI.captionRes(config)),
                                    context.getString(LLM.GPT4oMINI.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4oMINI.captionRes(config)))
                            }
                            // Non-daily model limits put only the limited model's caption in the
                            // title and share one button text.
                            6 -> {
                                paywallSource = PaywallSource.GPT4_O
                                limitType = LimitType.GPT4_O_MESSAGES_LIMIT
                                title = context.getString(2132017887, context.getString(LLM.GPT4o.captionRes(config)))
                                buttonText = context.getString(2132017395)
                            }
                            7 -> {
                                paywallSource = PaywallSource.GPT_5_MINI
                                limitType = LimitType.GPT_5_MINI_MESSAGES_LIMIT
                                title = context.getString(2132017887, context.getString(LLM.GPT5MINI.captionRes(config)))
                                buttonText = context.getString(2132017395)
                            }
                            8 -> {
                                paywallSource = PaywallSource.GPT_O4_MINI_PRO
                                limitType = LimitType.GPT_O4_MINI_PRO_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.GPTo4MINI.captionRes(config)),
                                    context.getString(LLM.GPT4o.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4o.captionRes(config)))
                            }
                            9 -> {
                                paywallSource = PaywallSource.GPT_O4_MINI
                                limitType = LimitType.GPT_O4_MINI_MESSAGES_LIMIT
                                title = context.getString(2132017887, context.getString(LLM.GPTo4MINI.captionRes(config)))
                                buttonText = context.getString(2132017395)
                            }
                            // Unlike the other daily pro limits, this one keeps the default icon.
                            10 -> {
                                paywallSource = PaywallSource.GEMINI_25_PRO
                                limitType = LimitType.GEMINI_25_PRO_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.GEMINI_25_PRO.captionRes(config)),
                                    context.getString(LLM.GPT4oMINI.captionRes(config)),
                                )
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4oMINI.captionRes(config)))
                            }
                            // Free-model limits format the count as text. For example, a limit of
                            // 10 becomes "10" in whichever string the daily flag chose.
                            11 -> {
                                paywallSource = PaywallSource.GPT4_O_MINI
                                limitType = LimitType.GPT4_O_MINI_MESSAGES_LIMIT
                                title = context.getString(freeLimitTextRes, freeRequestLimit.toString())
                                buttonText = context.getString(2132017247)
                            }
                            12 -> {
                                paywallSource = PaywallSource.CLAUDE_HAIKU
                                limitType = LimitType.CLAUDE_3_HAIKU_MESSAGES_LIMIT
                                title = context.getString(freeLimitTextRes, freeRequestLimit.toString())
                                buttonText = context.getString(2132017247)
                            }
                            13 -> {
                                paywallSource = PaywallSource.CLAUDE_SONNET_PRO
                                limitType = LimitType.CLAUDE_SONNET_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.CLAUDE_SONNET.captionRes(config)),
                                    context.getString(LLM.CLAUDE_HAIKU.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.CLAUDE_HAIKU.captionRes(config)))
                            }
                            14 -> {
                                paywallSource = PaywallSource.CLAUDE_SONNET
                                limitType = LimitType.CLAUDE_SONNET_MESSAGES_LIMIT
                                title = context.getString(2132017887, context.getString(LLM.CLAUDE_SONNET.captionRes(config)))
                                buttonText = context.getString(2132017395)
                            }
                            15 -> {
                                paywallSource = PaywallSource.DEEP_SEEK_R1_PRO
                                limitType = LimitType.DEEP_SEEK_R1_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.DEEP_SEEK_R1.captionRes(config)),
                                    context.getString(LLM.GPT4oMINI.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4oMINI.captionRes(config)))
                            }
                            16 -> {
                                paywallSource = PaywallSource.DEEP_SEEK_R1
                                limitType = LimitType.DEEP_SEEK_R1_MESSAGES_LIMIT
                                title = context.getString(2132017887, context.getString(LLM.DEEP_SEEK_R1.captionRes(config)))
                                buttonText = context.getString(2132017395)
                            }
                            17 -> {
                                paywallSource = PaywallSource.SONAR_PRO
                                limitType = LimitType.SONAR_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.PERPLEXITY_SONAR.captionRes(config)),
                                    context.getString(LLM.GPT4o.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4o.captionRes(config)))
                            }
                            18 -> {
                                paywallSource = PaywallSource.SONAR_DEEP_RESEARCH_PRO
                                limitType = LimitType.SONAR_DEEP_RESEARCH_DAILY_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017885,
                                    context.getString(LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.captionRes(config)),
                                    context.getString(LLM.GPT4o.captionRes(config)),
                                )
                                iconRes.element = 2131231293
                                buttonText = context.getString(2132017941, context.getString(LLM.GPT4o.captionRes(config)))
                            }
                            19 -> {
                                paywallSource = PaywallSource.SONAR
                                limitType = LimitType.SONAR_MESSAGES_LIMIT
                                title = context.getString(2132017887, context.getString(LLM.PERPLEXITY_SONAR.captionRes(config)))
                                buttonText = context.getString(2132017395)
                            }
                            // Same shape as ordinal 19, but it names the deep research model
                            // instead.
                            20 -> {
                                paywallSource = PaywallSource.SONAR_DEEP_RESEARCH
                                limitType = LimitType.SONAR_DEEP_RESEARCH_MESSAGES_LIMIT
                                title = context.getString(
                                    2132017887,
                                    context.getString(LLM.PERPLEXITY_SONAR_DEEP_RESEARCH.captionRes(config)),
                                )
                                buttonText = context.getString(2132017395)
                            }
                            // The three history limits use fixed titles and the shared button,
                            // with no paywall source.
                            21 -> {
                                limitType = LimitType.DOC_MASTER_HISTORY_LIMIT
                                title = context.getString(2132017429)
                                buttonText = context.getString(2132017395)
                            }
                            22 -> {
                                limitType = LimitType.YOUTUBE_HISTORY_LIMIT
                                title = context.getString(2132018038)
                                buttonText = context.getString(2132017395)
                            }
                            23 -> {
                                limitType = LimitType.URL_MASTER_HISTORY_LIMIT
                                title = context.getString(2132017981)
                                buttonText = context.getString(2132017395)
                            }
                            // The outdated-client notice is the only one with this icon and button
                            // text.
                            25 -> {
                                limitType = LimitType.CLIENT_OUTDATED
                                title = context.getString(2132017577)
                                buttonText = context.getString(2132017251)
                                iconRes.element = 2131231395
                            }
                            // The only branch that changes the analytics source, so the notice is
                            // attributed to "image" instead of the chat type.
                            26 -> {
                                limitType = LimitType.IMAGE_GENERATION_FREE_LIMIT
                                title = context.getString(2132017578)
                                buttonText = context.getString(2132017579)
                                analyticsSource.element = "image"
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The title starts empty; the flow block fills it in.
                        val shownText = Ref.ObjectRef<String>()
                        shownText.element = ""
                        // Each notice gets a fresh random id, so repeated errors produce distinct
                        // notices.
                        val id = UUID.randomUUID().toString()
                        val initialText = shownText.element
                        // The initial text is empty, so this is true for any non-empty title. For
                        // example, a 40-character title against length 0 gives true; only an empty
                        // title gives false.
                        val isIncomplete = initialText.length != title.length
                        val info = LimitInfo(
                            id,
                            limitType,
                            initialText,
                            isIncomplete,
                            iconRes.element,
                            paywallSource,
                            buttonText,
                            selectedModel.analyticsName,
                            analyticsSource.element,
                        )
                        // The block receives the same Ref objects as the info, so any changes it
                        // makes to the shown text, icon or analytics source are visible through
                        // those references.
                        flow(
                            LimitFlowBlock(
                                title,
                                shownText,
                                info,
                                limitType,
                                iconRes,
                                paywallSource,
                                buttonText,
                                selectedModel,
                                analyticsSource,
                                null,
                            ),
                        )
                    }
                }
                // catch handles exceptions thrown upstream of it, so errors raised inside the
                // collector itself are not routed to LimitErrorHandler. collect suspends until the
                // flow ends.
                LimitFlow(limitFlow, viewModel, 1)
                    .catch(LimitErrorHandler(viewModel, null, 0))
                    .collect(LimitCollector(viewModel, shownCount))
                Unit
            }
            // Branch 7 waits for any pending tools job, logs the panel opening with the chat id
            // and origin, loads the tools and shows the panel.
            7 -> {
                val viewModel = first as ToolsDelegate
                // Joining first means the panel is not shown while a previous job is still
                // running.
                val job = viewModel.pendingJob
                if (job != null) {
                    job.join()
                }
                val chatOrigin = second as String
                val chatId = third as String
                viewModel.analytics.logEvent(
                    "chat_tools_panel_open",
                    Pair("chat_id", chatId),
                    Pair("chat_origin", chatOrigin),
                )
                ToolsDelegate.loadTools(viewModel)
                // The state is read after the load call, so the panel shows whatever tools the
                // state holds at that point. A missing state or null tools list gives an empty
                // panel.
                val items = (viewModel.currentState() as ChatViewState?)?.tools ?: emptyList()
                viewModel.emit(ShowToolsPanelEffect(items))
                Unit
            }
            // Branch 8 logs and stores the chosen default model, tone and length.
            8 -> {
                val model = second as LLM
                val viewModel = first as SettingsViewModel
                val settings = third as ChatSettings
                viewModel.analytics.logEvent(
                    "settings_default_model_selected",
                    Pair("model", model.analyticsName),
                    Pair("length", settings.responseLength.analyticsName),
                    Pair("tone", settings.responseTone.analyticsName),
                )
                // Analytics uses the analytics names, but storage uses modelName and enum name, so
                // readers of these keys must parse those forms.
                val prefs = viewModel.defaults.storage
                prefs.put(PreferenceKey.DEFAULT_MODEL, model.modelName)
                prefs.put(PreferenceKey.DEFAULT_RESPONSE_TONE, settings.responseTone.name)
                prefs.put(PreferenceKey.DEFAULT_RESPONSE_LENGTH, settings.responseLength.name)
                Unit
            }
            // Branch 9 starts work as async on a context read from the loader, passes the Deferred
            // with the request to j4.n_2.d, and returns the awaited value.
            9 -> {
                val request = third as x4.i_2
                val loader = second as j4.s_2
                val scope = receiver as CoroutineScope
                val d = j4.n_2.d(
                    request,
                    scope.async(
                        loader.a.c.value as CoroutineContext,
                        block = j4.q_2(loader, request, null, 1),
                    ),
                )
                // This is the only branch that returns a computed value other than a Boolean; the
                // await rethrows any failure of the deferred.
                d.m().await()
            }
            // Branch 10 builds a state from the input and hands it to k4.i_2.k. Which path is used
            // depends on whether viewModel.Q is set.
            10 -> {
                val viewModel = second as k4.i_2
                val input = third as k4.c_2
                val previewHandler = viewModel.Q
                // With Q set, the request is built with the flag true and Q produces the state;
                // otherwise the flag is false and the loader is called directly.
                val state: k4.h_2 = if (previewHandler != null) {
                    val request = k4.i_2.j(viewModel, input.b, true)
                    previewHandler.a(input.a, request) as k4.h_2
                } else {
                    val request = k4.i_2.j(viewModel, input.b, false)
                    // Only two result types are mapped, and any other type throws. The second
                    // type's first value may be null, in which case no conversion runs and null is
                    // passed on.
                    when (val result2 = (input.a as j4.s_2).b(request) as x4.l_2) {
                        is x4.r -> k4.g_2(V3.v_2.c(result2.a, result2.b.a, viewModel.P), result2)
                        is x4.d_2 -> k4.e_2(
                            result2.a?.let { V3.v_2.c(it, result2.b.a, viewModel.P) },
                            result2,
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The state is applied only after either path has finished, so a thrown mapping
                // error leaves nothing applied.
                k4.i_2.k(viewModel, state)
                Unit
            }
            // Branch 11 forwards the Uri and the input event to the agent held by first.
            11 -> {
                val agent = (first as q3.b_2).a
                agent.e(
                    second as Uri,
                    third as InputEvent,
                )
                Unit
            }
            // Branch 12 returns a Boolean: false without doing anything when d() reports true,
            // otherwise true after scheduling the work.
            12 -> {
                val viewModel = receiver as credential.support.A_2
                if (viewModel.d() as Boolean) {
                    return false
                }
                // The work is scheduled with IMMEDIATE and carries the captured array, the second
                // captured object and the view model.
                viewModel.a(
                    v3.z_2.IMMEDIATE,
                    credential.support.J_2(
                        second as Array<v3.j>,
                        third as credential.support.K_2,
                        viewModel,
                        null,
                    ),
                )
                true
            }
            // Branch 13 builds a flow bound to the view model and collects it with a collector
            // bound to the receiver, the view model and third, suspending until the flow
            // completes.
            13 -> {
                val viewModel = second as x.e0_2
                val flow = flow(
                    A0.i1_2(
                        ti.h_2(viewModel, 6),
                        null,
                    ),
                )
                flow.collect(
                    Ri.J_2(
                        receiver as O.p0_2,
                        viewModel,
                        third as O.a0_2,
                        3,
                    ),
                )
                Unit
            }
            // Branch 14 stores the result of third's a() in the captured ObjectRef; callers read
            // the Ref after the block finishes.
            14 -> {
                (second as Ref.ObjectRef<Any?>).element = (third as x3.s_2).a()
                Unit
            }
            // Branch 15 runs the captured block in the receiver scope and completes the deferred
            // with its outcome.
            15 -> {
                val deferred = second as CompletableDeferred<Any?>
                val block = third as suspend CoroutineScope.() -> Any?
                val scope = receiver as CoroutineScope
                // A success completes the deferred with the value, and a failure completes it
                // exceptionally. runCatching also catches CancellationException, so a cancelled
                // block fails the deferred instead of propagating the cancellation.
                deferred.completeWith(runCatching { scope.block() })
                Unit
            }
            // Branch 16 waits for z.u_2.a, then passes the target to first and records it in f0.
            16 -> {
                val viewModel = third as z.t_2
                val target = second as B.k
                delay(z.u_2.a)
                (first as B.i_2).a(target)
                // Set only after the call, so cancellation during the delay leaves f0 and the call
                // untouched.
                viewModel.f0 = target
                Unit
            }
            // Branch 17 passes second to first, then disposes the captured handle when one was
            // given.
            17 -> {
                (first as B.i_2).a(second as B.h_2)
                (third as DisposableHandle?)?.dispose()
                Unit
            }
            else -> {
                // Final branch: animates the receiver distance. A null receiver returns without
                // starting any animation.
                val viewModel = third as z.U_2
                val animatable = viewModel.c0
                val distance = receiver as Float? ?: return Unit
                val startDelay = viewModel.O_3
                // Worked duration: a distance of 600 at a converted speed of 300 pixels per second
                // gives 600 / 0.3 = 2000 ms. abs makes the sign of the velocity irrelevant. With a
                // zero converted speed, Float division yields infinity and toInt clamps it to
                // Int.MAX_VALUE.
                val velocity = viewModel.P
                // Duration in ms for the distance at the velocity converted to pixels per second.
                val duration = ceil(distance / (abs(z0.j.v(viewModel).b0.E(velocity)) / 1000.0f)).toInt()
                // The third value equals 1200 minus startDelay; for example, a startDelay of 200
                // gives 1000.
                val spec = x.M_2(
                    x.h0_2(duration, 1200, x.v_2.b),
                    x.L_2.Restart,
                    (-1200 + startDelay) * -1,
                )
                // animatable and viewModel.c0 are the same reference, so the value is reset to 0
                // before the animation starts.
                animatable.e(0.0f)
                try {
                    viewModel.c0.c(distance, spec)
                } finally {
                    // Runs on every exit from the animation call, including cancellation, so the
                    // value ends at 0 and is not left partway through the animation.
                    animatable.e(0.0f)
                }
                Unit
            }
        }
    }
}
