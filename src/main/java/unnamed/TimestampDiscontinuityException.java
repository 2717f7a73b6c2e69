package unnamed;

/** Thrown when an audio track timestamp differs from the expected one. */
public final class TimestampDiscontinuityException extends Exception {
  /**
   * Creates an instance with a message naming the {@code expectedTimestamp} and the
   * {@code actualTimestamp}.
   */
  public TimestampDiscontinuityException(long actualTimestamp, long expectedTimestamp) {
    // The arguments are (actual, expected), but the message names expected first, e.g. "expected
    // 1000, got 1200".
    super(
        new StringBuilder(100)
            .append("Unexpected audio track timestamp discontinuity: expected ")
            .append(expectedTimestamp)
            .append(", got ")
            .append(actualTimestamp)
            .toString());
  }
}
