/*
 * Collects objects in a raw ArrayList and acts as a Sequence whose entries are read back as shared
 * strings. Each constructor fills the list in its own way: it sizes the list, loads
 * SlideShowFactory services through ServiceLoader, or passes itself to a SharedStringsReader over
 * a package's shared-strings part. openSlideShow picks a factory from Defaults.EMPTY, which the
 * service-loading constructor fills, and uses it to open a file system. The add methods append
 * single items, byte arrays or the contents of arrays, collections, iterables and iterators.
 */
package slides;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import org.apache.poi.poifs.filesystem.FileMagic;

import functions.ServiceConsumer;
import model.Sequence;
import opc.ContentPart;
import opc.OpcPackage;
import sharedstrings.SharedStringsConstants;
import sharedstrings.SharedStringsReader;
import storage.FileSystem;
import text.SharedString;

public final class ArrayBuilder implements Sequence {
    public final ArrayList items;

    public ArrayBuilder(int capacity) {
        this.items = new ArrayList(capacity);
    }

    /**
     * Only capacity picks the branch: 2 gives an empty list with room for one, and any other
     * value, such as the 0 used by Defaults, loads factories.
     */
    public ArrayBuilder(int capacity, boolean load) {
        switch (capacity) {
            case 2:
                this.items = new ArrayList(1);
                return;
            default:
                // any other value collects the registered slide show factories
                ArrayList list = new ArrayList();
                this.items = list;
                // Providers are found through this class's loader, so factories must be visible on
                // that loader's class path or module path.
                ServiceLoader loader = ServiceLoader.load(SlideShowFactory.class, ArrayBuilder.class.getClassLoader());
                // Every discovered provider goes to this consumer, which is built over the same
                // list that becomes items.
                ServiceConsumer serviceConsumer = new ServiceConsumer(1, list);
                Iterator it = loader.iterator();
                while (it.hasNext()) {
                    serviceConsumer.accept(it.next());
                }
                return;
        }
    }

    /**
     * Only the first shared-strings part is read; a package without one leaves the list empty.
     */
    public ArrayBuilder(OpcPackage pkg) throws IOException {
        this.items = new ArrayList();
        int marker = SharedStringsConstants.marker;
        List<ContentPart> parts = pkg.getPartsByContentType("application/vnd.ms-excel.sharedStrings");
        if (!parts.isEmpty()) {
            ContentPart contentPart = parts.get(0);
            InputStream inputStream = contentPart.getInputStream();
            try {
                new SharedStringsReader(this, inputStream).read();
            } catch (Throwable e2) {
                try {
                    throw e2;
                } catch (Throwable e3) {
                    try {
                        inputStream.close();
                    } catch (Throwable e4) {
                        e2.addSuppressed(e4);
                    }
                    throw e3;
                }
            }
            // On success the stream is closed once reading has finished.
            inputStream.close();
        }
    }

    /**
     * An entry named EncryptedPackage or Package marks an OOXML container; otherwise the file
     * system is treated as OLE2. For example, a system holding only Package takes the OOXML
     * branch.
     */
    public static SlideShow openSlideShow(FileSystem fileSystem) throws IOException {
        SlideShow open;
        if (!fileSystem.hasEntry("EncryptedPackage") && !fileSystem.hasEntry("Package")) {
            FileMagic fileMagic = FileMagic.OLE2;
            Iterator it = Defaults.EMPTY.items.iterator();
            SlideShowFactory slideShowFactory;
            while (true) {
                // If the list runs out before any factory accepts the magic, the missing poi-ooxml
                // jar message is thrown with the magic that was tried.
                if (!it.hasNext()) {
                    throw new IOException("Your InputStream was neither an OLE2 stream, nor an OOXML stream or you haven't provide the poi-ooxml*.jar in the classpath/modulepath - FileMagic: "
                            + fileMagic);
                }
                slideShowFactory = (SlideShowFactory) it.next();
                if (slideShowFactory.supports(fileMagic)) {
                    break;
                }
            }
            // The first matching factory in list order wins, and it opens the file system with a
            // null password.
            open = slideShowFactory.open(fileSystem, null);
        } else {
            FileMagic fileMagic = FileMagic.OOXML;
            Iterator it2 = Defaults.EMPTY.items.iterator();
            SlideShowFactory slideShowFactory2;
            while (true) {
                if (!it2.hasNext()) {
                    throw new IOException("Your InputStream was neither an OLE2 stream, nor an OOXML stream or you haven't provide the poi-ooxml*.jar in the classpath/modulepath - FileMagic: "
                            + fileMagic);
                }
                slideShowFactory2 = (SlideShowFactory) it2.next();
                if (slideShowFactory2.supports(fileMagic)) {
                    break;
                }
            }
            open = slideShowFactory2.open(fileSystem, null);
        }
        return open;
    }

    public void add(Object obj) {
        this.items.add(obj);
    }

    /**
     * A null argument is ignored. An argument that is not an array, Collection, Iterable or
     * Iterator throws UnsupportedOperationException.
     */
    public void addAll(Object obj) {
        if (obj == null) {
            return;
        }
        ArrayList arrayList = this.items;
        if (obj instanceof Object[]) {
            Object[] objArr = (Object[]) obj;
            if (objArr.length > 0) {
                // The list grows once before the copy: a list of 3 spread with a 2-element array
                // reserves room for 5.
                arrayList.ensureCapacity(arrayList.size() + objArr.length);
                Collections.addAll(arrayList, objArr);
            }
        } else if (obj instanceof Collection) {
            arrayList.addAll((Collection<Object>) obj);
        } else if (obj instanceof Iterable) {
            for (Object item : (Iterable) obj) {
                arrayList.add(item);
            }
        } else {
            if (!(obj instanceof Iterator)) {
                throw new UnsupportedOperationException("Don't know how to spread ".concat(String.valueOf(obj.getClass())));
            }
            // The iterator is used up; later calls on it return nothing more.
            Iterator it = (Iterator) obj;
            while (it.hasNext()) {
                arrayList.add(it.next());
            }
        }
    }

    /**
     * The array reference itself is stored as one item, not its contents and not a copy.
     */
    public void addBytes(byte[] bArr) {
        if (bArr == null) {
            throw new IllegalArgumentException("array cannot be null");
        }
        this.items.add(bArr);
    }

    @Override
    public SharedString getString(int i2) {
        // The entry at i2 must be a String; a byte array stored by addBytes throws
        // ClassCastException, and an index outside the list throws IndexOutOfBoundsException.
        return new SharedString((String) this.items.get(i2));
    }
}
