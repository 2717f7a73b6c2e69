package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Supplier;

public final class TextCountSupplier implements Supplier {
    public final int index;
    public final TextTypeImpl text;

    public TextCountSupplier(TextTypeImpl text, int index) {
        this.index=index;
        this.text=text;
    }

    /**
     * Index 0 counts Fld, 1 Cp, 2 Pp; any other value counts Tp.
     */
    @Override // java.util.function.Supplier
    public final Object get() {
        // A new count is read on every get(), not cached.
        return this.index!=0 ?
                this.index!=1 ?
                        this.index!=2 ?
                                Integer.valueOf(this.text.sizeOfTpArray()) :
                                Integer.valueOf(this.text.sizeOfPpArray())
                        :
                        Integer.valueOf(this.text.sizeOfCpArray()) :
                Integer.valueOf(this.text.sizeOfFldArray());
    }
}
