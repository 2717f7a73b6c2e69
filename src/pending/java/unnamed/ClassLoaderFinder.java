/*
 * Finds a class through one ClassLoader from a ClassIdHolder and wraps it in a Payload.Bytes
 * through ReflectClassInfo, or returns null when the class is not found or
 * ReflectClassInfo.Factory.create yields null.
 */
package unnamed;

public final class ClassLoaderFinder implements ExtendedRenderer {
    public final ClassLoader classLoader;
    public final ClassCache classCache;

    public ClassLoaderFinder(ClassLoader classLoader) {
        classLoader.getClass();
        this.classLoader = classLoader;
        this.classCache = new ClassCache();
    }

    public final Payload.Bytes findKotlinClass(ClassIdHolder classId, ClassLookupContext context) {
        classId.getClass();
        context.getClass();
        String name = classId.getRelativeClassName().asString();
        // Nested names are joined with '$' as in JVM binary names, and a non-root package is put
        // in front with a dot; e.g. relative name Outer.Inner in a package that prints as a.b
        // becomes a.b.Outer$Inner.
        String relativeClassName = name.replace('.', '$');
        relativeClassName.getClass();
        if (!classId.getPackageFqName().isRoot()) {
            relativeClassName = classId.getPackageFqName() + "." + relativeClassName;
        }
        Class findClass = Preconditions2.findClass(this.classLoader, relativeClassName);
        if (findClass != null) {
            ReflectClassInfo.FACTORY.getClass();
            ReflectClassInfo kotlinClass = ReflectClassInfo.Factory.create(findClass);
            if (kotlinClass != null) {
                return new Payload.Bytes(kotlinClass, null, 2, null);
            }
        }
        return null;
    }
}
