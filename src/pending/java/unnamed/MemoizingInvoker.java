/*
 * Memoizes a function of a type and an argument list. A first cache, keyed by a8k.E(type), gives a
 * per-type map. A concurrent map inside it, keyed by the wrapped arguments, stores each outcome as
 * a Result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.jvm.functions.Function2;

public final class MemoizingInvoker implements u2e {
    public final Function2 function;
    public final hm3 cache;

    public MemoizingInvoker(Function2<? super mka, ? super List<? extends xma>, ? extends wma> function2) {
        function2.getClass();
        function = function2;
        cache = new hm3();
    }

    @Override // unnamed.u2e
    public final Object a(mka type, ArrayList arrayList) {
        Object obj = cache.get(a8k.E(type));
        obj.getClass();
        kvc kvc = (kvc) obj;
        Object obj2 = kvc.a.get();
        if (obj2 == null) {
            obj2 = kvc.a(new fm3());
        }
        t2e t2e = (t2e) obj2;
        // Each argument is wrapped in ina, so cache hits depend on how these wrappers compare for
        // equality.
        ArrayList keys = new ArrayList(vu3.p(arrayList, 10));
        for (Object element : arrayList) {
            keys.add(new ina((xma) element));
        }
        ConcurrentHashMap concurrentHashMap = t2e.a;
        Object obj3 = concurrentHashMap.get(keys);
        if (obj3 == null) {
            Object obj4;
            try {
                // Failures are cached too, so a throwing call is not repeated for the same keys.
                // The caller receives the unboxed Result.
                obj4 = Result.constructor_impl((wma) function.invoke(type, arrayList));
            } catch (Throwable th) {
                obj4 = en4.g(th);
            }
            Result serializerOrThrow = Result.box_impl(obj4);
            // If two threads race, both may invoke the function, but putIfAbsent makes both return
            // the first stored outcome.
            obj3 = concurrentHashMap.putIfAbsent(keys, serializerOrThrow);
            if (obj3 == null) {
                obj3 = serializerOrThrow;
            }
        }
        obj3.getClass();
        return ((Result) obj3).unbox_impl();
    }
}
