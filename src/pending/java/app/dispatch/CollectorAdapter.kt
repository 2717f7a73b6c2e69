/*
 * Turns one FlowCollector class into many different collectors. The caseId, fixed at construction,
 * selects a single branch of emit, and target is cast to the object that branch writes into or
 * calls. Each emitted value is cast to the type its branch expects and then stored, logged,
 * appended to a file, forwarded into a channel, or turned into a state update or action. The
 * branches share no state; only the target is changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.dispatch

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.chat4.SelectAssistantPromptHandler
import app.banners.ChatScreen
import app.banners.ChatSuspendLambda
import app.banners.ChatViewModelDeps
import app.banners.OpenFreeQuestionAction
import app.billing4.DashboardDiscoveryViewModel
import app.bot.ui.BannerState
import app.callbacks.DispatchingLambda
import app.chat.ChatViewModel
import app.chat3.ShowErrorAction
import app.chat.action.ChatAction
import app.chat.action.Dismissed
import app.chat.action.FreeQuestion
import app.chat.action.Idle
import chat.action.OpenChatAction
import app.chat.action.OpenDeeplinkChat
import app.chat.action.OpenDeeplinkNewChat
import app.chat.action.OpenHistory
import app.connection.ConnectionMonitor
import app.features.ImageAction
import app.features.RecognitionViewModel
import app.items.ItemState
import app.logging.LogProvider
import app.session.DataCollectionState
import app.session.SessionCoordinator
import app.session.SessionData
import app.state.StateUpdateLambda
import app.storage.DataStoreEmpty
import app.storage.DataStoreHolder
import com.cyridex.feature_onboarding.presentation.banner.BannerFragment
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.launch

/**
 * Types are checked only when a value arrives. A wrong target or value type, or a null value in a
 * branch that casts to a non-null type, throws from emit.
 */
class CollectorAdapter(
    val target: Any,
    val caseId: Int,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseId) {
            13 -> {
                val session = value as SessionData
                val coordinator = target as SessionCoordinator
                // The session is stored on the coordinator before handle runs, so it is already in
                // place during that call. handle gets only the payload id and the GENERAL
                // collection state.
                coordinator.currentSession = session
                SessionCoordinator.handle(coordinator, session.payload.id, DataCollectionState.GENERAL)
            }
            12 -> {
                val action = value as ImageAction
                (target as RecognitionViewModel).imageAction = action
            }
            11 -> {
                val intValue = (value as Number).toInt()
                // The label is used only for the log. For example, 2 is logged as CONNECTED and 7
                // as Unknown, yet the raw number is stored either way.
                val s = when (intValue) {
                    0 -> "DISCONNECTED"
                    1 -> "CONNECTING"
                    2 -> "CONNECTED"
                    3 -> "CLOSED"
                    else -> "Unknown"
                }
                val logger = LogProvider.logger
                logger.log("connection state: $s")
                (target as ConnectionMonitor).connectionState.value = intValue
            }
            10 -> {
                // The ref becomes true only when the value is exactly 2. Every emission overwrites
                // the previous result.
                val intValue = (value as Number).toInt()
                (target as Ref.BooleanRef).element = intValue == 2
            }
            9 -> {
                val item = value as ItemState
                (target as Ref.ObjectRef<Any?>).element = item
            }
            8 -> {
                val s = value as String
                val file = target as File
                // Each string becomes one line: the text is appended first and the newline second,
                // in two separate appends to the end of the file.
                file.appendText(s)
                file.appendText("\n")
            }
            7 -> {
                val intValue = (value as Number).toInt()
                (target as SelectAssistantPromptHandler).updateState(StateUpdateLambda(intValue, 2))
            }
            // The emitted value is ignored. Every emission sends the same connecting error action.
            6 -> {
                (target as ChatViewModel).onAction(ShowErrorAction(R.string.connecting_and_reconnecting))
            }
            5 -> {
                // send suspends this emit while the channel cannot accept the element, which holds
                // the upstream flow to the consumer's pace.
                val producer = target as ProducerScope<Any>
                // null values travel through the channel as the NULL surrogate
                producer.channel.send(value ?: NULL)
            }
            4 -> {
                val interactions = target as SnapshotStateList<Interaction>
                // Start events add the interaction, and end events remove the start they point to,
                // so the list keeps only hovers, focuses and presses still in progress. Removing
                // an absent entry leaves the list unchanged, and any other Interaction type is
                // ignored.
                when (val interaction = value as Interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
            3 -> {
                val holder = target as DataStoreHolder
                // The emitted value is not read here. A reload with true is requested only when
                // the cache currently holds something other than DataStoreEmpty.
                val value2 = holder.cache.currentState()
                if (value2 !is DataStoreEmpty) DataStoreHolder.reload(holder, true)
            }
            2 -> {
                val state = value as BannerState
                val viewModel = (target as BannerFragment).viewModel
                viewModel.updateState(DispatchingLambda(state, 14))
            }
            1 -> {
                val action = value as ChatAction
                val viewModel = target as ChatViewModelDeps
                // Both deeplink cases go through navigateWithSource with different numeric
                // arguments. Opening a chat launches a coroutine on the view model's scope and
                // dispatcher, so emit does not wait for it. Idle and Dismissed do nothing.
                when (action) {
                    is FreeQuestion -> viewModel.onAction(OpenFreeQuestionAction(isCorporateAssistant = false, assistantPrompt = action.promptId, source = "free_question_main_screen"))
                    is OpenDeeplinkChat -> ChatViewModelDeps.navigateWithSource(viewModel, "deeplink", 3)
                    is OpenChatAction -> viewModel.viewModelScope.launch(viewModel.dispatcher, block = ChatSuspendLambda(action.isAssistant, viewModel, action.chatId, "deeplink", null, 0))
                    is OpenDeeplinkNewChat -> ChatViewModelDeps.navigateWithSource(viewModel, "deeplink", 2)
                    is OpenHistory -> viewModel.openScreen(ChatScreen.HISTORY)
                    is Idle, is Dismissed -> Unit
                }
            }
            0 -> {
                // Any Number is converted first, so an Int 3 arrives as 3.0f.
                val floatValue = (value as Number).toFloat()
                (target as FloatValueBinding).state.update(floatValue)
            }
            else -> {
                // Reached for every caseId outside 0 through 13, negative ones included, so an
                // unexpected id is handled as a dashboard update rather than rejected.
                val intValue = (value as Number).toInt()
                (target as DashboardDiscoveryViewModel).updateState(StateUpdateLambda(intValue, 3))
            }
        }
    }
}
