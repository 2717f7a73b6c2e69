/*
 * A singleton that exposes font values from FontRegistryComposables as its own static final
 * fields. The static initializer copies each value once, when the class is first initialized, so
 * every reader of a FontRegistry field gets that same reference afterwards. No loading takes place
 * here: any cost or failure belongs to FontRegistryComposables' own initialization, which runs
 * first because INSTANCE is read before any field is copied.
 */
package unnamed;

public final class FontRegistry {
    public static final FontRegistry INSTANCE = new FontRegistry();
    public static final x24 mathFontB;
    public static final x24 mathFontC;
    public static final x24 mathFontD;
    public static final x24 mathFontE;
    public static final x24 mathFontF;
    public static final x24 mathFontG;
    public static final x24 mathFontH;
    public static final x24 mathFontI;
    public static final x24 mathFontJ;
    public static final x24 mathFontK;
    public static final x24 mathFontL;
    public static final x24 mathFontM;
    public static final x24 mathFontN;
    public static final x24 mathFontO;
    public static final x24 mathFontP;
    public static final x24 mathFontQ;
    public static final x24 mathFontR;
    public static final x24 mathFontS;
    public static final x24 mathFontT;
    public static final x24 mathFontU;
    public static final x24 mathFontV;

    static {
        FontRegistryComposables composables = FontRegistryComposables.INSTANCE;
        // Calling getClass on INSTANCE throws a NullPointerException if the singleton is null,
        // before any field is copied.
        composables.getClass();
        // Each field is copied at class initialization. A later reassignment on
        // FontRegistryComposables would not be reflected here, and a null value there remains null
        // here.
        mathFontB = FontRegistryComposables.mathFontB;
        mathFontC = FontRegistryComposables.mathFontC;
        mathFontD = FontRegistryComposables.mathFontD;
        mathFontE = FontRegistryComposables.mathFontE;
        mathFontF = FontRegistryComposables.mathFontF;
        mathFontG = FontRegistryComposables.mathFontG;
        mathFontH = FontRegistryComposables.mathFontH;
        mathFontI = FontRegistryComposables.mathFontI;
        mathFontJ = FontRegistryComposables.mathFontJ;
        mathFontK = FontRegistryComposables.mathFontK;
        mathFontL = FontRegistryComposables.mathFontL;
        mathFontM = FontRegistryComposables.mathFontM;
        mathFontN = FontRegistryComposables.mathFontN;
        mathFontO = FontRegistryComposables.mathFontO;
        mathFontP = FontRegistryComposables.mathFontP;
        mathFontQ = FontRegistryComposables.mathFontQ;
        mathFontR = FontRegistryComposables.mathFontR;
        mathFontS = FontRegistryComposables.mathFontS;
        mathFontT = FontRegistryComposables.mathFontT;
        mathFontU = FontRegistryComposables.mathFontU;
        mathFontV = FontRegistryComposables.mathFontV;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private FontRegistry() {
    }
}
