/*
 * Text body that exposes its paragraphs, its raw content string and its text capitalization
 * setting.
 */
package slides;

import org.apache.poi.sl.usermodel.TextRun$TextCap;

public interface TextBody {
    ShapeGroups getParagraphs();

    String getContent();

    TextRun$TextCap getTextCap();
}
