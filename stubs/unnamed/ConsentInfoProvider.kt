/*
 * Stand-in for the consent information of Google's UMP SDK (not served here): no consent
 * information is known, so the privacy options entry is not required.
 */
package unnamed

class ConsentInfoProvider {
    class ConsentInformation(val privacyOptionsRequirementStatus: PrivacyOptionsRequirementStatus)

    val consentInformation: ConsentInformation? = null
}
