/*
 * Counts, encodes, decodes and truncates text as tokens using jtokkit's GPT-4o encoding. The
 * encoding is loaded once, in a coroutine started when the owning lifecycle reaches onCreate.
 * Every public suspend method waits on that job before reading the encoding. If onCreate has not
 * run, job is null and the lateinit encoding is read unset.
 */
package com.cyridex.lib_open_ai.tokens.impl

import tokens.Tokenizer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.knuddels.jtokkit.Encodings
import com.knuddels.jtokkit.api.Encoding
import com.knuddels.jtokkit.api.IntArrayList
import com.knuddels.jtokkit.api.ModelType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class JTokkitTokenizer(
    private val dispatcherIo: CoroutineDispatcher,
) : Tokenizer {
    private lateinit var encoding: Encoding

    private var job: Job? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Loading runs on dispatcherIo rather than the caller's thread, and the job is kept so
        // afterInit can join it.
        job = owner.lifecycleScope.launch(dispatcherIo) {
            Timber.tag("Tokenizer").d("initialization start")
            encoding = Encodings.newDefaultEncodingRegistry().getEncodingForModel(ModelType.GPT_4O)
            Timber.tag("Tokenizer").d("initialization complete")
        }
    }

    // Waits for the encoding to be loaded before running the block.
    private suspend fun <T> afterInit(block: suspend () -> T): T {
        job?.join()
        return block()
    }

    override suspend fun countTokens(text: String): Int = afterInit {
        encoding.countTokens(text)
    }

    override suspend fun encode(text: String): List<Int> = afterInit {
        val result = encoding.encode(text)
        // Converts jtokkit's IntArrayList into a standard Kotlin List<Int>.
        return@afterInit result.toArray().toList()
    }

    override suspend fun decode(tokens: List<Int>): String = afterInit {
        val encodedString = IntArrayList(tokens.size)
        tokens.forEach { encodedString.add(it) }
        // A null decode result becomes the empty string.
        return@afterInit encoding.decode(encodedString) ?: ""
    }

    override suspend fun truncate(
        text: String,
        limit: Int,
    ): String = afterInit {
        // With a 10-token text, a limit of 4 decodes only the first 4 tokens, while a limit of 10
        // or more returns the text unchanged. A negative limit makes take throw.
        val encoded = encode(text)
        return@afterInit if (encoded.size <= limit) {
            text
        } else {
            decode(encoded.take(limit))
        }
    }
}
