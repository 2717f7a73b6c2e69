/*
 * Shape that reports which POI placeholder it fills.
 */
package slides;

import org.apache.poi.sl.usermodel.Placeholder;

public interface PlaceholderShape extends Shape {
    Placeholder getPlaceholder();
}
