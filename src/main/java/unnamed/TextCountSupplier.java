/*
 * Wraps a Visio text element as a Supplier that reports how many children of one type it holds.
 * The kind fixed at construction selects the child type.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextCountSupplier implements Supplier {
    public final int kind;
    public final TextTypeImpl text;

    public TextCountSupplier(TextTypeImpl text, int kind) {
        this.kind=kind;
        this.text=text;
    }

    /**
     * Kind 0 counts Fld, 1 Cp, 2 Pp; any other value counts Tp.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        // The count is boxed as an Integer, so kind 7 returns Integer.valueOf(sizeOfTpArray()).
        return this.kind!=0 ?
                this.kind!=1 ?
                        this.kind!=2 ?
                                Integer.valueOf(this.text.sizeOfTpArray()) :
                                Integer.valueOf(this.text.sizeOfPpArray())
                        :
                        Integer.valueOf(this.text.sizeOfCpArray()) :
                Integer.valueOf(this.text.sizeOfFldArray());
    }
}
