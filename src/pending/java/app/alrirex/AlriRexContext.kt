/*
 * Holds a fixed set of collaborators supplied by the caller, so that code given one AlriRexContext
 * can reach all of them through a single reference. Each constructor parameter is copied into a
 * read-only property of the same name and type, with no checks or conversion. Two further
 * properties, alriRexCache and syntheticPartsProvider, are not taken from the caller; they are
 * always set to the EMPTY instances of ResolverServices and ScopeProviders. The class itself
 * declares no mutable fields and no behaviour, so it needs no particular call order.
 */
package app.alrirex

import descriptors.ModuleDescriptor
import descriptors.SupertypeLoopChecker
import sources.SourceElementFactory
import incremental.LookupTracker
import components.ResolverServices
import packageparts.PackagePartProvider
import app.tasks.ErrorCallback
import nullability.AnnotationTypeQualifierResolver
import nullability.JavaClassesTracker
import logging.Logger2
import scope.ScopeContributor
import scope.ScopeProviders
import errors.ErrorReporter
import storage.StorageManager
import events.JsonEventBuilder
import events.RouteDatabase
import checker.KotlinTypeChecker

class AlriRexContext(
        storageManager: StorageManager,
        finder: RouteDatabase,
        kotlinClassFinder: JsonEventBuilder,
        deserializedDescriptorResolver: kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver,
        signaturePropagator: ResolverServices,
        errorReporter: ErrorReporter,
        javaPropertyInitializerEvaluator: ResolverServices,
        samConversionResolver: Logger2,
        sourceElementFactory: SourceElementFactory,
        moduleClassResolver: ErrorCallback,
        packagePartProvider: PackagePartProvider,
        supertypeLoopChecker: SupertypeLoopChecker,
        lookupTracker: LookupTracker,
        module: ModuleDescriptor,
        reflectionTypes: kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes,
        annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
        signatureEnhancement: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement,
        javaClassesTracker: JavaClassesTracker,
        settings: NullTypeParameterResolver,
        kotlinTypeChecker: KotlinTypeChecker,
        javaTypeEnhancementState: kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState,
        javaModuleResolver: PackagePartProvider
) {
    val storageManager: StorageManager = storageManager
    val finder: RouteDatabase = finder
    val kotlinClassFinder: JsonEventBuilder = kotlinClassFinder
    val deserializedDescriptorResolver: kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver = deserializedDescriptorResolver
    val signaturePropagator: ResolverServices = signaturePropagator
    val errorReporter: ErrorReporter = errorReporter
    /**
     * Fixed to ResolverServices.EMPTY for every instance; unlike signaturePropagator and
     * javaPropertyInitializerEvaluator, which share its type, it cannot be supplied through the
     * constructor.
     */
    val alriRexCache: ResolverServices = ResolverServices.EMPTY
    val javaPropertyInitializerEvaluator: ResolverServices = javaPropertyInitializerEvaluator
    val samConversionResolver: Logger2 = samConversionResolver
    val sourceElementFactory: SourceElementFactory = sourceElementFactory
    val moduleClassResolver: ErrorCallback = moduleClassResolver
    val packagePartProvider: PackagePartProvider = packagePartProvider
    val supertypeLoopChecker: SupertypeLoopChecker = supertypeLoopChecker
    val lookupTracker: LookupTracker = lookupTracker
    val module: ModuleDescriptor = module
    val reflectionTypes: kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes = reflectionTypes
    val annotationTypeQualifierResolver: AnnotationTypeQualifierResolver = annotationTypeQualifierResolver
    val signatureEnhancement: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancement = signatureEnhancement
    val javaClassesTracker: JavaClassesTracker = javaClassesTracker
    /**
     * Typed as the concrete final NullTypeParameterResolver rather than an interface, so only
     * instances of that class, such as FALLBACK or DEFAULT, can be passed here.
     */
    val settings: NullTypeParameterResolver = settings
    val kotlinTypeChecker: KotlinTypeChecker = kotlinTypeChecker
    val javaTypeEnhancementState: kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState = javaTypeEnhancementState
    /**
     * Shares the PackagePartProvider type with packagePartProvider, and signaturePropagator shares
     * ResolverServices with javaPropertyInitializerEvaluator, so swapped arguments compile without
     * error; named arguments at the call site avoid mixing them up.
     */
    val javaModuleResolver: PackagePartProvider = javaModuleResolver
    /**
     * Always ScopeProviders.EMPTY, exposed as a ScopeContributor; like alriRexCache, it cannot be
     * set by the caller.
     */
    val syntheticPartsProvider: ScopeContributor = ScopeProviders.EMPTY
}
