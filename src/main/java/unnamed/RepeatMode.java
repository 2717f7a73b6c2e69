/*
 * An enum with two constants, Restart and Reverse, naming repeat modes.
 */
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
