/*
 * Maps each Anchor.Side ordinal to a fixed case number, from LEFT as 1 through BOTTOM as 5, so a
 * switch on a side keeps working if the enum's order changes. Sides not listed keep 0.
 */
package unnamed;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$Anchor$Side = new int[Anchor.Side.values().length];

    static {
        // A constant that is missing at run time throws NoSuchFieldError. Catching it leaves that
        // slot at 0 instead of failing class setup.
        try {
            $SwitchMap$unnamed$Anchor$Side[Anchor.Side.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Anchor$Side[Anchor.Side.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Anchor$Side[Anchor.Side.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Anchor$Side[Anchor.Side.BASELINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Anchor$Side[Anchor.Side.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
