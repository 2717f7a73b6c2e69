/*
 * Flow wrapper that, on each collect, routes the upstream either through a mapping
 * TransformingCollector or through an error-catching operator, chosen by an integer kind. The kind
 * numbers here are shifted against the collector's: flow kinds 2, 3 and the fallback use collector
 * kinds 1, 2 and 4.
 */
package app.flow

import com.cyridex.feature_chat.presentation.chat.delegates.SystemMessageViewModelDelegate
import com.google.firebase.sessions.SessionDatastoreImpl
import flowhandlers.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import retrofit2.Converter

/**
 * Flow wrapping [upstream]; [kind] selects how collected values are transformed or how errors are handled.
 */
class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val target: Any?,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                upstream.collect(
                    collector = TransformingCollector(
                        downstream = collector,
                        target = target as FoldingFeatureObserver,
                        kind = 0,
                    ),
                )
            }
            // catch intercepts only upstream failures, so exceptions thrown by the downstream
            // collector are not passed to the handler.
            1 -> {
                upstream
                    .catch { (target as ErrorHandler).handle(this, it) }
                    .collect(collector)
            }
            2 -> upstream.collect(TransformingCollector(collector, target as SessionDatastoreImpl, 1))
            3 -> upstream.collect(TransformingCollector(collector, target as SystemMessageViewModelDelegate, 2))
            else -> upstream.collect(TransformingCollector(collector, target as Converter<*, *>, 4))
        }
    }
}
