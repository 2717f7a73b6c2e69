package whatsnew

/** True when any what's new item is available. */
interface CheckHasWhatsNewUseCase {
    suspend operator fun invoke(): Boolean
}
