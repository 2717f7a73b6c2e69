/*
 * OkHttp interceptor that takes the configured API timeout and sets it as the connect, read and
 * write timeout on successive copies of the chain, then returns the Response from the last copy.
 */
package unnamed;

import com.cyridex.lib_config.ConfigKey;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.http.RealInterceptorChain;

public final class TimeoutInterceptor implements Interceptor {
    public final ConfigSource config;

    public TimeoutInterceptor(ConfigSource config) {
        config.getClass();
        this.config = config;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        ConfigKey key = ConfigKey.API_TIMEOUT;
        // The timeout is read on every request and narrowed from long to int. config is cast to
        // DefaultConfigSource, so any other ConfigSource throws ClassCastException.
        int timeoutSeconds = (int) ((DefaultConfigSource) config).getLong(key);
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        TimeUnit unit = TimeUnit.SECONDS;
        unit.getClass();
        // Each copy is checked for d being null before the next timeout is set on it; if that
        // check fails at any step, Errors.illegalState is called with the network-interceptor
        // message.
        if (realChain.d == null) {
            long timeout = timeoutSeconds;
            RealInterceptorChain withConnect = RealInterceptorChain.b(realChain, 0, null, null,
                    _UtilJvmKt.b(timeout, "connectTimeout"), 0, 0, 2097143);
            unit.getClass();
            if (withConnect.d == null) {
                RealInterceptorChain withRead = RealInterceptorChain.b(withConnect, 0, null, null, 0,
                        _UtilJvmKt.b(timeout, "readTimeout"), 0, 2097135);
                unit.getClass();
                if (withRead.d == null) {
                    // The final copy is invoked with the original chain's e, and its Response is
                    // returned.
                    return RealInterceptorChain.b(withRead, 0, null, null, 0, 0, _UtilJvmKt.b(timeout, "writeTimeout"), 2097119)
                            .a(realChain.e);
                }
                Errors.illegalState("Timeouts can't be adjusted in a network interceptor");
                return null;
            }
            Errors.illegalState("Timeouts can't be adjusted in a network interceptor");
            return null;
        }
        Errors.illegalState("Timeouts can't be adjusted in a network interceptor");
        return null;
    }
}
