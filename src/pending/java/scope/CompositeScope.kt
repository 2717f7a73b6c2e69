/*
 * Combines a list of ScopeContributor delegates into one, forwarding every query to each delegate
 * in list order. The collect methods hand the same caller-owned result list to every delegate, so
 * entries accumulate in delegate order and duplicates across delegates are kept. The get methods
 * instead concatenate each delegate's returned list into a new one. With no delegates, result is
 * left untouched and the get methods return empty lists.
 */
package scope

import descriptors.OwnerDescriptor
import names.ClassNameEntry
import app.binary.DelegatingVisitor

class CompositeScope(inner: List<ScopeContributor>) : ScopeContributor {

    /**
     * Stores the given list reference without copying, so later changes to a mutable list passed
     * in are seen here.
     */
    private val delegates = inner

    override fun collectDescriptorNames(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
        result: MutableList<ClassNameEntry>,
    ) {
        // Each delegate receives the same result list, so later delegates can see entries earlier
        // ones added.
        for (d in delegates) {
            d.collectDescriptorNames(
                visitor = visitor,
                thisDescriptor = thisDescriptor,
                result = result,
            )
        }
    }

    override fun collectFunctions(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
        name: ClassNameEntry,
        result: MutableList<ClassNameEntry>,
    ) {
        for (d in delegates) {
            d.collectFunctions(
                visitor = visitor,
                thisDescriptor = thisDescriptor,
                name = name,
                result = result,
            )
        }
    }

    override fun collectConstructors(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
        name: ClassNameEntry,
        result: MutableList<ClassNameEntry>,
    ) {
        for (d in delegates) {
            d.collectConstructors(
                visitor = visitor,
                thisDescriptor = thisDescriptor,
                name = name,
                result = result,
            )
        }
    }

    override fun collectProperties(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
        name: ClassNameEntry,
        result: MutableList<ClassNameEntry>,
    ) {
        for (d in delegates) {
            d.collectProperties(
                visitor = visitor,
                thisDescriptor = thisDescriptor,
                name = name,
                result = result,
            )
        }
    }

    /**
     * flatMap builds a fresh list in delegate order; for example, delegates returning [a] and [b,
     * a] give [a, b, a].
     */
    override fun getFunctionNames(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
    ): List<ClassNameEntry> = delegates
        .flatMap { delegate -> delegate.getFunctionNames(visitor, thisDescriptor) }

    override fun getPropertyNames(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
    ): List<ClassNameEntry> = delegates
        .flatMap { delegate -> delegate.getPropertyNames(visitor, thisDescriptor) }

    override fun getClassifierNames(
        visitor: DelegatingVisitor,
        thisDescriptor: OwnerDescriptor,
    ): List<ClassNameEntry> = delegates
        .flatMap { delegate -> delegate.getClassifierNames(visitor, thisDescriptor) }
}
