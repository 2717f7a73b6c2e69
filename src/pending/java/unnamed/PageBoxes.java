/*
 * Holds four optional page boxes in slots 0 to 3 of one PdfArray, which getEvent returns directly.
 * A getter wraps its slot in a new PageBox when the slot holds a PdfArray and returns null
 * otherwise. A setter stores the box's array, or PdfNull.NULL when given null.
 */
package unnamed;

public class PageBoxes implements EventProvider {
    private final PdfArray boxes;

    public PageBoxes() {
        boxes = new PdfArray();
        final var nil = PdfNull.NULL;
        boxes.add(nil);
        boxes.add(nil);
        boxes.add(nil);
        boxes.add(nil);
    }

    /**
     * The given array is kept, not copied, and padded with PdfNull.NULL up to four entries. Later
     * setters therefore write into the caller's array, and any entries past four stay as they
     * were.
     */
    public PageBoxes(PdfArray boxes) {
        this.boxes = boxes;
        if (boxes.items.size() < 4) {
            int i = boxes.items.size();
            while (i < 4) {
                this.boxes.add(PdfNull.NULL);
                i++;
            }
        }
    }

    private PageBox readBox(int idx) {
        PageBox pageBox;
        Event entry = this.boxes.get(idx);
        if (entry instanceof PdfArray) {
            pageBox = new PageBox((PdfArray) entry);
        } else {
            pageBox = null;
        }
        return pageBox;
    }

    private void writeBox(int idx, PageBox box) {
        Event entry;
        PdfArray arrayInst = this.boxes;
        if (box == null) {
            entry = PdfNull.NULL;
        } else {
            // The PageBox's array object itself is stored, not a copy.
            entry = box.array;
        }
        arrayInst.set(idx, entry);
    }

    public PageBox getSecondBox() {
        return readBox(1);
    }

    public PageBox getFirstBox() {
        return readBox(0);
    }

    @Override // unnamed.EventProvider
    public Event getEvent() {
        return this.boxes;
    }

    public PageBox getFourthBox() {
        return readBox(3);
    }

    public PageBox getThirdBox() {
        return readBox(2);
    }

    public void setSecondBox(PageBox box) {
        writeBox(1, box);
    }

    public void setFirstBox(PageBox box) {
        writeBox(0, box);
    }

    public void setFourthBox(PageBox box) {
        writeBox(3, box);
    }

    public void setThirdBox(PageBox box) {
        writeBox(2, box);
    }
}
