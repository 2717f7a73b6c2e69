/*
 * Describes a picture by its POI picture type and its dimensions.
 */
package slides;

import java.awt.Dimension;

import org.apache.poi.sl.usermodel.PictureData$PictureType;

public interface PictureInfo {
    PictureData$PictureType getType();

    Dimension getSize();
}
