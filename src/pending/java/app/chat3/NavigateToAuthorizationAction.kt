/*
 * A ChatAction that carries a Task and a source string, which defaults to "pro_models".
 */
package app.chat3

data class NavigateToAuthorizationAction(
    val source: String = "pro_models",
    val task: Task,
) : ChatAction()
