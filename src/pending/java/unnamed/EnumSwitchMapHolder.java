/*
 * Maps each ProtoMessageBase.Operation ordinal to a fixed case number from 1 to 7, so a switch can
 * branch on these numbers instead of on the enum constants.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    /**
     * Sized to the run-time number of constants; an ordinal with no assignment below keeps 0.
     */
    public static final int[] $SwitchMap$unnamed$ProtoMessageBase$Operation = new int[ProtoMessageBase.Operation.values().length];

    static {
        // Each lookup has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ProtoMessageBase$Operation[ProtoMessageBase.Operation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
