/*
 * Builds reflection objects for function and property references, class and package lookups,
 * lambda rendering and type creation. It delegates to the ServiceRegistry caches, TypeFactory and
 * the renderer. Each reference factory finds the owner through ownerClassOf. It then passes the
 * reference's name, signature and, except in the two-receiver mutable case, its bound receiver to
 * the matching implementation constructor. Rendering first tries to reflect the lambda and falls
 * back to the superclass.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

public class ReflectionFactoryImpl extends ClassRegistry {

    /**
     * Owners that are not KotlinContainer instances, including null, map to
     * ContainerDefaults.EMPTY.
     */
    public static KotlinContainer ownerClassOf(ReceiverMarkers rmarkers) {
        DeclarationContainer owner = rmarkers.getOwner();
        return owner instanceof KotlinContainer ? (KotlinContainer) owner : ContainerDefaults.EMPTY;
    }

    @Override
    public final ReflectedFunction createPropertyReference0(FunctionReference functionReference) {
        return new ReflectedFunctionImpl(ownerClassOf(functionReference), functionReference.getName(), functionReference.getSignature(), functionReference.getBoundReceiver());
    }

    @Override
    public final Input2 createKotlinClass(Class rclass) {
        return ServiceRegistry.resolve(rclass);
    }

    @Override
    public final DeclarationContainer createKotlinPackage(Class rclass, String s) {
        // Package containers are looked up per Java class from packageCache.
        CacheFactory cacheFactory = ServiceRegistry.defaultCache;
        return (DeclarationContainer) ServiceRegistry.packageCache.get(rclass);
    }

    @Override
    public final ReflectedMutableProperty0 createMutablePropertyReference0(MutablePropertyReference0 reference) {
        return new ReflectedMutableProperty0Impl(ownerClassOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final ReflectedProperty1 createPropertyReference1(ReflectiveProperty reflectiveProperty) {
        return new ReflectedProperty1Impl(ownerClassOf(reflectiveProperty), reflectiveProperty.getName(), reflectiveProperty.getSignature(), reflectiveProperty.getBoundReceiver());
    }

    @Override
    public final ReflectedMutableProperty1 createMutablePropertyReference1(MutablePropertyReference1 reference) {
        return new ReflectedMutableProperty1Impl(ownerClassOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final ReflectedProperty2 createPropertyReference2(PropertyReference2 reference) {
        return new ReflectedProperty2Impl(ownerClassOf(reference), reference.getName(), reference.getSignature(), reference.getBoundReceiver());
    }

    @Override
    public final ReflectedMutableProperty2 createMutablePropertyReference2(MutablePropertyReference2 reference) {
        return new ReflectedMutableProperty2Impl(ownerClassOf(reference), reference.getName(), reference.getSignature());
    }

    @Override
    public final String renderFunction(FunctionWithArity functionWithArity) {
        // Either step can yield null: the lambda has no reflected form, or that form is not the
        // implementation type. In both cases the code falls back to super.renderFunction.
        ReflectedFunctionImpl reflected = LambdaReflection.reflect(functionWithArity);
        if (reflected != null) {
            ReflectedFunctionImpl impl = ReflectionUtils.asImpl(reflected);
            if (impl != null) {
                ObjectRenderer renderer = ObjectRenderer.INSTANCE;
                FunctionDescriptor descriptor = impl.getDescriptor();
                renderer.getClass();
                return ObjectRenderer.renderLambda(descriptor);
            }
        }
        return super.renderFunction(functionWithArity);
    }

    @Override
    public final String renderType(AbstractLambda abstractLambda) {
        // Reuses renderFunction, so lambda types follow the same reflect-then-fallback path.
        return renderFunction(abstractLambda);
    }

    @Override
    public final ReflectedType getOrCreateKotlinClass(Input2 input2) {
        // With this empty list, a JavaClassHolder is answered from typeCache, and any other input
        // is built through TypeFactory with no arguments.
        List list = Collections.EMPTY_LIST;
        if (input2 instanceof JavaClassHolder) {
            Class jClass = ((JavaClassHolder) input2).getJavaClass();
            CacheFactory cacheFactory = ServiceRegistry.defaultCache;
            if (list.isEmpty()) {
                return (ReflectedType) ServiceRegistry.typeCache.get(jClass);
            }
            // Types with arguments are cached per class, keyed by arguments and nullability
            ConcurrentHashMap map = (ConcurrentHashMap) ServiceRegistry.argumentTypeCache.get(jClass);
            Boolean nullable = Boolean.TRUE;
            Pair pair = new Pair<>(list, nullable);
            Object cached = map.get(pair);
            if (cached == null) {
                ReflectedTypeImpl created = TypeFactory.createType(ServiceRegistry.resolve(jClass), list, true, EmptyValues.EMPTY);
                // putIfAbsent settles races: if another thread stored a type first, that instance
                // is returned and the new one is dropped, so each key maps to one instance.
                cached = map.putIfAbsent(pair, created);
                if (cached == null) {
                    cached = created;
                }
            }
            return (ReflectedType) cached;
        }
        return TypeFactory.createType(input2, list, true, list);
    }
}
