package app.util;

public abstract class UnitConverter {
    /**
     * Converts a value in units of 1/576 inch to points.
     *
     * @param value the value to be converted.
     * @return points.
     */
    public static double twipsToPoints(int value) {
        // 576 units give 72 points; 8 units give 1 point.
        return value * 72d / 576d;
    }

    /**
     * Converts pixels to points.
     *
     * @param pixels the value in pixels to convert.
     * @return the corresponding value in points.
     */
    public static double pixelsToPoints(double pixels) {
        // Assumes 96 pixels per inch: 96 pixels give 72 points.
        return pixels * 72d / 96d;
    }

    /**
     * Conversion between points and emu.
     * <p>
     * 1 point results in EMU 12 700
     *
     * @param points the points to convert.
     * @return the number of EMU.
     */
    public static int pointsToEmu(double points) {
        // Rounds to nearest, ties to even: 0.5 point gives 6350 EMU.
        return (int) Math.rint(points * 12700d);
    }

    /**
     * Conversion between EMU and points.
     * <p>
     * EMU 12 700 results in 1 point.
     *
     * @param emu the EMU number to convert
     * @return the points.
     */
    public static double emuToPoints(long emu) {
        // -1 passes through unchanged instead of becoming a tiny negative point value.
        return (emu == -1) ? -1d : emu / 12700d;
    }
}
