package app.typed;

import java.util.Collection;

public abstract class ScopeQueries {
    // Falls back to qb.f_2.m as the kind filter when bit 0 of the mask is set.
    public static Collection getDescriptorsWithDefaults(qb.l_2 scope, qb.f_2 kindFilter, int mask) {
        // Other mask bits are ignored. Mask 3 uses qb.f_2.m, and mask 2 uses kindFilter.
        qb.f_2 filter = (mask & 1) != 0 ? qb.f_2.m : kindFilter;
        qb.j_2.a.getClass();
        return scope.b(filter, kotlin.reflect.jvm.internal.impl.resolve.scopes.c_2.b);
    }
}
