package app.identity;

/**
 * Implemented by types that expose an integer id.
 */
public interface Identified {
    /**
     *
     * @return the id of the instance
     */
    int getId();
}
