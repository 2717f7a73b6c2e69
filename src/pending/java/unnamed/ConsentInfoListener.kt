/*
 * Handles the result of a consent information update for a ConsentManager. Both callbacks refresh
 * the GDPR status first. On success with a consent status of 2, it tracks a show event and then
 * either finishes at once through ModalPickerConfig or loads and shows the form. Every other
 * outcome, failure included, clears the consent with null and shows the config's own form for the
 * manager's activity.
 */
package unnamed

import timber.log.Timber
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzbo
import com.google.android.gms.internal.consent_sdk.zzcz

internal class ConsentInfoListener(private val owner: ConsentManager) :
    ConsentInfoUpdateListener, ConsentInfoCallbacks {

    override fun onConsentInfoUpdateSuccess() {
        val manager = owner
        manager.updateGdprStatus()
        val config = manager.config
        val consentInformation = manager.consentInformation

        if (consentInformation.consentStatus == 2) {
            val qonversion = config.sink
            val consentInfoShowEvent = AnalyticsEvent("dma_consent_show")
            qonversion.trackEvent(consentInfoShowEvent)

            val activity = manager.activity
            val modalPickerConfig = ModalPickerConfig(manager)
            val consentRequestHandler = zza.zza(activity)

            // If ads can already be requested, handleForm gets null directly and no form is
            // loaded.
            if (consentRequestHandler.zzb().canRequestAds()) {
                modalPickerConfig.handleForm(null)
                return
            }
            consentRequestHandler.zzd().zzc()
            val consentRequest = consentRequestHandler.zzc()
            zzcz.zza()
            // modalPickerConfig is both the wrapped target and the completion callback, so loading
            // ends in handleForm either way.
            consentRequest.zzb(zzbo(activity, modalPickerConfig), modalPickerConfig::handleForm, true)
            return
        }

        // Reached for any status other than 2.
        config.updateConsent(null)
        config.showForm(manager.activity)
    }

    override fun onConsentInfoUpdateFailure(error: ConsentFormError) {
        val manager = owner
        manager.updateGdprStatus()
        Timber.i("OnConsentInfoUpdateFailure: code=${error.code()}, message=${error.message()}")

        val config = manager.config
        config.updateConsent(null)
        config.showForm(manager.activity)
    }
}
