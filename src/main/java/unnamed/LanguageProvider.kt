package unnamed

/**
 * The device's language, as the system reports it.
 */
interface LanguageProvider {
    val language: String
}
