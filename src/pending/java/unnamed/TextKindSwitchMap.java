/*
 * Maps TextKind ordinals to case numbers: EditableText to 1, StaticText to 2 and any other
 * constant to 0.
 */
package unnamed;

public abstract class TextKindSwitchMap {

    public static final int[] $SwitchMap$unnamed$TextKind;

    static {
        int[] iArr = new int[TextKind.values().length];
        try {
            // If this constant cannot be resolved at run time, the error is ignored and its slot
            // stays 0.
            iArr[TextKind.EditableText.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TextKind.StaticText.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$TextKind = iArr;
    }
}
