package freemessages

/**
 * The tutorial's text on the free messages left.
 */
interface FreeMessagesTutorialInteractor {
    operator fun invoke(): String
}
