/*
 * Parcelable record of one code-interpreter step, whose state is derived from which of code,
 * result and error are set, while append merges partial updates.
 */
package com.cyridex.lib_open_ai.client

import android.os.Parcelable
import androidx.annotation.Keep
import app.chat.requests.CodeInterpreterState
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CodeInterpreter(
    val code: String? = null,
    val result: String? = null,
    val error: String? = null,
) : Parcelable {

    /**
     * Also true for an all-null EMPTY instance.
     */
    @IgnoredOnParcel
    val inProgress: Boolean = result == null && error == null

    /**
     * Checks run in order, so an error outranks a result, and code alone gives RUNNING.
     */
    @IgnoredOnParcel
    val state: CodeInterpreterState = when {
        code == null && result == null && error == null -> CodeInterpreterState.EMPTY
        error != null -> CodeInterpreterState.ERROR
        result != null -> CodeInterpreterState.SUCCESS
        else -> CodeInterpreterState.RUNNING
    }

    companion object {
        const val STUB_ANSWER_ID = "code_interpreter_stub_answer"
    }

    /**
     * Fields already set win, so another instance only fills gaps: code "x" appended with result
     * "1" keeps both.
     */
    fun append(codeInterpreter: CodeInterpreter) = copy(
        code = code ?: codeInterpreter.code,
        result = result ?: codeInterpreter.result,
        error = error ?: codeInterpreter.error
    )
}
