package unnamed

import ratedialog.CheckPlatformRateDialogResult

/** The platform's in-app review flow as the rate dialog to show. */
interface PlatformRateResult : CheckPlatformRateDialogResult

/** Which rate dialog a rating check asks for. */
sealed class RateDialogResult {
    data object Cancel : RateDialogResult()

    data object Custom : RateDialogResult()

    /** Play's review, asked for in the app's [session]th session, which is its code. */
    data class Platform(val session: Long) : RateDialogResult(), PlatformRateResult {
        override fun resultCode() = session
    }
}
