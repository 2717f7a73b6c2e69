/*
 * Builds Retrofit instances that share the call-adapter and converter factories given at
 * construction. Each call resolves the base URL through BackendUrl, attaches the given OkHttp
 * client, and registers the flow converter ahead of either the caller's converter or the Gson
 * fallback.
 */
package unnamed;

import com.cyridex.lib_network.network.BackendUrl;
import com.cyridex.lib_network.network.converter.FlowConverterFactory;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory implements RetrofitCreator {
    public final FlowConverterFactory converterFactory;

    public final ResultAndFlowCallAdapterFactory callAdapterFactory;

    public final GsonConverterFactory gsonFactory;

    public RetrofitFactory(GsonConverterFactory gsonConverterFactory, FlowConverterFactory flowConverterFactory, ResultAndFlowCallAdapterFactory resultAndFlowCallAdapterFactory) {
        // A null factory fails here with NullPointerException instead of surfacing later when a
        // Retrofit instance is built.
        Objects.requireNonNull(gsonConverterFactory);
        Objects.requireNonNull(flowConverterFactory);
        Objects.requireNonNull(resultAndFlowCallAdapterFactory);
        this.gsonFactory = gsonConverterFactory;
        this.converterFactory = flowConverterFactory;
        this.callAdapterFactory = resultAndFlowCallAdapterFactory;
    }

    @Override
    public final Retrofit createRetrofit(String baseUrl, OkHttpClient client, Converter.Factory converterFactory) {
        Objects.requireNonNull(baseUrl);
        Objects.requireNonNull(client);
        Retrofit retrofitBuild = new Retrofit.Builder()
                .baseUrl(BackendUrl.INSTANCE.of(baseUrl))
                .client(client)
                .addCallAdapterFactory(this.callAdapterFactory)
                .addConverterFactory(this.converterFactory)
                .addConverterFactory((converterFactory == null ? this.gsonFactory : converterFactory))
                .build();
        Objects.requireNonNull(retrofitBuild);
        return retrofitBuild;
    }
}
