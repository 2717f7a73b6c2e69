package unnamed;

/**
 * Timed state with a settable start time, a last read, a running flag and a skip check for each
 * input.
 */
public interface TimedState {
    long getStartTime();

    void setStartTime(long startTime);
    boolean shouldSkip(TimedInput input);

    long getLastRead();
    boolean isRunning();
}
