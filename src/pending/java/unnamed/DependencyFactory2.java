/*
 * Builds one dependency object per call to invoke, with the construction picked by the kind fixed
 * when the factory is created. Most cases resolve their collaborators from the scope in the first
 * argument through scope.get, keyed by a Kotlin class from KClasses.factory, and pass them to a
 * constructor. Other cases build with no dependencies or return a shared INSTANCE. Several lookups
 * ask for types that other cases produce, such as LocaleRepository from case 6, JsonCodec from
 * case 21, and PurchaseDataSource and PurchaseAnalytics from cases 27 and 28.
 */
package unnamed;

import app.system.ContextProvider;
import android.content.Context;

import com.cyridex.lib_native.NativeLib;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

// Dependency definition callbacks; kind selects which instance is built.
public final class DependencyFactory2 implements Function2 {
    /**
     * Fixed at construction. Each value from 0 to 28 selects one case of invoke, and any other
     * value falls through to the default, which builds a SettingsRepository.
     */
    public final int kind;

    /**
     * kind is the only state and is final, so one instance can be invoked any number of times.
     * Each call builds a fresh object, except the cases that return an INSTANCE.
     */
    public DependencyFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * Cases 1, 3, 4, 9, 10, 11, 15 to 18, 20, 21 and 24 read neither argument. Every other case
     * except case 2 casts arg0 to KoinScope, which throws ClassCastException if it is something
     * else. The result is typed Object, so the caller casts it.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                KoinScope scope = (KoinScope) arg0;
                KClassFactory classes = KClasses.factory;
                // Each lookup passes the Kotlin class and null for both remaining arguments. The
                // cast fails if the scope returns an object of another type.
                EventTracker eventTracker = (EventTracker) scope.get(classes.kotlinClass(EventTracker.class), null, null);
                // The lookups run in source order. If one throws, the later lookups do not run and
                // no AnalyticsService is returned. The same holds for every multi-lookup case
                // below.
                AnalyticsConfig analyticsConfig = (AnalyticsConfig) scope.get(classes.kotlinClass(AnalyticsConfig.class), null, null);
                AnalyticsStorage analyticsStorage = (AnalyticsStorage) scope.get(classes.kotlinClass(AnalyticsStorage.class), null, null);
                SessionTracker sessionTracker = (SessionTracker) scope.get(classes.kotlinClass(SessionTracker.class), null, null);
                return new AnalyticsService(eventTracker, analyticsConfig, analyticsStorage, sessionTracker);
            }
            // A new NativeLib is created on every call, so if the scope caches the result, sharing
            // depends on how this definition is registered.
            case 1:
                return new NativeLib();
            case 2:
                // This is the only case that uses arg1. The scope in arg0 is not consulted.
                return ((ScopeFactory) arg1).create();
            case 3:
                return new AppCookieJar();
            case 4:
                return new LocaleProvider();
            // The ContextProvider resolved here is also what cases 14, 19, 23, 26 and the default
            // ask for, and case 25 is the case that builds one from an Android Context.
            case 5: {
                KoinScope scope = (KoinScope) arg0;
                ContextProvider contextProvider = (ContextProvider) scope.get(KClasses.factory.kotlinClass(ContextProvider.class), null, null);
                return new DeviceInfoProvider(contextProvider);
            }
            // This resolves LocaleProvider, the type that case 4 constructs with no arguments.
            case 6: {
                KoinScope scope = (KoinScope) arg0;
                LocaleProvider localeProvider = (LocaleProvider) scope.get(KClasses.factory.kotlinClass(LocaleProvider.class), null, null);
                return new LocaleRepository(localeProvider);
            }
            case 7: {
                KoinScope scope = (KoinScope) arg0;
                KClassFactory classes = KClasses.factory;
                // These three lookups match the types returned by cases 11, 10 and 9. Resolving
                // this definition therefore needs those three to be resolvable first.
                GsonConverterFactory factory = (GsonConverterFactory) scope.get(classes.kotlinClass(GsonConverterFactory.class), null,
                        null);
                ResultCallAdapterFactory callAdapterFactory = (ResultCallAdapterFactory) scope.get(classes.kotlinClass(ResultCallAdapterFactory.class), null, null);
                ErrorBodyParser errorBodyParser = (ErrorBodyParser) scope.get(classes.kotlinClass(ErrorBodyParser.class), null, null);
                return new RetrofitFactory(factory, callAdapterFactory, errorBodyParser);
            }
            case 8: {
                KoinScope scope = (KoinScope) arg0;
                // This resolves LocaleRepository, the type case 6 returns, so the chain runs from
                // case 4 to case 6 to case 8.
                LocaleRepository localeRepository = (LocaleRepository) scope.get(KClasses.factory.kotlinClass(LocaleRepository.class), null, null);
                return new LocaleInterceptor(localeRepository);
            }
            case 9:
                return new ErrorBodyParser();
            case 10:
                // Returns a shared instance rather than building a new one, so every resolution
                // gets the same object.
                return ResultCallAdapterFactory.INSTANCE;
            case 11: {
                JsonBuilder builder = new JsonBuilder();
                LenienceMode lenienceMode = LenienceMode.LENIENT;
                // The value is an enum constant, so this check cannot fail here.
                Objects.requireNonNull(lenienceMode);
                builder.lenienceMode = lenienceMode;
                // Both JSON setups, here and in case 21, register a DefaultAdapterFactory on their
                // own builder. Changing one does not affect the other.
                builder.addAdapterFactory(new DefaultAdapterFactory());
                FieldNamingStyle namingStyle = FieldNamingStyle.LOWER_CASE_WITH_UNDERSCORES;
                Objects.requireNonNull(namingStyle);
                builder.fieldNamingStyle = namingStyle;
                // Lenient parsing plus lower-case-with-underscores field naming. This converter
                // must stay distinct from the case 21 codec, which sets neither.
                return GsonConverterFactory.create(new JsonCodec(builder));
            }
            case 12: {
                KoinScope scope = (KoinScope) arg0;
                // Cases 12 and 13 both wrap an HttpClientFactory client in a ServerApi. Case 12
                // passes no cookie jar and a final argument of 3. Case 13 passes the AppCookieJar
                // and 1.
                OkHttpClient client = HttpClientFactory.buildClient((HttpClientFactory) scope.get(KClasses.factory.kotlinClass(HttpClientFactory.class), null, null), null, null, 3);
                return new ServerApi(client);
            }
            case 13: {
                KoinScope scope = (KoinScope) arg0;
                KClassFactory classes = KClasses.factory;
                OkHttpClient client = HttpClientFactory.buildClient((HttpClientFactory) scope.get(classes.kotlinClass(HttpClientFactory.class), null, null), null,
                        (CookieJar) scope.get(classes.kotlinClass(AppCookieJar.class), null, null), 1);
                return new ServerApi(client);
            }
            case 14: {
                KoinScope scope = (KoinScope) arg0;
                ContextProvider contextProvider = (ContextProvider) scope.get(KClasses.factory.kotlinClass(ContextProvider.class), null, null);
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
                // Only the main dispatcher is handed to the loader.
                return new TemplateLoader(contextProvider, mainDispatcher);
            }
            case 15:
                return new TimeProvider();
            case 16:
                return new NetworkMonitor();
            case 17:
                // ClockSource, ResultCallAdapterFactory and DispatcherProvider are returned as
                // shared INSTANCE objects, so their resolutions all see the same object.
                return ClockSource.INSTANCE;
            case 18:
                return new BuildInfo();
            case 19: {
                KoinScope scope = (KoinScope) arg0;
                ContextProvider contextProvider = (ContextProvider) scope.get(KClasses.factory.kotlinClass(ContextProvider.class), null, null);
                return new LocalStorage(contextProvider);
            }
            case 20:
                return new AppInfoProvider();
            case 21: {
                JsonBuilder builder = new JsonBuilder();
                // This codec sets the number strategy only, with no lenience and no naming style.
                NumberStrategy numberStrategy = NumberStrategy.LONG_OR_DOUBLE;
                Objects.requireNonNull(numberStrategy);
                // The strategy is assigned only after the null check. With an enum constant, that
                // check always passes.
                builder.numberStrategy = numberStrategy;
                builder.addAdapterFactory(new DefaultAdapterFactory());
                return new JsonCodec(builder);
            }
            case 22: {
                KoinScope scope = (KoinScope) arg0;
                // The lookup key is JsonCodec, which matches case 21's return type. Case 11
                // returns a GsonConverterFactory that wraps its own separate codec, so that codec
                // is not what this lookup finds.
                JsonCodec codec = (JsonCodec) scope.get(KClasses.factory.kotlinClass(JsonCodec.class), null, null);
                return new JsonSerializerImpl(codec);
            }
            case 23: {
                KoinScope scope = (KoinScope) arg0;
                ContextProvider contextProvider = (ContextProvider) scope.get(KClasses.factory.kotlinClass(ContextProvider.class), null, null);
                return new UserPreferences(contextProvider);
            }
            case 24:
                return DispatcherProvider.INSTANCE;
            case 25: {
                KoinScope scope = (KoinScope) arg0;
                // The Context comes from the scope, so an Android context must be registered
                // before this definition is resolved.
                Context context = ScopeContexts.androidContext(scope);
                return new AndroidContextProvider(context);
            }
            case 26: {
                KoinScope scope = (KoinScope) arg0;
                KClassFactory classes = KClasses.factory;
                ContextProvider contextProvider = (ContextProvider) scope.get(classes.kotlinClass(ContextProvider.class), null, null);
                // PurchaseDataSource and PurchaseAnalytics are built by cases 27 and 28.
                // EventTracker is the same type case 0 resolves for AnalyticsService.
                PurchaseDataSource dataSource = (PurchaseDataSource) scope.get(classes.kotlinClass(PurchaseDataSource.class), null, null);
                PurchaseAnalytics purchaseAnalytics = (PurchaseAnalytics) scope.get(classes.kotlinClass(PurchaseAnalytics.class), null, null);
                PurchaseValidator validator = (PurchaseValidator) scope.get(classes.kotlinClass(PurchaseValidator.class), null, null);
                EventTracker eventTracker = (EventTracker) scope.get(classes.kotlinClass(EventTracker.class), null, null);
                return new PurchaseRepository(contextProvider, dataSource, purchaseAnalytics, validator, eventTracker);
            }
            case 27: {
                KoinScope scope = (KoinScope) arg0;
                // This resolves BillingClientProvider, which no case in this switch constructs.
                BillingClientProvider billingClientProvider = (BillingClientProvider) scope.get(KClasses.factory.kotlinClass(BillingClientProvider.class), null, null);
                return new PurchaseDataSource(billingClientProvider);
            }
            case 28: {
                KoinScope scope = (KoinScope) arg0;
                // This resolves EventSink, which no case in this switch constructs.
                EventSink eventSink = (EventSink) scope.get(KClasses.factory.kotlinClass(EventSink.class), null, null);
                return new PurchaseAnalytics(eventSink);
            }
            // This branch is reached for any kind outside 0 to 28. For example, kind 29 or kind -1
            // both end up building a SettingsRepository.
            default: {
                KoinScope scope = (KoinScope) arg0;
                KClassFactory classes = KClasses.factory;
                ContextProvider contextProvider = (ContextProvider) scope.get(classes.kotlinClass(ContextProvider.class), null, null);
                // The key is JsonSerializer, not JsonSerializerImpl, which case 22 returns.
                // Whatever is registered under that key must cast to JsonSerializer, or this line
                // throws.
                JsonSerializer serializer = (JsonSerializer) scope.get(classes.kotlinClass(JsonSerializer.class), null, null);
                return new SettingsRepository(contextProvider, serializer);
            }
        }
    }
}
