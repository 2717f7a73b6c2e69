/*
 * Lists four class modifiers; its companion object declares no members.
 */
package unnamed

enum class ClassModifier {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT,
    ;

    companion object {
    }
}
