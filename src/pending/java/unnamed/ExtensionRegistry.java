/*
 * Declares twelve extension descriptors. Each one binds an extended default instance to a field
 * number, a gck field kind and a value class. registerAllExtensions adds every descriptor to a
 * registry in declaration order.
 */
package unnamed;

public abstract class ExtensionRegistry {
    /**
     * This descriptor is created with id8.i and a default of 0 on x1f.M at number 151, unlike the
     * message extensions, which are built with id8.h.
     */
    public static final id8.e versionExtension = id8.i(x1f.M, 0, null, 151, gck.INT32, Integer.class);
    public static final id8.e messageExtensionOne = id8.h(o1f.n1, n1f.g, 150, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionTwo = id8.h(p1f.v, n1f.g, 150, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionThree = id8.h(u1f.Y0, n1f.g, 150, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionFour = id8.h(z1f.Y0, n1f.g, 150, gck.MESSAGE, n1f.class);
    /**
     * Four, Five, Six and enumExtension all extend z1f.Y0, so they take the distinct numbers 150,
     * 152, 153 and 151.
     */
    public static final id8.e messageExtensionFive = id8.h(z1f.Y0, n1f.g, 152, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionSix = id8.h(z1f.Y0, n1f.g, 153, gck.MESSAGE, n1f.class);
    public static final id8.e enumExtension = id8.i(z1f.Y0, n1f.b.c.T0, n1f.b.c.T0, 151, gck.MESSAGE, n1f.b.c.class);
    public static final id8.e messageExtensionSeven = id8.h(s1f.g, n1f.g, 150, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionEight = id8.h(g2f.Z, n1f.g, 150, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionNine = id8.h(c2f.X0, n1f.g, 150, gck.MESSAGE, n1f.class);
    public static final id8.e messageExtensionTen = id8.h(e2f.Q0, n1f.g, 150, gck.MESSAGE, n1f.class);

    /**
     * Adds all twelve descriptors. A descriptor declared above but not added here is not
     * registered by this method.
     */
    public static void registerAllExtensions(n87 registry) {
        registry.a(versionExtension);
        registry.a(messageExtensionOne);
        registry.a(messageExtensionTwo);
        registry.a(messageExtensionThree);
        registry.a(messageExtensionFour);
        registry.a(messageExtensionFive);
        registry.a(messageExtensionSix);
        registry.a(enumExtension);
        registry.a(messageExtensionSeven);
        registry.a(messageExtensionEight);
        registry.a(messageExtensionNine);
        registry.a(messageExtensionTen);
    }
}
