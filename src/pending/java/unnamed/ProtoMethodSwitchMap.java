/*
 * Holds a lookup table from GeneratedLiteMessage.MethodKind ordinals to the case numbers 1 to 7,
 * filled once when the class initialises, so a switch over that enum can branch on fixed ints. A
 * kind that is not assigned keeps 0.
 */
package unnamed;

public abstract class ProtoMethodSwitchMap {
    /**
     * Sized to the enum's constant count and indexed by ordinal, so every current constant has a
     * slot even before it is assigned.
     */
    public static final int[] $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind =
            new int[GeneratedLiteMessage.MethodKind.values().length];

    // Constants missing at run time are skipped
    static {
        try {
            // Each assignment has its own try, so one failing constant leaves only its own slot at
            // 0 while the others are still filled.
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$GeneratedLiteMessage$MethodKind[GeneratedLiteMessage.MethodKind.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
