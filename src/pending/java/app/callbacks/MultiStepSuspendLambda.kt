/*
 * Runs one of many suspend bodies behind a single function type, chosen by the fixed index given
 * at construction. Each body casts the captured savedValue and argument, and sometimes the
 * invocation input, to the types it needs, so a mismatched pairing fails with ClassCastException
 * only when invoked. Bodies can build or call other instances: the edit guard under index 16 hands
 * a new index-20 instance to the editor's update call, and index 15 drains a channel into a
 * consumer instance. Most bodies return Unit; a few return a channel element, a delegated result
 * or a copied preferences object.
 */
package app.callbacks

import android.view.View
import app.assistants.AssistantItem
import app.assistants.AssistantsViewModel
import app.banners.BannerItem
import app.chat.BannerFallbackLambda
import app.chat.ChatViewModel
import app.chat.MainThreadLambda
import app.chat.ModelSwitchLambda
import app.chat.OpenPremiumAction
import app.chat.ShowHtmlBannerAction
import app.history.HistoryViewModel
import app.modelitems.ModelItem
import app.modelitems.ModelListItem
import app.modelresult.ModelsLoaded
import app.modelresult.ModelsResult
import app.models.ModelSelectedAction
import app.models.ModelsViewModel
import app.models.ShowErrorAction
import app.prompts2.PromptItem
import app.chat.PromptsViewModel
import app.speech.SpeechRecognizerController
import com.cyridex.feature_html_banners.domain.Placement
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Suspend lambda bodies that share one class; [index] picks the body that runs.
 * Some bodies take their receiver from the invocation input, the others use the captured values.
 */
class MultiStepSuspendLambda(
    private val savedValue: Any?,
    private val argument: Any?,
    private val index: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves savedValue null, so it only suits bodies that never read savedValue; index 19, for
     * example, would throw NullPointerException at its !! check.
     */
    constructor(argument: Any?, index: Int) : this(null, argument, index)

    /**
     * Stores block as savedValue and store as argument with index fixed at 13, so invoking it
     * calls block with store.b and ignores the input.
     */
    constructor(block: suspend (Any?) -> Any?, store: J1.c_2) : this(block, store, 13)

    override suspend fun invoke(input: Any?): Any? {
        // Any index outside 0 to 28 falls to the else branch.
        when (index) {
            0 -> {
                val scope = input as CoroutineScope
                // The launched helper runs in the input scope alongside the receive below and is
                // cancelled on every exit path, whether receive returns, throws or is cancelled.
                val job: Job = scope.launch(block = A.Y_2(2, null))
                try {
                    return (argument as ReceiveChannel<*>).receive() as A.X_2
                } finally {
                    job.cancel(null)
                }
            }
            1 -> {
                val holder = argument as A.f0_2
                val scope = input as CoroutineScope
                try {
                    // Each pass receives one event, reads two values from holder.e for A.V_2.a and
                    // A.V_2.b, and hands them with holder.b to A.f0_2.a; the loop ends only when
                    // the scope becomes inactive or receive throws.
                    while (scope.coroutineContext.isActive) {
                        val event = (holder.f as ReceiveChannel<*>).receive() as A.X_2
                        val firstPx = (holder.e as U0.c_2).E(A.V_2.a)
                        val secondPx = (holder.e as U0.c_2).E(A.V_2.b)
                        A.f0_2.a(holder, holder.b as A.G0_2, event, firstPx, secondPx)
                    }
                    return Unit
                } finally {
                    // Clears holder.g on any exit, including cancellation while suspended in
                    // receive.
                    holder.g = null
                }
            }
            2 -> {
                val context = savedValue as A.G0_2
                context.f(z.V_2.UserInput, argument as suspend (Any?) -> Unit)
                return Unit
            }
            3 -> {
                val job = savedValue as Job
                // join suspends until the job finishes, including by cancellation, and only then
                // is h called on the argument.
                job.join()
                (argument as A.j0_2).h()
                return Unit
            }
            4 -> {
                val handler = savedValue as O.x0_2
                val context =  argument as View
                try {
                    // Suspends until handler.t emits a value accepted by the D5.f_2 predicate;
                    // first throws NoSuchElementException if the flow completes without one.
                    handler.t.first(D5.f_2(2, null, 2))
                } finally {
                    // The identity check clears the view tag only if it still maps to this
                    // handler, so a handler attached to the view later is left in place.
                    if (A0.k1_2.b(context) === handler) context.setTag(2131361889, null)
                }
                return Unit
            }
            5 -> {
                val flow = savedValue as StateFlow<Any?>
                flow.collect(A0.g1_2(argument as A0.M0_2, 0))
            }
            6 -> {
                val session = savedValue as v3.s_2
                var result = true

                // result ends up false only when both p() and q() return true; for example p()
                // true and q() false keeps it true.
                if (session.p() && session.q()) {
                    result = false
                }

                return session.w(false, A3.b_2(result, session, null, argument as jj.a_2))
            }
            7 -> {
                val factory = argument as ChatViewModel
                // The branch follows the banner type's ordinal: ordinal 0 logs the tap before
                // sending the HTML banner action, and ordinal 4 shows SONAR_SWITCH with a
                // ModelSwitchLambda of variant 0; ordinals above 6 throw.
                when ((savedValue as BannerItem).type.ordinal) {
                    0 -> {
                        factory.analytics.trackEvent("premium_banner_tap")
                        factory.sendAction(ShowHtmlBannerAction(Placement.PREMIUM_BANNER))
                    }
                    1 -> factory.showPlacement(Placement.YOUTUBE_SUMMARY, BannerFallbackLambda(factory, "hype_banner", null, 6))
                    2 -> factory.openPremium("hype_banner")
                    3 -> factory.sendAction(OpenPremiumAction("hype_banner"))
                    4 -> factory.showPlacement(Placement.SONAR_SWITCH, ModelSwitchLambda(factory, null, 0))
                    5 -> factory.showPlacement(Placement.GEMINI_25_PRO_SWITCH, BannerFallbackLambda(factory, "hype_banner", null, 2))
                    6 -> factory.showPlacement(Placement.GPT_5_MINI_SWITCH, ModelSwitchLambda(factory, null, 1))
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            8 -> {
                val language = argument as String
                val speechRecognizer = savedValue as SpeechRecognizerController
                val intent = speechRecognizer.intent
                // Waits until the previous session has released the recognizer.
                while (speechRecognizer.isListening) {
                    // Polls every 100 ms with no upper limit; it ends only when isListening turns
                    // false, or when the caller is cancelled, since delay is cancellable.
                    delay(100L)
                }
                // All three language extras are written into the shared intent before listening
                // starts, so the recognizer returns results only for this language.
                intent.putExtra("android.speech.extra.LANGUAGE", language)
                intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", language)
                intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true)
                // Marked busy before switching to the main thread, so another call of this body
                // parked in the polling loop above keeps waiting.
                speechRecognizer.isListening = true
                try {
                    // Any Exception from the main-thread step is caught and reported through
                    // Oe.d_2.o() instead of propagating to the caller.
                    withContext(Dispatchers.Main, MainThreadLambda(speechRecognizer, null, 1))
                } catch (_: Exception) {
                    Oe.d_2.o()
                }
                return Unit
            }
            9 -> {
                val state = savedValue as F0.d_2
                // Passes the negated value of state.f.c, so a value of 12 becomes a call with -12,
                // before clearing the flag and running the callback.
                state.f.a(0f - state.f.c)
                (state.c.b as O.i0_2).value = false
                (argument as Runnable).run()
                return Unit
            }
            10 -> {
                cn.c_2.h(savedValue as H.c_2, argument as A.l_2)
                return Unit
            }
            11 -> {
                val pair = savedValue as AssistantItem
                val viewModel = argument as AssistantsViewModel
                val prompt = pair.prompt
                // isFavorite is read before the reload below, so both the use case chosen here and
                // the event name describe the same toggle: a non-favorite is added and logged as
                // assistant_add_to_fav.
                if (!pair.isFavorite) {
                    viewModel.addToFavorites.execute(prompt.id)
                } else {
                    viewModel.removeFromFavorites.execute(prompt.id)
                }
                viewModel.analytics.trackEvent(
                    if (!pair.isFavorite) "assistant_add_to_fav" else "assistant_remove_from_fav",
                    arrayOf(Pair("assistant_title", prompt.analyticsName))
                )
                viewModel.reloadAssistants()
                return Unit
            }
            12 -> {
                Dd.v0_2.b(
                    argument as List<*>,
                    input as J1.i_2
                )
                return Unit
            }
            13 -> {
                val handler = savedValue as suspend (Any?) -> Any?
                return handler.invoke(
                    ((argument as J1.c_2).b)
                )
            }
            14 -> {
                val flow = input as J1.M_2
                J1.A_2.c(
                    argument as J1.A_2,
                    flow,
                )
                return Unit
            }
            15 -> {
                val taskContext = argument as d4.i_2
                val sharedState = taskContext.e as Ad.o_2
                // Requires the shared counter to be positive before draining; a counter of 0
                // throws IllegalStateException.
                check((sharedState.b as AtomicInteger).get() > 0)
                // Handles queued messages until none are left.
                do {
                    (taskContext.b as CoroutineScope).coroutineContext.ensureActive()
                    // Each pass first checks the scope is active, then receives one message, runs
                    // the consumer on it and decrements; a counter of 3 handles three messages
                    // before stopping.
                    val consumer = taskContext.c as MultiStepSuspendLambda
                    val message = (taskContext.d as ReceiveChannel<*>).receive()
                    consumer.invoke(message)
                } while ((sharedState.b as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            16 -> {
                val editor = savedValue as Kd.b_2
                val lock = editor.b
                // The flag is raised while an edit runs, so calling edit again from inside that
                // edit's callback on the same editor throws instead of proceeding.
                if (lock.get() == true) {
                    throw IllegalStateException(
                        "Don't call JavaDataStorage.edit() from within an existing edit() callback.\n" +
                            "This causes deadlocks, and is generally indicative of a code smell.\n" +
                            "Instead, either pass around the initial `MutablePreferences` instance, ".plus(
                                "or don't do everything in a single callback. "
                            )
                    )
                }
                // Raised before the update runs and lowered in finally, so a throwing update does
                // not leave the editor blocked.
                lock.set(true)
                try {
                    // The update receives an index-20 instance whose argument is the caller's
                    // transform wrapped in A3.e_2; its result is returned as the new preferences.
                    val mutable = editor.c.a(
                        MultiStepSuspendLambda(
                            A3.e_2(argument as ((Any?) -> Any?)?, null),
                            20
                        )
                    )
                    return mutable as N1.b_2
                } finally {
                    lock.set(false)
                }
            }
            17 -> {
                val tracker = savedValue as B.i_2
                tracker.a.collect(A0.g1_2(argument as Y.q_2, 4))
                return Unit
            }
            18 -> {
                val childContext = input as CoroutineScope
                val job = argument as N.a_2
                var action = job.O

                action.a.collect(
                    C6.c_2(
                        4,
                        job,
                        childContext,
                    )
                )
                return Unit
            }
            19 -> {
                // Throws NullPointerException when savedValue is null, as it is for instances made
                // with the two-argument constructor.
                val drawer = savedValue!!
                val context = (drawer as B4.c_2).c as x.b_2
                context.c(0.0f, argument as x.h_2)
                return Unit
            }

            20 -> {
                val editor = input as N1.b_2
                // toMutableMap produces a new map, so the transform edits a copy of editor.a(),
                // and that copy is what gets returned.
                val mutable = N1.b_2(editor.a().toMutableMap(), false)
                (argument as suspend (Any?) -> Any?)(mutable)
                return mutable
            }
            21 -> {
                val flow = savedValue as Flow<Any?>
                flow.collect(O.P0_2(argument as O.p0_2, 1))
                return Unit
            }
            22 -> {
                val viewModel = savedValue as HistoryViewModel
                // Deletes first, then logs, then reloads, so the reloaded history reflects the
                // deletion.
                viewModel.deleteHistoryItem.execute(argument as String)
                viewModel.analytics.trackEvent("history_delete")
                viewModel.reloadHistory()
                return Unit
            }
            23 -> {
                val viewModel = argument as PromptsViewModel
                val pair = savedValue as PromptItem
                // Only an exact true counts as favorite; a null isFavorite is treated as not
                // favorite, so the prompt is added and logged as prompt_add_to_fav.
                if (pair.isFavorite == true) {
                    viewModel.removeFromFavorites.execute(pair.prompt.id)
                } else {
                    viewModel.addToFavorites.execute(pair.prompt.id)
                }
                viewModel.analytics.trackEvent(
                    if (pair.isFavorite == true) "prompt_remove_from_fav" else "prompt_add_to_fav",
                    arrayOf(Pair("prompt_title", pair.prompt.analyticsName))
                )
                viewModel.reloadPrompts()
                return Unit
            }

            24 -> {
                val flow = argument as Ri.e_2
                flow.collectTo(input as ProducerScope<Any?>)
                return Unit
            }
            25 -> {
                val flow = argument as Ri.i_2
                flow.a(input as FlowCollector<Any?>)
                return Unit
            }
            26 -> {
                val flow = savedValue as Flow<Any?>
                flow.collect(argument as Ri.G_2)
                return Unit
            }
            27 -> {
                val callback = argument as FlowCollector<Any?>
                // Forwards the input unchanged to the collector and returns whatever emit returns.
                return callback.emit(input)
            }
            28 -> {
                val item = argument as ModelListItem
                val viewModel = savedValue as ModelsViewModel
                val value = viewModel.getModelsUseCase.execute() as ModelsResult

                if (value is ModelsLoaded) {
                    // Matches by id against the freshly loaded list; if no model matches, nothing
                    // is sent and isLoading stays as it was.
                    val uiModel = value.models.firstOrNull { it.id == (item as ModelItem).id }
                    if (uiModel != null) {
                        viewModel.sendAction(ModelSelectedAction(item as ModelItem, uiModel))
                    }
                } else {
                    // Any result other than ModelsLoaded sends the error action and clears the
                    // loading flag.
                    viewModel.sendAction(ShowErrorAction(2132017367))
                    viewModel.isLoading = false
                }
                return Unit
            }
            else -> {
                // Waits one second before logging and sending; trySend does not suspend, and its
                // result is ignored, so a closed or full channel drops the value silently.
                delay(1000L)
                U3.w_2.e().a(Z3.l_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (argument as ProducerScope<Any?>).trySend(Z3.b_2(7))
                return Unit
            }
        }
    }
}
