/*
 * Indexes an owner's members by name. Methods are grouped into lists, while properties and fields
 * are kept one per name, each in encounter order. The constructor applies the caller's predicate
 * to every member, and methods must also pass MemberFilter, which drops equals, hashCode and
 * toString when an interface redeclares them. Lookups by name read the maps built once, while a
 * and f rescan the owner on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class MemberIndex implements jm5 {
    public final naa owner;
    public final Function1 filter;
    public final MemberFilter memberFilter;
    public final LinkedHashMap methodsByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap fieldsByName;

    public MemberIndex(naa owner, Function1<? super qba, Boolean> filter) {
        owner.getClass();
        filter.getClass();
        this.owner = owner;
        this.filter = filter;
        // Must exist before the method scan below, which passes it to dlg.g.
        this.memberFilter = new MemberFilter();
        om7 methods = dlg.g(CollectionsKt.G(((dgf) owner).d()), memberFilter);
        LinkedHashMap methodMap = new LinkedHashMap();
        nm7 methodIterator = new nm7(methods);
        // Overloads share one list: two methods named foo become a two-element list under foo.
        while (methodIterator.hasNext()) {
            Object method = methodIterator.next();
            owc name = ((mgf) (rba) method).b();
            Object group = methodMap.get(name);
            if (group == null) {
                group = new ArrayList();
                methodMap.put(name, group);
            }
            ((List) group).add(method);
        }

        this.methodsByName = methodMap;
        om7 properties = dlg.g(CollectionsKt.G(((dgf) owner).b()), this.filter);
        LinkedHashMap propertyMap = new LinkedHashMap();
        nm7 propertyIterator = new nm7(properties);
        while (propertyIterator.hasNext()) {
            Object property = propertyIterator.next();
            owc name = ((mgf) (mba) property).b();
            // put replaces any earlier entry, so for a repeated name the last property found wins.
            propertyMap.put(name, property);
        }

        this.propertiesByName = propertyMap;
        ArrayList fields = ((dgf) owner).f();
        Function1 fieldFilter = this.filter;
        ArrayList acceptedFields = new ArrayList();
        for (Object field : fields) {
            if ((Boolean) fieldFilter.invoke(field)) {
                acceptedFields.add(field);
            }
        }

        // The map is sized from the count of accepted fields, with a floor of 16, so even three
        // fields get a capacity of at least 16.
        int capacity = uxb.a(vu3.p(acceptedFields, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap fieldMap = new LinkedHashMap(initialCapacity);
        for (Object field : acceptedFields) {
            // As with properties, a later field with the same name replaces an earlier one.
            fieldMap.put(((qgf) field).b(), field);
        }

        this.fieldsByName = fieldMap;
    }

    @Override
    public final Set a() {
        // Recomputes the names from the owner with the same filter instead of reading
        // methodsByName.
        om7 methods = dlg.g(CollectionsKt.G(((dgf) owner).d()), memberFilter);
        LinkedHashSet names = new LinkedHashSet();
        nm7 iterator = new nm7(methods);
        while (iterator.hasNext()) {
            rba method = (rba) iterator.next();
            names.add(((mgf) method).b());
        }
        return names;
    }

    @Override
    public final mba b(owc name) {
        name.getClass();
        return (mba) propertiesByName.get(name);
    }

    @Override
    public final Collection c(owc name) {
        name.getClass();
        List built = (List) methodsByName.get(name);
        if (built == null) {
            // A name with no methods returns mp6.a rather than null.
            return mp6.a;
        }
        return built;
    }

    @Override
    public final qgf d(owc name) {
        name.getClass();
        // Returns null when no accepted field has this name.
        return (qgf) fieldsByName.get(name);
    }

    @Override
    public final Set e() {
        // Returns a live view of the map's keys, in insertion order.
        return fieldsByName.keySet();
    }

    @Override
    public final Set f() {
        om7 properties = dlg.g(CollectionsKt.G(((dgf) owner).b()), filter);
        LinkedHashSet names = new LinkedHashSet();
        nm7 iterator = new nm7(properties);
        while (iterator.hasNext()) {
            mba property = (mba) iterator.next();
            names.add(((mgf) property).b());
        }
        return names;
    }

    /**
     * An inner class, so it can read the enclosing filter. It runs that filter first, then the
     * interface check.
     */
    final class MemberFilter extends gta implements Function1 {
        MemberFilter() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            rba method = (rba) o;
            method.getClass();
            boolean accepted = false;
            if ((Boolean) filter.invoke(method)) {
                mgf member = (mgf) method;
                // Only methods whose declaring class is an interface get the Object-method check;
                // any other method is accepted once filter passes.
                Class declaringClass = member.a().getDeclaringClass();
                declaringClass.getClass();
                if (new dgf(declaringClass).a.isInterface() && member instanceof rba) {
                    // Methods of java.lang.Object redeclared by an interface are left out
                    rba interfaceMethod = (rba) member;
                    String methodName = ((mgf) interfaceMethod).b().b();
                    boolean objectMethod;
                    switch (methodName) {
                        case "equals": {
                            // equals counts as Object's method only if the parameter that
                            // CollectionsKt.i0 picks from the list has a class type named
                            // java.lang.Object. So equals(Object) is dropped and equals(String) is
                            // kept.
                            tgf parameter = (tgf) CollectionsKt.i0(((ngf) interfaceMethod).f());
                            rgf parameterType = parameter != null ? parameter.a : null;
                            xaa classType = parameterType instanceof xaa ? (xaa) parameterType : null;
                            if (classType == null) {
                                objectMethod = false;
                            } else {
                                waa classifier = ((ggf) classType).c;
                                objectMethod = classifier instanceof naa
                                        && ((dgf) (naa) classifier).c().b().equals("java.lang.Object");
                            }
                            break;
                        }
                        case "hashCode":
                        case "toString":
                            // hashCode and toString count as Object's methods only with no
                            // parameters, so toString(int) is kept.
                            objectMethod = ((ArrayList) ((ngf) interfaceMethod).f()).isEmpty();
                            break;
                        default:
                            objectMethod = false;
                            break;
                    }
                    if (!objectMethod) {
                        accepted = true;
                    }
                } else {
                    accepted = true;
                }
            }
            return accepted;
        }
    }
}
