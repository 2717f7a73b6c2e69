/*
 * Receives either the error of a failed operation or its result.
 */
package unnamed;

public interface ResultCallback2 {
    void onFailure(Object error);

    void onResult(Object result);
}
