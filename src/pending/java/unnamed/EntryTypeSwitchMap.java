/*
 * Maps each EntryType ordinal to a switch case number from 1 to 4. A constant missing at run time
 * is skipped through the caught NoSuchFieldError and its slot stays 0.
 */
package unnamed;

public abstract class EntryTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType = new int[EntryType.values().length];

    static {
        try {
            $SwitchMap$unnamed$EntryType[EntryType.ITEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EntryType[EntryType.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EntryType[EntryType.ITEM_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$EntryType[EntryType.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
