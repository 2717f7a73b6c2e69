package premiumbanner

/**
 * True when the lists show the premium banner to this user.
 */
interface CheckPremiumBannerRequiredUseCase {
    suspend operator fun invoke(): Boolean
}
