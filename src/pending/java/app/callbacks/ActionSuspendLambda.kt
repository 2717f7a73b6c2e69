/*
 * Bundles many small suspending jobs into one callable object, choosing the job by an integer kind
 * and running it against a single captured value. The caller builds an ActionSuspendLambda with a
 * kind and the matching object, then invokes it with a CoroutineScope. invoke casts captured to
 * the type that kind expects and calls into it. Most branches drive a view model or service: they
 * read state or preferences, call a use case, push a new state through updateState, send an event
 * or log analytics, and return Unit. A few return a value instead, such as a coroutineScope
 * result, a preferences map or a repository load.
 */
package app.callbacks

import app.tasks.AnalyticsEvent
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import app.auth.AuthEvent
import app.auth.AuthViewModel
import app.chat.rename.RenameApplied
import app.chat.rename.RenameChatViewModel
import app.chatsettings.ChatSettingsViewModel
import app.dispatch3.YoutubeLinkViewModel
import app.dispatch3.YoutubeResultLambda
import app.dispatch3.YoutubeStateLambda
import app.html.webview.CloseBanner
import app.html.webview.HtmlWebViewViewModel
import app.html.webview.OpenOnboarding
import app.html.webview.OpenPaywall
import app.multiplex.ProgressBannerViewModel
import app.ralvilia.PromptCategoriesViewModel
import app.rate.CustomRateDialogViewModel
import app.rate.RateDialogClosed
import app.subscription.GoogleSubscriptionChecker
import app.survey.SurveyViewModel
import app.theme.ThemeStateLambda
import app.theme.ThemeViewModel
import app.tracking.CapiEventSender
import buffers.ChatUpdateBuffer
import chatlist.ChatListViewModel
import chatlist.ItemsStateLambda
import collectors.EventCollectorLambda
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import com.cyridex.feature_splash_screen.presentation.SplashScreenFragment
import imagetransform2.ImageTransformViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import listeners.ChatsUpdatingCollector
import alrirel.OnboardingViewModel
import paywall.Deduplicator
import unnamed.PreferenceKey
import promptlist.Listing
import promptlist.PromptItem
import push.PushyRemoteService
import credential.support.ReviewPromptViewModel
import services.awaitDownloadService
import settings.FlagStateLambda
import assistant.limits.UsageLimitTracker
import whatsnew.ListStateLambda
import whatsnew.WhatsNew

/**
 * Holds the branch selector and its argument together. kind picks the branch in invoke, and
 * captured must be the type that branch casts to, otherwise the cast throws ClassCastException.
 * captured is a var, so it can be replaced between invocations.
 */
internal class ActionSuspendLambda(
    @JvmField val kind: Int,
    @JvmField var captured: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Runs the branch chosen by kind. Only kind 0 reads the scope, to test whether it is still
     * active; the other branches ignore it and stop on cancellation only through their own
     * suspending calls.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> { // waits for the next frame while the scope stays active
                // withFrameNanos suspends until the next frame, so this loops once per frame and
                // stops only once the scope's Job is cancelled or completed.
                while (scope.coroutineContext.isActive) {
                    withFrameNanos(FrameTickLambda(1))
                }
                return Unit
            }
            1 -> {
                val owner = captured as ChannelOwner
                // coroutineScope waits for every child started inside it, so this branch returns
                // only after the channel work finishes, and that result becomes invoke's result.
                return coroutineScope(ChannelScopeLambda(owner.channel, 0))
            }
            2 -> {
                val task = captured as DeferredTask
                task.execute()
                return Unit
            }
            3 -> { // ThemeViewModel loads the current theme into its state
                val vm = captured as ThemeViewModel
                val theme = vm.themeUseCase.getTheme()
                vm.updateState(ThemeStateLambda(vm, theme, 0))
                return Unit
            }
            4 -> { // ProgressBannerViewModel animates the progress back to zero
                val vm = captured as ProgressBannerViewModel
                // The branch resumes only after this animation call returns, so it does not return
                // Unit before then.
                vm.progress.animateTo(0f, x.c_2.l(1, 0.5f), true)
                return Unit
            }
            5 -> { // BannerFragment collects its view model's flow
                val fragment = captured as BannerFragment
                // collect keeps this branch suspended for as long as the flow keeps emitting.
                fragment.viewModel.state.collect(EventCollectorLambda(fragment, 2))
            }
            6 -> { // without a subscription the limit is recalculated and stored
                val tracker = captured as UsageLimitTracker
                // With a subscription neither the in-memory state nor the stored int changes.
                // Otherwise the state is set before the preferences write, so observers see the
                // new limit first.
                if (!tracker.subscriptionStatusUseCase.hasSubscription()) {
                    val limit = tracker.calculateLimit()
                    tracker.limitState.value = limit
                    tracker.preferences.putInt(tracker.limitKey(), limit)
                }
                return Unit
            }
            7 -> {
                val vm = captured as ChatListViewModel
                val pending = ChatUpdateBuffer()
                // A fresh ChatUpdateBuffer is made per invocation, so pending updates are never
                // shared between runs; the branch returns only when chatsUpdating completes.
                vm.chatRepository.chatsUpdating.collect(ChatsUpdatingCollector(3, pending, vm))
                return Unit
            }
            8 -> { // stored preferences as a map, empty if there are none
                val remoteService = captured as PushyRemoteService
                // firstOrNull yields null when the data flow completes without emitting, and the
                // elvis turns that into an empty map.
                return remoteService.dataStore.data.firstOrNull()?.asMap() ?: emptyMap<Any, Any>()
            }
            9 -> {
                val vm = captured as AuthViewModel
                // The three steps run in sequence: the user is loaded only after signIn returns,
                // and the event is sent only after both.
                vm.signIn("email")
                vm.loadUser()
                vm.sendEvent(AuthEvent(true, 2132017229))
                return Unit
            }
            10 -> {
                val vm = captured as PromptCategoriesViewModel
                vm.loadCategories()
                return Unit
            }
            11 -> {
                val vm = captured as WhatsNew
                vm.analyticsTrackerUseCase.track("whats_new_show")
                // The show event is tracked before the items load, so it is recorded even if
                // getItems throws.
                val items = vm.whatsNewUseCase.getItems()
                vm.updateState(ListStateLambda(items, 0))
                return Unit
            }
            12 -> { // CustomRateDialogViewModel: remembers the rating and reports it
                val vm = captured as CustomRateDialogViewModel
                // The flag is stored before RateDialogClosed is sent, so anything reacting to the
                // close already finds the dialog marked as rated.
                vm.rateUseCase.preferences.putBoolean(PreferenceKey.CUSTOM_REVIEW_RATED, true)
                vm.sendEvent(RateDialogClosed)
                val place = vm.args.place
                vm.rateAnalytics.track("custom_rr_rate", Pair("place", place))
                return Unit
            }
            13 -> { // SurveyViewModel: reports the form and remembers its link
                val vm = captured as SurveyViewModel
                vm.tracker.analytics.logEvent(AnalyticsEvent("survey_form_modal_show"))
                // Takes the link from the state as it is at this moment; a link set afterwards is
                // not stored.
                val link = vm.state.value.link
                vm.surveyUseCase.preferences.putString(PreferenceKey.LAST_SURVEY_LINK, link)
                return Unit
            }
            14 -> { // GoogleSubscriptionChecker stores the result when there is one
                val checker = captured as GoogleSubscriptionChecker
                val hasGoogleSubscription = checker.checkGoogleSubscription()
                // A null result leaves any earlier stored flag untouched, while true and false are
                // both written.
                if (hasGoogleSubscription != null) {
                    checker.preferences.putBoolean(PreferenceKey.HAS_GOOGLE_SUBSCRIPTION, hasGoogleSubscription)
                }
                return Unit
            }
            15 -> {
                val vm = captured as HtmlWebViewViewModel
                // Waits 200 ms before choosing. The checks are ordered, so an onboarding placement
                // opens onboarding even for a pro model, and hasAccess is consulted only when
                // isProModel is true.
                delay(200L)
                if (vm.args.placement == Placement.ONBOARDING_BANNER) {
                    vm.sendEvent(OpenOnboarding)
                } else if (vm.args.isProModel && !vm.tryCacheJob.hasAccess()) {
                    vm.sendEvent(OpenPaywall("pro_models"))
                } else {
                    vm.sendEvent(CloseBanner(true))
                }
                return Unit
            }
            16 -> { // cycles the value through 0..3 every 300 ms
                @Suppress("UNCHECKED_CAST")
                val counter = captured as MutableState<Int>
                // The loop has no exit of its own; delay throws CancellationException when the
                // coroutine is cancelled, which ends it. Starting from 2, the value goes 3, 0, 1,
                // 2.
                while (true) {
                    delay(300L)
                    counter.value = (counter.value + 1) % 4
                }
            }
            17 -> { // scrolls to the last item
                val state = captured as LazyListState
                // Targets the last index with a negative offset so its top sits near the bottom of
                // the viewport, keeping it in view past the after-content padding. With 10 items,
                // a 800 px viewport and 40 px padding this is index 9 at offset -759. With no
                // items nothing is scrolled.
                if (state.layoutInfo.totalItemsCount > 0) state.scrollToItem(
                    state.layoutInfo.totalItemsCount - 1,
                    -(state.layoutInfo.viewportSize.height - state.layoutInfo.afterContentPadding) + 1,
                )
                return Unit
            }
            18 -> { // RenameChatViewModel applies the new chat name
                val vm = captured as RenameChatViewModel
                val state = vm.state.value
                vm.analyticsTrackerUseCase.analytics.logEvent(AnalyticsEvent("apply_new_name_history_chat"))
                // Chat id and name come from one state snapshot read above, and RenameApplied is
                // sent only after renameChat returns.
                vm.renameChatUseCase.repository.renameChat(state.chatId, state.name)
                vm.sendEvent(RenameApplied)
                return Unit
            }
            19 -> { // YoutubeLinkViewModel processes a non-empty link
                val vm = captured as YoutubeLinkViewModel
                // The state update and the tap analytics run before the link check, so they happen
                // even when the link is null or empty and the branch returns early.
                vm.updateState(YoutubeStateLambda(4))
                vm.analyticsTrackerUseCase.track("youtube_continue_tap")
                val link = vm.state.value.link?.takeIf { it.isNotEmpty() } ?: return Unit
                val result = vm.processYoutubeLinkUseCase.process(link)
                // fold calls exactly one handler: the first with the success value, the second
                // with the exception.
                result.fold(
                    onSuccess = YoutubeResultLambda(vm, 0),
                    onFailure = YoutubeResultLambda(vm, 1),
                )
                return Unit
            }
            20 -> { // sends only when all three stored values are present
                val sender = captured as CapiEventSender
                // An empty string counts as absent, and the first absent value ends the branch
                // before the remaining keys are read.
                val fbclid = sender.preferences.getString(PreferenceKey.CAPI_FBCLID)
                    .takeIf { it.isNotEmpty() } ?: return Unit
                val externalId = sender.preferences.getString(PreferenceKey.CAPI_EXTERNAL_ID)
                    .takeIf { it.isNotEmpty() } ?: return Unit
                val fbp = sender.preferences.getString(PreferenceKey.CAPI_FBP)
                    .takeIf { it.isNotEmpty() } ?: return Unit
                sender.send(fbclid, externalId, fbp)
                return Unit
            }
            21 -> {
                (captured as Job).join()
                return Unit
            }
            22 -> { // SplashScreenFragment starts loading the onboarding banner
                val fragment = captured as SplashScreenFragment
                // When no service is returned, the safe call skips the download and the branch
                // still returns Unit.
                val service = awaitDownloadService(fragment.requireContext())
                service?.download(Placement.ONBOARDING_BANNER)
                return Unit
            }
            23 -> {
                val vm = captured as OnboardingViewModel
                // Unlike most branches, this one returns the loaded value itself to the caller of
                // invoke.
                return vm.onboardingUseCase.repository.load()
            }
            24 -> {
                val vm = captured as ImageTransformViewModel
                val prompts = vm.promptsUseCase.repository.getPrompts()
                vm.updateState(ListStateLambda(prompts, 14))
                return Unit
            }
            25 -> { // prompts read from the same raw resource, plain and localized
                val listing = captured as Listing
                val holder = listing.promptsUseCase.promptsHolder
                // The same resource is read twice, once with the flag false and once true; both
                // texts go to parsePrompts as one pair, and each parsed prompt is wrapped in a
                // PromptItem before the state update.
                val plain = holder.readRaw(2131951625, false)
                val localized = holder.readRaw(2131951625, true)
                val prompts = holder.parsePrompts(Pair(plain, localized))
                listing.updateState(ItemsStateLambda(7, prompts.map { PromptItem(it) }))
                return Unit
            }
            26 -> {
                val vm = captured as ChatSettingsViewModel
                // The subscription flag is read once and handed to the state update as a fixed
                // value.
                val hasSubscription = vm.subscriptionStatusUseCase.hasSubscription()
                vm.updateState(FlagStateLambda(hasSubscription, 13))
                return Unit
            }
            27 -> { // runs the node's pointer input handler with the node as scope
                val node = captured as SuspendingPointerInputModifierNodeImpl
                with(node.pointerInputEventHandler) { node.invoke() }
                return Unit
            }
            28 -> {
                val vm = captured as Deduplicator
                vm.eventFlow.collect(EventCollectorLambda(vm, 12))
            }
            else -> {
                // Reached for every kind other than 0 through 28, so any unlisted kind must come
                // with a ReviewPromptViewModel or the cast throws.
                val vm = captured as ReviewPromptViewModel
                vm.reviewFlow.request()
                return Unit
            }
        }
    }
}
