/*
 * Stand-in for the consent information of Google's UMP SDK (not served here): no consent
 * information is known, so the privacy options entry is not required.
 */
package unnamed

class ConsentInfoProvider {
    class ConsentInformation(val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus)

    val consentInformation: ConsentInformation? = null

    /** UMP's loaded privacy options form: none without UMP. */
    val consentForm: Any? = null

    /** UMP's call that shows the loaded privacy options form; with no form there is nothing to show. */
    fun showPrivacyOptionsForm() = Unit
}
