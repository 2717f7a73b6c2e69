package whatsnew

/** True when the what's new sheet should open: there are items not shown yet, past the first session. */
interface CheckWhatsNewRequiredUseCase {
    suspend operator fun invoke(): Boolean
}
