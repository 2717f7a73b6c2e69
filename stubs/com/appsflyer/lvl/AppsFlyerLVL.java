/*
 * Stand-in for AppsFlyer's licence verification add-on (com.appsflyer.lvl, served by no registry),
 * which the AppsFlyer SDK calls when it starts; the JVM loads it with the SDK. There is no Play
 * licensing service here, so every check fails.
 */
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    /** Told the signed licence answer, or why there is none. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licensing service on this device"));
    }
}
