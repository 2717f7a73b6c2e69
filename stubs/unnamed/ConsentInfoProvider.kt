/*
 * Stand-in for the consent information of Google's UMP SDK (not served here): no consent
 * information is known, so the privacy options entry is not required, unless a test's own call
 * names the requirement that UMP would answer for the user's region.
 */
package unnamed

class ConsentInfoProvider {
    class ConsentInformation(val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus)

    val consentInformation: ConsentInformation? = requirement?.let(::ConsentInformation)

    /** UMP's loaded privacy options form: none without UMP. */
    val consentForm: Any? = null

    /** UMP's call that shows the loaded privacy options form; with no form there is nothing to show. */
    fun showPrivacyOptionsForm() = Unit

    companion object {
        /** The requirement that UMP answers: set only by a test. */
        var requirement: PrivacyOptionsRequirementStatus? = null
    }
}
