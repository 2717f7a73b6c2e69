/*
 * Runs many unrelated suspend bodies behind one suspend function type: invoke switches on caseId,
 * and the chosen case casts the receiver and the three constructor arguments to the types it
 * needs, so a wrongly typed argument fails with ClassCastException only when that case runs. Some
 * cases build further instances of this class or call helpers that take case numbers, for example
 * case 1 wraps its block in a case-0 instance. The cases cover scroll and drag wrappers, the
 * snapshot apply loop, view model actions, bring-into-view queueing, data store reads and updates,
 * directory watching, flow and channel helpers, work start, product price rewriting, and network
 * and constraint tracking. Shared mutable state is touched only under the locks of
 * SnapshotGlobals, SharedNetworkCallback and DirectoryObserver.
 */
package app.callbacks

import analytics.AnalyticsEvent
import app.callbacks.ValueHolder
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import animation.AnimationSpec
import billing.ProductDetails
import billing.ProductsLoaded
import callbacks.CloseCallback
import chat.ChatPromptAction
import chat.ChatTextAction
import chat.ChatViewModel
import chat.PlacementAction
import chat.PromptRequestBlock
import collections.RequestVector
import collectors.ConstraintStateCollector
import com.cyridex.feature_html_banners.data.model.BannerOptionData
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.AssistantPrompt
import constraints.ConstraintTags
import app.constraints.ConstraintsMet
import app.constraints.ConstraintsNotMet
import constraints.NetworkRequestController
import constraints.SharedNetworkCallback
import constraints.UnregisterOnClose
import constraints.WorkConstraintsTracker
import controllers.ConstraintController
import datastore.DataStoreCore
import datastore.DirectoryObserver
import datastore.ObserverRegistration
import datastore.StoreBlock
import datastore.StoreCompletion
import datastore.StoreData
import datastore.StoreFinal
import datastore.StoreFlow
import datastore.StoreReadError
import datastore.StoreState
import datastore.StoreUninitialized
import datastore.UpdateMessage
import documents.FlowPredicate
import features.FeatureType
import filters.StateFilter
import futures.FutureCompleter
import geometry.Bounds
import history.HistoryAction
import history.HistoryChatMenuAction
import history.HistoryChatSelectedAction
import app.history.HistoryViewModel
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import network.IndividualNetworkCallback
import org.json.JSONObject
import platform.SnapshotApplyManager
import platform.StateCallback
import platform.UnregisterHandle
import unnamed.PreferenceKey
import app.price.PriceFormat
import prices.PriceFormats
import app.paywall.ProductOption
import products.ProductsData
import products.RegularOption
import products.TrialOption
import regex.RegexUtils
import relocation.BringIntoViewNode
import relocation.TargetBoundsProvider
import runtime.MutableValueState
import runtime.RecomposeRunner
import runtime.StateValueCollector
import snapshots.SnapshotGlobals
import speech.SpeechViewModel
import theme.ThemeChangedAction
import app.theme.ThemeItem
import theme.ThemeStateUpdate
import app.theme.ThemeViewModel
import themestore.ThemeWriterImpl
import toggle.AnimatedToggle
import toggle.ToggleProgressCallback
import upload.DocumentResultHandler
import upload.FileNameStateUpdate
import upload.UploadViewModel
import userproperties.UserProperty
import webview.HtmlBannerViewModel
import work.BackgroundWorker
import work.WorkConstraints
import work.WorkLogger
import workrunner.WorkerAwait
import workrunner.WorkerWrapper
import workspec.WorkSpec

// Several suspend blocks share this class: caseId picks the body, the three arguments carry its captured values
@Suppress("UNCHECKED_CAST")
@OptIn(InternalCoroutinesApi::class)
class BackgroundTaskContinuation(
    private val caseId: Int,
    private val firstArg: Any? = null,
    private val secondArg: Any? = null,
    private val thirdArg: Any? = null
) : suspend (Any?) -> Any? {

    /**
     * Invokes the block held in secondArg with the receiver as its scope and thirdArg as its
     * collector, then returns Unit whatever the block produced.
     */
    private suspend fun collectFlow(receiver: Any?): Any? {
        val block = secondArg as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
        block.invoke(receiver as CoroutineScope, thirdArg as FlowCollector<Any?>)
        return Unit
    }

    /**
     * Runs the scope block from secondArg and routes its outcome into the FutureCompleter: a value
     * goes to set, a CancellationException cancels the future, and any other throwable goes to
     * setException. On the JVM the coroutine CancellationException is this same
     * java.util.concurrent type, so cancelling the coroutine is caught here too.
     */
    private suspend fun runAndCancelOnFailure(receiver: Any?): Any? {
        val completer = thirdArg as FutureCompleter
        try {
            val result = (secondArg as suspend CoroutineScope.() -> Any?).invoke(receiver as CoroutineScope)
            completer.set(result)
        } catch (e: CancellationException) {
            // Cancel the future and release the completer's references once the cancellation was accepted
            completer.attemptedSetting = true
            val future = completer.future
            // The references are cleared only when cancel(true) returns true; if the future had
            // already completed, cancel returns false and tag, future and cancellationFuture stay
            // in place.
            if (future != null && future.delegate.cancel(true)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        } catch (e: Throwable) {
            completer.setException(e)
        }
        return Unit
    }

    /**
     * Gets its result by awaiting the future that worker.startWork returns, so the caller resumes
     * only when the work finishes. firstArg must be the WorkerWrapper and secondArg the worker it
     * runs.
     */
    private suspend fun startWork(receiver: Any?): Any? {
        val worker = secondArg as BackgroundWorker
        val wrapper = firstArg as WorkerWrapper
        val workSpec = wrapper.workSpec
        // Expedited work below API 31 first runs a block on the main thread executor
        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            val mainThreadExecutor = wrapper.taskExecutor.mainThreadExecutor
            // withContext suspends until the main-thread block completes, so startWork below is
            // never called before that block has returned or thrown.
            withContext(
                mainThreadExecutor.asCoroutineDispatcher(),
                WorkerBlock(worker, workSpec, thirdArg, wrapper.appContext, null, 9) as suspend CoroutineScope.() -> Any?
            )
        }
        WorkLogger.get().debug(WorkerAwait.TAG, "Starting work for " + workSpec.workerClassName)
        val future = worker.startWork()
        return WorkerAwait.awaitWork(future, worker)
    }

    /**
     * Parses the banner JSON into subscription and in-app options, then loads store products. On
     * ProductsLoaded each in-app option with matching store details is rebuilt with the store's
     * price; on any other result the original JSON is passed on unchanged.
     */
    private suspend fun parseSubscriptions(receiver: Any?): Any? {
        val json = thirdArg as String
        val viewModel = secondArg as HtmlBannerViewModel
        val injector = viewModel.bannerInjector
        val root = JSONObject(json)
        val parsedData = ProductsData(
            injector.parseOptions("subscriptions", root),
            injector.parseOptions("inapps", root)
        )
        val result = viewModel.productsLoader.loadProducts()
        if (result is ProductsLoaded) {
            val products = result.products
            val inapps = ArrayList<ProductOption>(parsedData.inapps.size)
            // Options without a matching productId are added as parsed; if several details share
            // an id, firstOrNull takes the first.
            for (option in parsedData.inapps as List<ProductOption>) {
                var updatedOption = option
                val details = products.firstOrNull {
                    (it as ProductDetails).productId == option.productId
                } as ProductDetails?
                if (details != null) {
                    updatedOption = when (option) {
                        is RegularOption -> {
                            val price = details.price
                            // Try the known price layouts in turn and remember which one matched
                            var format: PriceFormat = PriceFormats.SPACE_GROUPED
                            // Example traces: "1 234,56" matches this first, space-grouped
                            // pattern; "$1,234.56" fails it and matches the comma-grouped one;
                            // "12,99 €" has no thousands group and falls through to the plain
                            // pattern. A price with no decimal part matches none of the four,
                            // because each pattern requires a separator and digits after it, and
                            // pricePerWeek then stays null.
                            var amount = RegexUtils.findFirst(price, Regex("[0-9]{1,3}([ \u00a0][0-9]{3})+[.,][0-9]+"))
                            if (amount == null) {
                                format = PriceFormats.COMMA_GROUPED
                                amount = RegexUtils.findFirst(price, Regex("[0-9]{1,3}(,[0-9]{3})+\\.[0-9]+"))
                            }
                            if (amount == null) {
                                format = PriceFormats.DOT_GROUPED
                                amount = RegexUtils.findFirst(price, Regex("[0-9]{1,3}(.[0-9]{3})+\\,[0-9]+"))
                            }
                            if (amount == null) {
                                format = PriceFormats.PLAIN
                                amount = RegexUtils.findFirst(price, Regex("[0-9]{1,13}([.,][0-9]+)"))
                            }
                            // If parseAmount yields null the weekly price is left null, even
                            // though an amount string was found.
                            val value = if (amount != null) format.parseAmount(amount) else null
                            // Yearly price spread over 52 weeks, rounded to two decimals
                            val pricePerWeek = if (amount != null && value != null) {
                                // Example: value 99.99 gives 99.99 / 52 = 1.9229, times 100 is
                                // 192.29, roundToInt gives 192, divided by 100.0 gives 1.92. The
                                // formatted result replaces the matched amount inside the original
                                // string, keeping any currency text around it; replace affects
                                // every occurrence of that substring.
                                price.replace(amount, format.formatAmount(amount, (value / 52 * 100).roundToInt() / 100.0))
                            } else {
                                null
                            }
                            // The price field keeps the full store string; productId, duration
                            // fields and discount come from the parsed option.
                            RegularOption(
                                option.productId,
                                option.duration,
                                option.durationType,
                                price,
                                pricePerWeek,
                                option.discount
                            )
                        }
                        is TrialOption -> TrialOption(
                            option.productId,
                            option.duration,
                            option.durationType,
                            details.price,
                            option.pricePerWeek,
                            option.discount,
                            details.trialAvailable,
                            details.trialDays ?: 0,
                            option.trialDurationType
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                inapps.add(updatedOption)
            }
            // Subscriptions are carried over unchanged, but the JSON built below is written with
            // only the "inapps" key.
            val updatedData = ProductsData(parsedData.subscriptions, inapps)
            val output = JSONObject()
            val inappsJson = JSONObject()
            for (option in updatedData.inapps) {
                val productId = option.productId
                val converter = injector.converter
                val data = when (option) {
                    is RegularOption -> BannerOptionData(
                        option.duration,
                        option.durationType,
                        option.price,
                        option.pricePerWeek,
                        option.discount
                    )
                    is TrialOption -> BannerOptionData(
                        option.duration,
                        option.durationType,
                        option.price,
                        option.pricePerWeek,
                        option.discount,
                        option.hasTrial,
                        option.trialDuration,
                        option.trialDurationType
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // Each option is serialized by the injector's converter and re-parsed into a
                // JSONObject keyed by productId, so a repeated productId overwrites the earlier
                // entry.
                inappsJson.put(productId, JSONObject(converter.toJson(data)))
            }
            output.put("inapps", inappsJson)
            HtmlBannerViewModel.applyBannerData(viewModel, output.toString())
        } else {
            HtmlBannerViewModel.applyBannerData(viewModel, json)
        }
        return Unit
    }

    /**
     * Runs inside a producer scope and reports constraint state through a StateCallback. Without a
     * required network request the channel is closed at once, and nothing is registered.
     */
    private suspend fun registerNetworkConstraint(receiver: Any?): Any? {
        val scope = receiver as ProducerScope<Any?>
        val networkRequest = (secondArg as WorkConstraints).requiredNetworkRequest()
        if (networkRequest == null) {
            scope.channel.close()
            return Unit
        }
        val controller = thirdArg as NetworkRequestController
        // This job is launched in the producer scope before any callback is registered and is
        // handed to the state callback together with the scope.
        val timeoutJob = scope.launch(
            block = CoroutineBlock(controller, scope, null, 29) as suspend CoroutineScope.() -> Unit
        )
        val onConstraintState = StateCallback(14, timeoutJob, scope)
        val unregister: UnregisterHandle
        if (Build.VERSION.SDK_INT >= 30) {
            val connManager = controller.connManager
            // The lock guards the shared request map, the cached capabilities and the single
            // registration, so concurrent constraint flows cannot register the shared callback
            // twice.
            synchronized(SharedNetworkCallback.lock) {
                val requests = SharedNetworkCallback.requests
                // Emptiness is checked before the put, so only the caller that adds the first
                // request registers the callback.
                val wasEmpty = requests.isEmpty()
                requests.put(onConstraintState, networkRequest)
                // One shared default-network callback serves all requests
                if (wasEmpty) {
                    WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController register shared callback")
                    connManager.registerDefaultNetworkCallback(SharedNetworkCallback)
                }
                WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController send initial capabilities")
                val capabilities: NetworkCapabilities?
                if (SharedNetworkCallback.hasCapabilities) {
                    capabilities = SharedNetworkCallback.capabilities
                } else {
                    capabilities = connManager.getNetworkCapabilities(connManager.activeNetwork)
                    SharedNetworkCallback.capabilities = capabilities
                    SharedNetworkCallback.hasCapabilities = true
                }
                onConstraintState.invoke(
                    if (networkRequest.canBeSatisfiedBy(capabilities)) ConstraintsMet else ConstraintsNotMet(7)
                )
            }
            // The handle keeps the state callback, the connectivity manager and the shared
            // callback so that this request can later be removed from the shared set.
            unregister = UnregisterHandle(onConstraintState, connManager, SharedNetworkCallback, 2)
        } else {
            val connManager = controller.connManager
            val networkCallback = IndividualNetworkCallback(onConstraintState)
            val registered = kotlin.jvm.internal.C_2(0)
            try {
                WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController register callback")
                connManager.registerNetworkCallback(networkRequest, networkCallback)
                // The flag is set only after registerNetworkCallback returns without throwing, and
                // the flag object is passed to the unregister handle.
                registered.a = true
            } catch (e: RuntimeException) {
                // The check matches on the class name suffix, so any RuntimeException whose class
                // name ends with that text is tolerated, and every other one is rethrown.
                val name = e.javaClass.name
                // Only a TooManyRequestsException is tolerated; the constraint is then reported as not met
                if (!name.endsWith("TooManyRequestsException", false)) {
                    throw e
                }
                WorkLogger.get().error(ConstraintTags.TAG, "NetworkRequestConstraintController couldn't register callback", e)
                // After a tolerated failure the producer stays open, and its collector receives
                // one not-met state.
                onConstraintState.invoke(ConstraintsNotMet(7))
            }
            unregister = UnregisterHandle(registered, connManager, networkCallback, 1)
        }
        com.bumptech.glide.e_2.d(scope, UnregisterOnClose(0, unregister))
        return Unit
    }

    /**
     * Cases 24 to 28 delegate to the private methods above; every other value not listed,
     * including negatives, reaches the else branch that tracks work constraints.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> {
                val scrollingState = (secondArg as ScrollableStateImpl).scrollingState as MutableValueState
                // The scrolling flag is true exactly while the block runs; the finally block
                // resets it on normal return, exception or cancellation.
                scrollingState.value = true
                try {
                    (thirdArg as suspend (Any?) -> Any?).invoke(receiver)
                } finally {
                    scrollingState.value = false
                }
                Unit
            }
            1 -> {
                val scrollableState = secondArg as ScrollableStateImpl
                // The user block is wrapped in a case-0 instance so the scrolling flag brackets
                // it, then handed to MutateBlock with the scroll mutex and scroll scope; firstArg
                // is passed through as MutateBlock's first argument.
                val scrollBlock = BackgroundTaskContinuation(0, null, scrollableState, thirdArg)
                coroutineScope(
                    MutateBlock(
                        firstArg,
                        scrollableState.scrollMutex,
                        scrollBlock,
                        scrollableState.scrollScope,
                        null
                    ) as suspend CoroutineScope.() -> Any?
                )
                Unit
            }
            2 -> {
                val dragBlock = secondArg as DragBlock
                dragBlock.invoke(GestureCallback(1, receiver, thirdArg))
                Unit
            }
            3 -> {
                val draggableState = secondArg as DraggableScrollState
                // The receiver is stored before the block runs and is not cleared afterwards, so
                // it remains the latest receiver after the block returns.
                draggableState.latestScrollReceiver = receiver as ScrollReceiver
                (thirdArg as suspend (Any?) -> Any?).invoke(draggableState.dragReceiver)
                Unit
            }
            4 -> {
                (secondArg as Job).join()
                (thirdArg as suspend (Any?) -> Any?).invoke(receiver)
                Unit
            }
            5 -> {
                (thirdArg as ReceiveChannel<Unit>).consumeEach {
                    SnapshotApplyManager.sent.set(false)
                    // Only advance the global snapshot when it holds modified state
                    val hasChanges = synchronized(SnapshotGlobals.lock) {
                        val modified = SnapshotGlobals.globalSnapshot.modified
                        modified != null && modified.isNotEmpty()
                    }
                    if (hasChanges) {
                        SnapshotGlobals.advanceGlobalSnapshot()
                    }
                }
                Unit
            }
            // The result of the case-6 CoroutineBlock, run in the context from firstArg, is
            // returned as this invocation's result.
            6 -> withContext(
                firstArg as CoroutineContext,
                CoroutineBlock(secondArg, thirdArg, null, 6) as suspend CoroutineScope.() -> Any?
            )
            7 -> {
                val viewModel = secondArg as ThemeViewModel
                val currentTheme = viewModel.themeReader.getTheme()
                val item = thirdArg as ThemeItem
                val selectedTheme = item.theme
                // Selecting the theme that is already active does nothing: no analytics, no write
                // and no state update.
                if (selectedTheme == currentTheme) {
                    return Unit
                }
                val analyticsName = item.analyticsName
                val tracker = viewModel.themeAnalytics.tracker
                val event = AnalyticsEvent("settings_change_theme_tap")
                AnalyticsEvent.putParam(event, "chosen", analyticsName)
                tracker.logEvent(event)
                tracker.setUserProperty(UserProperty("theme_selected", analyticsName))
                (viewModel.themeWriter as ThemeWriterImpl).preferences.putString(PreferenceKey.APP_THEME, selectedTheme.name)
                viewModel.updateState(ThemeStateUpdate(viewModel, selectedTheme, 1))
                viewModel.postAction(ThemeChangedAction(selectedTheme))
                Unit
            }
            8 -> {
                val text = thirdArg as String
                val viewModel = secondArg as ChatViewModel
                // Dispatch is by FeatureType ordinal: for example, ordinal 2 posts the text
                // directly, ordinal 9 starts the text feature without a placement, and ordinals 5,
                // 6, 8 or any other value do nothing.
                when ((firstArg as FeatureType).ordinal) {
                    0 -> viewModel.runWithPlacement(Placement.YOUTUBE_SUMMARY, PlacementAction(viewModel, text, null, 6))
                    1 -> viewModel.runWithPlacement(Placement.DOC_MASTER, PlacementAction(viewModel, text, null, 1))
                    2 -> viewModel.postAction(ChatTextAction(text))
                    3 -> viewModel.runWithPlacement(Placement.PRO_IMAGE_SETTINGS, PlacementAction(viewModel, text, null, 5))
                    4 -> viewModel.runWithPlacement(Placement.GPT_SWITCH, PlacementAction(viewModel, text, null, 0))
                    7 -> viewModel.runWithPlacement(Placement.IMAGE_UPLOAD, PlacementAction(viewModel, text, null, 3))
                    9 -> viewModel.startTextFeature(text)
                }
                Unit
            }
            9 -> {
                val viewModel = firstArg as ChatViewModel
                viewModel.runWithProgress(
                    2132017219,
                    PromptRequestBlock(viewModel, secondArg as AssistantPrompt, thirdArg as String, null, 0)
                )
                Unit
            }
            10 -> {
                // The 200 ms delay is cancellable; if the coroutine is cancelled during it, the
                // prompt action is never posted.
                delay(200L)
                (firstArg as ChatViewModel).postAction(ChatPromptAction(secondArg as String, thirdArg as String))
                Unit
            }
            11 -> {
                val text = thirdArg as String
                val viewModel = secondArg as SpeechViewModel
                val partialText = viewModel.partialText
                // Without a "final_result" key the text is treated as partial and only partialText
                // is updated.
                if (!(firstArg as Bundle).containsKey("final_result")) {
                    partialText.emit(text)
                    return Unit
                }
                val recognizedText = viewModel.recognizedText
                // Example: recognized "hello" plus text "world" gives "hello world"; starting from
                // "" the result " hi" is trimmed to "hi". The partial text is cleared after the
                // final text is appended.
                recognizedText.emit((recognizedText.value.toString() + " " + text).trim())
                partialText.emit("")
                Unit
            }
            12 -> {
                val viewModel = firstArg as UploadViewModel
                // The file name is read from secondArg while thirdArg is the Uri that gets sent; a
                // null name returns before any state change or upload.
                val fileName = viewModel.fileNameUseCase.reader.readFileName(secondArg as Uri) ?: return Unit
                viewModel.updateState(FileNameStateUpdate(fileName, 0))
                val result = viewModel.documentRepository.sendDocument(thirdArg as Uri, LLM.CLAUDE_HAIKU)
                result.handle(DocumentResultHandler(viewModel, 0), DocumentResultHandler(viewModel, 1))
                Unit
            }
            13 -> {
                val toggle = firstArg as AnimatedToggle
                try {
                    // finishedState is set only when animateTo returns normally;
                    // setAnimating(false) runs in the finally block even on cancellation or
                    // exception.
                    toggle.animatable.animateTo(
                        0.0f,
                        secondArg as AnimationSpec<Float>,
                        block = ToggleProgressCallback(thirdArg, toggle, 1)
                    )
                    toggle.finishedState.value = true
                } finally {
                    toggle.setAnimating(false)
                }
                Unit
            }
            14 -> {
                val node = firstArg as BringIntoViewNode
                val contentNode = node.contentNode
                val boundsProvider = TargetBoundsProvider(node, secondArg, thirdArg)
                val bounds = boundsProvider.invoke() as Bounds?
                if (bounds != null && !contentNode.isMaxVisible(bounds, contentNode.viewportSize)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = BringIntoViewRequest(boundsProvider, continuation)
                        val queue = contentNode.requestQueue
                        val requests = queue.requests as RequestVector
                        // The bounds are read again inside the suspension block; if they have
                        // become null, the continuation resumes immediately without queuing.
                        val requestBounds = boundsProvider.invoke() as Bounds?
                        if (requestBounds == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is attached before the request is inserted
                            // into the queue.
                            continuation.invokeOnCancellation(GestureCallback(0, queue, request))
                            // From the newest request backwards: queue right after a request that contains these bounds,
                            // and cancel on a request that doesn't overlap them
                            run insert@{
                                // Example with queue [A, B] and new request C: at B, if C lies
                                // inside B, C is inserted after B and the loop stops; if B is not
                                // inside C, every request from B to the end is cancelled and the
                                // scan continues toward A; if no request contains C, it is
                                // inserted at index 0.
                                for (index in (0 until requests.size).reversed()) {
                                    val otherBounds = (requests.content[index] as BringIntoViewRequest).currentBounds.invoke() as Bounds?
                                    if (otherBounds != null) {
                                        val intersection = requestBounds.intersect(otherBounds)
                                        if (intersection == requestBounds) {
                                            requests.add(index + 1, request)
                                            return@insert
                                        }
                                        if (intersection != otherBounds) {
                                            val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            for (i in requests.size - 1 downTo index) {
                                                (requests.content[i] as BringIntoViewRequest).continuation.cancel(interruption)
                                            }
                                        }
                                    }
                                }
                                requests.add(0, request)
                            }
                            // The animation is launched only if none is running, so a running
                            // animation picks up the newly queued request.
                            if (!contentNode.isAnimating) {
                                contentNode.launchAnimation()
                            }
                        }
                    }
                }
                Unit
            }
            15 -> {
                val store = thirdArg as DataStoreCore
                val collector = receiver as FlowCollector<Any?>
                // The current state is read on the store's read scope. Data is emitted first,
                // Uninitialized and read errors are thrown, and a final state ends the flow
                // without emitting anything.
                val state = withContext(
                    store.readScope.context,
                    StoreBlock(store, null, 2) as suspend CoroutineScope.() -> Any?
                ) as StoreState
                when (state) {
                    is StoreData -> collector.emit(state.value)
                    is StoreUninitialized -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is StoreReadError -> throw state.error
                    is StoreFinal -> return Unit
                }
                // Later updates come from the state flow; dropWhile gets a filter built from the
                // state just emitted, and StoreCompletion runs when the combined flow completes.
                val updates = (store.stateHolder.stateFlow as MutableStateFlow<Any?>)
                    .onStart(StoreBlock(store, null, 0) as suspend FlowCollector<Any?>.() -> Unit)
                    .takeWhile(FlowPredicate(2, null, 1) as suspend (Any?) -> Boolean)
                    .dropWhile(StateFilter(state, null, 4) as suspend (Any?) -> Boolean)
                val data = StoreFlow(updates, 0)
                    .onCompletion(StoreCompletion(store, null) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                collector.emitAll(data)
                Unit
            }
            16 -> {
                val store = secondArg as DataStoreCore
                val scope = receiver as CoroutineScope
                val ack = CompletableDeferred<Any?>()
                // The message carries the transform from thirdArg, an acknowledgement deferred,
                // the current state and the caller's coroutine context.
                val message = UpdateMessage(thirdArg, ack, store.stateHolder.currentState(), scope.coroutineContext)
                val actor = store.writeActor
                val sendResult = (actor.messageQueue as Channel<Any?>).trySend(message)
                if (sendResult.isClosed) {
                    // On a closed queue, the close cause is thrown, or ClosedSendChannelException
                    // if the channel was closed without a cause; check then throws
                    // IllegalStateException if trySend failed for any other reason.
                    throw sendResult.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
                }
                check(sendResult.isSuccess)
                // The first queued message starts the consumer
                if (((actor.remainingMessages as ValueHolder).value as AtomicInteger).getAndIncrement() == 0) {
                    (actor.scope as CoroutineScope).launch(
                        block = CoroutineBlock(actor, null, 15) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Suspends until the consumer completes the acknowledgement, and returns its value
                // as this invocation's result.
                ack.await()
            }
            17 -> {
                val scope = receiver as ProducerScope<Unit>
                val file = thirdArg as File
                val listener = StateCallback(6, file, scope)
                // Throws NullPointerException when the file has no parent directory.
                val parentFile = file.parentFile!!
                val path = parentFile.canonicalFile.path
                synchronized(DirectoryObserver.lock) {
                    val observers = DirectoryObserver.observers
                    // One observer per canonical directory path is shared by all files in it, and
                    // watching starts only when its first listener is added.
                    val observer = observers.getOrPut(path) { DirectoryObserver(path) } as DirectoryObserver
                    observer.listeners.add(listener)
                    if (observer.listeners.size == 1) {
                        observer.startWatching()
                    }
                }
                val registration = ObserverRegistration(0, path, listener)
                // Unit is sent once right after registration, so a collector receives an initial
                // signal before any file change.
                scope.send(Unit)
                com.bumptech.glide.e_2.d(scope, CloseCallback(registration, 9))
                Unit
            }
            18 -> {
                (secondArg as RecomposeRunner).invoke(receiver as CoroutineScope, thirdArg)
                Unit
            }
            19 -> {
                val flow = thirdArg as Flow<Any?>
                val context = secondArg as CoroutineContext
                // With an empty context the flow is collected directly in the caller's coroutine;
                // any other context is entered first with withContext.
                if (context == EmptyCoroutineContext) {
                    flow.collect(StateValueCollector(receiver, 0))
                } else {
                    withContext(context, CoroutineBlock(flow, receiver, null, 21) as suspend CoroutineScope.() -> Any?)
                }
                Unit
            }
            20 -> {
                val chatId = thirdArg as String
                val action = secondArg as HistoryAction
                val viewModel = firstArg as HistoryViewModel
                viewModel.analytics.logEvent("select_action_history_chat", Pair("type", action.analyticsName))
                // The analytics event is logged before the 200 ms delay, so it is recorded even if
                // cancellation during the delay prevents the action from being posted.
                delay(200L)
                // Ordinal 0 opens the chat and ordinal 1 opens its menu; any other ordinal throws
                // NoWhenBranchMatchedException.
                when (action.ordinal) {
                    0 -> viewModel.postAction(HistoryChatSelectedAction(chatId))
                    1 -> viewModel.postAction(HistoryChatMenuAction(chatId))
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            21 -> {
                val channel = secondArg as SendChannel<Any?>
                // runCatching also catches CancellationException, so a cancelled send is returned
                // as a closed ChannelResult with that cause instead of being rethrown.
                val result = runCatching { channel.send(thirdArg) }
                if (result.isSuccess) {
                    ChannelResult.success(Unit)
                } else {
                    ChannelResult.closed<Unit>(result.exceptionOrNull())
                }
            }
            22 -> {
                val channelFlow = thirdArg as ChannelFlow<Any?>
                (secondArg as FlowCollector<Any?>).emitAll(channelFlow.produceImpl(receiver as CoroutineScope))
                Unit
            }
            23 -> {
                val semaphore = thirdArg as Semaphore
                try {
                    (firstArg as Flow<Any?>).collect(secondArg as FlowCollector<Any?>)
                } finally {
                    // The permit is released whether collection finishes, fails or is cancelled.
                    semaphore.release()
                }
                Unit
            }
            24 -> collectFlow(receiver)
            25 -> runAndCancelOnFailure(receiver)
            26 -> startWork(receiver)
            27 -> parseSubscriptions(receiver)
            28 -> registerNetworkConstraint(receiver)
            else -> {
                val workSpec = secondArg as WorkSpec
                val tracker = firstArg as WorkConstraintsTracker
                // Only controllers that report a constraint for this spec are tracked; with none,
                // the flow array below is empty.
                val activeControllers = (tracker.controllers as List<ConstraintController>).filter { it.hasConstraint(workSpec) }
                val flows = activeControllers.map { it.track(workSpec.constraints) }.toList().toTypedArray()
                // distinctUntilChanged passes on only changed states, so the collector does not
                // see the same combined state twice in a row.
                val states = Ri.z_2(flows).distinctUntilChanged()
                states.collect(ConstraintStateCollector(7, thirdArg, workSpec))
                Unit
            }
        }
    }
}
