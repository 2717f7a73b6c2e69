package settings

/** Whether any message is pinned: the settings show their pinned messages row only then. */
interface CheckHasPinnedUseCase {
    suspend operator fun invoke(): Boolean
}
