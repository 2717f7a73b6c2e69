package app.chat.requests

/** Where a code interpreter run stands: nothing yet, running, done, or failed. */
enum class CodeInterpreterState {
    EMPTY,
    RUNNING,
    SUCCESS,
    ERROR,
}
