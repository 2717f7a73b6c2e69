/*
 * Handles AppsFlyer attribution callbacks. When conversion data succeeds, it stores the owner's
 * AppsFlyer UID as a Qonversion user property and passes the raw conversion data to Qonversion as
 * AppsFlyer attribution. Failures and app-open data are only logged.
 */
package analytics8

import com.appsflyer.AppsFlyerConversionListener
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey
import timber.log.Timber

class AppsFlyerAttributionListener(
    val owner: AppsFlyerTracker,
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>) {
        Timber.d("onConversionDataSuccess: $data")
        Qonversion.sharedInstance.setUserProperty(
            QUserPropertyKey.AppsFlyerUserId, owner.appsFlyerLib.getAppsFlyerUID(owner.application).toString(),
        )
        Qonversion.sharedInstance.attribution(data, QAttributionProvider.AppsFlyer)
    }

    override fun onConversionDataFail(error: String?) {
        Timber.d("onConversionDataFail: $error")
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        // map is used only to log each entry, and null data logs nothing.
        attributionData?.map {
            Timber.i("appOpen_attribute: ${it.key} = ${it.value}")
        }
    }

    override fun onAttributionFailure(error: String?) {
        Timber.d("onAttributionFailure: $error")
    }
}
