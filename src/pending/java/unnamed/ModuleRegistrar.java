/*
 * Dispatches through the Function1 invoke to one of thirty branches chosen by caseId, which is
 * fixed when the object is built. Ids 0 to 23 and 28 take a ModuleContext and fill it with
 * definitions. Each class is registered through DefinitionRegistrar as a singleton or a factory.
 * Singletons are also appended to the module's eagerInstances when createdAtStart is set, and
 * every result is handed to a new BindingRegistrar. Ids 24 to 27 handle other callbacks: a
 * store-corruption fallback, a pair-to-String mapper, a creation callback and a fan-out to
 * snapshot write observers. Any other id casts its argument to DeclarationScope.Entry and returns
 * Unit.
 */
package unnamed;

import android.util.Log;

import com.cyridex.feature_subscription.worker.SyncSubscriptionsWorker;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Uses the raw Function1 type so one class can serve every branch. invoke takes and returns
 * Object, and each branch casts its own argument. Passing the wrong kind of object for a caseId
 * therefore fails with a ClassCastException at that branch's cast, not at compile time.
 */
public final class ModuleRegistrar implements Function1 {
    /**
     * Set once by the constructor and never reassigned, so every call to invoke on the same
     * instance runs the same branch. Values 0 to 28 have their own cases. Any other int, negatives
     * included, reaches the default branch.
     */
    public final int caseId;

    /**
     * Stores the id without a range check. An id such as 99 is accepted here and only takes effect
     * when invoke goes to the default branch and casts its argument to DeclarationScope.Entry.
     */
    public ModuleRegistrar(int i) {
        this.caseId = i;
    }

    /**
     * Registers eight definitions for caseId 12. PaywallInteractor, CheckPremiumUseCase and
     * ObserveSubscriptionUseCase are factories. The other five are singletons, one of them a
     * CoroutineScopeHolder told apart by a name qualifier. Returns Unit because the Function1 it
     * stands in for must return an object.
     */
    private final Object registerSubscriptionModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        // Calling getClass on the cast argument throws NullPointerException at once when invoke
        // received null. A missing module therefore fails here, before any registration, instead
        // of partway through the list below.
        module.getClass();
        // RootScope.qualifier is passed first to every DefinitionParameters in the file, so all
        // these definitions share one scope qualifier. A per-definition name or class qualifier
        // goes in the third argument instead, which is null for most entries.
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        // The same EmptyTypeList.INSTANCE is passed to every definition, so none declares extra
        // types in its parameters. The only extra type in the file is added afterwards through
        // DefinitionBindings.bind for the sync worker.
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        // ClassLookup.factory turns each Java Class into the Kotlin class object that
        // DefinitionParameters takes. It is fetched once per method and reused for each
        // registration.
        ClassFactory classes = ClassLookup.factory;
        // A factory registration returns a FactoryInstance and is never put into eagerInstances;
        // only the singletons below are tested against createdAtStart. SubscriptionDefinitions(2)
        // is the definition object handed over for PaywallInteractor. The number travels with the
        // class, not with the line's position.
        FactoryInstance paywallInteractor = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(PaywallInteractor.class), null, new SubscriptionDefinitions(2), factory, noTypes, null, 64, null), module);
        // Read once into a local and reused for every eager add in this method. It is the
        // collection the module field referred to at this point, so entries added through it are
        // seen through module.eagerInstances.
        AbstractCollection eagerInstances = module.eagerInstances;
        // The BindingRegistrar is created and not stored, so whatever it does for the module
        // happens during construction. Every registration in the file, factory or singleton, is
        // followed by one such construction with the module and the fresh instance.
        new BindingRegistrar(module, paywallInteractor);
        DefinitionKind singleton = DefinitionKind.Singleton;
        // registerSingleton returns a SingleInstance. Unlike the factory above, it may be listed
        // for creation at module start, which the createdAtStart test just below decides.
        SingleInstance subscriptionRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SubscriptionRepository.class), null, new SubscriptionDefinitions(3), singleton, noTypes, null, 64, null), module);
        // Read once into a local, so every singleton below follows the value the flag had at this
        // point rather than reading it again.
        boolean createdAtStart = module.createdAtStart;
        // When the flag is false, the singleton is registered but not listed as eager. When true,
        // it is appended right after its registration, so eagerInstances keeps the order of these
        // lines.
        if (createdAtStart) {
            eagerInstances.add(subscriptionRepository);
        }
        new BindingRegistrar(module, subscriptionRepository);
        SingleInstance subscriptionDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SubscriptionDataSource.class), null, new SubscriptionDefinitions(4), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(subscriptionDataSource);
        }
        new BindingRegistrar(module, subscriptionDataSource);
        // CheckPremiumUseCase and ObserveSubscriptionUseCase take the factory path: they are
        // registered and handed to a BindingRegistrar but never compared with createdAtStart, even
        // when the module has the flag set.
        FactoryInstance checkPremiumUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(CheckPremiumUseCase.class), null, new SubscriptionDefinitions(5), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, checkPremiumUseCase);
        FactoryInstance observeSubscriptionUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ObserveSubscriptionUseCase.class), null, new SubscriptionDefinitions(6), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, observeSubscriptionUseCase);
        // OnboardingDeepLinkStorage sits in this subscription method. Like every singleton
        // registered through the helper, it joins eagerInstances only when createdAtStart is true.
        SingleInstance onboardingDeepLinkStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(OnboardingDeepLinkStorage.class), null, new SubscriptionDefinitions(7), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(onboardingDeepLinkStorage);
        }
        new BindingRegistrar(module, onboardingDeepLinkStorage);
        // CoroutineScopeHolder is also registered in registerCoreModule as "videoGenAppScope" and
        // in case 4 as "language_sync_scope". This name is the only difference between these three
        // registrations in the shown code, so a lookup for this holder has to supply the same
        // string.
        NameQualifier deepLinkScope = new NameQualifier("onboardingDeepLinkScope");
        // The name qualifier fills the argument slot that is null for the other definitions. Apart
        // from that, the call matches an unqualified singleton, including the createdAtStart check
        // that follows.
        SingleInstance deepLinkScopeInstance = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(CoroutineScopeHolder.class), deepLinkScope, new SubscriptionDefinitions(8), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(deepLinkScopeInstance);
        }
        new BindingRegistrar(module, deepLinkScopeInstance);
        // Registered last among the singletons, so when createdAtStart is set it is the final
        // entry this method appends to eagerInstances.
        SingleInstance onboardingDeepLinkHandler = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(OnboardingDeepLinkHandler.class), null, new SubscriptionDefinitions(9), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(onboardingDeepLinkHandler);
        }
        new BindingRegistrar(module, onboardingDeepLinkHandler);
        // Returns Kotlin's Unit.INSTANCE, the value every registration branch gives back, since
        // the method stands in for a lambda whose result is Unit.
        return Unit.INSTANCE;
    }

    /**
     * Registers fifteen definitions for caseId 13. Fourteen singletons cover billing, purchases
     * and subscription status. SyncSubscriptionsWorker follows as a factory with a class qualifier
     * and an extra bound type. Unlike most other modules here, every singleton comes before the
     * only factory.
     */
    private final Object registerSyncWorkerModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        // The SubscriptionDefinitions numbers here do not follow the line order.
        // BillingClientProvider uses 16, the next three use 22 to 24, and the rest run from 10 to
        // 21, skipping 16. Reordering these lines must move each number with its class.
        SingleInstance billingClientProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BillingClientProvider.class), null, new SubscriptionDefinitions(16), singleton, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        // The flag is read after the first registration because that registration is already a
        // singleton that needs the check straight away.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(billingClientProvider);
        }
        new BindingRegistrar(module, billingClientProvider);
        // BillingRepository, BillingDataSource and PurchaseStorage take SubscriptionDefinitions
        // 22, 23 and 24, the highest numbers in the method, although they are registered second to
        // fourth.
        SingleInstance billingRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BillingRepository.class), null, new SubscriptionDefinitions(22), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(billingRepository);
        }
        new BindingRegistrar(module, billingRepository);
        SingleInstance billingDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BillingDataSource.class), null, new SubscriptionDefinitions(23), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(billingDataSource);
        }
        new BindingRegistrar(module, billingDataSource);
        SingleInstance purchaseStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PurchaseStorage.class), null, new SubscriptionDefinitions(24), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(purchaseStorage);
        }
        new BindingRegistrar(module, purchaseStorage);
        SingleInstance purchaseValidator = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PurchaseValidator.class), null, new SubscriptionDefinitions(10), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(purchaseValidator);
        }
        new BindingRegistrar(module, purchaseValidator);
        SingleInstance subscriptionStatusProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SubscriptionStatusProvider.class), null, new SubscriptionDefinitions(11), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(subscriptionStatusProvider);
        }
        new BindingRegistrar(module, subscriptionStatusProvider);
        SingleInstance productsCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ProductsCache.class), null, new SubscriptionDefinitions(12), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(productsCache);
        }
        new BindingRegistrar(module, productsCache);
        SingleInstance purchaseMapper = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PurchaseMapper.class), null, new SubscriptionDefinitions(13), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(purchaseMapper);
        }
        new BindingRegistrar(module, purchaseMapper);
        SingleInstance receiptStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ReceiptStorage.class), null, new SubscriptionDefinitions(14), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(receiptStorage);
        }
        new BindingRegistrar(module, receiptStorage);
        SingleInstance subscriptionManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SubscriptionManager.class), null, new SubscriptionDefinitions(15), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(subscriptionManager);
        }
        new BindingRegistrar(module, subscriptionManager);
        // SubscriptionChecker takes 17, the number after BillingClientProvider's 16. From here to
        // BillingConfig the numbers rise by one per line, reaching 20.
        SingleInstance subscriptionChecker = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SubscriptionChecker.class), null, new SubscriptionDefinitions(17), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(subscriptionChecker);
        }
        new BindingRegistrar(module, subscriptionChecker);
        SingleInstance billingAnalytics = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BillingAnalytics.class), null, new SubscriptionDefinitions(18), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(billingAnalytics);
        }
        new BindingRegistrar(module, billingAnalytics);
        SingleInstance purchaseTracker = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PurchaseTracker.class), null, new SubscriptionDefinitions(19), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(purchaseTracker);
        }
        new BindingRegistrar(module, purchaseTracker);
        SingleInstance billingConfig = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BillingConfig.class), null, new SubscriptionDefinitions(20), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(billingConfig);
        }
        new BindingRegistrar(module, billingConfig);
        // The worker is qualified by a ClassQualifier built from its own Kotlin class rather than
        // by a name string. Its class therefore appears both as the definition's type and as its
        // qualifier.
        ClassQualifier workerQualifier = new ClassQualifier(classes.kotlinClass(SyncSubscriptionsWorker.class));
        DefinitionKind factory = DefinitionKind.Factory;
        // Registered as a factory, so no createdAtStart check follows. The Factory kind is fetched
        // only here because every earlier entry in the method was a singleton.
        FactoryInstance syncSubscriptionsWorker = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(SyncSubscriptionsWorker.class), workerQualifier, new SubscriptionDefinitions(21), factory, noTypes, null, 64, null), module);
        // The worker is also bound to the WorkManager worker base type
        DefinitionBindings.bind(new BindingRegistrar(module, syncSubscriptionsWorker), classes.kotlinClass(androidx.work.d.class));
        return Unit.INSTANCE;
    }

    /**
     * Registers the survey module for caseId 14. SurveyViewModel, GetSurveyUseCase and
     * SubmitSurveyUseCase are factories, and SurveyRepository and SurveyStorage are singletons. It
     * uses SubscriptionDefinitions 25 to 29, continuing the numbers of the two methods above.
     */
    private final Object registerSurveyModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance surveyViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.survey.presentation.SurveyViewModel.class), null, new SubscriptionDefinitions(25), factory, noTypes, null, 64, null), module);
        // Read right after the first factory even though factories never use it. Its first use is
        // the SurveyRepository check below.
        AbstractCollection eagerInstances = module.eagerInstances;
        new BindingRegistrar(module, surveyViewModel);
        DefinitionKind singleton = DefinitionKind.Singleton;
        SingleInstance surveyRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SurveyRepository.class), null, new SubscriptionDefinitions(26), singleton, noTypes, null, 64, null), module);
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(surveyRepository);
        }
        new BindingRegistrar(module, surveyRepository);
        SingleInstance surveyStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SurveyStorage.class), null, new SubscriptionDefinitions(27), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(surveyStorage);
        }
        new BindingRegistrar(module, surveyStorage);
        FactoryInstance getSurveyUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetSurveyUseCase.class), null, new SubscriptionDefinitions(28), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, getSurveyUseCase);
        FactoryInstance submitSurveyUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(SubmitSurveyUseCase.class), null, new SubscriptionDefinitions(29), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, submitSurveyUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers eleven definitions for caseId 15. The four factories are the two view models and
     * the capture and select use cases. The other seven are singletons. All numbers come from
     * PhotoDefinitions 0 to 10, though not in line order.
     */
    private final Object registerTakePhotoModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        // PhotoDefinitions(2) goes with TakePhotoViewModel and 4 with SelectPhotoViewModel.
        // Numbers 0, 1 and 3 are used further down by PhotoCache, CapturePhotoUseCase and
        // SelectPhotoUseCase, so each class keeps its number wherever its line sits.
        FactoryInstance takePhotoViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_take_photo.presentation.TakePhotoViewModel.class), null, new PhotoDefinitions(2), factory, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        new BindingRegistrar(module, takePhotoViewModel);
        FactoryInstance selectPhotoViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_take_photo.presentation.selectphoto.SelectPhotoViewModel.class), null, new PhotoDefinitions(4), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, selectPhotoViewModel);
        DefinitionKind singleton = DefinitionKind.Singleton;
        SingleInstance photoRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PhotoRepository.class), null, new PhotoDefinitions(5), singleton, noTypes, null, 64, null), module);
        // Read after two factories and just before the first singleton's check; the factories
        // above never consult it.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(photoRepository);
        }
        new BindingRegistrar(module, photoRepository);
        SingleInstance cameraManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(CameraManager.class), null, new PhotoDefinitions(6), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(cameraManager);
        }
        new BindingRegistrar(module, cameraManager);
        SingleInstance photoStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PhotoStorage.class), null, new PhotoDefinitions(7), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(photoStorage);
        }
        new BindingRegistrar(module, photoStorage);
        SingleInstance photoFileProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PhotoFileProvider.class), null, new PhotoDefinitions(8), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(photoFileProvider);
        }
        new BindingRegistrar(module, photoFileProvider);
        SingleInstance photoPermissionsManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PhotoPermissionsManager.class), null, new PhotoDefinitions(9), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(photoPermissionsManager);
        }
        new BindingRegistrar(module, photoPermissionsManager);
        SingleInstance photoSettingsProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PhotoSettingsProvider.class), null, new PhotoDefinitions(10), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(photoSettingsProvider);
        }
        new BindingRegistrar(module, photoSettingsProvider);
        // PhotoCache, the seventh singleton, uses PhotoDefinitions(0). With createdAtStart set it
        // is still appended after PhotoSettingsProvider, because eagerInstances follows the order
        // of these add calls, not the definition numbers.
        SingleInstance photoCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PhotoCache.class), null, new PhotoDefinitions(0), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(photoCache);
        }
        new BindingRegistrar(module, photoCache);
        FactoryInstance capturePhotoUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(CapturePhotoUseCase.class), null, new PhotoDefinitions(1), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, capturePhotoUseCase);
        FactoryInstance selectPhotoUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(SelectPhotoUseCase.class), null, new PhotoDefinitions(3), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, selectPhotoUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers TextRecognitionViewModel and RecognizeTextUseCase as factories and TextRecognizer
     * and TextRecognitionRepository as singletons for caseId 16, using PhotoDefinitions 11 to 14
     * in line order.
     */
    private final Object registerTextRecognitionModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance textRecognitionViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_text_recognition.presentation.recognition.TextRecognitionViewModel.class), null, new PhotoDefinitions(11), factory, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        new BindingRegistrar(module, textRecognitionViewModel);
        FactoryInstance recognizeTextUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(RecognizeTextUseCase.class), null, new PhotoDefinitions(12), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, recognizeTextUseCase);
        DefinitionKind singleton = DefinitionKind.Singleton;
        SingleInstance textRecognizer = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(TextRecognizer.class), null, new PhotoDefinitions(13), singleton, noTypes, null, 64, null), module);
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(textRecognizer);
        }
        new BindingRegistrar(module, textRecognizer);
        // TextRecognitionRepository is the second and last singleton, so with createdAtStart set
        // this method adds exactly two entries to eagerInstances.
        SingleInstance textRecognitionRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(TextRecognitionRepository.class), null, new PhotoDefinitions(14), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(textRecognitionRepository);
        }
        new BindingRegistrar(module, textRecognitionRepository);
        return Unit.INSTANCE;
    }

    /**
     * Registers the theme module for caseId 17 with PhotoDefinitions 15 to 20 in line order.
     * ThemeViewModel comes first, then four singletons (repository, data source, preferences,
     * manager), then ApplyThemeUseCase as the last factory.
     */
    private final Object registerThemeModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance themeViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_theme.presentation.ThemeViewModel.class), null, new PhotoDefinitions(15), factory, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        new BindingRegistrar(module, themeViewModel);
        DefinitionKind singleton = DefinitionKind.Singleton;
        SingleInstance themeRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ThemeRepository.class), null, new PhotoDefinitions(16), singleton, noTypes, null, 64, null), module);
        // ThemeRepository is the first singleton, so the flag is read just after it is registered
        // and before its own check.
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(themeRepository);
        }
        new BindingRegistrar(module, themeRepository);
        SingleInstance themeDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ThemeDataSource.class), null, new PhotoDefinitions(17), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(themeDataSource);
        }
        new BindingRegistrar(module, themeDataSource);
        SingleInstance themePreferences = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ThemePreferences.class), null, new PhotoDefinitions(18), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(themePreferences);
        }
        new BindingRegistrar(module, themePreferences);
        SingleInstance themeManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ThemeManager.class), null, new PhotoDefinitions(19), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(themeManager);
        }
        new BindingRegistrar(module, themeManager);
        FactoryInstance applyThemeUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ApplyThemeUseCase.class), null, new PhotoDefinitions(20), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, applyThemeUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers the translator module for caseId 18. The view model and two use cases are
     * factories; the repository, data source and languages storage are singletons. It uses
     * PhotoDefinitions 21 to 26 in line order.
     */
    private final Object registerTranslatorModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance translatorViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_translator.presentation.TranslatorViewModel.class), null, new PhotoDefinitions(21), factory, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        new BindingRegistrar(module, translatorViewModel);
        DefinitionKind singleton = DefinitionKind.Singleton;
        SingleInstance translatorRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(TranslatorRepository.class), null, new PhotoDefinitions(22), singleton, noTypes, null, 64, null), module);
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(translatorRepository);
        }
        new BindingRegistrar(module, translatorRepository);
        SingleInstance translatorDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(TranslatorDataSource.class), null, new PhotoDefinitions(23), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(translatorDataSource);
        }
        new BindingRegistrar(module, translatorDataSource);
        SingleInstance translationLanguagesStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(TranslationLanguagesStorage.class), null, new PhotoDefinitions(24), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(translationLanguagesStorage);
        }
        new BindingRegistrar(module, translationLanguagesStorage);
        FactoryInstance translateTextUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(TranslateTextUseCase.class), null, new PhotoDefinitions(25), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, translateTextUseCase);
        FactoryInstance getTranslationLanguagesUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetTranslationLanguagesUseCase.class), null, new PhotoDefinitions(26), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, getTranslationLanguagesUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers the video generation module for caseId 19, the largest one here: seventeen
     * singletons, one of them a CoroutineScopeHolder named "videoGenAppScope", then seven
     * factories. Its definition objects come from two holders: VideoGenDefinitions for most
     * entries, and PhotoDefinitions 27 to 29 for the scope holder and two use cases.
     */
    private final Object registerCoreModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        // The Singleton kind is fetched first because the first registration is a singleton. The
        // Factory kind is read only where the factories begin.
        DefinitionKind singleton = DefinitionKind.Singleton;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        // VideoGenRepository uses VideoGenDefinitions(7), while the next VideoGen singletons start
        // at 4. Numbers 0 to 3 belong to factories registered at the end of the method.
        SingleInstance videoGenRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenRepository.class), null, new VideoGenDefinitions(7), singleton, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(videoGenRepository);
        }
        new BindingRegistrar(module, videoGenRepository);
        // This name keeps the holder apart from the CoroutineScopeHolder entries named in
        // registerSubscriptionModule and case 4. It takes PhotoDefinitions(29), the highest number
        // that holder uses, instead of a VideoGenDefinitions value.
        NameQualifier videoGenScope = new NameQualifier("videoGenAppScope");
        SingleInstance videoGenScopeInstance = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(CoroutineScopeHolder.class), videoGenScope, new PhotoDefinitions(29), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenScopeInstance);
        }
        new BindingRegistrar(module, videoGenScopeInstance);
        SingleInstance videoGenDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenDataSource.class), null, new VideoGenDefinitions(4), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenDataSource);
        }
        new BindingRegistrar(module, videoGenDataSource);
        SingleInstance videoGenService = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenService.class), null, new VideoGenDefinitions(5), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenService);
        }
        new BindingRegistrar(module, videoGenService);
        SingleInstance videoGenStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenStorage.class), null, new VideoGenDefinitions(6), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenStorage);
        }
        new BindingRegistrar(module, videoGenStorage);
        SingleInstance videoGenDataStore = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenDataStore.class), null, new VideoGenDefinitions(8), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenDataStore);
        }
        new BindingRegistrar(module, videoGenDataStore);
        SingleInstance videoGenManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenManager.class), null, new VideoGenDefinitions(9), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenManager);
        }
        new BindingRegistrar(module, videoGenManager);
        SingleInstance videoGenTaskRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenTaskRepository.class), null, new VideoGenDefinitions(10), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenTaskRepository);
        }
        new BindingRegistrar(module, videoGenTaskRepository);
        SingleInstance videoGenStatusTracker = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenStatusTracker.class), null, new VideoGenDefinitions(11), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenStatusTracker);
        }
        new BindingRegistrar(module, videoGenStatusTracker);
        SingleInstance videoGenCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenCache.class), null, new VideoGenDefinitions(12), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenCache);
        }
        new BindingRegistrar(module, videoGenCache);
        SingleInstance authService = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(AuthService.class), null, new VideoGenDefinitions(13), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(authService);
        }
        new BindingRegistrar(module, authService);
        SingleInstance videoGenAnalytics = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenAnalytics.class), null, new VideoGenDefinitions(14), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenAnalytics);
        }
        new BindingRegistrar(module, videoGenAnalytics);
        SingleInstance videoGenPreferences = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenPreferences.class), null, new VideoGenDefinitions(15), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenPreferences);
        }
        new BindingRegistrar(module, videoGenPreferences);
        SingleInstance videoGenHistoryRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenHistoryRepository.class), null, new VideoGenDefinitions(16), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenHistoryRepository);
        }
        new BindingRegistrar(module, videoGenHistoryRepository);
        SingleInstance videoGenLimitsProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenLimitsProvider.class), null, new VideoGenDefinitions(17), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenLimitsProvider);
        }
        new BindingRegistrar(module, videoGenLimitsProvider);
        SingleInstance videoGenConfigProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenConfigProvider.class), null, new VideoGenDefinitions(18), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenConfigProvider);
        }
        new BindingRegistrar(module, videoGenConfigProvider);
        // VideoGenPoller is the last singleton. With createdAtStart set, this method adds
        // seventeen entries to eagerInstances, from VideoGenRepository through this one.
        SingleInstance videoGenPoller = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenPoller.class), null, new VideoGenDefinitions(19), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(videoGenPoller);
        }
        new BindingRegistrar(module, videoGenPoller);
        // From here on only factories are registered, so the method makes no further
        // createdAtStart checks.
        DefinitionKind factory = DefinitionKind.Factory;
        FactoryInstance videoGenViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenViewModel.class), null, new VideoGenDefinitions(20), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, videoGenViewModel);
        // VideoGenCreditsUseCase and GenerateVideoUseCase take PhotoDefinitions 27 and 28; the
        // other factories take VideoGenDefinitions 20 and 0 to 3. Changing the holder type changes
        // which definition object is supplied, not only the number.
        FactoryInstance videoGenCreditsUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenCreditsUseCase.class), null, new PhotoDefinitions(27), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, videoGenCreditsUseCase);
        FactoryInstance generateVideoUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GenerateVideoUseCase.class), null, new PhotoDefinitions(28), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, generateVideoUseCase);
        FactoryInstance getVideoStatusUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetVideoStatusUseCase.class), null, new VideoGenDefinitions(0), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, getVideoStatusUseCase);
        FactoryInstance downloadVideoUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(DownloadVideoUseCase.class), null, new VideoGenDefinitions(1), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, downloadVideoUseCase);
        FactoryInstance videoGenResultViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenResultViewModel.class), null, new VideoGenDefinitions(2), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, videoGenResultViewModel);
        FactoryInstance videoGenPromptUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(VideoGenPromptUseCase.class), null, new VideoGenDefinitions(3), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, videoGenPromptUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers VoiceInputViewModel and RecognizeSpeechUseCase as factories and
     * VoiceInputRepository as the only singleton for caseId 20, with VideoGenDefinitions 21 to 23.
     */
    private final Object registerVoiceInputModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance voiceInputViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_voice_input.presentation.VoiceInputViewModel.class), null, new VideoGenDefinitions(21), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, voiceInputViewModel);
        // With a single singleton, no flag or collection is cached in a local. createdAtStart and
        // eagerInstances are read straight from the module, with the same effect as the cached
        // form in the longer methods.
        SingleInstance voiceInputRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(VoiceInputRepository.class), null, new VideoGenDefinitions(22), DefinitionKind.Singleton, noTypes, null, 64, null), module);
        if (module.createdAtStart) {
            module.eagerInstances.add(voiceInputRepository);
        }
        new BindingRegistrar(module, voiceInputRepository);
        FactoryInstance recognizeSpeechUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(RecognizeSpeechUseCase.class), null, new VideoGenDefinitions(23), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, recognizeSpeechUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers the what's-new module for caseId 21 with VideoGenDefinitions 24 to 28. The view
     * model and EventLogger are factories, so they skip the eager check; the repository, storage
     * and provider are singletons.
     */
    private final Object registerWhatsNewModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance whatsNewViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_whats_new.presentation.WhatsNewViewModel.class), null, new VideoGenDefinitions(24), factory, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        new BindingRegistrar(module, whatsNewViewModel);
        DefinitionKind singleton = DefinitionKind.Singleton;
        SingleInstance whatsNewRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(WhatsNewRepository.class), null, new VideoGenDefinitions(25), singleton, noTypes, null, 64, null), module);
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(whatsNewRepository);
        }
        new BindingRegistrar(module, whatsNewRepository);
        SingleInstance whatsNewStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(WhatsNewStorage.class), null, new VideoGenDefinitions(26), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(whatsNewStorage);
        }
        new BindingRegistrar(module, whatsNewStorage);
        SingleInstance whatsNewProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(WhatsNewProvider.class), null, new VideoGenDefinitions(27), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(whatsNewProvider);
        }
        new BindingRegistrar(module, whatsNewProvider);
        FactoryInstance eventLogger = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(EventLogger.class), null, new VideoGenDefinitions(28), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, eventLogger);
        return Unit.INSTANCE;
    }

    /**
     * Registers the summary module for caseId 22 with BannerDefinitions 0 to 3. The view model and
     * the two use cases are factories, and YoutubeSummaryRepository is the only singleton, whose
     * eager check reads the module fields directly.
     */
    private final Object registerYoutubeSummaryModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind factory = DefinitionKind.Factory;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        FactoryInstance youtubeSummaryViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_youtube_summary.presentation.YoutubeSummaryViewModel.class), null, new BannerDefinitions(0), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, youtubeSummaryViewModel);
        SingleInstance youtubeSummaryRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(YoutubeSummaryRepository.class), null, new BannerDefinitions(1), DefinitionKind.Singleton, noTypes, null, 64, null), module);
        if (module.createdAtStart) {
            module.eagerInstances.add(youtubeSummaryRepository);
        }
        new BindingRegistrar(module, youtubeSummaryRepository);
        FactoryInstance getVideoSummaryUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetVideoSummaryUseCase.class), null, new BannerDefinitions(2), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, getVideoSummaryUseCase);
        FactoryInstance parseYoutubeLinkUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ParseYoutubeLinkUseCase.class), null, new BannerDefinitions(3), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, parseYoutubeLinkUseCase);
        return Unit.INSTANCE;
    }

    /**
     * Registers RemoteConfigRepository and RemoteConfigDataSource as singletons only, for caseId
     * 23, with BannerDefinitions 4 and 5. With createdAtStart set both go into eagerInstances,
     * repository first.
     */
    private final Object registerConfigModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        // The first registration is a singleton, so the eager collection and flag are read right
        // after it, before its own check.
        SingleInstance remoteConfigRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(RemoteConfigRepository.class), null, new BannerDefinitions(4), singleton, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(remoteConfigRepository);
        }
        new BindingRegistrar(module, remoteConfigRepository);
        SingleInstance remoteConfigDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(RemoteConfigDataSource.class), null, new BannerDefinitions(5), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(remoteConfigDataSource);
        }
        new BindingRegistrar(module, remoteConfigDataSource);
        return Unit.INSTANCE;
    }

    /**
     * Reached with caseId 27. Passes obj to each function in SnapshotObservers.writeObservers, in
     * list order, while holding SnapshotObservers.lock, then returns Unit. With an empty list the
     * loop body never runs; the lock is only taken and released.
     */
    private final Object notifyWriteObservers(Object obj) {
        int ignored = androidx.compose.runtime.snapshots.a.p;
        // The lock stays held for the whole loop, so observers run with it held. Another thread
        // that needs the lock waits until every observer returns. An observer on this thread can
        // enter it again, since Java monitors are reentrant. If an observer throws, the loop
        // stops, the lock is released and the exception propagates.
        synchronized (SnapshotObservers.lock) {
            List observers = SnapshotObservers.writeObservers;
            // The size is read once before the loop, so an observer appended to the list during
            // this pass is not called in it.
            int size = observers.size();
            // Uses index access instead of an iterator. With three observers, index takes 0, 1 and
            // 2, and each observer is invoked once with the same obj.
            for (int index = 0; index < size; index++) {
                ((Function1) observers.get(index)).invoke(obj);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers the banner module for caseId 28 with BannerDefinitions 6 to 15: five singletons
     * and five factories. HtmlBannerManager is the only definition in the file built by hand, and
     * it goes into eagerInstances whatever createdAtStart says.
     */
    private final Object registerAlriRelModule(Object obj) {
        ModuleContext module = (ModuleContext) obj;
        module.getClass();
        NameQualifier rootQualifier = RootScope.qualifier;
        DefinitionKind singleton = DefinitionKind.Singleton;
        EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
        ClassFactory classes = ClassLookup.factory;
        // HtmlBannerRepository is registered first and is a singleton, so the Singleton kind is
        // fetched up front and the Factory kind only where the view model is reached.
        SingleInstance htmlBannerRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HtmlBannerRepository.class), null, new BannerDefinitions(7), singleton, noTypes, null, 64, null), module);
        AbstractCollection eagerInstances = module.eagerInstances;
        boolean createdAtStart = module.createdAtStart;
        if (createdAtStart) {
            eagerInstances.add(htmlBannerRepository);
        }
        new BindingRegistrar(module, htmlBannerRepository);
        DefinitionKind factory = DefinitionKind.Factory;
        FactoryInstance htmlBannerViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_html_banners.presentation.HtmlBannerViewModel.class), null, new BannerDefinitions(8), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, htmlBannerViewModel);
        FactoryInstance loadBannerUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(LoadBannerUseCase.class), null, new BannerDefinitions(9), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, loadBannerUseCase);
        FactoryInstance showBannerUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ShowBannerUseCase.class), null, new BannerDefinitions(10), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, showBannerUseCase);
        FactoryInstance closeBannerUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(CloseBannerUseCase.class), null, new BannerDefinitions(11), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, closeBannerUseCase);
        // BannerAssetsStorage takes the normal path. Unlike the manager registered next, it is
        // listed as eager only when createdAtStart is true.
        SingleInstance bannerAssetsStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BannerAssetsStorage.class), null, new BannerDefinitions(12), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(bannerAssetsStorage);
        }
        new BindingRegistrar(module, bannerAssetsStorage);
        // This singleton is always created eagerly, regardless of createdAtStart
        DefinitionParameters managerParameters = new DefinitionParameters(rootQualifier, classes.kotlinClass(HtmlBannerManager.class), null, new BannerDefinitions(13), singleton, noTypes, null, 64, null);
        // The SingleInstance is built directly from the parameters instead of through
        // DefinitionRegistrar.registerSingleton. In this method, the module learns of it only
        // through the indexDefinition call that follows.
        SingleInstance htmlBannerManager = new SingleInstance(managerParameters);
        // The definition is indexed on the module before it is listed as eager, keeping the same
        // register-then-add order the helper-based singletons follow.
        module.indexDefinition(htmlBannerManager);
        eagerInstances.add(htmlBannerManager);
        new BindingRegistrar(module, htmlBannerManager);
        FactoryInstance getHtmlBannerUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetHtmlBannerUseCase.class), null, new BannerDefinitions(14), factory, noTypes, null, 64, null), module);
        new BindingRegistrar(module, getHtmlBannerUseCase);
        SingleInstance bannerPreferences = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BannerPreferences.class), null, new BannerDefinitions(15), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(bannerPreferences);
        }
        new BindingRegistrar(module, bannerPreferences);
        // BannerCache is registered last yet uses BannerDefinitions(6), the lowest number in the
        // method. Its place in eagerInstances follows this line's position, not the number.
        SingleInstance bannerCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(BannerCache.class), null, new BannerDefinitions(6), singleton, noTypes, null, 64, null), module);
        if (createdAtStart) {
            eagerInstances.add(bannerCache);
        }
        new BindingRegistrar(module, bannerCache);
        return Unit.INSTANCE;
    }

    /**
     * Single entry point required by Function1. Branches 0 to 11 register modules inline, 12 to 23
     * and 28 delegate to the private methods, 24 to 27 handle other callbacks, and the default
     * takes any other id. Every branch returns a value, so control never falls out of the switch.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            // Media module: five singletons (repository, data source, cache, storage, manager)
            // with MediaDefinitions 14 to 18 and no factories, so every entry gets the
            // createdAtStart check.
            case 0: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind singleton = DefinitionKind.Singleton;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                // With createdAtStart set, this branch appends all five definitions to
                // eagerInstances in the order MediaRepository, MediaDataSource, MediaCache,
                // MediaStorage, MediaManager.
                SingleInstance mediaRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MediaRepository.class), null, new MediaDefinitions(14), singleton, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(mediaRepository);
                }
                new BindingRegistrar(module, mediaRepository);
                SingleInstance mediaDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MediaDataSource.class), null, new MediaDefinitions(15), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(mediaDataSource);
                }
                new BindingRegistrar(module, mediaDataSource);
                SingleInstance mediaCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MediaCache.class), null, new MediaDefinitions(16), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(mediaCache);
                }
                new BindingRegistrar(module, mediaCache);
                SingleInstance mediaStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MediaStorage.class), null, new MediaDefinitions(17), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(mediaStorage);
                }
                new BindingRegistrar(module, mediaStorage);
                SingleInstance mediaManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MediaManager.class), null, new MediaDefinitions(18), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(mediaManager);
                }
                new BindingRegistrar(module, mediaManager);
                return Unit.INSTANCE;
            }
            // History module: HistoryViewModel as the only factory, then six singletons with
            // MediaDefinitions 20 to 25, each appended to eagerInstances when createdAtStart is
            // set.
            case 1: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance historyViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryViewModel.class), null, new MediaDefinitions(19), factory, noTypes, null, 64, null), module);
                // Read right after the factory; in this branch it is first used by the
                // HistoryRepository check.
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, historyViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance historyRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryRepository.class), null, new MediaDefinitions(20), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(historyRepository);
                }
                new BindingRegistrar(module, historyRepository);
                SingleInstance historyDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryDataSource.class), null, new MediaDefinitions(21), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(historyDataSource);
                }
                new BindingRegistrar(module, historyDataSource);
                SingleInstance historyStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryStorage.class), null, new MediaDefinitions(22), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(historyStorage);
                }
                new BindingRegistrar(module, historyStorage);
                SingleInstance historyMapper = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryMapper.class), null, new MediaDefinitions(23), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(historyMapper);
                }
                new BindingRegistrar(module, historyMapper);
                SingleInstance historyManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryManager.class), null, new MediaDefinitions(24), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(historyManager);
                }
                new BindingRegistrar(module, historyManager);
                SingleInstance historyProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(HistoryProvider.class), null, new MediaDefinitions(25), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(historyProvider);
                }
                new BindingRegistrar(module, historyProvider);
                return Unit.INSTANCE;
            }
            // Gallery module: GalleryViewModel and GalleryItemViewModel as factories around two
            // singletons, repository and data source, using MediaDefinitions 26 to 29 in line
            // order.
            case 2: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance galleryViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GalleryViewModel.class), null, new MediaDefinitions(26), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, galleryViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance galleryRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(GalleryRepository.class), null, new MediaDefinitions(27), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(galleryRepository);
                }
                new BindingRegistrar(module, galleryRepository);
                SingleInstance galleryDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(GalleryDataSource.class), null, new MediaDefinitions(28), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(galleryDataSource);
                }
                new BindingRegistrar(module, galleryDataSource);
                // GalleryItemViewModel, the second factory, comes after the singletons. Factories
                // and singletons need not be grouped within a branch; only singletons are checked
                // against the flag.
                FactoryInstance galleryItemViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GalleryItemViewModel.class), null, new MediaDefinitions(29), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, galleryItemViewModel);
                return Unit.INSTANCE;
            }
            // Image module, the largest inline branch: eleven singletons, then seven factories.
            // ImageRepository comes first but takes ImageDefinitions(9). The following singletons
            // take 0 to 8, ImageProvider takes 10, and the factories take 11 to 17.
            case 3: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind singleton = DefinitionKind.Singleton;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                // ImageDefinitions(9) here and ImageDefinitions(0) for ImageDataSource show the
                // number is tied to the class. With createdAtStart set, ImageRepository still
                // enters eagerInstances before ImageDataSource, because that follows line order.
                SingleInstance imageRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageRepository.class), null, new ImageDefinitions(9), singleton, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(imageRepository);
                }
                new BindingRegistrar(module, imageRepository);
                SingleInstance imageDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageDataSource.class), null, new ImageDefinitions(0), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageDataSource);
                }
                new BindingRegistrar(module, imageDataSource);
                SingleInstance imageSaver = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageSaver.class), null, new ImageDefinitions(1), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageSaver);
                }
                new BindingRegistrar(module, imageSaver);
                SingleInstance sourceHolder = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SourceHolder.class), null, new ImageDefinitions(2), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(sourceHolder);
                }
                new BindingRegistrar(module, sourceHolder);
                SingleInstance imageLoader = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageLoader.class), null, new ImageDefinitions(3), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageLoader);
                }
                new BindingRegistrar(module, imageLoader);
                SingleInstance imageCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageCache.class), null, new ImageDefinitions(4), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageCache);
                }
                new BindingRegistrar(module, imageCache);
                SingleInstance imageStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageStorage.class), null, new ImageDefinitions(5), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageStorage);
                }
                new BindingRegistrar(module, imageStorage);
                SingleInstance imageUploader = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageUploader.class), null, new ImageDefinitions(6), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageUploader);
                }
                new BindingRegistrar(module, imageUploader);
                SingleInstance imageDownloader = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageDownloader.class), null, new ImageDefinitions(7), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageDownloader);
                }
                new BindingRegistrar(module, imageDownloader);
                SingleInstance imageManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageManager.class), null, new ImageDefinitions(8), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageManager);
                }
                new BindingRegistrar(module, imageManager);
                SingleInstance imageProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageProvider.class), null, new ImageDefinitions(10), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(imageProvider);
                }
                new BindingRegistrar(module, imageProvider);
                // The Factory kind is fetched only once all eleven singletons are registered. From
                // here to the end of the branch nothing is added to eagerInstances.
                DefinitionKind factory = DefinitionKind.Factory;
                FactoryInstance imageViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageViewModel.class), null, new ImageDefinitions(11), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, imageViewModel);
                FactoryInstance imageEditorViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ImageEditorViewModel.class), null, new ImageDefinitions(12), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, imageEditorViewModel);
                FactoryInstance saveImageUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(SaveImageUseCase.class), null, new ImageDefinitions(13), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, saveImageUseCase);
                FactoryInstance loadImageUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(LoadImageUseCase.class), null, new ImageDefinitions(14), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, loadImageUseCase);
                FactoryInstance shareImageUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ShareImageUseCase.class), null, new ImageDefinitions(15), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, shareImageUseCase);
                FactoryInstance deleteImageUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(DeleteImageUseCase.class), null, new ImageDefinitions(16), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, deleteImageUseCase);
                FactoryInstance uploadImageUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(UploadImageUseCase.class), null, new ImageDefinitions(17), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, uploadImageUseCase);
                return Unit.INSTANCE;
            }
            // Language module: LanguageViewModel and LanguageSelectionUseCase as factories, plus
            // seven singletons, including a CoroutineScopeHolder named "language_sync_scope". It
            // uses ImageDefinitions 18 to 26 in line order.
            case 4: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance languageViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_language.presentation.LanguageViewModel.class), null, new ImageDefinitions(18), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, languageViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance languageRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(LanguageRepository.class), null, new ImageDefinitions(19), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(languageRepository);
                }
                new BindingRegistrar(module, languageRepository);
                SingleInstance languageDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(LanguageDataSource.class), null, new ImageDefinitions(20), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(languageDataSource);
                }
                new BindingRegistrar(module, languageDataSource);
                // This name uses underscores, unlike the camel-case names of the other two
                // CoroutineScopeHolder registrations. It is the only thing that sets this holder
                // apart, so a lookup needs this exact string.
                NameQualifier languageSyncScope = new NameQualifier("language_sync_scope");
                SingleInstance languageSyncScopeInstance = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(CoroutineScopeHolder.class), languageSyncScope, new ImageDefinitions(21), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(languageSyncScopeInstance);
                }
                new BindingRegistrar(module, languageSyncScopeInstance);
                SingleInstance languageSyncManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(LanguageSyncManager.class), null, new ImageDefinitions(22), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(languageSyncManager);
                }
                new BindingRegistrar(module, languageSyncManager);
                SingleInstance userInfoProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(UserInfoProvider.class), null, new ImageDefinitions(23), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(userInfoProvider);
                }
                new BindingRegistrar(module, userInfoProvider);
                SingleInstance languagePreferences = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(LanguagePreferences.class), null, new ImageDefinitions(24), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(languagePreferences);
                }
                new BindingRegistrar(module, languagePreferences);
                SingleInstance languageProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(LanguageProvider.class), null, new ImageDefinitions(25), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(languageProvider);
                }
                new BindingRegistrar(module, languageProvider);
                FactoryInstance languageSelectionUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(LanguageSelectionUseCase.class), null, new ImageDefinitions(26), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, languageSelectionUseCase);
                return Unit.INSTANCE;
            }
            // Main screen module: the view model and MainScreenUseCase as factories, and the
            // repository and state storage as singletons. Its numbers cross holders:
            // ImageDefinitions 27 to 29, then FeatureDefinitions(0).
            case 5: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance mainScreenViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_main_screen.presentation.MainScreenViewModel.class), null, new ImageDefinitions(27), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, mainScreenViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance mainScreenRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MainScreenRepository.class), null, new ImageDefinitions(28), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(mainScreenRepository);
                }
                new BindingRegistrar(module, mainScreenRepository);
                SingleInstance mainScreenStateStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(MainScreenStateStorage.class), null, new ImageDefinitions(29), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(mainScreenStateStorage);
                }
                new BindingRegistrar(module, mainScreenStateStorage);
                // MainScreenUseCase is the first entry to use FeatureDefinitions; the inline
                // branches below continue that holder's numbers up to 29.
                FactoryInstance mainScreenUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(MainScreenUseCase.class), null, new FeatureDefinitions(0), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, mainScreenUseCase);
                return Unit.INSTANCE;
            }
            // Onboarding module: two view model factories and OnboardingRepository as the only
            // singleton, with FeatureDefinitions 1 to 3.
            case 6: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance onboardingViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_onboarding.presentation.OnboardingViewModel.class), null, new FeatureDefinitions(1), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, onboardingViewModel);
                FactoryInstance onboardingBannerViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_onboarding.presentation.banner.OnboardingBannerViewModel.class), null, new FeatureDefinitions(2), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, onboardingBannerViewModel);
                // The Singleton kind is passed inline because this is the branch's only singleton.
                // No local is kept for it, for the flag or for the eager collection.
                SingleInstance onboardingRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(OnboardingRepository.class), null, new FeatureDefinitions(3), DefinitionKind.Singleton, noTypes, null, 64, null), module);
                if (module.createdAtStart) {
                    module.eagerInstances.add(onboardingRepository);
                }
                new BindingRegistrar(module, onboardingRepository);
                return Unit.INSTANCE;
            }
            // Prompts module: PromptsViewModel, GetPromptsUseCase and SelectPromptUseCase as
            // factories, with five singletons between them, using FeatureDefinitions 5 to 12 in
            // line order.
            case 7: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance promptsViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_prompts_selection.presentation.prompts.PromptsViewModel.class), null, new FeatureDefinitions(5), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, promptsViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance promptsRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PromptsRepository.class), null, new FeatureDefinitions(6), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(promptsRepository);
                }
                new BindingRegistrar(module, promptsRepository);
                SingleInstance promptsDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PromptsDataSource.class), null, new FeatureDefinitions(7), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(promptsDataSource);
                }
                new BindingRegistrar(module, promptsDataSource);
                SingleInstance promptCategoriesProvider = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PromptCategoriesProvider.class), null, new FeatureDefinitions(8), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(promptCategoriesProvider);
                }
                new BindingRegistrar(module, promptCategoriesProvider);
                SingleInstance promptsCache = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PromptsCache.class), null, new FeatureDefinitions(9), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(promptsCache);
                }
                new BindingRegistrar(module, promptsCache);
                SingleInstance promptsManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(PromptsManager.class), null, new FeatureDefinitions(10), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(promptsManager);
                }
                new BindingRegistrar(module, promptsManager);
                FactoryInstance getPromptsUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetPromptsUseCase.class), null, new FeatureDefinitions(11), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, getPromptsUseCase);
                FactoryInstance selectPromptUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(SelectPromptUseCase.class), null, new FeatureDefinitions(12), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, selectPromptUseCase);
                return Unit.INSTANCE;
            }
            // Chat module: ChatViewModel and SendMessageUseCase as factories, and five singletons
            // (repository, data source, storage, manager, message mapper), using
            // FeatureDefinitions 13 to 19.
            case 8: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance chatViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(ChatViewModel.class), null, new FeatureDefinitions(13), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, chatViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance chatRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ChatRepository.class), null, new FeatureDefinitions(14), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(chatRepository);
                }
                new BindingRegistrar(module, chatRepository);
                SingleInstance chatDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ChatDataSource.class), null, new FeatureDefinitions(15), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(chatDataSource);
                }
                new BindingRegistrar(module, chatDataSource);
                SingleInstance chatStorage = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ChatStorage.class), null, new FeatureDefinitions(16), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(chatStorage);
                }
                new BindingRegistrar(module, chatStorage);
                SingleInstance chatManager = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ChatManager.class), null, new FeatureDefinitions(17), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(chatManager);
                }
                new BindingRegistrar(module, chatManager);
                SingleInstance chatMessageMapper = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ChatMessageMapper.class), null, new FeatureDefinitions(18), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(chatMessageMapper);
                }
                new BindingRegistrar(module, chatMessageMapper);
                FactoryInstance sendMessageUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(SendMessageUseCase.class), null, new FeatureDefinitions(19), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, sendMessageUseCase);
                return Unit.INSTANCE;
            }
            // Rename-chat module: view model and use case as factories, repository and interactor
            // as singletons, with FeatureDefinitions 20 to 23.
            case 9: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance renameChatViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_rename_chat.presentation.RenameChatViewModel.class), null, new FeatureDefinitions(20), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, renameChatViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance renameChatRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(RenameChatRepository.class), null, new FeatureDefinitions(21), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(renameChatRepository);
                }
                new BindingRegistrar(module, renameChatRepository);
                SingleInstance renameChatInteractor = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(RenameChatInteractor.class), null, new FeatureDefinitions(22), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(renameChatInteractor);
                }
                new BindingRegistrar(module, renameChatInteractor);
                FactoryInstance renameChatUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(RenameChatUseCase.class), null, new FeatureDefinitions(23), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, renameChatUseCase);
                return Unit.INSTANCE;
            }
            // Report dialog module: one factory for the view model and two singletons, repository
            // and data source, with FeatureDefinitions 24 to 26. The Factory kind is used only
            // once here.
            case 10: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance reportDialogViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_report_dialog.presentation.ReportDialogViewModel.class), null, new FeatureDefinitions(24), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, reportDialogViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance reportRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ReportRepository.class), null, new FeatureDefinitions(25), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(reportRepository);
                }
                new BindingRegistrar(module, reportRepository);
                SingleInstance reportDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(ReportDataSource.class), null, new FeatureDefinitions(26), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(reportDataSource);
                }
                new BindingRegistrar(module, reportDataSource);
                return Unit.INSTANCE;
            }
            // Settings module: the two view models and GetSettingsUseCase as factories, the
            // repository and data source as singletons. It ends FeatureDefinitions at 29 and then
            // takes SubscriptionDefinitions 0 and 1; registerSubscriptionModule continues that
            // holder from 2.
            case 11: {
                ModuleContext module = (ModuleContext) obj;
                module.getClass();
                NameQualifier rootQualifier = RootScope.qualifier;
                DefinitionKind factory = DefinitionKind.Factory;
                EmptyTypeList noTypes = EmptyTypeList.INSTANCE;
                ClassFactory classes = ClassLookup.factory;
                FactoryInstance settingsViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_settings.presentation.SettingsViewModel.class), null, new FeatureDefinitions(27), factory, noTypes, null, 64, null), module);
                AbstractCollection eagerInstances = module.eagerInstances;
                new BindingRegistrar(module, settingsViewModel);
                FactoryInstance settingsDetailsViewModel = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(com.cyridex.feature_settings.presentation.SettingsDetailsViewModel.class), null, new FeatureDefinitions(28), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, settingsDetailsViewModel);
                DefinitionKind singleton = DefinitionKind.Singleton;
                SingleInstance settingsRepository = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SettingsRepository.class), null, new FeatureDefinitions(29), singleton, noTypes, null, 64, null), module);
                boolean createdAtStart = module.createdAtStart;
                if (createdAtStart) {
                    eagerInstances.add(settingsRepository);
                }
                new BindingRegistrar(module, settingsRepository);
                // SettingsDataSource switches to SubscriptionDefinitions(0), while its neighbour
                // SettingsRepository uses FeatureDefinitions(29). Each definition object is picked
                // by both its holder type and its number.
                SingleInstance settingsDataSource = DefinitionRegistrar.registerSingleton(new DefinitionParameters(rootQualifier, classes.kotlinClass(SettingsDataSource.class), null, new SubscriptionDefinitions(0), singleton, noTypes, null, 64, null), module);
                if (createdAtStart) {
                    eagerInstances.add(settingsDataSource);
                }
                new BindingRegistrar(module, settingsDataSource);
                FactoryInstance getSettingsUseCase = DefinitionRegistrar.registerFactory(new DefinitionParameters(rootQualifier, classes.kotlinClass(GetSettingsUseCase.class), null, new SubscriptionDefinitions(1), factory, noTypes, null, 64, null), module);
                new BindingRegistrar(module, getSettingsUseCase);
                return Unit.INSTANCE;
            }
            // Ids 12–23 map one-to-one onto the register methods in the order they are declared.
            // Case 28 also delegates to registerAlriRelModule, so a new module id is not
            // simply the next number after 23.
            case 12:
                // Passes obj through unchanged. Each private method repeats the cast to
                // ModuleContext and the getClass null check itself.
                return registerSubscriptionModule(obj);
            case 13:
                return registerSyncWorkerModule(obj);
            case 14:
                return registerSurveyModule(obj);
            case 15:
                return registerTakePhotoModule(obj);
            case 16:
                return registerTextRecognitionModule(obj);
            case 17:
                return registerThemeModule(obj);
            case 18:
                return registerTranslatorModule(obj);
            case 19:
                return registerCoreModule(obj);
            case 20:
                return registerVoiceInputModule(obj);
            case 21:
                return registerWhatsNewModule(obj);
            case 22:
                return registerYoutubeSummaryModule(obj);
            case 23:
                return registerConfigModule(obj);
            // Corruption handler: obj must be a StoreCorruptionException. Instead of rethrowing,
            // it logs a warning with the exception attached and returns SessionConfig.DEFAULT, so
            // the caller carries on with the default session configuration in place of the
            // unreadable stored one.
            case 24: {
                StoreCorruptionException ex = (StoreCorruptionException) obj;
                SessionConfigCodec codec = SessionConfigCodec.INSTANCE;
                // Log.w with a Throwable writes the warning together with the exception's stack
                // trace under the given tag.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                // The same DEFAULT constant is returned for every corruption, whatever the
                // exception holds.
                return SessionConfig.DEFAULT;
            }
            // Maps a Pair to its first component cast to String; for example, a pair of "home" and
            // 3 gives "home". A null first component passes the cast and is returned as null, and
            // a non-String first component throws ClassCastException.
            case 25: {
                Pair pair = (Pair) obj;
                int ignored = androidx.navigation.fragment.b.j;
                return (String) pair.getFirst();
            }
            // Casts obj to CreationParams, which throws if another type arrives, and returns a new
            // instance on every call. The result does not depend on the contents of extras.
            case 26: {
                CreationParams extras = (CreationParams) obj;
                int ignored = androidx.navigation.fragment.b.j;
                return new androidx.navigation.fragment.b.a();
            }
            case 27:
                // obj is handed to the write observers as it is, with no cast, so observers
                // receive exactly the object given to invoke.
                return notifyWriteObservers(obj);
            case 28:
                return registerAlriRelModule(obj);
            // Every id not listed, including negatives and anything above 28, ends here. obj is
            // cast to DeclarationScope.Entry, which throws ClassCastException for any other
            // non-null type, and Unit is returned without touching the entry.
            default: {
                DeclarationScope.Entry entry = (DeclarationScope.Entry) obj;
                DeclarationDefaults defaults = DeclarationDefaults.INSTANCE;
                return Unit.INSTANCE;
            }
        }
    }
}
