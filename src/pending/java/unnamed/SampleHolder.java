/*
 * Mutable data holder pairing its own SampleList of timed samples with a Track array.
 */
package unnamed;

public class SampleHolder {
    public final SampleList entries = new SampleList();

    public static class Sample {
        public long timeUs;
    }

    public static class SampleList {
        public Sample[] samples;
        public int size;
    }

    public Track[] tracks;

}
