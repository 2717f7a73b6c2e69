/*
 * Produces an object chosen by a fixed id each time get is called. Most ids build a new record
 * instance or a Commons Compress zip extra-field object. A few ids return other things: the result
 * of CharUtil.a(), a boxed -1, or null. The return type is Object, so callers must cast the result
 * to the type their id yields.
 */
package unnamed;

import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.zip.AsiExtraField;
import org.apache.commons.compress.archivers.zip.X000A_NTFS;
import org.apache.commons.compress.archivers.zip.X0014_X509Certificates;
import org.apache.commons.compress.archivers.zip.Zip64ExtendedInformationExtraField;
import org.apache.xmlbeans.impl.store.CharUtil;

public final class InstanceSupplier implements Supplier {
    public final int id;

    public InstanceSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        // The id is fixed at construction, so one supplier always takes the same branch, but each
        // call builds a new object where the case constructs one.
        switch (this.id) {
            case 0:
                return new EntryDefaults();
            case 1:
                return CharUtil.a();
            case 2:
                // This case yields the autoboxed Integer -1, not an object, after reading
                // PatternHolder.pattern.
                Pattern pattern = PatternHolder.pattern;
                return -1;
            case 3:
                return new ContainerRecord();
            case 4:
                return new BlipRecord();
            case 5:
                return new StateRecord();
            case 6:
                return new ByteBufferHolder();
            case 7:
                return new EntryOptions();
            case 8:
                return new OffsetIndex();
            case 9:
                return new HeaderData();
            case 10:
                return new FieldList();
            case 11:
                return new SpRecord();
            case 12:
                return new DggRecord();
            case 13:
                return new PropertySource();
            case 14:
                return new DgRecord();
            case 15:
                return new SpgrRecord();
            case 16:
                return new OptionsRecord();
            case 17:
                return new TextboxRecord();
            case 18:
                return new ChildAnchorRecord();
            case 19:
                return new ClientAnchorRecord();
            case 20:
                return new ClientDataRecord();
            case 21:
                return new MetafileBlipRecord();
            case 22:
                return new BitmapBlipRecord();
            case 23:
                return new SplitMenuColorsRecord();
            case 24:
                return new TertiaryOptRecord();
            case 25:
                // Id 25 yields null, so callers using it must not dereference the result.
                return null;
            case 26:
                return new AsiExtraField();
            case 27:
                return new Zip64ExtendedInformationExtraField();
            case 28:
                return new X000A_NTFS();
            // Every id above 28 and every negative id lands here.
            default:
                return new X0014_X509Certificates();
        }
    }
}
