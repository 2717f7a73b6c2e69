/*
 * Supplies annotations computed through the storage manager's lazy value when first read, then
 * answers every query from that list.
 */
package document

import app.annotations.AnnotationDescriptor
import app.annotations.Annotations
import names.FqName
import storage.StorageManager
import util.getValue

open class LazyAnnotations(
    storageManager: StorageManager,
    compute: () -> List<AnnotationDescriptor>,
) : Annotations {
    /**
     * isEmpty and iterator both read this value, so either one triggers compute.
     */
    private val annotations by storageManager.createLazyValue(compute)

    override fun isEmpty(): Boolean {
        return annotations.isEmpty()
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return annotations.iterator()
    }

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return super.findAnnotation(fqName)
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        return super.hasAnnotation(fqName)
    }
}
