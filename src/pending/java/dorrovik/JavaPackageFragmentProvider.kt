/*
 * Supplies one lazily built package fragment per requested package name, memoised in a
 * MapBackedFunction backed by a ConcurrentHashMap. collectFragments, fragmentsOf and subPackagesOf
 * all route through fragmentFor, so they all read the same cache.
 */
package dorrovik

import context.DescriptorContext
import defaults.ContextDefaults
import descriptors.PackageFragmentProvider
import fragments.LazyPackageFragment
import lambdas.PairCapturingLambda
import names.PackageFqName
import reflect.ReflectPackage
import storage.CacheStrategy
import storage.ComputationKey
import util.sync.LockOwner
import storage.MapBackedFunction
import utils.RequestSender
import java.util.concurrent.ConcurrentHashMap

class JavaPackageFragmentProvider(components: AlriRexComponents) : PackageFragmentProvider {
    val context: DescriptorContext = DescriptorContext(components,
        NoTypeParameterResolver.EMPTY, ContextDefaults())
    val cache: MapBackedFunction

    init {
        val storageManager = components.storageManager as LockOwner
        // The ConcurrentHashMap arguments are initial capacity 3, load factor 1.0 and concurrency
        // level 2.
        cache = MapBackedFunction(storageManager, ConcurrentHashMap<Any, Any>(3, 1.0f, 2), CacheStrategy(), 0)
    }

    override fun collectFragments(fqName: PackageFqName, packageFragments: ArrayList<*>) {
        RequestSender.addIfNotNull(packageFragments, fragmentFor(fqName))
    }

    override fun isEmpty(fqName: PackageFqName): Boolean {
        // Reports every package as non-empty without any lookup.
        return false
    }

    override fun fragmentsOf(fqName: PackageFqName): List<*> {
        return listOfNotNull(fragmentFor(fqName))
    }

    fun fragmentFor(fqName: PackageFqName): LazyPackageFragment {
        val javaPackage = ReflectPackage(fqName)
        val computation = PairCapturingLambda(15, this, javaPackage)
        // Each call builds a fresh ReflectPackage and computation, and the cache is asked with a
        // key that carries the package name alongside that computation.
        return cache.invoke(ComputationKey(fqName, computation)) as LazyPackageFragment
    }

    override fun subPackagesOf(fqName: PackageFqName, nameFilter: Function1<*, *>): Collection<*> {
        return fragmentFor(fqName).subPackageNames.invoke() as List<*>? ?: emptyList<Any?>()
    }

    override fun toString(): String {
        return "LazyJavaPackageFragmentProvider of module " + (context.components as AlriRexComponents).module
    }
}
