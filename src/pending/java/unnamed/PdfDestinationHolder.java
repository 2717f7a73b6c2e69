package unnamed;

import java.io.IOException;

public class PdfDestinationHolder implements PdfObjectProvider {

    public static final String EMPTY_VALUE = "";
    private final PdfDictionary dictionary;

    public PdfDestinationHolder(PdfDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public PdfDestinationHolder() {
        dictionary = new PdfDictionary();
        dictionary.setString(PdfName.TYPE, EMPTY_VALUE);
    }

    @Override
    public PdfDictionary getDictionary() {
        return dictionary;
    }

    /**
     * @return the stored destination or null if there is none
     */
    public PdfObjectProvider getDestination() {
        PdfBase namedOrExplicit = getDictionary().getItem(PdfName.DESTINATION);
        if (namedOrExplicit instanceof PdfDictionary) {
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                if (namedOrExplicit instanceof PdfStream) {
                    XObjectWrapper xObject = XObjectWrapper.create(namedOrExplicit, null);
                    if (xObject != null) {
                        return xObject;
                    }
                }
                PdfDictionary dict = (PdfDictionary) namedOrExplicit;
                DestinationWrapper dest = DestinationWrapper.create(dict);
                if ((dest instanceof LinkedDestination) && !PdfName.DESTINATION_TYPE.equals(dict.getItem(PdfName.TYPE))) {
                    return null;
                }
                return dest;
            } catch (IOException exception) {
                return null;
            }
        }
        return null;
    }

    /**
     * Stores the given destination.
     *
     * @param dest the new destination.
     */
    public void setDestination(DestinationWrapper dest) {
        getDictionary().setItem(PdfName.DESTINATION, dest);
    }

    /**
     * Stores the given XObject in the destination entry.
     *
     * @param xObject the new XObject.
     */
    public void setXObject(XObjectWrapper xObject) {
        getDictionary().setItem(PdfName.DESTINATION, xObject);
    }
}
