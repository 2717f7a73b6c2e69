/*
 * Implements one callable object whose behavior is fixed by the integer passed at construction, so
 * a single class stands in for many one-argument functions. Each call casts its argument to the
 * type the selected branch expects, and an argument of the wrong type ends in a ClassCastException
 * rather than a null result. Kinds 7, 8, 9, 19, 21 and 22 add definitions to an en.a_2 receiver,
 * pairing cn.a_2 with Factory and cn.d_2 with Singleton. The remaining kinds convert or copy
 * values or run side effects, and kind is the only state kept between calls.
 */
package app.startup

import android.util.Log
import app.analytics10.RecognitionAnalytics
import app.analytics11.AnalyticsLogger
import app.analytics9.AnalyticsTracker
import app.banners.FeatureBannersSource
import app.billing4.BillingRepository
import app.billing4.BillingUseCase
import app.billing4.DashboardDiscoveryViewModel
import app.billingapi.BillingApiClient
import app.chatsettings.AuthConfig
import app.chatsettings.ChatSettingsViewModel2
import app.config4.ConfigProvider
import app.config5.ConfigHolder
import app.content.AssistantPromptResolver
import app.content.FeatureBannersLoader
import app.database.AppLanguagesSource
import app.debug.ModuleDefinition
import app.di7.DefinitionFactory
import app.features.RecognitionState
import app.features.RecognitionViewModel
import app.image3.LocalBitmapLoader
import app.interceptors.BillingApiEnvInterceptor
import app.interceptors.WebApiAuthInterceptor
import app.language.LanguageStorage
import app.language.SelectedLanguageProvider
import app.language.list.LanguageAdapter
import app.language.list.LanguageListViewModel
import app.media.MediaLoader
import app.network.NetworkDefinitions
import app.remote.RemoteService
import app.remoteconfig.RemoteConfig
import app.retry.KeyValueStorageHolder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Shared body for many small lambdas; [kind] selects which one runs. */
class LambdaDispatcher(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The suppression covers the cast to () -> Unit in kind 24: its function type is erased at
     * runtime, so only the zero-argument function shape is checked there, not the return type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Read on every call whatever the kind, but only kinds 2 through 5 return it; every other
        // branch discards it.
        val u = a0.j.b
        // Any kind outside 0 to 28, negative values included, falls through to the else branch and
        // must then be given an x.j.
        return when (kind) {
            0 -> { G0.u_2.c(arg as G0.j); Unit }
            1 -> { (arg as G0.j).g(G0.s_2.h, Unit); Unit }
            // Kinds 2 to 5 are identical: the cast only checks the argument's type, and the value
            // read into u is returned.
            2 -> { arg as D.e0_2; u }
            3 -> { arg as D.e0_2; u }
            4 -> { arg as D.e0_2; u }
            5 -> { arg as D.e0_2; u }
            // A cast-only branch; kinds 10 and 23 follow the same pattern with other types and
            // also yield Unit.
            6 -> { arg as G0.j; Unit }
            // Koin module definitions: factories and singletons in the root scope
            7 -> { arg as en.a_2
                // Three definitions, two marked Factory and one Singleton, using DefinitionFactory
                // indices 7 to 9.
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, ChatSettingsViewModel2::class, null, DefinitionFactory(7), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, AuthConfig::class, null, DefinitionFactory(8), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, ConfigProvider::class, null, DefinitionFactory(9), an.b_2.Singleton, emptyList()), 0))
                Unit
            }
            8 -> { arg as en.a_2
                // Indices 10 to 15 continue from kind 7 without gaps, and across the whole when
                // each DefinitionFactory index from 7 to 29 is paired with exactly one class.
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, LanguageListViewModel::class, null, DefinitionFactory(10), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, LanguageAdapter::class, null, DefinitionFactory(11), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, LanguageStorage::class, null, DefinitionFactory(12), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, SelectedLanguageProvider::class, null, DefinitionFactory(13), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, AppLanguagesSource::class, null, DefinitionFactory(14), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, AnalyticsTracker::class, null, DefinitionFactory(15), an.b_2.Factory, emptyList()), 0))
                Unit
            }
            9 -> { arg as en.a_2
                // Two Factory and two Singleton definitions, indices 16 to 19.
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, RecognitionViewModel::class, null, DefinitionFactory(16), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, RecognitionAnalytics::class, null, DefinitionFactory(17), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, RemoteConfig::class, null, DefinitionFactory(18), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, LocalBitmapLoader::class, null, DefinitionFactory(19), an.b_2.Singleton, emptyList()), 0))
                Unit
            }
            10 -> { arg as J0.K_2; Unit }
            11 -> androidx.compose.animation.b_2.a(arg as a0.m_2)
            // If group 5 matched, only its first character is returned, so a group value "xyz"
            // gives "x". If group 4 matched instead, the whole match is returned unchanged.
            // Otherwise the match minus its first character, so "&abc" becomes "abc", is passed to
            // b_2.n together with "&".
            12 -> { val m = arg as MatchResult
                if (m.groups.size > 5 && m.groups[5] != null) m.groups[5]!!.value[0].toString()
                else if (m.groups[4] != null) m.value
                else com.google.android.gms.internal.firebase_auth_api.b_2.n("&", m.value.substring(1))
            }
            // Kinds 13 and 15 produce the same copy, and so do 14 and 16. In all four, place and
            // inProgress are set as opposites.
            13 -> { arg as RecognitionState; arg.copy(place = true, inProgress = false) }
            14 -> { arg as RecognitionState; arg.copy(place = false, inProgress = true) }
            15 -> (arg as RecognitionState).copy(place = true, inProgress = false)
            16 -> (arg as RecognitionState).copy(place = false, inProgress = true)
            // Returns whatever L() returns, without reading any column.
            17 -> (arg as E3.c_2).L()
            // Keeps reading getLong(0) while L() returns true. toInt keeps only the low 32 bits,
            // so 4294967297 becomes 1, and because the result is a set, repeated values appear
            // once.
            18 -> { arg as E3.c_2; buildSet { while (arg.L()) add(arg.getLong(0).toInt()) } }
            19 -> { arg as en.a_2
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, DashboardDiscoveryViewModel::class, null, DefinitionFactory(20), an.b_2.Factory, emptyList()), 0))
                arg.a(cn.a_2(an.a_2(`in`.a_2.e, BillingRepository::class, null, DefinitionFactory(21), an.b_2.Factory, emptyList()), 0))
                // Held in a local so that the same definition object is both added to arg and
                // passed to the binding below. It is built by ModuleDefinition(4) rather than by a
                // DefinitionFactory index.
                val bannersFactory = cn.d_2(an.a_2(`in`.a_2.e, FeatureBannersLoader::class, null, ModuleDefinition(4), an.b_2.Singleton, emptyList()), 0)
                arg.a(bannersFactory)
                // the loader is also bound to its source interface
                Dd.v0_2.g(an.c_2(arg, bannersFactory), FeatureBannersSource::class)
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, AnalyticsLogger::class, null, DefinitionFactory(22), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, AssistantPromptResolver::class, null, DefinitionFactory(23), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, ConfigHolder::class, null, DefinitionFactory(24), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, BillingUseCase::class, null, DefinitionFactory(25), an.b_2.Singleton, emptyList()), 0))
                Unit
            }
            // Logs the exception at warning level under the FirebaseSessions tag, then returns
            // ye.h_2.b instead of rethrowing.
            20 -> { val ex = arg as J1.b_2; Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex); ye.h_2.b }
            21 -> { arg as en.a_2
                // Retrofit, GsonConverterFactory and OkHttpClient each pass
                // Ik.b_2.H("billing_api") where the other definitions pass null, so these three
                // share that same argument.
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, Retrofit::class, Ik.b_2.H("billing_api"), DefinitionFactory(26), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, RemoteService::class, null, DefinitionFactory(27), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, GsonConverterFactory::class, Ik.b_2.H("billing_api"), DefinitionFactory(28), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, OkHttpClient::class, Ik.b_2.H("billing_api"), DefinitionFactory(29), an.b_2.Singleton, emptyList()), 0))
                // These four, plus MediaLoader in kind 22, are built from NetworkDefinitions
                // indices 0 to 4 rather than from DefinitionFactory.
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, BillingApiEnvInterceptor::class, null, NetworkDefinitions(0), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, WebApiAuthInterceptor::class, null, NetworkDefinitions(1), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, KeyValueStorageHolder::class, null, NetworkDefinitions(2), an.b_2.Singleton, emptyList()), 0))
                arg.a(cn.d_2(an.a_2(`in`.a_2.e, BillingApiClient::class, null, NetworkDefinitions(3), an.b_2.Singleton, emptyList()), 0))
                Unit
            }
            22 -> { arg as en.a_2; arg.a(cn.d_2(an.a_2(`in`.a_2.e, MediaLoader::class, null, NetworkDefinitions(4), an.b_2.Singleton, emptyList()), 0)); Unit }
            23 -> { arg as x.g_2; Unit }
            // Runs the passed lambda once, synchronously, and discards its result.
            24 -> { (arg as () -> Unit).invoke(); Unit }
            25 -> x.j(arg as Float)
            // The Int is widened to Float before wrapping, so 3 becomes 3.0f and is then wrapped
            // exactly as kind 25 would wrap it.
            26 -> x.j((arg as Int).toFloat())
            // Unwraps field a of the x.j and converts it with toInt.
            27 -> (arg as x.j).a.toInt()
            // Kind 28 and the else branch move field a between U0.f_2 and x.j in opposite
            // directions.
            28 -> x.j((arg as U0.f_2).a)
            else -> U0.f_2((arg as x.j).a)
        }
    }
}
