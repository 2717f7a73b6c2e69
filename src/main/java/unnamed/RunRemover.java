/*
 * Consumer that takes an Integer index and removes the element at that index from the wrapped
 * CTCustomXmlRunImpl, with kind choosing the list: 0 sub-documents, 1 move-from range ends, 2 math
 * paragraphs, and any other value move-to range starts.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class RunRemover implements Consumer {
    public final int kind;
    public final CTCustomXmlRunImpl run;

    public RunRemover(CTCustomXmlRunImpl run, int kind) {
        this.kind = kind;
        this.run = run;
    }

    @Override
    public final void accept(Object obj) {
        // A null argument fails here with NullPointerException and a non-Integer one with
        // ClassCastException, before anything is removed.
        int index = ((Integer) obj).intValue();
        switch (kind) {
            case 0:
                run.removeSubDoc(index);
                break;
            case 1:
                run.removeMoveFromRangeEnd(index);
                break;
            case 2:
                run.removeOMathPara(index);
                break;
            default:
                run.removeMoveToRangeStart(index);
                break;
        }
    }
}
