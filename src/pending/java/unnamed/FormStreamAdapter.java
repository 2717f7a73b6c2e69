/*
 * Wraps a PDF stream as a FORM-type XObject and reads its entries on demand: the content stream,
 * the bounds rectangle, the resources and the matrix. A ResourceStore can be given only through
 * the two-argument constructor; the other constructors leave it null. Resources are built with
 * that store.
 */
package unnamed;

import java.io.InputStream;

public class FormStreamAdapter extends XObjectWrapper implements FormContent {
    public final ResourceStore group;

    public FormStreamAdapter(PdfStream stream) {
        super(stream, PdfName.FORM);
        this.group = null;
    }

    /**
     * The only constructor that supplies a ResourceStore, which later becomes part of the
     * resources that getGraphicsState builds.
     */
    public FormStreamAdapter(PdfStream stream, ResourceStore store) {
        super(stream, PdfName.FORM);
        this.group = store;
    }

    public FormStreamAdapter(DocumentContext document) {
        super(document, PdfName.FORM);
        this.group = null;
    }

    public FormStreamAdapter(StreamHolder holder) {
        super(holder, PdfName.FORM);
        this.group = null;
    }

    @Override
    public final InputStream openStream() {
        return this.streamWrapper.stream.openInputStream();
    }

    @Override
    public final PageRect getSoftMask() {
        // Reads the BOUNDS entry as an array, which fails with ClassCastException if the entry
        // holds some other object type.
        PdfArray bounds = (PdfArray) this.streamWrapper.stream.getObject(PdfName.BOUNDS);
        if (bounds != null) {
            return new PageRect(bounds);
        }
        // A form without BOUNDS yields null rather than a default rectangle.
        return null;
    }

    @Override
    public final GraphicsResources getGraphicsState() {
        StreamHolder holder = this.streamWrapper;
        PdfBase stream = holder.stream;
        PdfBase resources = stream.getEntry(PdfName.RESOURCES);
        if (resources != null) {
            // The stored group, which may be null, is passed with the resources.
            return new GraphicsResources(resources, this.group);
        }
        // a present but unusable entry still yields empty resources
        if (holder.stream.items.containsKey(PdfName.RESOURCES)) {
            return new GraphicsResources();
        }
        // Null is returned only when the RESOURCES key is entirely absent from the stream
        // dictionary.
        return null;
    }

    @Override
    public final TransformMatrix getMatrix() {
        // The MATRIX entry is passed to TransformMatrix.from whether or not it is present.
        return TransformMatrix.from(this.streamWrapper.stream.getObject(PdfName.MATRIX));
    }
}
