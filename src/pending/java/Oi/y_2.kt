/*
 * Acts as a two-argument function whose integer selector, fixed at construction, chooses one
 * branch of a single `when`. Selectors 0 and 3 are fold steps over coroutine context elements: 0
 * adds each element to an accumulated context, and 3 counts elements. Every other selector treats
 * the first argument as a resolver. Its `a(null, qualifier, class)` is called once per dependency,
 * and the branch builds one object from the results. Several branches need objects that other
 * branches build, so those selectors must be resolvable for the dependent ones to succeed.
 */
package Oi

import android.content.Context
import analytics.consent.DmaAnalyticsAdapter
import app.analytics.AnalyticsManager
import app.analytics4.EventTracker
import app.consent.ConsentFlowState
import app.database.DatabaseBuilder
import app.database.DatabaseHolder
import app.image.BitmapDecoder
import app.image.OrientationMatrixLoader
import app.json.ContentSerializer
import json.JsonParser
import app.json.JsonSerializer
import app.network.RequestFactory
import app.rate.CustomRateDialogViewModel
import app.rate.domain.AudioPlayer
import app.rate.domain.AudioRecorder
import app.rate.domain.SaveCustomDialogRatedUseCase
import app.rate2.ReviewRequester
import storage.KeyValueStorage
import app.survey.SurveyViewModel
import app.survey.analytics.SurveyAnalyticsAdapter
import app.survey.config.ConfigAdapter
import app.survey.domain.BillingManager
import app.survey.domain.SaveSurveyDialogShownUseCase
import app.system.AppVersionProvider
import app.system.ChatCache
import app.system.ContentUriResolver
import app.system.ContextProvider
import app.system.CurrentTimeProvider
import app.system.DateFormatFactory
import app.system.MessageListViewModel
import app.youtube.YoutubeVideoFetcher
import com.cyridex.lib_config.ConfigManager
import kotlin.coroutines.CoroutineContext
import widget.tutorial.di.WidgetTutorialViewModel

// The selector picks which context operation or which definition this instance performs.
class y_2(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts both arguments, even ones it never reads. Passing the wrong argument
     * types for the selector therefore throws ClassCastException before any object is built.
     */
    override fun invoke(a: Any?, b: Any?): Any? {
        return when (this.a) {
            0 -> {
                // Used as `fold(EmptyCoroutineContext, y_2(0))`, this rebuilds a context element
                // by element. Because `plus` replaces an element with the same key, a later
                // element with an existing key overwrites the earlier one.
                val acc = a as CoroutineContext
                val element = b as CoroutineContext.Element

                acc.plus(element)
            }

            1 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Two request factories are resolved: one without a qualifier, and one qualified
                // by `Ik.b_2.H` applied to "COOKIE_HTTP_CLIENT". The resolver can therefore hand
                // back different instances for the two parameters.
                YoutubeVideoFetcher(
                    requestFactory = scope.a(null, null, RequestFactory::class) as RequestFactory,
                    cookieFactory = scope.a(
                        null,
                        Ik.b_2.H("COOKIE_HTTP_CLIENT"),
                        RequestFactory::class
                    ) as RequestFactory,
                    jsonParser = scope.a(null, null, JsonParser::class) as JsonParser,
                    jsonSerializer = scope.a(null, null, JsonSerializer::class) as JsonSerializer
                )
            }

            2 -> {
                a as kn.a_2
                b as gn.a_2

                WidgetTutorialViewModel()
            }

            3 -> {
                // As a fold step from 0, each element adds one. For example, a context holding a
                // job and a dispatcher folds to 0 + 1 + 1 = 2.
                val i = a as Int
                b as CoroutineContext.Element

                i + 1
            }

            4 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // The IO dispatcher is read directly from the static field `Vi.d_2.c` instead of
                // being resolved. The use case it receives is built by selector 7.
                CustomRateDialogViewModel(
                    savedStateHandle = scope.a(null, null, androidx.lifecycle.S_2::class) as androidx.lifecycle.S_2,
                    saveCustomDialogRatedUseCase = scope.a(null, null, SaveCustomDialogRatedUseCase::class) as SaveCustomDialogRatedUseCase,
                    eventTracker = scope.a(null, null, EventTracker::class) as EventTracker,
                    dispatcherIo = Vi.d_2.c
                )
            }

            5 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Takes the same three dependencies as the recorder in selector 6, each resolved
                // separately from the scope.
                AudioPlayer(
                    keyValueStorage = scope.a(null, null, KeyValueStorage::class) as KeyValueStorage,
                    configManager = scope.a(null, null, ConfigManager::class) as ConfigManager,
                    appVersionProvider = scope.a(null, null, AppVersionProvider::class) as AppVersionProvider
                )
            }

            6 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                AudioRecorder(
                    keyValueStorage = scope.a(null, null, KeyValueStorage::class) as KeyValueStorage,
                    configManager = scope.a(null, null, ConfigManager::class) as ConfigManager,
                    appVersionProvider = scope.a(null, null, AppVersionProvider::class) as AppVersionProvider
                )
            }

            7 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                SaveCustomDialogRatedUseCase(
                    keyValueStorage = scope.a(null, null, KeyValueStorage::class) as KeyValueStorage,
                )
            }

            8 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Depends on selector 9 for the database holder and on selector 10 for the event
                // tracker.
                ReviewRequester(
                    databaseHolder = scope.a(null, null, DatabaseHolder::class) as DatabaseHolder,
                    eventTracker = scope.a(null, null, EventTracker::class) as EventTracker,
                )
            }

            9 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // The builder is given the application context when there is one. If
                // `applicationContext` returns null, it falls back to the resolved context itself.
                val context = scope.a(null, null, Context::class) as Context
                DatabaseHolder(
                    builder = DatabaseBuilder(
                        context = context.applicationContext ?: context
                    )
                )
            }

            10 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Selectors 10 and 12 each wrap the same resolved analytics manager.
                EventTracker(
                    analyticsManager = scope.a(
                        null, null, AnalyticsManager::class
                    ) as AnalyticsManager
                )
            }

            11 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Needs the adapter produced by selector 12, so that selector must be resolvable
                // first.
                ConsentFlowState(
                    dmaAnalyticsAdapter = scope.a(
                        null, null, DmaAnalyticsAdapter::class
                    ) as DmaAnalyticsAdapter
                )
            }

            12 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                DmaAnalyticsAdapter(
                    analyticsManager = scope.a(
                        null, null, AnalyticsManager::class
                    ) as AnalyticsManager
                )
            }

            13 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // A `bn.b_2` failure during resolution is turned into a `Tm.a_2` carrying
                // explanatory text. Any other exception propagates unchanged.
                val context = try {
                    scope.a(
                        null, null, Context::class
                    ) as Context
                } catch (e: bn.b_2) {
                    throw Tm.a_2(
                        "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                        0
                    )
                }
                // The context is assigned after construction. Selectors 14 and 23 resolve this
                // provider, so both depend on a Context being available here.
                ContextProvider().apply {
                    this.context = context
                }
            }

            14 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                ContentUriResolver(
                    contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider,
                    dispatcher = Ti.n_2.a
                )
            }

            15 -> {
                a as kn.a_2
                b as gn.a_2

                MessageListViewModel(0)
            }

            16 -> {
                a as kn.a_2
                b as gn.a_2

                // No constructor is called here. Every call returns the same single object, and
                // selector 24 does the same.
                CurrentTimeProvider
            }

            17 -> {
                a as kn.a_2
                b as gn.a_2

                OrientationMatrixLoader()
            }

            18 -> {
                a as kn.a_2
                b as gn.a_2

                BitmapDecoder()
            }

            19 -> {
                a as kn.a_2
                b as gn.a_2

                ChatCache()
            }

            20 -> {
                a as kn.a_2
                b as gn.a_2
                // Configures a fresh `Ae.o_2`: it sets `n` to `LONG_OR_DOUBLE` and passes a new
                // ContentSerializer to `b` before `a()` is called. Whatever `a()` returns is the
                // result of this selector.
                Ae.o_2().apply {
                    n = Ae.A_2.LONG_OR_DOUBLE
                    this.b(ContentSerializer())
                }.a()
            }

            21 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // The parser's only dependency is whatever the resolver returns for `Ae.n_2`.
                JsonParser(scope.a(
                    null, null, Ae.n_2::class
                ) as Ae.n_2
                )
            }

            22 -> {
                a as kn.a_2
                b as gn.a_2
                JsonSerializer()
            }

            23 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                AppVersionProvider(
                    contextProvider = scope.a(null, null, ContextProvider::class) as ContextProvider
                )
            }

            24 -> {
                a as kn.a_2
                b as gn.a_2

                DateFormatFactory
            }

            25 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Its three resolved dependencies come from selector 28, selector 27 and the
                // fallback branch. The IO dispatcher is again read directly from `Vi.d_2.c`.
                SurveyViewModel(
                    configAdapter = scope.a(
                        null, null,
                        ConfigAdapter::class
                    ) as ConfigAdapter,
                    saveSurveyDialogShownUseCase = scope.a(
                        null, null,
                        SaveSurveyDialogShownUseCase::class
                    ) as SaveSurveyDialogShownUseCase,
                    surveyAnalyticsAdapter = scope.a(
                        null, null,
                        SurveyAnalyticsAdapter::class
                    ) as SurveyAnalyticsAdapter,
                    dispatcherIo = Vi.d_2.c,
                )
            }

            26 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                // Shares the config adapter type with the survey view model. It also needs
                // key-value storage.
                BillingManager(
                    configAdapter = scope.a(null, null,
                        ConfigAdapter::class
                    ) as ConfigAdapter,
                    keyValueStorage = scope.a(null, null,
                        KeyValueStorage::class
                    ) as KeyValueStorage,
                )
            }

            27 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                SaveSurveyDialogShownUseCase(
                    keyValueStorage = scope.a(null, null, KeyValueStorage::class) as KeyValueStorage,
                )
            }

            28 -> {
                val scope = a as kn.a_2
                b as gn.a_2

                ConfigAdapter(
                    configManager = scope.a(
                        null, null,
                        ConfigManager::class
                    ) as ConfigManager,
                )
            }

            else -> {
                // Runs for selector 29 and for every value not listed above, negative numbers
                // included.
                val scope = a as kn.a_2
                b as gn.a_2

                SurveyAnalyticsAdapter(
                    analyticsManager = scope.a(null, null, AnalyticsManager::class) as AnalyticsManager
                )
            }
        }
    }
}
