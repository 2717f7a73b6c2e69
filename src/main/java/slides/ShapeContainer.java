/*
 * Shape source that yields its shape group and the text content for a given placeholder.
 */
package slides;

import org.apache.poi.sl.usermodel.Placeholder;

public interface ShapeContainer extends ShapeIterable {
    ShapeGroup getShapes();

    TextContent getPlaceholderText(Placeholder placeholder);
}
