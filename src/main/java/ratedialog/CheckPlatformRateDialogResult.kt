package ratedialog

/** A rating check's answer that Play's in-app review is to be shown; its code is reported once the flow has run. */
interface CheckPlatformRateDialogResult {
    fun resultCode(): Long
}
