/*
 * Runs one suspend block chosen by an integer action id, casting the two stored arguments and the
 * `invoke` input to the types that block needs. The blocks cover sending chat messages, removing
 * attachments, bridging constraint and billing callbacks into channel producers, downloading HTML
 * placements, saving debug settings, routing the splash and onboarding screens, rendering content,
 * building a network fetch result and recognizing images. The blocks share no state beyond the
 * constructor fields. Only some blocks read `input`: 2 and 25 expect a `ProducerScope`, 5 and 19 a
 * `CoroutineScope`, 15 a `FlowCollector` and 27 a `NetworkResponse`. A mismatched argument fails
 * with a `ClassCastException`. Block 27 returns a `SourceFetchResult`; the other blocks that
 * finish return `Unit`.
 */
package app.chat3

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import apienv.ApiEnv
import attachments.Attachment
import attachments.FileAttachment
import attachments.ImageAttachment
import app.mvi.base.BaseViewModel
import app.mvi.base.ViewAction
import billing.BillingConnectionListener
import app.billing3.BillingSyncObserver
import chatinput.AttachmentsViewModel
import chatinput.CameraAttachmentViewModel
import chatinput.ChatEventHandler
import chatinput.MessageInputViewModel
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.service.DownloadHTMLsService
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import com.cyridex.lib_open_ai.client.FileMessagePayload
import com.cyridex.lib_open_ai.client.ImageMessagePayload
import com.cyridex.lib_open_ai.client.MessagePayload
import com.cyridex.lib_prompts.model.Prompt
import constraints.ConstraintChangeListener
import constraints.ConstraintController
import content.ContentInput
import content.ContentRenderer
import content.ContentState
import debugsettings.DebugSettingsViewModel
import decode.DataSource
import events.AnalyticsEvent
import fetch.result.SourceFetchResult
import haptics.HapticFeedbackController
import imageengine.ImageEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import app.measurement.MeasurementRepository
import network.NetworkFetcher
import network.NetworkResponse
import platform.Logger
import platform.bindDownloadHtmlsService
import unnamed.PreferenceKey
import app.features.RecognitionViewModel
import recognition.ShowRecognitionResult
import recognition.ShowSourceImage
import remoteconfig.RemoteConfigKey
import app.chat.rename.RenameChatViewModel
import app.photo.replace.ReplacePhotoViewModel
import searchengine.SearchEngine
import app.settings.PopWithResultAction
import settings.SettingsViewModel
import alrirel.OnboardingViewModel
import splash.OpenDefaultOnboarding
import splash.OpenMainScreen
import splash.SkipOnboarding
import alrirel.SplashPayload
import tasks.TaskQueue
import trackers.TRACKER_TAG
import userproperties.UserProperty
import webapienv.ServerEnvironment
import whatsnew.WhatsNewItem

/**
 * Runs one of several suspend actions selected by [actionId].
 * [label] is the start id passed to [DownloadHTMLsService.stopSelf] by action 3.
 */
class SuspendActions(
    private val actionId: Int,
    private val label: Int,
    private val arg1: Any?,
    private val arg2: Any?
) {

    /** [input] is the scope, collector, producer or response the action runs in. */
    suspend operator fun invoke(input: Any?): Any? {
        // Ids 0 through 28 each have their own branch. Any other id, including a negative one,
        // falls through to the `else` recognition branch, so a mistyped id runs image recognition
        // instead of failing.
        return when (actionId) {
            0 -> {
                val chatViewModel = arg1 as ChatViewModel
                val prompt = arg2 as Prompt
                // The tap is logged with the chat's analytic source and the prompt's analytics
                // name before either outcome below, so empty prompts are counted too.
                val analyticSource = chatViewModel.state.value.source.analyticSource
                val analyticsName = prompt.analyticsName
                chatViewModel.analytics.logEvent(
                    "tap_prepared_actions",
                    Pair("source", analyticSource),
                    Pair("title", analyticsName)
                )
                // A prompt with empty text opens settings instead of sending a message, so an
                // empty prompt acts as a link to settings.
                if (prompt.text.length == 0) {
                    chatViewModel.sendAction(ChatAction.OpenSettings)
                } else {
                    chatViewModel.sendUserMessage(prompt.text, prompt.displayText, emptyList())
                }
                Unit
            }
            1 -> {
                val chatViewModel = arg1 as ChatViewModel
                val text = arg2 as String
                // This builds the payload list from the attachments currently in state. An image
                // needs a non-null uri, and a file needs both `fileId` and `size`. Other items are
                // dropped without notice, so three items where one file lacks a `fileId` give two
                // payloads.
                val result = ArrayList<MessagePayload>()
                for (item in chatViewModel.state.value.items) {
                    val payload: MessagePayload? = when (item) {
                        is ImageAttachment -> item.uri?.let { ImageMessagePayload(it, null) }
                        is FileAttachment -> {
                            val fileId = item.fileId
                            val size = item.size
                            if (fileId != null && size != null) {
                                FileMessagePayload(item.fileName, fileId, size)
                            } else {
                                null
                            }
                        }
                        else -> null
                    }
                    if (payload != null) {
                        result.add(payload)
                    }
                }
                chatViewModel.sendUserMessage(text, null, result)
                // Every item is cleared once `sendUserMessage` returns, including the ones skipped
                // above because they were not ready.
                chatViewModel.updateState { it.copy(items = emptyList()) }
                Unit
            }
            2 -> {
                // `input` must be the channel producer of a callback flow. Each state the listener
                // reports is sent into it.
                val producer = input as ProducerScope<Any?>
                val controller = arg2 as ConstraintController
                val listener = ConstraintChangeListener(controller, producer)
                val tracker = controller.tracker
                // The first registered listener reads the initial state and starts tracking.
                synchronized(tracker.lock) {
                    // `add` returns false for a listener that is already registered, and in that
                    // case it gets no initial callback either.
                    if (tracker.listeners.add(listener)) {
                        if (tracker.listeners.size == 1) {
                            tracker.currentState = tracker.readCurrentState()
                            Logger.get().debug(
                                TRACKER_TAG,
                                tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                            )
                            tracker.startTracking()
                        }
                        // Each newly added listener gets the cached state right away. Later
                        // listeners receive it without re-reading or restarting tracking.
                        listener.onConstraintChanged(tracker.currentState)
                    }
                }
                // Suspends until the flow's collector goes away. The listener is then removed
                // through `removeListener`, outside the synchronized block above.
                producer.awaitClose { controller.tracker.removeListener(listener) }
                Unit
            }
            3 -> {
                val service = arg1 as DownloadHTMLsService
                val placements = arg2 as Array<Placement>
                // `stopSelf` runs only after every placement has been downloaded. It passes
                // `label` so the service stops only if that start id is still its latest.
                service.downloadPlacements(*placements)
                service.stopSelf(label)
                Unit
            }
            4 -> {
                val renameChatViewModel = arg2 as RenameChatViewModel
                // The chat id comes from the screen arguments. The name is looked up by that id,
                // and both are written into state together.
                val chatId = renameChatViewModel.args.value.chatId
                val chatName = renameChatViewModel.getChatNameUseCase(chatId)
                renameChatViewModel.updateState { it.copy(chatId = chatId, chatName = chatName) }
                Unit
            }
            5 -> {
                val scope = input as CoroutineScope
                // The block runs in the caller-supplied scope, and its result is discarded.
                val block = arg2 as suspend (CoroutineScope) -> Any?
                block(scope)
                Unit
            }
            6 -> {
                val eventHandler = arg1 as ChatEventHandler
                val event = arg2 as ChatEvent
                eventHandler.handleEvent(event)
                Unit
            }
            7 -> {
                val attachment = arg2 as Attachment
                val attachmentsViewModel = arg1 as AttachmentsViewModel
                // Any running upload for this attachment is cancelled first, so it cannot complete
                // after the attachment has been deleted.
                attachmentsViewModel.uploadJobs[attachment.id]?.cancel()
                when (attachment) {
                    is FileAttachment -> {
                        val fileId = attachment.fileId
                        if (fileId != null) {
                            // A file is deleted remotely only once it has received a `fileId`. An
                            // image is deleted by its uri, and one without a uri is only dropped
                            // from state.
                            attachmentsViewModel.deleteFilesUseCase.repository.deleteFiles(fileId)
                        }
                    }
                    is ImageAttachment -> {
                        val uri = attachment.uri
                        if (uri != null) {
                            attachmentsViewModel.deleteImagesUseCase.repository.deleteImages(uri)
                        }
                    }
                }
                // `minus` removes the first item equal to the attachment, even when no remote
                // deletion was done.
                attachmentsViewModel.updateState { it.copy(items = it.items - attachment) }
                Unit
            }
            8 -> {
                val messageInputViewModel = arg1 as MessageInputViewModel
                val text = arg2 as String
                messageInputViewModel.submit(text)
                Unit
            }
            9 -> {
                val cameraViewModel = arg2 as CameraAttachmentViewModel
                // A null uri means no photo target could be created, so only `PhotoUnavailable` is
                // sent. Otherwise the uri is stored in state before `TakePhoto` is sent, so it is
                // there when the camera result comes back.
                val uri = cameraViewModel.createPhotoUriUseCase()
                if (uri == null) {
                    cameraViewModel.sendAction(ChatAction.PhotoUnavailable())
                } else {
                    cameraViewModel.updateState { it.copy(photoUri = uri) }
                    cameraViewModel.sendAction(ChatAction.TakePhoto(uri))
                }
                Unit
            }
            10 -> {
                // Waits 200 ms before popping the screen with the selected item as its result.
                delay(200L)
                (arg1 as SettingsViewModel).sendAction(PopWithResultAction(arg2 as WhatsNewItem))
                Unit
            }
            11 -> {
                val apiEnv = arg1 as ApiEnv
                val debugSettingsViewModel = arg2 as DebugSettingsViewModel
                // Nothing is written when the chosen value matches the current state. A null
                // current state counts as different, so the value is saved. The enum is stored by
                // its ordinal, so reordering `ApiEnv` constants would change what saved values
                // mean.
                if (apiEnv != debugSettingsViewModel.currentState()?.apiEnv) {
                    debugSettingsViewModel.saveApiEnvUseCase.repository.preferences
                        .putInt(PreferenceKey.API_ENV, apiEnv.ordinal)
                    debugSettingsViewModel.updateState { it.copy(apiEnv = apiEnv) }
                }
                Unit
            }
            12 -> {
                val imageEngine = arg1 as ImageEngine
                val debugSettingsViewModel = arg2 as DebugSettingsViewModel
                // Same rule as the API environment: the preference and state are written only on
                // change, and the value is stored by ordinal.
                if (imageEngine != debugSettingsViewModel.currentState()?.imageEngineType) {
                    debugSettingsViewModel.saveImageEngineUseCase.repository.preferences
                        .putInt(PreferenceKey.IMAGE_ENGINE_TYPE, imageEngine.ordinal)
                    debugSettingsViewModel.updateState { it.copy(imageEngineType = imageEngine) }
                }
                Unit
            }
            13 -> {
                val searchEngine = arg1 as SearchEngine
                val debugSettingsViewModel = arg2 as DebugSettingsViewModel
                // Same rule: write only on change, stored by ordinal, so the order of the
                // `SearchEngine` constants must stay stable.
                if (searchEngine != debugSettingsViewModel.currentState()?.searchEngineType) {
                    debugSettingsViewModel.saveSearchEngineUseCase.repository.preferences
                        .putInt(PreferenceKey.SEARCH_ENGINE_TYPE, searchEngine.ordinal)
                    debugSettingsViewModel.updateState { it.copy(searchEngineType = searchEngine) }
                }
                Unit
            }
            14 -> {
                val serverEnvironment = arg1 as ServerEnvironment
                val debugSettingsViewModel = arg2 as DebugSettingsViewModel
                // Same rule: write only on change, stored as the `ServerEnvironment` ordinal under
                // the web API key.
                if (serverEnvironment != debugSettingsViewModel.currentState()?.webApiEnv) {
                    debugSettingsViewModel.saveWebApiEnvUseCase.repository.preferences
                        .putInt(PreferenceKey.WEB_API_ENV, serverEnvironment.ordinal)
                    debugSettingsViewModel.updateState { it.copy(webApiEnv = serverEnvironment) }
                }
                Unit
            }
            15 -> {
                // Every value from the shared flow is forwarded one by one to the downstream
                // collector passed as `input`.
                val collector = input as FlowCollector<Any?>
                // A shared flow never completes, so this branch never returns.
                (arg2 as SharedFlow<Any?>).collect { collector.emit(it) }
            }
            16 -> {
                val taskQueue = arg1 as TaskQueue
                // After this key is processed, an empty pending set means the queue is done.
                // Progress is reported as 1 and then completion is signalled; either callback is
                // skipped if unset.
                taskQueue.process(arg2 as String)
                if (taskQueue.pendingKeys.isEmpty()) {
                    taskQueue.onProgress?.invoke(1)
                    taskQueue.onComplete?.invoke()
                }
                Unit
            }
            17 -> {
                val hapticController = arg1 as HapticFeedbackController
                // Waits for the controller's job to finish before deciding. Feedback is skipped
                // when haptics are disabled or no view was given.
                hapticController.job.join()
                if (hapticController.enabled) {
                    val view = arg2 as View?
                    if (view != null) {
                        view.performHapticFeedback(6)
                    }
                }
                Unit
            }
            18 -> {
                val fragment = arg1 as SplashScreenFragment
                val action = arg2 as () -> Unit
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // `repeatOnLifecycle` reruns the action each time the view lifecycle reaches
                // STARTED. It suspends until that lifecycle is destroyed, so this branch returns
                // only then.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { action() }
                Unit
            }
            19 -> {
                val fragment = arg2 as SplashScreenFragment
                val scope = input as CoroutineScope
                // Preloading runs on the IO dispatcher in the caller's scope. The timeout bounds
                // only the wait: after 10 000 ms the launched job keeps running while the splash
                // completes.
                val job = scope.launch(Dispatchers.IO) { fragment.preloadData() }
                withTimeoutOrNull(10000L) { job.join() }
                val viewModel = fragment.viewModel
                // The splash is completed and an empty payload is sent whether or not preloading
                // finished.
                viewModel.completeSplash()
                viewModel.sendAction(SplashPayload(null))
                Unit
            }
            20 -> {
                val fragment = arg1 as SplashScreenFragment
                val placements = arg2 as Array<Placement>
                // Binding can yield null, and then no placement is downloaded. Otherwise the
                // download runs on the IO dispatcher and this branch waits for it.
                val service = bindDownloadHtmlsService(fragment.requireContext())
                if (service != null) {
                    withContext(Dispatchers.IO) { service.downloadPlacements(*placements) }
                }
                Unit
            }
            21 -> {
                val onboardingViewModel = arg2 as OnboardingViewModel
                val splashAnalytics = onboardingViewModel.analytics
                // The theme's string form is lowercased before it is stored as a user property.
                // The saved chat count is stored as text.
                val theme = onboardingViewModel.themeRepository.getTheme().toString().lowercase()
                splashAnalytics.tracker.setUserProperty(UserProperty("theme_selected", theme))
                val savedChatsCount: Int = onboardingViewModel.getChatCountUseCase.repository.getChatCount()
                splashAnalytics.tracker.setUserProperty(
                    UserProperty("history_chats_save", savedChatsCount.toString())
                )
                splashAnalytics.tracker.logEvent(AnalyticsEvent("splash_show"))
                // Waits at most 7000 ms for startup data. Sync then runs whether or not that data
                // arrived.
                withTimeoutOrNull(7000L) { onboardingViewModel.awaitStartupData() }
                onboardingViewModel.syncRepository.sync()
                // Routing order: a passing startup check goes straight to the main screen without
                // `completeSplash`. Otherwise an unset shown flag leads to onboarding chosen by
                // remote config. When the flag is set, the splash is completed before the main
                // screen opens.
                if (onboardingViewModel.startupCheckUseCase()) {
                    onboardingViewModel.sendAction(OpenMainScreen)
                } else if (!onboardingViewModel.onboardingRepository.preferences
                        .getBoolean(PreferenceKey.ONBOARDING_AND_INITIAL_SUBSCRIPTION_SHOWN)
                ) {
                    // The remote Long is narrowed to Int, so a value outside the Int range wraps
                    // instead of failing.
                    val onboardingVariant = onboardingViewModel.onboardingConfigUseCase.repository.remoteConfig
                        .getLong(RemoteConfigKey.ONBOARDING_PROD).toInt()
                    // Variant 0 opens the default onboarding and 99 skips it. Every other value
                    // sends a payload, named only for variant 1; variant 5, for example, sends
                    // `SplashPayload(null)` and then completes the splash.
                    when (onboardingVariant) {
                        0 -> onboardingViewModel.sendAction(OpenDefaultOnboarding)
                        99 -> {
                            onboardingViewModel.sendAction(SkipOnboarding)
                            onboardingViewModel.completeSplash()
                        }
                        else -> {
                            val onboardingName = if (onboardingVariant == 1) "onboarding_115onb" else null
                            onboardingViewModel.sendAction(SplashPayload(onboardingName))
                            onboardingViewModel.completeSplash()
                        }
                    }
                } else {
                    onboardingViewModel.completeSplash()
                    onboardingViewModel.sendAction(OpenMainScreen)
                }
                Unit
            }
            22 -> {
                // `emit` on the view model's events flow may suspend until collectors can take the
                // action.
                val events = (arg1 as BaseViewModel<*, *, *>).events
                events.emit(arg2 as ViewAction)
                Unit
            }
            23 -> {
                val replacePhotoViewModel = arg1 as ReplacePhotoViewModel
                val uri = arg2 as Uri
                replacePhotoViewModel.replaceImage(uri)
                Unit
            }
            24 -> {
                // The uri is passed unchanged to the measurement manager's `registerTrigger`.
                val measurementManager = (arg1 as MeasurementRepository).measurementManager
                val uri = arg2 as Uri
                measurementManager.registerTrigger(uri)
                Unit
            }
            25 -> {
                val billingSyncObserver = arg2 as BillingSyncObserver
                val producer = input as ProducerScope<Int>
                // The retry delay starts at 1000 ms in a mutable ref shared with the listener, so
                // the listener can change it between reconnects.
                val retryDelayMs = Ref.LongRef()
                retryDelayMs.element = 1000L
                val listenerRef = Ref.ObjectRef<BillingConnectionListener?>()
                val listener = BillingConnectionListener(producer, billingSyncObserver, retryDelayMs, listenerRef)
                // The ref is filled only after construction, so the listener can reach itself
                // through it. Closing the flow sets the ref to null.
                listenerRef.element = listener
                billingSyncObserver.billingClient.startConnection(listener)
                // The current connection state is sent right after `startConnection` is called.
                // `trySend` does not suspend, and its result is ignored.
                producer.trySend(billingSyncObserver.billingClient.connectionState)
                producer.awaitClose { listenerRef.element = null }
                Unit
            }
            26 -> {
                val renderer = arg1 as ContentRenderer
                val newInput = arg2 as ContentInput
                // The input is replaced only when it differs. A non-deferred input publishes its
                // text at once, while a deferred one leaves the old state until rendering.
                if (renderer.input != newInput) {
                    renderer.input = newInput
                    if (!newInput.deferred) {
                        renderer.state.value = ContentState(newInput.text)
                    }
                }
                // Rendering runs on the Default dispatcher on every call, even when the input did
                // not change.
                withContext(Dispatchers.Default) { renderer.render() }
                Unit
            }
            27 -> {
                val fetcher = arg2 as NetworkFetcher
                val response = input as NetworkResponse
                // A response without a body fails with `IllegalStateException`. The MIME type is
                // worked out from the fetcher's url and the Content-Type header.
                val body = response.body ?: throw IllegalStateException("body == null")
                val source = fetcher.toImageSource(body)
                val mimeType = NetworkFetcher.getMimeType(fetcher.url, response.headers.contentType())
                SourceFetchResult(source, mimeType, DataSource.NETWORK)
            }
            28 -> {
                val recognitionViewModel = arg2 as RecognitionViewModel
                // The bitmap is loaded from the uri in state. If it cannot be loaded, an empty
                // result is shown and recognition is skipped.
                val bitmap = recognitionViewModel.getImageBitmapUseCase(recognitionViewModel.state.value.uri)
                if (bitmap == null) {
                    recognitionViewModel.sendAction(ShowRecognitionResult(null))
                    return Unit
                }
                // The source image is shown before recognition starts, so it is visible while
                // `recognize` runs.
                recognitionViewModel.sendAction(ShowSourceImage(bitmap))
                recognitionViewModel.recognize(bitmap)
                Unit
            }
            else -> {
                val recognitionViewModel = arg1 as RecognitionViewModel
                val analytics = recognitionViewModel.analytics
                // Loading is switched on before the use case runs. Only the failure path switches
                // it off here, while success shows the result.
                recognitionViewModel.updateState { it.copy(isLoading = true) }
                val result = recognitionViewModel.recognizeImageUseCase(arg2 as Bitmap)
                val source = recognitionViewModel.state.value.source
                if (result != null) {
                    analytics.logRecognition("success", source)
                    recognitionViewModel.sendAction(ShowRecognitionResult(result))
                } else {
                    analytics.logRecognition("fail", source)
                    recognitionViewModel.updateState { it.copy(isLoading = false) }
                }
                Unit
            }
        }
    }
}
