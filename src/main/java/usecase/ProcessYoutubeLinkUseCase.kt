package usecase

/**
 * Reads a video link's subtitles and stores them for a file chat.
 */
interface ProcessYoutubeLinkUseCase {
    suspend operator fun invoke(videoUrl: String): ProcessYoutubeLinkResult
}
