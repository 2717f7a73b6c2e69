/*
 * OkHttp interceptor that copies each outgoing request, adds platform, analytics id, full-cohort
 * flag and User-Agent headers, then passes the copy down the chain. It reads the stored
 * preferences on every request, so changes to them show up on the next call.
 */
package unnamed;

import storageimpl.KeyValueStorageImpl;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

public final class ClientHeadersInterceptor implements Interceptor {
    public final AnalyticsSource analytics;

    public final AppInfoSource appInfo;

    public ClientHeadersInterceptor(final AnalyticsSource analytics, final AppInfoSource appInfo) {
        this.analytics = analytics;
        this.appInfo = appInfo;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) {
        final PreferenceKey id = PreferenceKey.QONVERSION_USER_ID;
        // Works only when the injected AnalyticsSource is a KeyValueStorageImpl; any other
        // implementation throws ClassCastException here.
        final KeyValueStorageImpl preferences = (KeyValueStorageImpl) this.analytics;
        final String analyticsId = preferences.getString(id);
        // The cohort header is "true" when either of the two preference flags is set.
        final boolean isFullCohort = preferences.getBoolean(PreferenceKey.IS_FULL_COHORT_ANALYTICS) || preferences.getBoolean(PreferenceKey.DEBUG_NO_LIMIT_ANALYTICS_ENABLED);
        // Takes the first element of what StringsKt.O returns for the version string and a "-"
        // separator array, or null when there is none.
        final String appHash = (String) CollectionsKt.firstOrNull(StringsKt.O(((AppInfoSourceImpl) this.appInfo).getVersion(), new String[]{"-"}));
        // A null piece leaves the header as the bare prefix rather than appending "null".
        final String userAgent = "ChatOn_Android/".concat(appHash == null ? "" : appHash);
        final RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;

        final Request request = interceptorChain.request;
        // The original request is left unchanged; headers go onto a builder copy that becomes
        // request2.
        final Request.Builder builder = new Request.Builder(request);

        builder.headers.a("X-Client-Platform", "android");
        builder.headers.a("X-Analytic-Id", analyticsId);
        builder.headers.a("X-Analytic-Cohort-Full", String.valueOf(isFullCohort));
        builder.headers.a("User-Agent", userAgent);
        final Request request2 = new Request(builder);

        return interceptorChain.proceed(request2);
    }
}
