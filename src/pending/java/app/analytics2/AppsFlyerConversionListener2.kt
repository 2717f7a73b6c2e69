/*
 * Receives AppsFlyer conversion and attribution callbacks on behalf of an AppsFlyerTracker. On a
 * successful conversion it sets the owner's AppsFlyer UID as a Qonversion user property. It then
 * forwards the conversion map to Qonversion as AppsFlyer attribution. The other callbacks only
 * call kd.a_2 methods.
 */
package app.analytics2

import com.appsflyer.AppsFlyerConversionListener
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QAttributionProvider
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

class AppsFlyerConversionListener2(val owner: AppsFlyerTracker) : AppsFlyerConversionListener {

    override fun onConversionDataSuccess(conversionDataSuccess: Map<String, Any>) {
        kd.a_2.g(*arrayOfNulls<Any>(0))
        Qonversion.sharedInstance.setUserProperty(
            QUserPropertyKey.AppsFlyerUserId,
            owner.appsFlyer.getAppsFlyerUID(owner.application).toString()
        )

        Qonversion.sharedInstance.attribution(conversionDataSuccess, QAttributionProvider.AppsFlyer)
    }

    override fun onConversionDataFail(conversionDataFail: String?) {
        kd.a_2.g(*arrayOfNulls<Any>(0))
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        // kd.a_2.e is called once for each entry, and a null map makes no call.
        attributionData?.forEach {
            kd.a_2.e(*arrayOfNulls<Any>(0))
        }
    }

    override fun onAttributionFailure(conversionFailure: String?) {
        kd.a_2.g(*arrayOfNulls<Any>(0))
    }
}
