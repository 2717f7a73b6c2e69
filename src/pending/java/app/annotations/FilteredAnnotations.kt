package app.annotations

import app.names.FqName

/**
 * An annotation set which delegates to another annotation set and filters only annotations whose [FqName] matches the given predicate.
 */
internal class FilteredAnnotations internal constructor(
    private val delegate: Annotations,
    private val fqNameFilter: (FqName) -> Boolean
) : Annotations {
    // reports false as soon as any delegate annotation passes the filter
    override val isEmpty: Boolean
        get() = !delegate.any {
            fqNameFilter(it.getFqName() ?: return@any false)
        }

    override operator fun iterator(): Iterator<Annotation2> {
        // Builds a fresh filtered list on every call; annotations without an fq name are always
        // left out.
        val answer = ArrayList<Annotation2>()

        for (it in this.delegate) {
            val fqName = it.getFqName()
            if ((fqName != null) && this.fqNameFilter(fqName)) {
                answer.add(it)
            }
        }

        return answer.iterator()
    }

    override fun hasAnnotation(fqName: FqName): Boolean {
        // Names the filter rejects are reported absent without asking the delegate.
        return if (this.fqNameFilter(fqName)) {
            this.delegate.hasAnnotation(fqName)
        } else false
    }

    override fun findAnnotation(fqName: FqName): Annotation2? {
        return if (this.fqNameFilter(fqName)) {
            this.delegate.findAnnotation(fqName)
        } else null
    }
}
