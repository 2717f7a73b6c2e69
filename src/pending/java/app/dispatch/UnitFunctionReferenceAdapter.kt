/*
 * A zero-argument bound function reference whose invoke switches on caseIndex and casts the bound
 * receiver to the type that case needs, so one class serves many call sites. The cases cover
 * content-capture setup for a View, thread-name and main-thread checks, chat view-model actions
 * and analytics, back navigation, a pass that delivers pending focus events, stopping a service
 * and closing a billing session. Any index past 14 runs a layout-node action. Most cases return
 * Unit; the thread checks return a Boolean and the content-capture case returns a holder or null.
 */
package app.dispatch

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.chat3.ChatActionBlock
import app.chat3.ChatFollowUpBlock
import app.chat3.ChatViewModel
import app.chat3.ChatViewState
import app.chat3.ScrollToBottom
import app.chat3.StateCreateInitial
import connection.ConnectionPool
import contentcapture.ContentCaptureHelper
import contentcapture.ContentCaptureHolder
import contentcapture.ContentCaptureSessionHelper
import coroutines.ServiceScope
import credential.support.BillingSession
import diagnostics.Preconditions
import focus.order.FocusEventNode
import focus.order.FocusState
import focus.order.FocusStateValue
import focus.order.FocusTargetHolder
import helper.OpenHelper
import kotlin.jvm.internal.FunctionReferenceImpl
import layout.node.LayoutNode
import modifier.ModifierNode
import navigation.BackDispatcher
import nodes.TailNode
import nodes.UiNodes
import service.BackgroundService
import threads.ThreadChecker

/**
 * Bound function reference without arguments; [caseIndex] selects the target.
 */
class UnitFunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val view = receiver as View
                // Content capture is enabled on API 30 and above, while the session lookup needs
                // API 29. Below 29, or when there is no session, the result is null.
                if (Build.VERSION.SDK_INT >= 30) ContentCaptureHelper.enableContentCapture(view)
                if (Build.VERSION.SDK_INT >= 29) {
                    val session = ContentCaptureSessionHelper.getSession(view)
                    if (session != null) return ContentCaptureHolder(session, view)
                }
                return null
            }

            1 -> {
                receiver as ThreadChecker
                // The check goes by thread-name prefix only, so a thread with another name returns
                // false whatever its pool.
                return Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }

            2 -> {
                receiver as ThreadChecker
                return Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }

            3 -> {
                receiver as ThreadChecker
                // True on any thread other than the main looper's.
                return !Looper.getMainLooper().isCurrentThread
            }

            4 -> {
                val viewModel = receiver as ChatViewModel
                // Launches ChatActionBlock in the view model's scope on its IO dispatcher and
                // returns at once without waiting for it.
                ServiceScope.launch(viewModel.viewModelScope, viewModel.dispatcherIo, null, ChatActionBlock(viewModel, null), 2)
                return Unit
            }

            5 -> {
                val viewModel = receiver as ChatViewModel
                val delegate = viewModel.assistantsViewModelDelegate
                val viewState = delegate.currentState()
                // With no current state nothing is logged and the click is dropped. Otherwise the
                // tap is logged with the chat type's analytic source before the delegate handles
                // it.
                if (viewState != null) {
                    val state = viewState as ChatViewState
                    delegate.analyticsTracker.logTap(state.chatType.getAnalyticSource(), "status_badge")
                    delegate.handleClick()
                }
                return Unit
            }

            6 -> {
                val viewModel = receiver as ChatViewModel
                viewModel.analyticsAdapter.trackSection("status")
                // The section is tracked before the initial-state event is handled.
                viewModel.handleEvent(StateCreateInitial)
                return Unit
            }

            7 -> {
                val viewModel = receiver as ChatViewModel
                ServiceScope.launch(viewModel.viewModelScope, viewModel.dispatcherIo, null, ChatFollowUpBlock(viewModel, null), 2)
                return Unit
            }

            8 -> {
                (receiver as ChatViewModel).analyticsAdapter.trackAction("scroll_to_bottom_tap")
                return Unit
            }

            9 -> {
                (receiver as ChatViewModel).handleEvent(ScrollToBottom)
                return Unit
            }

            // Both indexes bind to the same back action.
            10, 11 -> {
                (receiver as BackDispatcher).onBack()
                return Unit
            }

            12 -> {
                val holder = receiver as FocusTargetHolder
                val focusState = holder.targetNodes
                val focusEvent = holder.eventNodes
                val focusOwner = holder.owner
                // With no active target, every pending event node is told Inactive. With an
                // attached target, its ancestors get the real state first. With a detached target,
                // no events are sent, but the pending sets are still cleared below.
                val activeTarget = focusOwner.activeFocusTarget as FocusState?
                if (activeTarget == null) {
                    // Visit every occupied slot of the set's metadata groups
                    val elements = focusEvent.elements
                    val metadata = focusEvent.metadata
                    // Each Long in metadata packs eight one-byte slot markers. A byte below 128
                    // marks a filled slot whose element sits at index * 8 + j.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            // A whole group is skipped when all eight bytes have the high bit set
                            // and bit 6 clear, which is exactly the case where the masked value
                            // equals the mask.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The count is 8 for every group before lastIndex and 7 for the
                                // last. For example, with lastIndex 2, index 0 gives (-2).inv() =
                                // 1, which shifts to 0, so count is 8; index 2 gives 0.inv() = -1,
                                // which shifts to 1, so count is 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + j] as FocusEventNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                // A partial count means the last group was just visited, so the
                                // walk ends.
                                if (count != 8) break
                            }
                            if (index == lastIndex) break
                            index++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // The target's focus is refreshed only when it is itself still pending in the
                    // target set.
                    if (focusState.contains(activeTarget)) {
                        activeTarget.refreshFocus()
                    }
                    val state = activeTarget.currentState()
                    if (!activeTarget.node.isAttached) {
                        Preconditions.reportIllegalState("visitAncestors called on an unattached node")
                    }
                    // Walk the ancestors and deliver the new state to pending event nodes
                    var node: ModifierNode? = activeTarget.node
                    var uiNode = UiNodes.requireUiNode(activeTarget)
                    var focusTargetCount = 0
                    while (uiNode != null) {
                        // The head's aggregate kind set lets a whole layout node be skipped when
                        // no modifier in its chain has either kind bit in 0x1400.
                        if (((uiNode.nodeChain.head as ModifierNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventNode && focusEvent.contains(node)) {
                                        // Event nodes met before a second node with kind bit 0x400
                                        // has been passed get the target's own state; event nodes
                                        // above that point get ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(state)
                                        } else {
                                            node.onFocusEvent(FocusStateValue.ActiveParent)
                                        }
                                        // Removing a delivered node keeps the Inactive sweep below
                                        // from sending it a second event.
                                        focusEvent.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        uiNode = uiNode.parentNode()
                        val chain = uiNode?.nodeChain
                        // Moving to the parent layout node resumes from the tail of that node's
                        // chain, and node.parent then walks up from there.
                        node = if (chain != null) chain.tail as TailNode else null
                    }
                    // Visit every occupied slot of the set's metadata groups
                    val elements = focusEvent.elements
                    val metadata = focusEvent.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(index shl 3) + j] as FocusEventNode).onFocusEvent(FocusStateValue.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) break
                            }
                            if (index == lastIndex) break
                            index++
                        }
                    }
                }

                // Focus is reset when nothing is active or when the root target reports Inactive
                // after the events.
                if ((
                        focusOwner.activeFocusTarget as FocusState? == null ||
                            (focusOwner.rootFocusTarget as FocusState).currentState() == FocusStateValue.Inactive
                        )
                ) {
                    focusOwner.resetFocus()
                }

                // Both pending sets are emptied and the scheduled flag is dropped, so the next
                // scheduling starts a fresh pass.
                focusState.clear()
                focusEvent.clear()
                holder.scheduled = false
                return Unit
            }

            13 -> {
                (receiver as BackgroundService).stopSelf()
                return Unit
            }

            14 -> {
                val billingSession = receiver as BillingSession
                val scope = billingSession.coroutineScope
                // The session's coroutines are cancelled first, then onClose runs, then the
                // connection pool closes, and finally the auxiliary helper closes if it is
                // present.
                ServiceScope.cancel(scope, null)
                billingSession.onClose()
                val connectionManager = billingSession.connectionManager
                (connectionManager.connectionPool as ConnectionPool).close()
                val closeable = connectionManager.auxiliaryConnection as OpenHelper?
                closeable?.close()
                return Unit
            }

            else -> return (receiver as LayoutNode).delegate.performAction(7)
        }
    }
}
