/*
 * Applies one two-argument write, chosen by kind, to a target held as a plain Object, and exposes
 * it as a BiConsumer. Most kinds overwrite the element at an Integer position in an array property
 * of one of the XMLBeans-generated types imported above. Kinds 21 to 23 instead write into a
 * KeyedValueStore, a LinkedHashMap, or a TreeMap that groups keys by length. The target's real
 * type is recovered only by the cast in each branch, so the caller must pair each kind with a
 * target, key and value of the matching types, or accept throws ClassCastException.
 */
package app.ooxml.accessors;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.ConnectType;
import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.PageType;
import com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType;
import com.microsoft.schemas.office.visio.x2012.main.StyleSheetType;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import functions.MapFactory;

import keys.ByteArrayKey;

import store.EntrySupplier;
import store.KeyedValueStore;
import store.ValueEntry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLsdException;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtListItem;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTStyle;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTabStop;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGridCol;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

/** Two-argument operation on a target object; {@code kind} selects which operation is performed. */
public final class ArraySetterAdapter implements BiConsumer {

    /**
     * Set once. Values 0 to 28 are matched explicitly, and every other value reaches the default,
     * which casts the target to StyleSheetsTypeImpl.
     */
    public final int kind;
    /**
     * Typed as Object because different kinds need unrelated target classes. Nothing ties it to
     * kind at construction, so a mismatch surfaces only when accept runs.
     */
    public final Object target;

    public ArraySetterAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        switch (kind) {
            // For the array-setter kinds, the key is the position to overwrite and the value is
            // the replacement element. A null key fails unboxing with a NullPointerException
            // before the setter runs.
            case 0 -> ((CTAbstractNumImpl) target).setLvlArray(((Integer) key), ((CTLvl) value));
            case 1 -> ((CTCommentsImpl) target).setCommentArray(((Integer) key), ((CTComment) value));
            case 2 -> ((CTCustomXmlPrImpl) target).setAttrArray(((Integer) key), ((CTAttr) value));
            case 3 -> ((CTEndnotesImpl) target).setEndnoteArray(((Integer) key), ((CTFtnEdn) value));
            case 4 -> ((CTFootnotesImpl) target).setFootnoteArray(((Integer) key), ((CTFtnEdn) value));
            case 5 -> ((CTLatentStylesImpl) target).setLsdExceptionArray(((Integer) key), ((CTLsdException) value));
            case 6 -> ((CTNumImpl) target).setLvlOverrideArray(((Integer) key), ((CTNumLvl) value));
            case 7 -> ((CTSdtComboBoxImpl) target).setListItemArray(((Integer) key), ((CTSdtListItem) value));
            // Kinds 7 and 8 call the same-named method on different classes, so the kind, not the
            // method name, decides which cast applies.
            case 8 -> ((CTSdtDropDownListImpl) target).setListItemArray(((Integer) key), ((CTSdtListItem) value));
            case 9 -> ((CTSdtEndPrImpl) target).setRPrArray(((Integer) key), ((CTRPr) value));
            case 10 -> ((CTSettingsImpl) target).setAttachedSchemaArray(((Integer) key), ((CTString) value));
            case 11 -> ((CTSmartTagPrImpl) target).setAttrArray(((Integer) key), ((CTAttr) value));
            case 12 -> ((CTStylesImpl) target).setStyleArray(((Integer) key), ((CTStyle) value));
            case 13 -> ((CTTabsImpl) target).setTabArray(((Integer) key), ((CTTabStop) value));
            case 14 -> ((CTTblGridBaseImpl) target).setGridColArray(((Integer) key), ((CTTblGridCol) value));
            case 15 -> ((TestCaseImpl.FilesImpl) target).setFileArray(((Integer) key), ((FileDesc) value));
            case 16 -> ((TestsDocumentImpl.TestsImpl) target).setTestArray(((Integer) key), ((TestCase) value));
            case 17 -> ((ExtensionconfigImpl) target).setInterfaceArray(((Integer) key), ((Extensionconfig.Interface) value));
            case 18 -> ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).setEntryArray(((Integer) key), ((DownloadedSchemaEntry) value));
            case 19 -> ((KeybaseImpl) target).setFieldArray(((Integer) key), ((FieldDocument.Field) value));
            case 20 -> ((UnionDocumentImpl.UnionImpl) target).setSimpleTypeArray(((Integer) key), ((LocalSimpleType) value));
            case 21 -> {
                // Here the key is a String name rather than a position. What gets stored is the
                // result of calling copy on the passed entry, not the entry object itself.
                KeyedValueStore store = (KeyedValueStore) target;
                store.entries.put(((String) key), (((ValueEntry) value).copy()));
            }
            // Wraps the entry in an EntrySupplier built with the constant 4. LinkedHashMap.put
            // replaces the value of an existing key but keeps that key in its original insertion
            // position.
            case 22 -> ((LinkedHashMap) target).put(((String) key), new EntrySupplier((ValueEntry) value, 4));
            case 23 -> {
                // groups byte-array keys by their length
                TreeMap<Integer, Map<ByteArrayKey, Integer>> byLength = (TreeMap) target;
                // The key arrives as a raw byte array, and its length selects the group. For
                // example, a 3-byte key lands in the inner map stored under 3.
                byte[] array = ((byte[]) key);
                // Java arrays compare and hash by identity, so the inner map is keyed by a
                // ByteArrayKey wrapping the array instead of by the array itself.
                ByteArrayKey arrayKey = new ByteArrayKey(array);
                // computeIfAbsent creates the inner map through MapFactory(18) only the first time
                // a length is seen, and later keys of that length reuse it. put overwrites the
                // Integer of an equal key already present. Because the outer map is a TreeMap,
                // groups iterate in ascending length order.
                byLength.computeIfAbsent(array.length, new MapFactory(18)).put(arrayKey, ((Integer) value));
            }
            // Kinds 24 to 28 and the default return to positional array setters, now on the
            // compatibility and diagram schema types.
            case 24 -> ((AlternateContentDocumentImpl.AlternateContentImpl) target).setChoiceArray(((Integer) key), ((AlternateContentDocument.AlternateContent.Choice) value));
            case 25 -> ((ConnectsTypeImpl) target).setConnectArray(((Integer) key), ((ConnectType) value));
            case 26 -> ((MastersTypeImpl) target).setMasterArray(((Integer) key), ((MasterType) value));
            case 27 -> ((PagesTypeImpl) target).setPageArray(((Integer) key), ((PageType) value));
            case 28 -> ((ShapesTypeImpl) target).setShapeArray(((Integer) key), ((ShapeSheetType) value));
            default -> ((StyleSheetsTypeImpl) target).setStyleSheetArray(((Integer) key), ((StyleSheetType) value));
        }
    }
}
