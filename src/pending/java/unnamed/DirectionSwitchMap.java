/*
 * Maps each Direction constant's ordinal to a fixed case number from 1 to 7, so a switch over
 * Direction indexes this table instead of relying on raw ordinals.
 */
package unnamed;

public abstract class DirectionSwitchMap {
    /**
     * The table is sized by the run-time count of Direction values; the slot of any constant that
     * is not assigned below stays 0.
     */
    public static final int[] $SwitchMap$unnamed$Directions$Direction = new int[Directions.Direction.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time, which raises
        // NoSuchFieldError, leaves only its own slot at 0 while the others are still filled.
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.DIAGONAL.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.VERTICAL.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$unnamed$Directions$Direction[Directions.Direction.HORIZONTAL.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
