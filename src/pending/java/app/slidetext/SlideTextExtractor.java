/*
 * Builds plain text from every slide of a SlideShow into one StringBuilder. For each slide,
 * getText first writes the text of placeholder 9, then walkElements emits text shapes paragraph by
 * paragraph and tables row by row, recursing into nested containers, and finally the text of
 * placeholder 8 follows. All output goes through an ElementRemoverAdapter2 created per slide, each
 * one given the same shared builder, whose contents getText returns.
 */
package app.slidetext;

import app.ooxml.accessors.ElementRemoverAdapter2;

import functions.MapFactory;

import logs.DimensionFactory;

import extractors.TextSource;

import slides.PlaceholderShape;
import slides.Shape;
import slides.ShapeContainer;
import slides.Sheet;
import slides.Slide;
import slides.SlideShow;
import slides.TableShape;
import slides.TextParagraph;
import slides.TextRun;
import slides.TextShape;

import java.io.Closeable;
import java.util.LinkedList;

import org.apache.logging.log4j.Logger;

public class SlideTextExtractor implements TextSource {
	public static final Logger LOGGER;
	public SlideShow getPresentation() {
		return presentation;
	}

    public final SlideShow presentation;

    public SlideTextExtractor(SlideShow presentation) {
        this.presentation = presentation;
    }

    @Override
    public final String getText() {
        StringBuilder stringBuilder = new StringBuilder();

        for (Object o : presentation.getSlides()) {
	        Sheet slide = (Slide) o;
	        // A new consumer per slide, but each one is given the same builder, so slide text is
	        // concatenated in the order getSlides iterates.
	        ElementRemoverAdapter2 eraConsumer = new ElementRemoverAdapter2(stringBuilder, 23);
            // Holds text that must come after the slide's shapes instead of before them.
            LinkedList notes = new LinkedList();

            if (slide != null) {
                slide.getNotes();
            }

            PlaceholderShape placeholder = slide.getPlaceholder(9);
            String placeholderText;
            if (placeholder != null) {
                placeholderText = placeholder.getText();
            } else {
                placeholderText = null;
            }
            if (placeholderText != null) {
                eraConsumer.accept(placeholderText);
            }

	        // Placeholder 8's text is deferred through notes, so it lands after walkElements'
	        // output, while placeholder 9's text was written before it.
	        PlaceholderShape notesPlaceholder = slide.getPlaceholder(8);
            String text = null;
            if (notesPlaceholder != null) {
                text = notesPlaceholder.getText();
            }
            if (text != null) {
                notes.add(text);
            }

            walkElements(slide, eraConsumer);

            notes.forEach(eraConsumer);

        }

        return stringBuilder.toString();
    }

    /**
     * Shapes are tested as TextShape, then TableShape, then ShapeContainer, so a shape matching
     * several is handled by the first match; any other shape adds nothing.
     */
    public final void walkElements(ShapeContainer group, ElementRemoverAdapter2 eraConsumer) {
        for (Object element1 : group) {
	        Shape element = (Shape) element1;
            if (element instanceof TextShape) {
                TextShape shape = (TextShape) element;
                // Each run passes through the MapFactory mapper before reaching the consumer, and
                // a newline follows every paragraph, including one with no runs.
                MapFactory runMapper = new MapFactory(10);
                for (Object paragraph : shape.getTextParagraphs()) {
	                TextParagraph textParagraph = (TextParagraph) paragraph;

                    for (Object run : textParagraph) {
                        eraConsumer.accept(runMapper.apply((TextRun) run));
                    }
                    eraConsumer.accept("\n");
                }
            } else if (element instanceof TableShape) {
                TableShape table = (TableShape) element;
                int colCount = table.getColumnCount();
                int rowCount = table.getRowCount();

                for (int i = 0; i < rowCount; ++i) {
                    String tabulated = "";
                    for (int j = 0; j < colCount; ++j) {
                        TextShape tableCell = table.getCell(i, j);
                        if (tableCell != null) {

                            // The separator is a tab for every column but the last and a newline
                            // for the last; it is written after each paragraph of the cell, so a
                            // two-paragraph cell emits it twice.
                            tabulated = j < colCount - 1 ? "\t" : "\n";
                            MapFactory runMapper = new MapFactory(10);
                            for (Object o : tableCell.getTextParagraphs()) {
	                            TextParagraph textParagraph = (TextParagraph) o;
                                for (Object o1 : textParagraph) {
                                    eraConsumer.accept(runMapper.apply((TextRun) o1));
                                }

                                if (!tabulated.isEmpty()) {
                                    eraConsumer.accept(tabulated);
                                }
                            }
                        }

                    }
                    // Closes the row when its last written separator was not a newline: with three
                    // columns and a null last cell, tabulated is still a tab from column 1, so one
                    // newline is added; if every cell is null, tabulated stays empty and a newline
                    // is added too.
                    if (!tabulated.equals("\n")) eraConsumer.accept("\n");
                }

            } else if (element instanceof ShapeContainer) {
                walkElements((ShapeContainer) element, eraConsumer);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Closeable getDocument() {
        return this.getPresentation();
    }

    static {
        LOGGER = DimensionFactory.getLogger(SlideTextExtractor.class);
    }
}
