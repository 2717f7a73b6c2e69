/*
 * Represents a rectangle as a four-entry PdfArray of reals in left, top, right, bottom order,
 * which getEvent exposes. The accessors read and write entries by index. The constructors accept a
 * size, an origin plus extents, a ThemeBadge or an existing array. Only the array constructor
 * reorders corners.
 */
package unnamed;

import java.util.Arrays;

public class PageRect implements EventProvider {
    public final PdfArray edges;
    public static final PageRect LETTER = new PageRect(612.0f, 792.0f);

    static {
        new PageRect(612.0f, 1008.0f);
        new PageRect(2383.937f, 3370.3938f);
        new PageRect(1683.7795f, 2383.937f);
        new PageRect(1190.5513f, 1683.7795f);
        new PageRect(841.8898f, 1190.5513f);
        new PageRect(595.27563f, 841.8898f);
        new PageRect(419.52756f, 595.27563f);
        new PageRect(297.63782f, 419.52756f);
    }

    public PageRect() {
        this(0.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * The badge's edges are copied as they are, with no min and max reordering.
     */
    public PageRect(ThemeBadge themeBadge) {
        this.edges = new PdfArray();
        this.edges.add(new PdfReal(themeBadge.left));
        this.edges.add(new PdfReal(themeBadge.top));
        this.edges.add(new PdfReal(themeBadge.right));
        this.edges.add(new PdfReal(themeBadge.bottom));
    }

    public final float getLeft() {
        return ((PdfNumber) this.edges.getElement(0)).floatValue();
    }

    public final float getTop() {
        return ((PdfNumber) this.edges.getElement(1)).floatValue();
    }

    public final float getRight() {
        return ((PdfNumber) this.edges.getElement(2)).floatValue();
    }

    @Override // unnamed.EventProvider
    public final Event getEvent() {
        return this.edges;
    }

    public final float getBottom() {
        return ((PdfNumber) this.edges.getElement(3)).floatValue();
    }

    /**
     * setTop and setBottom replace one entry without reordering, so top can end up greater than
     * bottom.
     */
    public final void setTop(float value) {
        this.edges.set(1, new PdfReal(value));
    }

    public final void setBottom(float value) {
        this.edges.set(3, new PdfReal(value));
    }

    public PageRect(float width, float height) {
        this(0.0f, 0.0f, width, height);
    }

    /**
     * right and height are extents added to x and y, so (10, 20, 100, 50) stores 10, 20, 110, 70.
     */
    public PageRect(float x, float y, float right, float height) {
        this.edges = new PdfArray();
        this.edges.add(new PdfReal(x));
        this.edges.add(new PdfReal(y));
        this.edges.add(new PdfReal(x + right));
        this.edges.add(new PdfReal(y + height));
    }

    /**
     * copyOf pads short input with zeros and cuts longer input to four values. min and max then
     * order the corners, so [100, 50, 10, 5] becomes 10, 5, 100, 50.
     */
    public PageRect(PdfArray edges) {
        float[] values = Arrays.copyOf(edges.toFloatArray(), 4);
        this.edges = new PdfArray();
        this.edges.add(new PdfReal(Math.min(values[0], values[2])));
        this.edges.add(new PdfReal(Math.min(values[1], values[3])));
        this.edges.add(new PdfReal(Math.max(values[0], values[2])));
        this.edges.add(new PdfReal(Math.max(values[1], values[3])));
    }

    @Override
    public final String toString() {
        // For LETTER this gives "[0.0,0.0,612.0,792.0]".
        return "[" + getLeft() + "," + getTop() + "," + getRight() + "," + getBottom() + "]";
    }
}
