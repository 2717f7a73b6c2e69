/*
 * Abstract labelled time span whose subclasses supply the label and the start and end times in
 * milliseconds.
 */
package unnamed;

public abstract class Metric {

    public static abstract class Builder {}

    public Metric() {
    }

    public abstract String getLabel();

    public abstract long getStartMillis();

    public abstract long getEndMillis();
}
