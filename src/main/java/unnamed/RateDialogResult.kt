package unnamed

/** The platform's in-app review flow as the rate dialog to show. */
interface PlatformRateResult

/** Which rate dialog a rating check asks for. */
sealed class RateDialogResult {
    data object Cancel : RateDialogResult()

    data object Custom : RateDialogResult()

    data object Platform : RateDialogResult(), PlatformRateResult
}
