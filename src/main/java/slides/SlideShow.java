/*
 * Closeable presentation that exposes its slides as a raw ArrayList.
 */
package slides;

import java.io.Closeable;
import java.util.ArrayList;

public interface SlideShow extends Closeable {
    ArrayList getSlides();
}
