/*
 * Tracks a code run that is filled in piece by piece: append merges fields while keeping values
 * already set, and state derives the phase from which fields are non-null. Parceling writes and
 * reads the three strings in one fixed order.
 */
package com.cyridex.lib_api_core.client

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.cyridex.lib_api_core.R

data class CodeInterpreter(
    val code: String? = null,
    val result: String? = null,
    val error: String? = null,
) : Parcelable {
    enum class RunState(
        @StringRes val labelResId: Int
    ) {
        /**
         * 0 is not a valid resource id, so EMPTY has no label.
         */
        EMPTY(0),
        RUNNING(R.string.message_code_interpreter_running),
        SUCCESS(R.string.message_code_interpreter_loaded),
        ERROR(R.string.message_code_interpreter_error),
    }

    val inProgress: Boolean
        get() = (result == null) && (error == null)

    /**
     * Checks run in order, so an error wins over a result: with both result and error set, the
     * state is ERROR.
     */
    val state: RunState
        get() = when {
            code == null && result == null && error == null -> RunState.EMPTY
            error != null -> RunState.ERROR
            result != null -> RunState.SUCCESS
            else -> RunState.RUNNING
        }

    /**
     * Fills only null fields from the argument; for example, result "a" appended with result "b"
     * stays "a".
     */
    fun append(
        codeInterpreter: CodeInterpreter
    ): CodeInterpreter = copy(
        code = code ?: codeInterpreter.code,
        result = result ?: codeInterpreter.result,
        error = error ?: codeInterpreter.error,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(result)
        dest.writeString(error)
    }

    class CodeInterpreterCreator : Parcelable.Creator<CodeInterpreter> {
        /**
         * Reads must follow writeToParcel's order: code, result, error.
         */
        override fun createFromParcel(parcel: Parcel): CodeInterpreter = CodeInterpreter(
            code = parcel.readString(),
            result = parcel.readString(),
            error = parcel.readString(),
        )

        override fun newArray(size: Int): Array<CodeInterpreter?> = arrayOfNulls(size)
    }

    companion object {
        const val STUB_ANSWER_ID: String = "code_interpreter_stub_answer"

        @JvmField
        val CREATOR: Parcelable.Creator<CodeInterpreter> = CodeInterpreterCreator()
    }
}
