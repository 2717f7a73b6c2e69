/*
 * Packs many small functions into one Function1 whose branch is fixed by caseId when the instance
 * is built, so each instance acts as a single lambda. Most branches fall into three groups:
 * registering classes into the passed module with a kind and a numbered definition object,
 * returning changed copies of AuthViewState or VerificationCodeState, and reading one value from a
 * prompt, category, coroutine context element or text view. Every branch first casts its input to
 * the type it expects, so calling an instance with another type throws ClassCastException.
 */
package app.setup

import Oi.g0_2
import app.analytics2.AnalyticsLogger
import android.widget.TextView
import app.auth.AuthViewState
import app.chat.usecase.ChatHistoryGrouper
import app.chat.usecase.DeleteChatUseCase
import app.chat.usecase.GetChatHistoryUseCase
import app.chat.usecase.UpdateChatCountPropertiesUseCase
import com.cyridex.lib_prompts.model.Category
import com.cyridex.lib_prompts.model.Prompt
import app.context2.ContextHolder
import definitions.KoinDefinitions
import app.analytics4.EventTracker
import favorites.AddFavoritePromptUseCase
import favorites.GetPromptsWithFavoritesUseCase
import favorites.LoadFavoritesUseCase
import favorites.RemoveFavoritePromptUseCase
import favorites.UpdateFavoritePropertyUseCase
import goods.GetGoodsUseCase
import goods.GetMyGoodsUseCase
import goods.PurchaseGoodUseCase
import app.history.HistoryItemMenuViewModel
import app.history.HistoryViewModel
import messages.MessageRepository
import privileges.GetPrivilegesUseCase
import app.ralvilia.PromptCategoriesViewModel
import app.rate.CustomRateDialogViewModel
import ratedialog.AudioPlayer
import ratedialog.AudioRecorder
import ratedialog.SaveCustomDialogRatedUseCase
import app.rate2.ReviewRequester
import settings.SettingsViewModel
import tracking.AnalyticsTracker
import app.verificationcode.VerificationCodeState
import whatsnew.ui.WhatsNewViewModel
import widget.WidgetTutorialViewModel
import app.youtube.YoutubeVideoFetcher
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * caseId is never checked against a range; any value outside 0 to 28, negatives included, runs the
 * else branch.
 */
class SetupDispatcher(@JvmField val caseId: Int) : Function1<Any?, Any?> {

    /**
     * Registration and side-effect branches return Unit, and the others return the computed value,
     * so a caller must know which caseId it built to use the result.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val config = input as x.E_2
                config.a = 1332
                config.a(0.0f, 666).b = AnimationEasings.keyframeEasing
                // This call reads config.a after the assignment above, so it receives 1332; moving
                // the assignment below it would pass whatever value config.a held before.
                config.a(290.0f, config.a)
                Unit
            }

            1 -> {
                val receiver = input as G0.j
                val properties = G0.u_2.a
                val key = G0.s_2.l
                val property = G0.u_2.a[5]
                // Passes the receiver with true to the shared key object; that call's result is
                // dropped, and the branch returns Unit.
                key.a(receiver, true)
                Unit
            }

            2 -> {
                // Each entry: bean definition in the root scope, wrapped into a factory or single instance factory
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                // In every branch here, Factory registrations go through cn.a_2 and Singleton ones
                // through cn.d_2, so switching a class's kind means changing both the kind and the
                // wrapper.
                val factory = an.b_2.Factory
                val singleton = an.b_2.Singleton
                // One empty list is shared by every registration in the branch, so no class is
                // bound to extra types.
                val secondaryTypes = emptyList<KClass<*>>()
                // Each class is paired with its own KoinDefinitions number, running 7 to 27 across
                // branches 2 to 5; keep each pair together when moving a registration between
                // branches.
                module.a(cn.a_2(an.a_2(rootScope, HistoryViewModel::class, null, KoinDefinitions(7), factory, secondaryTypes), 0))
                module.a(cn.a_2(an.a_2(rootScope, HistoryItemMenuViewModel::class, null, KoinDefinitions(8), factory, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, ChatHistoryGrouper::class, null, KoinDefinitions(9), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, DeleteChatUseCase::class, null, KoinDefinitions(10), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, GetChatHistoryUseCase::class, null, KoinDefinitions(11), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, UpdateChatCountPropertiesUseCase::class, null, KoinDefinitions(12), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, AnalyticsLogger::class, null, KoinDefinitions(13), singleton, secondaryTypes), 0))
                Unit
            }

            3 -> {
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                val factory = an.b_2.Factory
                val singleton = an.b_2.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                module.a(cn.a_2(an.a_2(rootScope, PromptCategoriesViewModel::class, null, KoinDefinitions(14), factory, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, AddFavoritePromptUseCase::class, null, KoinDefinitions(15), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, GetPromptsWithFavoritesUseCase::class, null, KoinDefinitions(16), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, LoadFavoritesUseCase::class, null, KoinDefinitions(17), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, RemoveFavoritePromptUseCase::class, null, KoinDefinitions(18), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, UpdateFavoritePropertyUseCase::class, null, KoinDefinitions(19), singleton, secondaryTypes), 0))
                module.a(cn.a_2(an.a_2(rootScope, WhatsNewViewModel::class, null, KoinDefinitions(20), factory, secondaryTypes), 0))
                module.a(cn.a_2(an.a_2(rootScope, ContextHolder::class, null, KoinDefinitions(21), factory, secondaryTypes), 0))
                Unit
            }

            4 -> {
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                val factory = an.b_2.Factory
                val singleton = an.b_2.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                module.a(cn.a_2(an.a_2(rootScope, SettingsViewModel::class, null, KoinDefinitions(22), factory, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, GetGoodsUseCase::class, null, KoinDefinitions(23), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, PurchaseGoodUseCase::class, null, KoinDefinitions(24), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, GetMyGoodsUseCase::class, null, KoinDefinitions(25), singleton, secondaryTypes), 0))
                module.a(cn.a_2(an.a_2(rootScope, GetPrivilegesUseCase::class, null, KoinDefinitions(26), factory, secondaryTypes), 0))
                Unit
            }

            5 -> {
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                val secondaryTypes = emptyList<KClass<*>>()
                // The only registration in this branch, with the kind passed inline as Singleton.
                module.a(cn.d_2(an.a_2(rootScope, MessageRepository::class, null, KoinDefinitions(27), an.b_2.Singleton, secondaryTypes), 0))
                Unit
            }

            6 -> {
                val category = input as Category
                // Returns the category's prompts unchanged, which suits use as a mapping selector.
                category.prompts
            }

            7 -> {
                val prompt = input as Prompt
                // Returns the prompt's id as is, for use as a key selector.
                prompt.id
            }

            8 -> {
                val prompt = input as Prompt
                prompt.analyticsName
            }

            9 -> {
                val element = input as CoroutineContext.Element
                // The safe cast gives null for any other element type instead of throwing; only an
                // input that is not a CoroutineContext.Element fails.
                element as? Oi.B_2
            }

            10 -> {
                val element = input as CoroutineContext.Element
                element as? g0_2
            }

            11 -> {
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                val secondaryTypes = emptyList<KClass<*>>()
                // Definitions here come from Oi.y_2 rather than KoinDefinitions; this one uses 1,
                // and the numbers used in branch 27 and the else branch differ from it.
                module.a(cn.d_2(an.a_2(rootScope, YoutubeVideoFetcher::class, null, Oi.y_2(1), an.b_2.Singleton, secondaryTypes), 0))
                Unit
            }

            // copy keeps every other field, so only the loading flag changes.
            12 -> (input as AuthViewState).copy(isLoading = true)

            13 -> (input as AuthViewState).copy(isLoading = false)

            // Gives the same result as caseId 13; pairs 17 and 19 and pairs 18 and 20 are also
            // identical.
            14 -> (input as AuthViewState).copy(isLoading = false)

            15 -> (input as AuthViewState).copy(hasUpdate = true)

            16 -> (input as AuthViewState).copy(error = true)

            17 -> (input as AuthViewState).copy(hasUpdate = false)

            18 -> (input as AuthViewState).copy(error = false)

            19 -> (input as AuthViewState).copy(hasUpdate = false)

            20 -> (input as AuthViewState).copy(error = false)

            21 -> {
                val state = input as VerificationCodeState
                // Marks a submission in progress: it clears readiness and any earlier error so the
                // view cannot continue twice.
                state.copy(readyForContinue = false, isLoading = true, error = false)
            }

            22 -> {
                val state = input as VerificationCodeState
                // Full reset: the countdown becomes null, the entered code empty, and all three
                // flags false, while every other field, including errorTextId, is kept.
                state.copy(codeCountdown = null, code = "", readyForContinue = false, isLoading = false, error = false)
            }

            // Sets the countdown to 60 and changes no other field, so the error and loading flags
            // stay as they were.
            23 -> (input as VerificationCodeState).copy(codeCountdown = 60)

            // Both error branches set error to true and differ only in the fixed errorTextId they
            // store.
            24 -> (input as VerificationCodeState).copy(error = true, errorTextId = 2132017211)

            25 -> (input as VerificationCodeState).copy(error = true, errorTextId = 2132017233)

            26 -> {
                val state = input as VerificationCodeState
                // Ready only when the code has exactly four characters: "123" and "12345" give
                // false, "1234" gives true. Loading is always cleared here.
                state.copy(readyForContinue = state.code.length == 4, isLoading = false)
            }

            27 -> {
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                val secondaryTypes = emptyList<KClass<*>>()
                module.a(cn.a_2(an.a_2(rootScope, WidgetTutorialViewModel::class, null, Oi.y_2(2), an.b_2.Factory, secondaryTypes), 0))
                Unit
            }

            28 -> {
                val view = input as TextView
                // Converts the current CharSequence to a String, giving a value that later edits
                // to the view do not change.
                view.text.toString()
            }

            else -> {
                // Runs for every caseId not matched above, so adding a new branch needs a number
                // not yet taken, or that branch will replace these registrations.
                val module = input as en.a_2
                val rootScope = `in`.a_2.e
                val factory = an.b_2.Factory
                val singleton = an.b_2.Singleton
                val secondaryTypes = emptyList<KClass<*>>()
                // Numbers 4 to 10 of Oi.y_2 are paired in order with the classes below; the two
                // Factory entries are this view model and EventTracker.
                module.a(cn.a_2(an.a_2(rootScope, CustomRateDialogViewModel::class, null, Oi.y_2(4), factory, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, AudioPlayer::class, null, Oi.y_2(5), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, AudioRecorder::class, null, Oi.y_2(6), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, SaveCustomDialogRatedUseCase::class, null, Oi.y_2(7), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, ReviewRequester::class, null, Oi.y_2(8), singleton, secondaryTypes), 0))
                module.a(cn.d_2(an.a_2(rootScope, AnalyticsTracker::class, null, Oi.y_2(9), singleton, secondaryTypes), 0))
                module.a(cn.a_2(an.a_2(rootScope, EventTracker::class, null, Oi.y_2(10), factory, secondaryTypes), 0))
                Unit
            }
        }
    }
}
