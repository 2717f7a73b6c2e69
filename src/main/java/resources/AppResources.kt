package resources

/** The shared string resources that screens name through constants. */
object AppResources {
    object ShareStrings {
        val CODE_ATTEMPTS_EXHAUSTED = R.string.verification_code_attempts_exhausted
        val CODE_EXPIRED = R.string.verification_code_expired
        val WRONG_CODE = R.string.verification_code_wrong
        val CONFIRM_BUTTON = R.string.verification_code_confirm
    }
}
