package unnamed

/** Text pushed into the chat's input field; a new key pushes the same text again. */
data class InputFieldState(val text: String? = null, val key: Int = 0)

/** What the chat screen keeps for the app's session: the drafts typed in each chat. */
class SessionStore {
    val drafts = HashMap<String, String>()
}
