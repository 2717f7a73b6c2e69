/*
 * Builds the objects for Koin definitions. The container calls invoke with a scope and a parameter
 * holder, and the variant fixed at construction picks one of 29 numbered branches or the default
 * one. Each numbered branch casts and null-checks both arguments, resolves its dependencies from
 * the scope by type through the shared ClassRegistries.registry, and passes them, sometimes in a
 * different order, to a constructor. Several branches also pass in the shared
 * DispatcherProvider.INSTANCE; one reads the device ABIs, two reach an Android context, and one
 * reads a String parameter. Several branches build types that other branches look up, so the scope
 * must hold a binding for every type a branch requests before that branch runs.
 */
package unnamed;

import app.system.ContextProvider;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.os.Build;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.cyridex.feature_take_photo.presentation.TakePhotoViewModel;
import com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel;
import com.cyridex.feature_text_recognition.presentation.recognition.RecognitionViewModel;
import com.cyridex.feature_theme.presentation.AppThemeViewModel;
import com.cyridex.feature_translator.presentation.TranslationLanguageListViewModel;

import kotlin.jvm.functions.Function2;

/**
 * Koin definition factory: one Function2 class serves many definitions, and variant picks which
 * object invoke builds. Every call resolves its dependencies from the given scope and constructs a
 * new instance. Nothing is cached here.
 */
public final class ScopeDefinition implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 select a case; any other value falls to the default
     * branch.
     */
    public final int variant;

    /**
     * Stores the selector without a range check. A bad value is not noticed here; at invoke time
     * it goes to the default branch and returns an object instead of failing.
     */
    public ScopeDefinition(int variant) {
        this.variant = variant;
    }

    /**
     * Returns Object, so the static type of each result is lost. Which class comes back depends
     * only on variant, never on the arguments, except in case 13, where it depends on the device.
     */
    @Override
    public final Object invoke(Object $this$single, Object it) {
        // Each case first casts the receiver to KoinScope and the second argument to
        // ParametersHolder; a wrong type throws ClassCastException.
        switch (this.variant) {
            // Builds a CoilViewModel from the coil-qualified ImageLoader and the shared dispatcher
            // provider. It does no other lookups.
            case 0:
                KoinScope $this$module = (KoinScope) $this$single;
                ParametersHolder it2 = (ParametersHolder) it;
                // getClass() on both arguments is a null check: a null scope or parameter holder
                // throws NullPointerException before any lookup.
                $this$module.getClass();
                it2.getClass();
                // The "coil" qualifier selects a named ImageLoader binding. Every other lookup in
                // this class passes no qualifier, so an unqualified ImageLoader binding is not
                // used here.
                QualifierValue qualifierValue = new QualifierValue("coil");
                // The type key comes from the shared ClassRegistries.registry. The middle argument
                // to get is null in every lookup in this class, and only this call fills the third
                // one.
                ImageLoader imageLoader = (ImageLoader) $this$module.get(ClassRegistries.registry.typeOf(ImageLoader.class), null, qualifierValue);
                DefaultDispatcher defaultDispatcher = DispatcherDefaults.primaryDefault;
                // The same DispatcherProvider.INSTANCE object goes to every result here that takes
                // a dispatcher provider (cases 0, 2, 4, 10, 11, 21, 27 and 28), so they all share
                // it.
                DispatcherProvider dispatcherProvider = DispatcherProvider.INSTANCE;
                return new CoilViewModel(imageLoader, dispatcherProvider);
            // One unqualified Preferences lookup. Any failure from get propagates, and no
            // CoilSettings is constructed.
            case 1:
                KoinScope koinScope = (KoinScope) $this$single;
                ParametersHolder parametersHolder = (ParametersHolder) it;
                koinScope.getClass();
                parametersHolder.getClass();
                Preferences preferences = (Preferences) koinScope.get(ClassRegistries.registry.typeOf(Preferences.class), null, null);
                return new CoilSettings(preferences);
            // Five unqualified lookups feed TakePhotoViewModel, with the shared dispatcher
            // provider as the last constructor argument.
            case 2:
                KoinScope $this$module2 = (KoinScope) $this$single;
                ParametersHolder it3 = (ParametersHolder) it;
                $this$module2.getClass();
                it3.getClass();
                // The registry is read once into a local and reused for every typeOf call in this
                // branch.
                ClassRegistry classRegistry = ClassRegistries.registry;
                // Lookups run in the order written, and the view model is built only after all of
                // them return.
                androidx.lifecycle.b0 savedStateHandle = (androidx.lifecycle.b0) $this$module2.get(classRegistry.typeOf(androidx.lifecycle.b0.class), null, null);
                PromptsSource promptsSource = (PromptsSource) $this$module2.get(classRegistry.typeOf(PromptsSource.class), null, null);
                UriFetcher uriFetcher = (UriFetcher) $this$module2.get(classRegistry.typeOf(UriFetcher.class), null, null);
                CacheProvider cacheProvider = (CacheProvider) $this$module2.get(classRegistry.typeOf(CacheProvider.class), null, null);
                ImageSaver imageSaver = (ImageSaver) $this$module2.get(classRegistry.typeOf(ImageSaver.class), null, null);
                DefaultDispatcher defaultDispatcher2 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider2 = DispatcherProvider.INSTANCE;
                return new TakePhotoViewModel(savedStateHandle, promptsSource, uriFetcher, cacheProvider, imageSaver, dispatcherProvider2);
            // Builds the ImageSaver type that cases 2, 4 and 7 request from the scope. Its only
            // dependency is the EventSink binding, which cases 12, 20 and 26 also resolve.
            case 3:
                KoinScope $this$module3 = (KoinScope) $this$single;
                ParametersHolder it4 = (ParametersHolder) it;
                $this$module3.getClass();
                it4.getClass();
                EventSink eventSink = (EventSink) $this$module3.get(ClassRegistries.registry.typeOf(EventSink.class), null, null);
                return new ImageSaver(eventSink);
            // This branch does ten lookups, the most of any case. If any lookup throws, none of
            // the objects already resolved is used, and no view model is constructed.
            case 4:
                KoinScope $this$module4 = (KoinScope) $this$single;
                ParametersHolder it5 = (ParametersHolder) it;
                $this$module4.getClass();
                it5.getClass();
                ClassRegistry classRegistry2 = ClassRegistries.registry;
                androidx.lifecycle.b0 savedStateHandle2 = (androidx.lifecycle.b0) $this$module4.get(classRegistry2.typeOf(androidx.lifecycle.b0.class), null, null);
                UriFetcher uriFetcher2 = (UriFetcher) $this$module4.get(classRegistry2.typeOf(UriFetcher.class), null, null);
                PromptsSource promptsSource2 = (PromptsSource) $this$module4.get(classRegistry2.typeOf(PromptsSource.class), null, null);
                CacheProvider cacheProvider2 = (CacheProvider) $this$module4.get(classRegistry2.typeOf(CacheProvider.class), null, null);
                GalleryRepository galleryRepository = (GalleryRepository) $this$module4.get(classRegistry2.typeOf(GalleryRepository.class), null, null);
                PhotoRepository photoRepository = (PhotoRepository) $this$module4.get(classRegistry2.typeOf(PhotoRepository.class), null, null);
                PhotoPicker photoPicker = (PhotoPicker) $this$module4.get(classRegistry2.typeOf(PhotoPicker.class), null, null);
                ImageSaver imageSaver2 = (ImageSaver) $this$module4.get(classRegistry2.typeOf(ImageSaver.class), null, null);
                // CoilSettings and ImageSaver are the types built by variants 1 and 3.
                CoilSettings coilSettings = (CoilSettings) $this$module4.get(classRegistry2.typeOf(CoilSettings.class), null, null);
                PhotoSelectionTracker photoSelectionTracker = (PhotoSelectionTracker) $this$module4.get(classRegistry2.typeOf(PhotoSelectionTracker.class), null, null);
                DefaultDispatcher defaultDispatcher3 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider3 = DispatcherProvider.INSTANCE;
                // Argument order must match the constructor: uriFetcher comes before promptsSource
                // here, while case 2 passes promptsSource first.
                return new SelectPhotoViewModel(savedStateHandle2, uriFetcher2, promptsSource2, cacheProvider2, galleryRepository, photoRepository, photoPicker, imageSaver2, coilSettings, photoSelectionTracker, dispatcherProvider3);
            // One AnalyticsSource lookup. Cases 17, 19, 22, 23 and 24 resolve the same type.
            case 5:
                KoinScope $this$module5 = (KoinScope) $this$single;
                ParametersHolder it6 = (ParametersHolder) it;
                $this$module5.getClass();
                it6.getClass();
                AnalyticsSource analyticsSource = (AnalyticsSource) $this$module5.get(ClassRegistries.registry.typeOf(AnalyticsSource.class), null, null);
                return new GalleryAnalytics(analyticsSource);
            // Wraps the CloudStorage binding, which cases 7, 8 and 14 also resolve directly.
            case 6:
                KoinScope $this$module6 = (KoinScope) $this$single;
                ParametersHolder it7 = (ParametersHolder) it;
                $this$module6.getClass();
                it7.getClass();
                CloudStorage cloudStorage = (CloudStorage) $this$module6.get(ClassRegistries.registry.typeOf(CloudStorage.class), null, null);
                return new CloudStorageRepository(cloudStorage);
            // Seven lookups in exactly the constructor's argument order. Reordering either the
            // lookups or the arguments means keeping the two in step, because several of the types
            // could be confused by position alone.
            case 7:
                KoinScope $this$module7 = (KoinScope) $this$single;
                ParametersHolder it8 = (ParametersHolder) it;
                $this$module7.getClass();
                it8.getClass();
                ClassRegistry classRegistry3 = ClassRegistries.registry;
                BitmapLoader bitmapLoader = (BitmapLoader) $this$module7.get(classRegistry3.typeOf(BitmapLoader.class), null, null);
                BitmapSource bitmapSource = (BitmapSource) $this$module7.get(classRegistry3.typeOf(BitmapSource.class), null, null);
                // This lookup is keyed by StorageGateway, so it returns whatever the scope binds
                // to that type.
                StorageGateway cloudStorageRepository = (StorageGateway) $this$module7.get(classRegistry3.typeOf(StorageGateway.class), null, null);
                AppClock clock = (AppClock) $this$module7.get(classRegistry3.typeOf(AppClock.class), null, null);
                CloudStorage cloudStorage2 = (CloudStorage) $this$module7.get(classRegistry3.typeOf(CloudStorage.class), null, null);
                // Same CoilSettings and ImageSaver types as variants 1 and 3 build. All seven
                // lookups are unqualified.
                CoilSettings coilSettings2 = (CoilSettings) $this$module7.get(classRegistry3.typeOf(CoilSettings.class), null, null);
                ImageSaver imageSaver3 = (ImageSaver) $this$module7.get(classRegistry3.typeOf(ImageSaver.class), null, null);
                return new ImageProcessor(bitmapLoader, bitmapSource, cloudStorageRepository, clock, cloudStorage2, coilSettings2, imageSaver3);
            // Wraps the CloudStorage binding in a UriUploader. No dispatcher provider is passed.
            case 8:
                KoinScope koinScope2 = (KoinScope) $this$single;
                ParametersHolder parametersHolder2 = (ParametersHolder) it;
                koinScope2.getClass();
                parametersHolder2.getClass();
                CloudStorage cloudStorage3 = (CloudStorage) koinScope2.get(ClassRegistries.registry.typeOf(CloudStorage.class), null, null);
                return new UriUploader(cloudStorage3);
            // Single lookup of ApiServiceHolder, which is passed straight to the wrapper's
            // constructor.
            case 9:
                KoinScope $this$module8 = (KoinScope) $this$single;
                ParametersHolder it9 = (ParametersHolder) it;
                $this$module8.getClass();
                it9.getClass();
                ApiServiceHolder apiServiceHolder = (ApiServiceHolder) $this$module8.get(ClassRegistries.registry.typeOf(ApiServiceHolder.class), null, null);
                return new ApiServiceWrapper(apiServiceHolder);
            // No registered binding is looked up. The only inputs are the scope's Android context
            // and the shared dispatcher provider.
            case 10:
                KoinScope $this$module9 = (KoinScope) $this$single;
                ParametersHolder it10 = (ParametersHolder) it;
                $this$module9.getClass();
                it10.getClass();
                // The ContentResolver comes from the scope's Android context, not from a
                // registered binding.
                ContentResolver contentResolver = KoinContexts.androidContext($this$module9).getContentResolver();
                // Fails fast with NullPointerException if the context returns no resolver.
                contentResolver.getClass();
                DefaultDispatcher defaultDispatcher4 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider4 = DispatcherProvider.INSTANCE;
                return new ContentResolverSource(contentResolver, dispatcherProvider4);
            // Four lookups for RecognitionViewModel. RecognitionEventLogger is the type case 12
            // builds, and case 13 chooses which recognition handler object is produced.
            case 11:
                KoinScope koinScope3 = (KoinScope) $this$single;
                ParametersHolder parametersHolder3 = (ParametersHolder) it;
                koinScope3.getClass();
                parametersHolder3.getClass();
                ClassRegistry classRegistry4 = ClassRegistries.registry;
                androidx.lifecycle.b0 savedStateHandle3 = (androidx.lifecycle.b0) koinScope3.get(classRegistry4.typeOf(androidx.lifecycle.b0.class), null, null);
                RecognitionHandler recognitionHandler = (RecognitionHandler) koinScope3.get(classRegistry4.typeOf(RecognitionHandler.class), null, null);
                RecognitionEventLogger recognitionEventLogger = (RecognitionEventLogger) koinScope3.get(classRegistry4.typeOf(RecognitionEventLogger.class), null, null);
                RecognitionBitmapLoader bitmapLoader2 = (RecognitionBitmapLoader) koinScope3.get(classRegistry4.typeOf(RecognitionBitmapLoader.class), null, null);
                DefaultDispatcher defaultDispatcher5 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider5 = DispatcherProvider.INSTANCE;
                return new RecognitionViewModel(savedStateHandle3, recognitionHandler, recognitionEventLogger, bitmapLoader2, dispatcherProvider5);
            // Builds a RecognitionEventLogger over the EventSink binding. Case 11 requests this
            // type.
            case 12:
                KoinScope $this$module10 = (KoinScope) $this$single;
                ParametersHolder it11 = (ParametersHolder) it;
                $this$module10.getClass();
                it11.getClass();
                EventSink eventSink2 = (EventSink) $this$module10.get(ClassRegistries.registry.typeOf(EventSink.class), null, null);
                return new RecognitionEventLogger(eventSink2);
            // This is the only case whose result depends on the device rather than on the scope.
            // It reads Build.SUPPORTED_ABIS, which Android orders by the device's preference.
            case 13:
                KoinScope $this$module11 = (KoinScope) $this$single;
                ParametersHolder it12 = (ParametersHolder) it;
                $this$module11.getClass();
                it12.getClass();
                // Only these four ABIs count as supported; a device ABI is kept only if it equals
                // one of these strings.
                List supportedAbis = ListFactory.listOf(new String[]{"x86", "x86_64", "arm64-v8a", "armeabi-v7a"});
                String[] deviceAbis = Build.SUPPORTED_ABIS;
                deviceAbis.getClass();
                supportedAbis.getClass();
                // Membership is tested with String.equals, so a device ABI must match one of the
                // four strings character for character to be kept.
                Collection supportedCollection = CollectionConversions.asCollection(supportedAbis);
                // LinkedHashSet keeps the device's preference order and drops repeats, but only
                // emptiness is checked below. Example: SUPPORTED_ABIS ["arm64-v8a", "armeabi-v7a",
                // "armeabi"] gives {arm64-v8a, armeabi-v7a}, so the default handler is chosen;
                // ["mips"] gives an empty set.
                Set linkedHashSet = new LinkedHashSet();
                // Each device ABI is checked against the four supported ones. With n device ABIs,
                // this runs n contains calls on a four-element collection.
                for (String abi : deviceAbis) {
                    if (supportedCollection.contains(abi)) {
                        linkedHashSet.add(abi);
                    }
                }
                // When the set is empty, the same NoOpRecognitionHandler.INSTANCE object is
                // returned on every call. Otherwise each call constructs a new
                // DefaultRecognitionHandler.
                Set abis = linkedHashSet;
                // Falls back to the no-op handler when the device has none of the supported ABIs
                return abis.isEmpty() ? NoOpRecognitionHandler.INSTANCE : new DefaultRecognitionHandler();
            // Builds a BitmapFileLoader over the CloudStorage binding. This is the fourth case
            // that resolves CloudStorage.
            case 14:
                KoinScope koinScope4 = (KoinScope) $this$single;
                ParametersHolder parametersHolder4 = (ParametersHolder) it;
                koinScope4.getClass();
                parametersHolder4.getClass();
                CloudStorage cloudStorage4 = (CloudStorage) koinScope4.get(ClassRegistries.registry.typeOf(CloudStorage.class), null, null);
                return new BitmapFileLoader(cloudStorage4);
            // Four theme lookups and no dispatcher provider. ThemeStore is the type case 20
            // builds, and case 18 also resolves CurrentThemeSource.
            case 15:
                KoinScope $this$module12 = (KoinScope) $this$single;
                ParametersHolder it13 = (ParametersHolder) it;
                $this$module12.getClass();
                it13.getClass();
                ClassRegistry classRegistry5 = ClassRegistries.registry;
                ThemeStore themeStore = (ThemeStore) $this$module12.get(classRegistry5.typeOf(ThemeStore.class), null, null);
                ThemeProvider themeProvider = (ThemeProvider) $this$module12.get(classRegistry5.typeOf(ThemeProvider.class), null, null);
                CurrentThemeSource currentThemeSource = (CurrentThemeSource) $this$module12.get(classRegistry5.typeOf(CurrentThemeSource.class), null, null);
                ThemeSettings themeSettings = (ThemeSettings) $this$module12.get(classRegistry5.typeOf(ThemeSettings.class), null, null);
                return new AppThemeViewModel(themeStore, themeProvider, currentThemeSource, themeSettings);
            // The scope and parameters are still cast and null-checked, even though nothing is
            // resolved from them.
            case 16:
                KoinScope $this$module13 = (KoinScope) $this$single;
                ParametersHolder it132 = (ParametersHolder) it;
                $this$module13.getClass();
                it132.getClass();
                // No dependencies; every call returns a new empty store.
                return new EmptyStateStore();
            // Wraps the AnalyticsSource binding, as cases 5, 19, 22, 23 and 24 also do.
            case 17:
                KoinScope $this$module14 = (KoinScope) $this$single;
                ParametersHolder it14 = (ParametersHolder) it;
                $this$module14.getClass();
                it14.getClass();
                AnalyticsSource analyticsSource2 = (AnalyticsSource) $this$module14.get(ClassRegistries.registry.typeOf(AnalyticsSource.class), null, null);
                return new AnalyticsProvider(analyticsSource2);
            // Combines the current theme source with the ContextProvider. Unlike case 23, it
            // passes the provider as is, with no cast.
            case 18:
                KoinScope $this$module15 = (KoinScope) $this$single;
                ParametersHolder it15 = (ParametersHolder) it;
                $this$module15.getClass();
                it15.getClass();
                ClassRegistry classRegistry6 = ClassRegistries.registry;
                CurrentThemeSource currentThemeSource2 = (CurrentThemeSource) $this$module15.get(classRegistry6.typeOf(CurrentThemeSource.class), null, null);
                ContextProvider contextProvider = (ContextProvider) $this$module15.get(classRegistry6.typeOf(ContextProvider.class), null, null);
                return new DarkThemeChecker(currentThemeSource2, contextProvider);
            // Builds a ThemeSettingsStore from the AnalyticsSource binding and nothing else.
            case 19:
                KoinScope $this$module16 = (KoinScope) $this$single;
                ParametersHolder it16 = (ParametersHolder) it;
                $this$module16.getClass();
                it16.getClass();
                AnalyticsSource analyticsSource3 = (AnalyticsSource) $this$module16.get(ClassRegistries.registry.typeOf(AnalyticsSource.class), null, null);
                return new ThemeSettingsStore(analyticsSource3);
            // Builds the ThemeStore type that case 15 requests, over the EventSink binding.
            case 20:
                KoinScope $this$module17 = (KoinScope) $this$single;
                ParametersHolder it17 = (ParametersHolder) it;
                $this$module17.getClass();
                it17.getClass();
                EventSink eventSink3 = (EventSink) $this$module17.get(ClassRegistries.registry.typeOf(EventSink.class), null, null);
                return new ThemeStore(eventSink3);
            // Two lookups plus the shared dispatcher provider. Case 25 also resolves
            // LanguageListProvider.
            case 21:
                KoinScope $this$module18 = (KoinScope) $this$single;
                ParametersHolder it18 = (ParametersHolder) it;
                $this$module18.getClass();
                it18.getClass();
                ClassRegistry classRegistry7 = ClassRegistries.registry;
                androidx.lifecycle.b0 savedStateHandle4 = (androidx.lifecycle.b0) $this$module18.get(classRegistry7.typeOf(androidx.lifecycle.b0.class), null, null);
                LanguageListProvider languageListProvider = (LanguageListProvider) $this$module18.get(classRegistry7.typeOf(LanguageListProvider.class), null, null);
                DefaultDispatcher defaultDispatcher6 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider6 = DispatcherProvider.INSTANCE;
                return new TranslationLanguageListViewModel(savedStateHandle4, languageListProvider, dispatcherProvider6);
            // Passes the AnalyticsSource and ContextProvider bindings unchanged to
            // LanguageListSource.
            case 22:
                KoinScope $this$module19 = (KoinScope) $this$single;
                ParametersHolder it19 = (ParametersHolder) it;
                $this$module19.getClass();
                it19.getClass();
                ClassRegistry classRegistry8 = ClassRegistries.registry;
                AnalyticsSource analyticsSource4 = (AnalyticsSource) $this$module19.get(classRegistry8.typeOf(AnalyticsSource.class), null, null);
                ContextProvider contextProvider2 = (ContextProvider) $this$module19.get(classRegistry8.typeOf(ContextProvider.class), null, null);
                return new LanguageListSource(analyticsSource4, contextProvider2);
            // Needs the ContextProvider binding to be an AppContextProvider, a stricter
            // requirement than case 18 or case 22 has.
            case 23:
                KoinScope $this$module20 = (KoinScope) $this$single;
                ParametersHolder it20 = (ParametersHolder) it;
                $this$module20.getClass();
                it20.getClass();
                ClassRegistry classRegistry9 = ClassRegistries.registry;
                AnalyticsSource analyticsSource5 = (AnalyticsSource) $this$module20.get(classRegistry9.typeOf(AnalyticsSource.class), null, null);
                // The resolved ContextProvider is cast to AppContextProvider to reach its context,
                // so any other ContextProvider binding throws ClassCastException here.
                Resources resources = ((AppContextProvider) $this$module20.get(classRegistry9.typeOf(ContextProvider.class), null, null)).context.getResources();
                // Null check on the resources before they are handed to the source.
                resources.getClass();
                return new LanguageNameSource(analyticsSource5, resources);
            // Builds a LanguageSwitcher over the AnalyticsSource binding.
            case 24:
                KoinScope $this$module21 = (KoinScope) $this$single;
                ParametersHolder it21 = (ParametersHolder) it;
                $this$module21.getClass();
                it21.getClass();
                AnalyticsSource analyticsSource6 = (AnalyticsSource) $this$module21.get(ClassRegistries.registry.typeOf(AnalyticsSource.class), null, null);
                return new LanguageSwitcher(analyticsSource6);
            // Four lookups. Router is the type case 26 builds, and LanguageListProvider is shared
            // with case 21.
            case 25:
                KoinScope $this$module22 = (KoinScope) $this$single;
                ParametersHolder it22 = (ParametersHolder) it;
                $this$module22.getClass();
                it22.getClass();
                ClassRegistry classRegistry10 = ClassRegistries.registry;
                LanguageStateSource languageStateSource = (LanguageStateSource) $this$module22.get(classRegistry10.typeOf(LanguageStateSource.class), null, null);
                LanguageSwitcherContract languageSwitcherContract = (LanguageSwitcherContract) $this$module22.get(classRegistry10.typeOf(LanguageSwitcherContract.class), null, null);
                LanguageListProvider languageListProvider2 = (LanguageListProvider) $this$module22.get(classRegistry10.typeOf(LanguageListProvider.class), null, null);
                Router router = (Router) $this$module22.get(classRegistry10.typeOf(Router.class), null, null);
                // Lookup order differs from argument order. The constructor takes the language
                // list provider first, then the state source, the switcher contract and the
                // router.
                return new TranslateLanguageSwitchViewModel(languageListProvider2, languageStateSource, languageSwitcherContract, router);
            // Builds the Router type that case 25 requests, over the EventSink binding.
            case 26:
                KoinScope $this$module23 = (KoinScope) $this$single;
                ParametersHolder it23 = (ParametersHolder) it;
                $this$module23.getClass();
                it23.getClass();
                EventSink eventSink4 = (EventSink) $this$module23.get(ClassRegistries.registry.typeOf(EventSink.class), null, null);
                return new Router(eventSink4);
            // Resolves the same two types as case 28 but reads no parameter, so it works with an
            // empty parameter holder.
            case 27:
                KoinScope $this$module24 = (KoinScope) $this$single;
                ParametersHolder it24 = (ParametersHolder) it;
                $this$module24.getClass();
                it24.getClass();
                ClassRegistry classRegistry11 = ClassRegistries.registry;
                ChooseStyleRepository chooseStyleRepository = (ChooseStyleRepository) $this$module24.get(classRegistry11.typeOf(ChooseStyleRepository.class), null, null);
                VideoGenAnalytics allStylesGridAnalytics = (VideoGenAnalytics) $this$module24.get(classRegistry11.typeOf(VideoGenAnalytics.class), null, null);
                DefaultDispatcher defaultDispatcher7 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider7 = DispatcherProvider.INSTANCE;
                return new ChooseAStyleViewModel(chooseStyleRepository, allStylesGridAnalytics, dispatcherProvider7);
            // This branch needs a String in the parameter holder at injection time. Without one,
            // it fails with MissingParameterException even when the scope holds every binding.
            case 28:
                KoinScope $this$module25 = (KoinScope) $this$single;
                ParametersHolder it25 = (ParametersHolder) it;
                $this$module25.getClass();
                it25.getClass();
                ClassRegistry classRegistry12 = ClassRegistries.registry;
                // The style id comes from the parameters passed at injection time, matched by type
                // String. This is the only case that reads the parameters.
                Object value = it25.getValue(classRegistry12.typeOf(String.class));
                // A missing String parameter throws MissingParameterException naming the type.
                // This happens before any dependency is resolved.
                if (value == null) {
                    throw new MissingParameterException("No value found for type '" + ClassNames.nameOf(classRegistry12.typeOf(String.class)) + "'");
                }
                // A non-null value is cast to String, so a value of any other type throws
                // ClassCastException here.
                String styleId = (String) value;
                ChooseStyleRepository chooseStyleRepository2 = (ChooseStyleRepository) $this$module25.get(classRegistry12.typeOf(ChooseStyleRepository.class), null, null);
                VideoGenAnalytics videoGenAnalytics = (VideoGenAnalytics) $this$module25.get(classRegistry12.typeOf(VideoGenAnalytics.class), null, null);
                DefaultDispatcher defaultDispatcher8 = DispatcherDefaults.primaryDefault;
                DispatcherProvider dispatcherProvider8 = DispatcherProvider.INSTANCE;
                // The style id is passed first, ahead of the resolved dependencies and the shared
                // dispatcher provider.
                return new StylePreviewViewModel(styleId, chooseStyleRepository2, videoGenAnalytics, dispatcherProvider8);
            // Every variant outside 0 to 28 lands here. It uses the scope and parameters only for
            // the null checks. It returns a coroutine scope built from DispatcherProvider.INSTANCE
            // and the handler from Closeables.create().
            default:
                // The casts and null checks still run here, so a wrong argument type fails in this
                // branch just as it does in the numbered cases.
                KoinScope koinScope5 = (KoinScope) $this$single;
                ParametersHolder it26 = (ParametersHolder) it;
                koinScope5.getClass();
                it26.getClass();
                NonRetryableErrorHandler errorHandler = Closeables.create();
                DefaultDispatcher defaultDispatcher9 = DispatcherDefaults.primaryDefault;
                return ComposeUtils.scopeOf(kotlin.coroutines.e.d(DispatcherProvider.INSTANCE, errorHandler));
        }
    }
}
