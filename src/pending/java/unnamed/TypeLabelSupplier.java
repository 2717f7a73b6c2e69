/*
 * Supplies one field of a begin record, chosen by a kind fixed at construction, with numbers boxed
 * as Integer. Kind 2 instead turns the record type into a readable label.
 */
package unnamed;

import java.util.function.Supplier;

public final class TypeLabelSupplier
    implements Supplier
{
    public final int kind;
    public final BeginRecord record;

    public TypeLabelSupplier(BeginRecord record, int kind)
    {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: 
                return Integer.valueOf(this.record.version);
            case 1: 
                return Integer.valueOf(this.record.type);
            case 2: 
                // Example: type 16 gives "worksheet". Any code not listed, such as 0, returns the
                // error label rather than throwing.
                switch (this.record.type) {
                    case 5: 
                        return "workbook";
                    case 6: 
                        return "vb module";
                    case 16: 
                        return "worksheet";
                    case 32: 
                        return "chart";
                    case 64: 
                        return "excel 4 macro";
                    case 256: 
                        return "workspace file";
                }
                return "#error unknown type#";
            case 3: 
                return Integer.valueOf(this.record.build);
            case 4: 
                return Integer.valueOf(this.record.buildYear);
            case 5: 
                return Integer.valueOf(this.record.historyMask);
        }
        // Kind 6 and any value outside 0 to 5 return the required version.
        return Integer.valueOf(this.record.requiredVersion);
    }
}
