/*
 * Declares an engine that turns a Request into a TextBlock, plus close and release.
 */
package unnamed;

public interface RecognitionEngine {
    TextBlock execute(Request request) throws RequestException;

    void close() throws RequestException;

    void release();
}
