package data.remote

import com.cyridex.lib_network.network.converter.FlowConverterFactory
import com.cyridex.lib_platform.parsers.impl.EnumToLowerCaseJsonConverter
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ResultAndFlowCallAdapterFactory
import unnamed.RetrofitCreator
import unnamed.RetrofitFactory

/**
 * The servers' shared HTTP set-up: one client factory, a Retrofit factory built fresh for each
 * caller, and the JSON converter that the app's APIs read and write snake_case with.
 */
val remoteDataModule = module {
    single<HttpClientFactory> { object : HttpClientFactory {} }

    // LENIENT strictness lets Gson accept JSON that strict parsing would reject.
    factory<GsonConverterFactory> {
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .registerTypeHierarchyAdapter(Enum::class.java, EnumToLowerCaseJsonConverter())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
        GsonConverterFactory.create(gson)
    }

    factory<RetrofitCreator> { RetrofitFactory(get(), FlowConverterFactory, ResultAndFlowCallAdapterFactory()) }
}
