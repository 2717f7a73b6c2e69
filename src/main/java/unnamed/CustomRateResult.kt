package unnamed

/** The custom rate dialog's answer: the stars given. */
data class CustomRateResult(val rating: Int)
