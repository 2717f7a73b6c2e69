/*
 * Holds five ConverterFactory constants built once in the static initializer, each pairing a
 * DispatchFunction23 with a KeyGenerator. Body through display take consecutive dispatch ids 23 to
 * 27 and key ids 12 to 16 in the same order. Getters exist for body, title and headline; the label
 * and display styles are reachable only through their public fields.
 */
package unnamed;

public abstract class TypographyTokens {
    public static final ConverterFactory bodyStyle;
    public static final ConverterFactory labelStyle;
    public static final ConverterFactory titleStyle;
    public static final ConverterFactory headlineStyle;
    public static final ConverterFactory displayStyle;

    static {
        // Every dispatch function here is built with the same (byte) 0 second argument; only its
        // id differs.
        DispatchFunction23 bodyFunction = new DispatchFunction23(23, (byte) 0);
        KeyGenerator bodyKey = new KeyGenerator(12);
        ConverterFactory defaultFactory = DefaultConverters.DEFAULT;
        bodyStyle = new ConverterFactory(bodyFunction, bodyKey);
        DispatchFunction23 labelFunction = new DispatchFunction23(24, (byte) 0);
        KeyGenerator labelKey = new KeyGenerator(13);
        labelStyle = new ConverterFactory(labelFunction, labelKey);
        DispatchFunction23 titleFunction = new DispatchFunction23(25, (byte) 0);
        KeyGenerator titleKey = new KeyGenerator(14);
        titleStyle = new ConverterFactory(titleFunction, titleKey);
        DispatchFunction23 headlineFunction = new DispatchFunction23(26, (byte) 0);
        KeyGenerator headlineKey = new KeyGenerator(15);
        headlineStyle = new ConverterFactory(headlineFunction, headlineKey);
        DispatchFunction23 displayFunction = new DispatchFunction23(27, (byte) 0);
        KeyGenerator displayKey = new KeyGenerator(16);
        displayStyle = new ConverterFactory(displayFunction, displayKey);
    }

    /**
     * Each getter returns the same instance as the matching public field, never a new one.
     */
    public static final ConverterFactory getBodyStyle() {
        return bodyStyle;
    }

    public static final ConverterFactory getTitleStyle() {
        return titleStyle;
    }

    public static final ConverterFactory getHeadlineStyle() {
        return headlineStyle;
    }
}
