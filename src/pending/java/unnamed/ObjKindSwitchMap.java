/*
 * Maps ObjKind ordinals to case numbers 1 to 4, for list, map, polymorphic object and object in
 * that order. Kinds not listed stay 0. A missing constant is skipped through the caught
 * NoSuchFieldError.
 */
package unnamed;

public abstract class ObjKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ObjKind;

    static {
        int[] kindMap = new int[ObjKind.values().length];
        try {
            kindMap[ObjKind.LIST.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            kindMap[ObjKind.MAP.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            kindMap[ObjKind.POLY_OBJ.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            kindMap[ObjKind.OBJ.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        $SwitchMap$unnamed$ObjKind = kindMap;
    }
}
