/*
 * Implements a single-argument function object whose behaviour is chosen by the integer kind fixed
 * at construction, with captured supplying the context for that branch. Most branches are state
 * reducers: they cast p to a state, copy it with a few fields changed and return the copy, for
 * example navigation, upload status, language lists, verification codes and dialog texts. Other
 * branches forward p to the captured object, or run side effects under a lock or on stored
 * preferences, and return Unit or null. The last branch turns a parsed section into text and
 * recurses by building a new instance with kind 29.
 */
@file:Suppress("UNCHECKED_CAST")

package app.callbacks

import book.parsing.ParserCallbacks
import com.cyridex.lib_web_api.error.WebApiErrorPayload.AuthCodeInvalid
import com.cyridex.lib_web_api.error.WebApiErrorPayload.AuthCodeRequestsLimit
import com.kursx.parser.fb2.Element
import com.kursx.parser.fb2.Section
import com.cyridex.lib_config.ConfigKey
import freemessages.FreeMessagesDialogState
import freemessages.FreeMessagesViewModel
import languagelist.LanguageItem
import languagelist.LanguageListViewState
import navigation.Destination
import navigation.NavigationState
import picker.SelectedDocument
import strings.StringHelpers
import toggle.ToggleState
import toggle.ToggleViewModel
import translation.TranslationLanguage
import translationlist.TranslationLanguagesState
import upload.FailedStatus
import app.storage.queries.UploadDocViewState
import upload.UploadingStatus
import uploaderror.UploadError
import usage.DailyUsageStorage
import app.verificationcode.VerificationCodeState
import app.verificationcode.VerificationCodeViewModel
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CancellationException

/**
 * Kinds 0 to 28 have their own branches, and every other kind value, including 29, falls through
 * to the section-text branch.
 */
class ChatInputText : (Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val captured: Any?

    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Fixes the kind at 15, so invoke ignores its argument and returns whatever the wrapped
     * function returns.
     */
    constructor(function: Function0<*>) {
        kind = 15
        captured = function
    }

    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val logic = (captured as A.z0_2).l0
            // Stores p on every call; the bounds check below runs only when Z was set beforehand.
            logic.V = p as x0.w_2?
            if (logic.Z) {
                val bounds = logic.A0()
                // W is set and C0 runs only when A0 yields non-null bounds and B0 rejects them
                // against a0.
                if (bounds != null && !logic.B0(bounds, logic.a0)) {
                    logic.W = true
                    logic.C0()
                }
            }
            // Z is cleared whether or not the check ran, so a later call repeats it only after
            // something sets Z again.
            logic.Z = false
            Unit
        }
        1 -> {
            val logic = captured as A.G0_2
            val offset = p as g0.a_2
            g0.a_2(logic.c(logic.k, offset.a, logic.j_2))
        }
        2 -> {
            val holder = captured as Q.d_2
            val items = holder.a
            val size = holder.c
            // Only the first c entries of a are visited; for example, with an array of length 8
            // and c of 3, only three entries get c() called.
            for (i in 0 until size) {
                (items[i] as x0.L_2).c()
            }
            Unit
        }
        3 -> {
            val destination = captured as Destination
            val state = p as NavigationState
            // Pushes the destination, so that afterwards current always equals the last stack
            // entry.
            state.copy(current = destination, stack = state.stack + destination)
        }
        4 -> {
            // Pops the top destination off the captured state's stack
            val state = captured as NavigationState
            val stack = state.stack
            // Reads the captured state and ignores p; the stack needs at least two entries, since
            // with one lastIndex - 1 is -1 and the lookup throws. For example, [Home, List,
            // Detail] becomes current List with stack [Home, List].
            state.copy(current = stack[stack.lastIndex - 1], stack = stack.take(stack.size - 1))
        }
        // Returns the captured value unchanged and ignores p; kind 14 does the same.
        5 -> captured
        6 -> {
            // Applies a drag delta as item moves and returns the consumed amount
            val state = captured as F.w_2
            // Flips the sign of the input; the final line flips it back, so the caller gets the
            // consumed amount in its own sign.
            var delta = -(p as Float)
            // A negative delta when o() is false, or a positive one when u() is false, is zeroed,
            // so nothing is consumed.
            if (delta < 0.0f && !state.o() || delta > 0.0f && !state.u()) {
                delta = 0.0f
            } else {
                // The pending remainder v is expected to be within 0.5 on entry.
                if (!(Math.abs(state.v) <= 0.5f)) {
                    C.a_2.c("entered drag with non-zero pending scroll")
                }
                state.d = true
                state.v += delta
                // Amounts of 0.5 or less stay pending in v and are reported as fully consumed.
                if (Math.abs(state.v) > 0.5f) {
                    val pending = state.v
                    // The pending amount is rounded to whole steps, so 2.6 becomes 3 and -1.4
                    // becomes -1.
                    val rounded = Math.round(pending)
                    var target: F.q_2? = null
                    val moved = (state.f.value as F.q_2).e(rounded, !state.b)
                    if (moved != null) {
                        val previous = state.c
                        // When c is set, it has to shift by the same rounded amount as well, or
                        // target stays null even though moved was found.
                        if (previous != null) {
                            val shifted = previous.e(rounded, true)
                            if (shifted != null) {
                                state.c = shifted
                                target = moved
                            }
                        } else {
                            target = moved
                        }
                    }
                    if (target != null) {
                        // After a() applies the target, pending - v gives how much was actually
                        // used, and that is passed to d with the target.
                        state.a(target, state.b, true)
                        state.a0.value = Unit
                        state.d(pending - state.v, target)
                    } else {
                        state.I?.k()
                        state.d(pending - state.v, state.b())
                    }
                }
                // A remainder above 0.5 that could not be applied is taken out of delta, and v is
                // reset. For example, a delta of 3 with 1 left in v reports only 2 as consumed.
                if (!(Math.abs(state.v) <= 0.5f)) {
                    delta -= state.v
                    state.v = 0.0f
                }
            }
            -delta
        }
        7 -> {
            val document = captured as SelectedDocument
            (p as UploadDocViewState).copy(status = UploadingStatus, fileName = document.name)
        }
        8 -> {
            val error = captured as UploadError
            (p as UploadDocViewState).copy(status = FailedStatus(error))
        }
        9 -> {
            val chosen = captured as LanguageItem
            val state = p as LanguageListViewState
            // Every item whose language equals the chosen one is marked selected and all others
            // are cleared, so duplicate languages would all end up selected.
            val items = state.items.map { item ->
                val isSelected = item.language == chosen.language
                LanguageItem(item.language, isSelected)
            }
            state.copy(items = items)
        }
        // Ignores p and builds A0.Z_2 from captured with the fixed argument 1; kind 11 does the
        // same with 3.
        10 -> A0.Z_2(captured, 1)
        11 -> A0.Z_2(captured, 3)
        // Yields true when captured is null or when b returns null.
        12 -> (captured as X.f_2?)?.b(p) ?: true
        13 -> {
            val viewModel = captured as ToggleViewModel
            val state = p as ToggleState
            // The new flag is the negation of the current availability, not of the previous state;
            // only the id is carried over.
            val isEnabled = !viewModel.availability.isAvailable()
            ToggleState(state.id, isEnabled)
        }
        14 -> captured
        15 -> (captured as Function0<*>).invoke()
        16 -> {
            val viewModel = captured as FreeMessagesViewModel
            val state = p as FreeMessagesDialogState
            val resources = viewModel.resourceProvider
            // All four texts are read from resources on each call, so they follow the current
            // context.
            val title = resources.context.getString(2132017503)
            val limitTexts = viewModel.limitDescriptionProvider
            val context = limitTexts.contextProvider.context
            val repository = limitTexts.configProvider.repository
            // The description is filled with the configured free request limit, turned into a
            // string.
            val description = context.getString(
                2132017500,
                repository.getValue(ConfigKey.FREE_REQUEST_LIMIT).toString(),
            )
            val positive = resources.context.getString(2132017502)
            val negative = resources.context.getString(2132017389)
            state.copy(
                titleText = title,
                descriptionText = description,
                positiveButtonText = positive,
                negativeButtonText = negative,
            )
        }
        17 -> {
            val selected = captured as TranslationLanguage
            val state = p as TranslationLanguagesState
            // Upper-cases only the first character, so "english" becomes "English" and the rest
            // stays as it is.
            val name = selected.name.replaceFirstChar { it.uppercaseChar() }
            val languages = state.languages.map { item ->
                if (item.code == selected.code) item.copy(isSelected = true) else item.copy(isSelected = false)
            }
            // Choosing a language also clears any error and the loading flag.
            state.copy(
                selectedCode = selected.code,
                selectedName = name,
                error = null,
                isLoading = false,
                languages = languages,
            )
        }
        18 -> {
            val resolver = captured as M0.e_2
            val request = p as M0.r
            // Resolves a copy of the request with its first field set to null and the other four
            // kept, then returns the a field of the result.
            resolver.a(M0.r(null, request.b, request.c, request.d, request.e)).a
        }
        19 -> {
            (captured as O.y_2).z(p)
            Unit
        }
        20 -> {
            val recomposer = captured as O.x0_2
            val cause = p as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed", cause)
            // The whole shutdown decision happens while holding the lock b, so the job check and
            // the state change cannot interleave with other holders of b.
            synchronized(recomposer.b) {
                val job = recomposer.c
                // With a running job, the state becomes ShuttingDown, the job is cancelled with
                // the wrapped cause, and a completion handler is registered to finish the
                // shutdown.
                if (job != null) {
                    recomposer.t.value = O.u0_2.ShuttingDown
                    job.cancel(cancellation)
                    recomposer.q = null
                    job.invokeOnCompletion(A.a_2(27, recomposer, cause) as (Throwable?) -> Unit)
                } else {
                    // With no job, the cancellation is stored in d and the state moves straight to
                    // ShutDown.
                    recomposer.d = cancellation
                    recomposer.t.value = O.u0_2.ShutDown
                }
            }
            Unit
        }
        21 -> {
            val set = captured as u.H_2
            // Only values of type Y.x_2 get e(4) before being passed on; every value, of any type,
            // is handed to set.a.
            if (p is Y.x_2) {
                p.e(4)
            }
            set.a(p)
            Unit
        }
        22 -> {
            val viewModel = captured as VerificationCodeViewModel
            (p as VerificationCodeState).copy(tryIn = viewModel.args.tryIn)
        }
        23 -> {
            val limit = captured as AuthCodeRequestsLimit
            (p as VerificationCodeState).copy(tryIn = limit.data.tryIn)
        }
        24 -> {
            val invalid = captured as AuthCodeInvalid
            (p as VerificationCodeState).copy(
                isError = true,
                errorText = if (invalid.data.attempts == 0) 2132017233 else 2132017225,
                attemptsLeft = if (invalid.data.attempts != 0) invalid.data.attempts else null,
            )
        }
        25 -> {
            val ref = captured as kotlin.jvm.internal.E_2
            (p as VerificationCodeState).copy(tryIn = ref.a)
        }
        26 -> {
            // Keeps today's key in each stored set, drops the other sets and stores how many were kept
            val storage = captured as DailyUsageStorage
            val prefs = p as N1.b_2
            val countKey = DailyUsageStorage.countKey
            var count = 0L
            for (entry in prefs.a().entries) {
                // Only set-valued entries are examined; entries of any other type, including the
                // stored count, are left untouched.
                if (entry.value is Set<*>) {
                    val key = entry.key as N1.e_2<Any>
                    val dates = entry.value as Set<*>
                    val today = storage.dateKey(System.currentTimeMillis())
                    if (today in dates) {
                        prefs.d(key, java.util.Set.of(today))
                        count += 1L
                        continue
                    }
                    prefs.c(key)
                }
            }
            // When no set contains today, the count key is removed rather than stored as zero; for
            // example, two matching sets out of three store 2.
            if (count == 0L) {
                prefs.c(countKey)
            } else {
                prefs.d(countKey, count)
            }
            // Returns null after editing the preferences in place.
            null
        }
        27 -> {
            val future = captured as CompletableFuture<Any?>
            val error = p as Throwable?
            if (error == null) {
                future.complete(Unit)
            } else {
                future.completeExceptionally(error)
            }
            Unit
        }
        // Works like kind 12 but goes through field c, and yields true when c or its result is
        // null.
        28 -> (captured as X.e_2).c?.b(p) ?: true
        else -> {
            // Joins a section's elements, then its nested sections, into text
            val section = p as Section
            val elementsText = section.elements.joinToString(
                separator = "\n",
                transform = ParserCallbacks(10) as (Element) -> CharSequence,
            )
            StringHelpers.concat(
                elementsText,
                section.sections.joinToString(
                    separator = "\n",
                    transform = ChatInputText(captured, 29) as (Section) -> CharSequence,
                ),
            )
        }
    }
}
