package unnamed;

/**
 * Functional interface for callback mechanism.
 */
public interface ActionCallback {

    /**
     * Takes no input and returns nothing, so any result must come from side effects.
     */
    void execute();
}
