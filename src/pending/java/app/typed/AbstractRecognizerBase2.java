/*
 * An abstract base over Y6.h that implements TextRecognizerApi, with DEFAULT_VALUE fixed at 0.
 */
package app.typed;

public abstract class AbstractRecognizerBase2 extends Y6.h implements TextRecognizerApi {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
