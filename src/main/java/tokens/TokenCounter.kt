/*
 * Counts tokens of text for a chosen LLM with a jtokkit encoding registry that is built off the
 * main thread when the lifecycle owner is created. onCreate launches that build in the owner's
 * lifecycleScope on the given dispatcher and keeps its Job. countTokens and other callers go
 * through runAfterJobJoin, which waits for the Job so that the lateinit registry is set before it
 * is read.
 */
package tokens

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyridex.lib_open_ai.client.LLM
import com.knuddels.jtokkit.Encodings
import com.knuddels.jtokkit.api.EncodingRegistry
import com.knuddels.jtokkit.api.ModelType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

public class TokenCounter(
    private val dispatcherIo: CoroutineDispatcher,
) : DefaultLifecycleObserver {
    public lateinit var encodingRegistry: EncodingRegistry
    private var job: Job? = null

    /**
     * Any model other than GPT4o or GPT4oMINI uses the GPT-3.5 Turbo encoding.
     */
    internal fun toEncodingModel(llm: LLM): ModelType {
        return when (llm) {
            LLM.GPT4o -> ModelType.GPT_4O
            LLM.GPT4oMINI -> ModelType.GPT_4O_MINI
            else -> ModelType.GPT_3_5_TURBO
        }
    }

    public suspend fun countTokens(text: String, llm: LLM): Int {
        return runAfterJobJoin {
            encodingRegistry.getEncodingForModel(toEncodingModel(llm)).countTokens(text)
        }
    }

    // Waits for the set-up started in onCreate before running the block.
    public suspend fun <T> runAfterJobJoin(block: suspend () -> T): T {
        // job stays null until onCreate runs, and then the block runs without waiting.
        job?.join()
        return block.invoke()
    }

    override fun onCreate(owner: LifecycleOwner) {
        job = owner.lifecycleScope.launch(dispatcherIo) {
            encodingRegistry = Encodings.newDefaultEncodingRegistry()
        }
    }
}
