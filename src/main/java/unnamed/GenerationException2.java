/*
 * Checked exception that carries only a message, with no cause attached.
 */
package unnamed;

public final class GenerationException2 extends Exception {
    public GenerationException2(String message) {
        super(message);
    }
}
