/*
 * Bundles the collaborators shared by the code in this package into one immutable holder that is
 * passed around whole. JavaPackageFragmentProvider wraps it in a DescriptorContext, and
 * JavaAnnotations and that provider's toString cast the context's components back to this class to
 * reach storageManager or module, so a context built from another components type fails there with
 * ClassCastException.
 */
package dorrovik

import deserialization.DeserializedDescriptorResolver
import deserialization.PackagePartProvider
import descriptors.ChatHistoryStore
import descriptors.ContinuationMarker
import enhancement.SignatureEnhancement
import finding.EncodingRegistry
import javaload.AnnotationTypeQualifierResolver
import javaload.JavaClassesTracker
import javaload.WorkerSession
import app.tasks.TaggedHolder
import propagation.AppThemeHolder
import reflection.ReflectionTypes
import reporting.CancellableSlot
import sam.SamConversionResolver
import sources.SourceElementFactory
import storage.ToggleSource
import synthetic.SyntheticPartsProvider
import synthetic.SyntheticPartsProviders
import tracking.LookupTracker
import typechecking.KotlinTypeChecker

/**
 * Whatever ToggleSource is passed as storageManager must also be a LockOwner, because
 * JavaAnnotations and JavaPackageFragmentProvider cast it to that type to create their caches.
 */
class AlriRexComponents(
    val storageManager: ToggleSource,
    val finder: EncodingRegistry,
    val kotlinClassFinder: TaggedHolder,
    val deserializedDescriptorResolver: DeserializedDescriptorResolver,
    val signaturePropagator: AppThemeHolder,
    val errorReporter: CancellableSlot,
    val javaPropertyInitializerEvaluator: AppThemeHolder,
    val samConversionResolver: SamConversionResolver,
    val sourceElementFactory: SourceElementFactory,
    val moduleClassResolver: TaggedHolder,
    val packagePartProvider: PackagePartProvider,
    val supertypeLoopChecker: ContinuationMarker,
    val lookupTracker: LookupTracker,
    val module: ChatHistoryStore,
    val reflectionTypes: ReflectionTypes,
    val annotationTypeQualifierResolver: AnnotationTypeQualifierResolver,
    val signatureEnhancement: SignatureEnhancement,
    val javaClassesTracker: JavaClassesTracker,
    val settings: NoTypeParameterResolver,
    val kotlinTypeChecker: KotlinTypeChecker,
    val javaTypeEnhancementState: WorkerSession,
    val javaModuleResolver: PackagePartProvider
) {
    /**
     * These two are fixed defaults rather than constructor arguments, so every instance gets the
     * same two values.
     */
    val alriRexCache: AppThemeHolder = AppThemeHolder.DEFAULT
    val syntheticPartsProvider: SyntheticPartsProvider = SyntheticPartsProviders.EMPTY
}
