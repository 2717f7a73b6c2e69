/*
 * Read-only view of laid-out text: line count, line start and end positions, line widths, overall
 * size, font metrics, ellipsis and overflow state, and the glyph runs of a line.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface TextLayout {

    boolean isEllipsized();

    int measureWidth(int line);

    int getLineCount();

    int getLineStart(int line);

    int getLineEnd(int line);

    int getWidth();

    Density getDensity();

    int getHeight();

    Object getLine(int index);

    List getGlyphRuns(int lineIndex, Function2 drawFn);

    int getAscent();

    int getDescent();

    int getBaseline();

    int getMaxLines();

    int getOverflowCount();
}
