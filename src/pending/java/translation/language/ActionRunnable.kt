package translation.language

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.cyridex.feature_translator.presentation.TranslationLanguageListFragment
import app.collections2.k
import app.collections2.m_2
import java.util.concurrent.CopyOnWriteArraySet
import messaging.MessageTarget

/**
 * ActionRunnable: A Runnable that executes one of several posted operations based on its type.
 *
 * - type 0: scrolls the language list to the top when the number of shown items changed
 * - type 1: dispatches a synchronous activity result
 * - type 2: dispatches a failed intent sender launch as a cancelled result
 * - type 3: delivers a queued event to every listener
 * - other types: forwards a message with its payload
 */
internal class ActionRunnable(
    private val self: Any?,
    private val intParam: Int,
    private val type: Int,
    private val anyParam: Any?
) : Runnable {

    override fun run() {
        when (type) {
            // intParam is the shown item count before the change; the list jumps to the top only
            // when the count differs.
            0 -> { // Scroll to the top when the shown item count changed
                val state = self as TranslationLanguageListViewState
                val fragment = anyParam as TranslationLanguageListFragment

                if (state.filteredItems.size != intParam) {
                    fragment.binding.recyclerView.scrollToPosition(0)
                }
            }
            1 -> { // Synchronous activity result
                val registry = self as ActivityResultRegistry
                val result = (anyParam as gb.c_2).b

                // Delivers the result under request code intParam without launching anything.
                registry.dispatchResult(intParam, result)
            }
            2 -> { // Intent sender launch failure
                val registry = self as ActivityResultRegistry
                val exception = anyParam as IntentSender.SendIntentException

                // A launch that threw is reported as result code 0 (cancelled) with the exception
                // attached as an extra, so the caller still gets a callback.
                registry.dispatchResult(
                    intParam,
                    0,
                    Intent()
                        .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                        .putExtra(
                            ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION,
                            exception
                        )
                )
            }
            3 -> { // Queued event delivery
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during delivery do not disturb the loop.
                val listeners = self as CopyOnWriteArraySet<m_2>
                val publisher = anyParam as k

                for (listener in listeners) {
                    // -1 means no value to pass; the flag is set and the publisher invoked for
                    // every listener either way.
                    if (intParam != -1) {
                        listener.b.b(intParam)
                    }
                    listener.c = true
                    publisher.invoke(listener.a)
                }
            }
            else -> { // Message forwarding
                // Any type above 3 falls here; intParam is the message code and anyParam its
                // payload, which may be null.
                val store = self as app.callbacks.AppViewModel
                val secondaryStore = store.delegate as MessageTarget
                val action = anyParam
                secondaryStore.send(intParam, action)
            }
        }
    }
}
