/*
 * Estimates the times around one day's solar transit at which the sun crosses six degrees below
 * the horizon, for a latitude, a longitude and an epoch-millisecond time. calculate writes
 * riseTime, setTime and polarState on this instance, so each call overwrites the previous result.
 */
package unnamed;

public class SunTimesCalculator {

    public static SunTimesCalculator cached;
    public long riseTime;
    public long setTime;
    public int polarState;

    private static final float DO = 0.01720197f;
    private static final double RAD = 0.01745329238474369;
    private static final long J2000 = 946728000000L;

    public final void calculate(double lat, double lng, long time) {
        // days since 2000
        float d = (time - J2000) / 8.64E07F;
        // solar mean anomaly
        float am = DO * d + 6.24006f;
        double amd = am;
        double c = Math.sin(amd) * 0.03341960161924362 + amd;
        c = Math.sin(2.0F * am) * 0.00034906598739326 + c;
        // ecliptic longitude
        double L = Math.sin(am * 3.0F) * 5.236000106378924e-06 + c + 1.796593063 + Math.PI;
        // lw is the longitude as a fraction of a day, with east negative: lng 90 gives -0.25. jd
        // rounds to the nearest whole day and is then shifted by the two sine corrections.
        double lw = -lng / 360.0;
        double jd = Math.round(d - 0.0009F - lw) + 0.0009F + lw;
        jd = Math.sin(amd) * 0.0053 + jd;
        jd += -0.0069 * Math.sin(2.0 * L);
        double sd = Math.sin(0.4092797040939331);
        double declination = Math.asin(sd * Math.sin(L));

        double latRad = RAD * lat;
        // sun 6 degrees below the horizon
        double cosHA = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latRad)) /
                (Math.cos(declination) * Math.cos(latRad));
        float hAngle;
        // A cosHA of 1 or more has no hour angle, because the sun stays below the threshold all
        // day (state 1). A cosHA of -1 or less means it stays above all day (state 0).
        if (cosHA >= 1) {
            polarState = 1;
            riseTime = setTime = -1;
            return;
        } else if (cosHA <= -1) {
            polarState = 0;
            riseTime = setTime = -1;
            return;
        } else {
            // hAngle is the half-arc as a fraction of a day: a cosHA of 0 gives acos π/2, so 0.25,
            // which puts rise and set six hours either side of jd.
            hAngle = (float) (Math.acos(cosHA) / (2.0d * Math.PI));
        }
        riseTime = Math.round((jd - hAngle) * 8.64E07) + J2000;
        setTime = Math.round((jd + hAngle) * 8.64E07) + J2000;

        // 0 while the time lies between riseTime and setTime, 1 otherwise
        if (riseTime < time && setTime > time) {
            this.polarState = 0;
        } else {
            this.polarState = 1;
        }
    }

}
