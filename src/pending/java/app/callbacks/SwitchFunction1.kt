/*
 * Packs up to three captured values and a branch number into a one-argument function, and invoke
 * casts both the stored values and the argument to the types of the chosen branch. Branches 0 and
 * 1 handle scroll deltas and drag velocity. Branches 2 through 7 update assistant selection, text
 * styles, saved-state registries and chat attachment state. Any other kind attaches a view
 * lifecycle observer to a fragment. Branch 3 keeps state between calls through a shared boolean
 * ref, so it depends on being called over ranges in order.
 */
package app.callbacks

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.attachment.model.Success
import app.axis.AxisVelocityTracker
import app.chat.AssistantSelectionViewState
import app.chat3.ChatItem
import app.chat3.ChatViewModel
import app.chat3.ChatViewState
import app.chat3.ShowParametrizedMessageAction
import app.chat4.AttachmentViewModel
import feature.chat.input.FileInputPayloadItem
import app.checks.Preconditions
import app.layout.LayoutNodes
import app.setup2.NavigatorEntry
import app.nodes.ModifierNode
import app.nodes.NodeDelegate
import app.nodes.PointerChange
import app.packing.FloatPairs
import app.runtime.DisposableScope
import app.saveable.RegistryDisposable
import app.saveable.SavedStateHolder
import app.saveable.StateRegistryEntry
import app.settings.ChatConfig
import app.setup2.FragmentNavigatorLogger
import app.text.StyledRange
import app.text.TextStyleSpan
import app.tracking.VelocityTracking
import app.units.Velocities
import errors.IoFailure
import errors.NoTextFailure
import errors.SizeLimitFailure
import errors.TokenLimitFailure
import errors.UnsupportedFormatFailure
import errors.UploadError
import app.velocity.VelocityTrackerState
import com.cyridex.lib_prompts.model.AssistantCategory
import com.cyridex.lib_prompts.model.AssistantPromptsTree
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SwitchFunction1(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : (Any?) -> Any? {

    constructor(
        vm: ViewStateHolder,
        context: ContextHolder,
        job: Job,
        scrollScope: GetProModelDailySuccessRequestsUseCase
    ) : this(vm, job, scrollScope, 0)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewStateHolder = first as ViewStateHolder
            val job = second as Job
            val scrollScope = third as GetProModelDailySuccessRequestsUseCase
            val delta = p1 as Float
            // The sign turns the delta into the scroller's direction. Multiplying the consumed
            // amount by the same sign restores the caller's direction, since the sign squared is
            // 1.
            val sign = if (viewStateHolder.reverseDirection) 1.0f else -1.0f
            val scaledDelta = sign * delta
            val logic = viewStateHolder.scrollingLogic
            val offset = logic.reverseIfNeeded(logic.toOffset(scaledDelta))
            val scopeLogic = scrollScope.scrollLogic
            val consumedDelta = logic.toFloat(
                logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.outerScope, offset, 1))
            ) * sign
            // Any shortfall cancels the job. Example: a delta of 10 with only 6 consumed gives 6 <
            // 10, so the animation stops, while consuming 10 or more lets it go on.
            if (abs(consumedDelta) < abs(delta)) {
                job.cancel(
                    CancellationException(
                        "Scroll animation cancelled because scroll was not consumed " +
                                "($consumedDelta < $delta)", null
                    )
                )
            }
            Unit
        }

        1 -> {
            val velocityTrackerState = first as VelocityTrackerState
            val yVelocityTracker = velocityTrackerState.yTracker as AxisVelocityTracker
            val xVelocityTracker = velocityTrackerState.xTracker as AxisVelocityTracker
            val node = second as NodeDelegate
            val dragNode = third as DragEventNode
            // The pointer change is recorded with a time offset of 0 before the velocity is read,
            // so this event counts in the result.
            VelocityTracking.addChange(velocityTrackerState, p1 as PointerChange, 0L)
            val maxFlingVelocity =
                LayoutNodes.requireLayoutNode(node as ModifierNode).viewConfiguration.maximumFlingVelocity()
            val maximumVelocity = FloatPairs.pack(maxFlingVelocity, maxFlingVelocity)
            // Both axes share the same maximum. The negated comparisons also reject NaN, not only
            // zero and negative values.
            if (!(Velocities.x(maximumVelocity) > 0.0f) || !(Velocities.y(maximumVelocity) > 0.0f)) {
                Preconditions.fail(
                    "maximumVelocity should be a positive value. You specified=" +
                            Velocities.describe(maximumVelocity)
                )
            }
            val latestVelocity = FloatPairs.pack(
                xVelocityTracker.calculateVelocity(Velocities.x(maximumVelocity)),
                yVelocityTracker.calculateVelocity(Velocities.y(maximumVelocity))
            )

            // Clearing both trackers' samples and the last move time after the read means the next
            // gesture starts with no history.
            xVelocityTracker.samples.fill(null)
            xVelocityTracker.index = 0
            yVelocityTracker.samples.fill(null)
            yVelocityTracker.index = 0
            velocityTrackerState.lastMoveTime = 0L

            // When no channel is attached, the velocity is still computed and the trackers are
            // reset, but nothing is sent.
            val channel = dragNode.velocityChannel
            if (channel != null) {
                // NaN components are sent as zero.
                val finalVelocity = FloatPairs.pack(
                    if (Velocities.x(latestVelocity).isNaN()) 0.0f else Velocities.x(latestVelocity),
                    if (!Velocities.y(latestVelocity).isNaN()) Velocities.y(latestVelocity) else 0.0f
                )
                channel.trySend(VelocityEvent(finalVelocity))
            }
            Unit
        }

        2 -> {
            val assistantPromptsTree = first as AssistantPromptsTree
            val categoryIds = second as ArrayList<Long>
            val categories = third as List<AssistantCategory>
            val state = p1 as AssistantSelectionViewState

            val selectedCategoryId = state.selectedCategoryId

            // Example: a selected id of 5 is kept while a category with id 5 is present.
            // Otherwise, with ids [3, 7], 3 is chosen, and with no ids the selection becomes null.
            val newSelectedId: Long? = if (selectedCategoryId != null) {
                val id: Long = selectedCategoryId
                // Keep the selection while it still exists, otherwise fall back to the first id.
                (if (categories.any { it.id == id }) selectedCategoryId else null)
                    ?: categoryIds.firstOrNull()
            } else {
                categoryIds.firstOrNull()
            }
            // The tree is always replaced with the captured one, and the other fields of the state
            // stay as they were.
            state.copy(tree = assistantPromptsTree, selectedCategoryId = newSelectedId)
        }

        3 -> {
            val previousMatched = first as Ref.BooleanRef
            val target = second as StyledRange
            val replacementStyle = third as TextStyleSpan?
            val range = p1 as StyledRange
            // previousMatched records whether the range seen on the previous call equalled target,
            // so only the range directly after it can be replaced.
            val newState = if (previousMatched.element) {
                val item = range.item
                val end = range.end
                val start = range.start
                // A replacement needs a TextStyleSpan item with exactly the target's start and
                // end, and a null replacementStyle inserts a default TextStyleSpan. Example: for
                // [target, span over the same bounds], the second range is replaced.
                if (item is TextStyleSpan && start == target.start && end == target.end) {
                    StyledRange(replacementStyle ?: TextStyleSpan(), start, end)
                } else {
                    range
                }
            } else {
                range
            }
            // The flag is updated after the decision, so it affects the next call and not this
            // one.
            previousMatched.element = target == range
            newState
        }

        4 -> {
            val holder = first as SavedStateHolder
            val key = second
            val registry = third as StateRegistryEntry
            p1 as DisposableScope
            val registries = holder.registries
            // A key can be registered only once at a time, and a duplicate throws before any state
            // changes.
            if (registries.containsKey(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ".toString())
            }
            // Any saved state stored under the key is dropped once a live registry takes the key
            // over.
            holder.savedStates.remove(key)
            registries.put(key, registry)
            // The returned disposable is given the holder, key and registry it needs to undo this
            // registration.
            RegistryDisposable(holder, key, registry)
        }

        5 -> {
            val chatViewModel = first as ChatViewModel
            val messages = second as ArrayList<ChatItem>
            val chatConfig = third as ChatConfig
            // The argument is only type-checked. The copy starts from the view model's current
            // state value and replaces its messages and chat config.
            p1 as ChatViewState
            (chatViewModel.state().value as ChatViewState).copy(
                messages = messages,
                chatConfig = chatConfig
            )
        }

        6 -> {
            val attachmentViewModel = first as AttachmentViewModel
            val fileName = second as String
            val uri = third as Uri
            val uploadError = p1 as UploadError
            // The failed file is removed from the input list by URI before the message is shown.
            attachmentViewModel.updateState { state: ChatViewState ->
                state.copy(inputList = state.inputList.filterNot { it.uri == uri })
            }
            // Each failure type selects a fixed message id and its arguments: the file name, the
            // file name with the size limit, or none for the token limit. An unlisted failure type
            // throws NoWhenBranchMatchedException.
            val (id, args) = when (val failure = uploadError.failure) {
                is NoTextFailure -> 2132017345 to listOf(fileName)
                is SizeLimitFailure -> 2132017346 to listOf(fileName, failure.sizeLimit.toString())
                is TokenLimitFailure -> 2132017426 to emptyList()
                is UnsupportedFormatFailure, is IoFailure -> 2132017344 to listOf(fileName)
                else -> throw NoWhenBranchMatchedException()
            }
            attachmentViewModel.sendAction(ShowParametrizedMessageAction(id, args))
            Unit
        }

        7 -> {
            val uri = first as Uri
            val success = second as Success
            val viewModel = third as AttachmentViewModel
            val state = p1 as ChatViewState

            // Only file payload items with the same URI get the title and token count from the
            // upload result, and other items pass through unchanged.
            val newInputList = state.inputList.map { payloadItem ->
                if (payloadItem is FileInputPayloadItem && payloadItem.uri == uri) {
                    payloadItem.copy(
                        title = success.title,
                        tokenCount = success.tokenCount
                    )
                } else {
                    payloadItem
                }
            }

            // Attachments count as ready only when the list is not empty and no file item is still
            // pending. onAttachmentsReady is then launched on the work context, and this is
            // skipped if the view model has no scope.
            if (newInputList.isNotEmpty() &&
                newInputList.none { it is FileInputPayloadItem && it.isPending }
            ) {
                val scope = viewModel.coroutineScope()
                if (scope != null) {
                    scope.launch(viewModel.workContext) {
                        viewModel.onAttachmentsReady()
                    }
                }
            }

            state.copy(inputList = newInputList)
        }

        else -> {
            val fragmentNavigatorLogger = first as FragmentNavigatorLogger
            val fragment = second as Fragment
            val backStackEntry = third as NavigatorEntry
            val owner = p1 as LifecycleOwner?
            val isPending = fragmentNavigatorLogger.pendingOps.any { it.first == fragment.tag }
            if (owner != null && !isPending) {
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                // The observer is added only once the view lifecycle has reached at least CREATED,
                // and the factory builds it from the back stack entry.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    lifecycle.addObserver(
                        fragmentNavigatorLogger.viewObserverFactory.invoke(backStackEntry) as LifecycleObserver
                    )
                }
            }
            Unit
        }
    }
}
