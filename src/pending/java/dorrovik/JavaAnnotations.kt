/*
 * Exposes the annotations of one AnnotationOwner as an Annotations collection, turning each raw
 * annotation into a descriptor through a cached function created from the components' storage
 * manager. Iteration and findAnnotation both go through that cached function and both also consult
 * AnnotationMapper, so a mapped annotation can appear even when the owner itself carries none.
 */
package dorrovik

import annotations.AnnotationDescriptor
import annotations.Annotations
import checks.AnnotationChecks
import context.DescriptorContext
import lambdas.CapturingLambda
import names.PackageFqName
import propagation.AnnotationMapper
import reflection.KnownFqNames
import state.CachedFunction
import util.sync.LockOwner
import structure.AnnotationOwner

class JavaAnnotations(context: DescriptorContext, annotationOwner: AnnotationOwner, asArguments: Boolean) :
    Annotations {
    val annotationsByFqName: CachedFunction
    val annotationOwner: AnnotationOwner
    val includeNested: Boolean
    val context: DescriptorContext

    init {
        this.context = context
        this.annotationOwner = annotationOwner
        this.includeNested = asArguments
        // This cast throws ClassCastException unless the context was built with
        // AlriRexComponents.
        val storageManager = (context.components as AlriRexComponents).storageManager
        val computation = CapturingLambda(this, 20)
        this.annotationsByFqName = (storageManager as LockOwner).createCachedFunction(computation)
    }

    /**
     * This checks what iterator() yields, including the mapped extra one that it appends.
     */
    override fun isEmpty(): Boolean {
        return !iterator().hasNext()
    }

    override fun iterator(): Iterator<Any?> {
        val owner = this.annotationOwner
        // Owner annotations that map to null are dropped by the filterNotNull below, as is a null
        // result for the extra annotation, so the mapped extra appears last only when the mapper
        // returns one.
        val sequence: Sequence<Any?> = owner.annotations.asSequence().map(this.annotationsByFqName)
        val mapped = AnnotationMapper.mapAnnotation(
            KnownFqNames.extraAnnotation,
            owner,
            this.context
        )
        return (sequence + sequenceOf<Any?>(mapped)).filterNotNull().iterator()
    }

    override fun hasAnnotation(fqName: PackageFqName): Boolean {
        return AnnotationChecks.hasAnnotation(this, fqName)
    }

    override fun findAnnotation(fqName: PackageFqName): AnnotationDescriptor? {
        val owner = this.annotationOwner
        val annotation = owner.findAnnotation(fqName)
        if (annotation != null) {
            // The owner's own annotation wins; only when the owner lacks it or its mapping is null
            // does the lookup fall back to AnnotationMapper for the same name.
            val descriptor = this.annotationsByFqName.invoke(annotation) as AnnotationDescriptor?
            if (descriptor != null) {
                return descriptor
            }
        }
        return AnnotationMapper.mapAnnotation(fqName, owner, this.context)
    }
}
