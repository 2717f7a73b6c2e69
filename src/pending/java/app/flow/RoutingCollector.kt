/*
 * Terminal flow collector that applies each emitted value to a target object, choosing one of six
 * behaviours by an integer kind fixed at construction. Every branch uses hard casts on both value
 * and target, so a mismatched pairing fails with ClassCastException on the first emission. The
 * branches store a folding feature on a sliding pane layout and animate its relayout, set a
 * boolean flag, record a billing connection state, save session details, publish a recognition
 * result, or post a navigation action.
 */
package app.flow

import action.prompt.OpenPromptAction
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature
import app.animation2.TransitionParams
import app.animation2.TransitionParamsImpl
import app.animation2.ViewTransitions
import app.main.screen.NavigateToPromptChatAction
import com.cyridex.feature_main_screen.presentation.MainScreenViewModel
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel
import com.cyridex.lib_billing.impl.BillingManager
import com.google.firebase.sessions.SessionDatastoreImpl
import easing.CubicBezierInterpolator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import ocr.RecognitionResult
import sessions.SessionDetails
import tracing.LoggerProvider

/**
 * Collector whose behaviour is selected by [kind]; [target] is the object the collected values are applied to.
 */
class RoutingCollector(
    private val kind: Int,
    private val target: Any?,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val foldingFeature = value as FoldingFeature
                // When the observer has no change listener, the folding feature is dropped and
                // nothing else happens.
                val listener = (target as FoldingFeatureObserver).onFoldingFeatureChangeListener
                if (listener != null) {
                    val layout = listener.owner as SlidingPaneLayout
                    layout.mFoldingFeature = foldingFeature
                    // Animate the panes into their new position around the fold
                    val transition: TransitionParams = TransitionParamsImpl()
                    transition.duration = 300L
                    transition.interpolator = CubicBezierInterpolator.create(0.2f, 0.0f, 0.0f, 1.0f)
                    ViewTransitions.beginDelayedTransition(layout, transition)
                    layout.requestLayout()
                }
            }

            // The flag is true only for the value 2, so emitting 2 sets it true, while 0, 1 or 3
            // set it false.
            1 -> {
                (target as Ref.BooleanRef).element = (value as Number).toInt() == 2
            }

            2 -> {
                val intValue = (value as Number).toInt()
                // Values outside 0..3 are labelled Unknown but are still stored unchanged below;
                // for example, 7 becomes connectionState 7.
                val state = when (intValue) {
                    0 -> "DISCONNECTED"
                    1 -> "CONNECTING"
                    2 -> "CONNECTED"
                    3 -> "CLOSED"
                    else -> "Unknown"
                }
                "connection state: ".plus(state)
                LoggerProvider.logger.log()
                (target as BillingManager).connectionState.value = intValue
            }

            3 -> {
                (target as SessionDatastoreImpl).currentSessionFromDatastore.set(value as SessionDetails)
            }

            4 -> {
                (target as RecognitionViewModel).recognitionResult = value as RecognitionResult
            }

            else -> {
                // This fallback covers every kind other than 0 to 4, and it silently ignores any
                // value that is not an OpenPromptAction.
                if (value is OpenPromptAction) {
                    (target as MainScreenViewModel).postAction(NavigateToPromptChatAction(value.prompt))
                }
            }
        }
    }
}
