package usecase

/**
 * Fetches a web page's text through the backend and stores it for a file chat.
 */
interface ProcessUrlUseCase {
    suspend operator fun invoke(url: String): UrlProcessingCall
}
