/*
 * Performs one single-argument operation, chosen by kind, against a target held as a plain Object,
 * and exposes it as a Consumer. Most kinds unbox the argument as an index and remove the element
 * at that position from a list on one of the XMLBeans-generated types imported above. Kinds 23 to
 * 25 do something else: they append text to a StringBuilder, set a CountHolder's count, or give a
 * ValueEntry an index. The target's real type is recovered only by each branch's cast, so the
 * caller must match target, argument and kind.
 */
package app.ooxml.accessors;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;

import app.core.CountHolder;

import store.ValueEntry;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

/** One-argument operation on a target object; {@code kind} selects which operation is performed. */
public final class ElementRemoverAdapter2 implements Consumer {

    /**
     * Fixed per instance. Values 0 to 28 are matched explicitly, and any other value runs the
     * default, which casts the target to PagesTypeImpl.
     */
    public final int kind;
    public final Object target;

    public ElementRemoverAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            // For removal kinds, the argument is the index to drop. A null fails unboxing with a
            // NullPointerException and a non-Integer fails the cast, both before the target is
            // changed.
            case 0 -> ((CTAbstractNumImpl) target).removeLvl(((Integer) value));
            case 1 -> ((CTColumnsImpl) target).removeCol(((Integer) value));
            case 2 -> ((CTCommentsImpl) target).removeComment(((Integer) value));
            case 3 -> ((CTCustomXmlPrImpl) target).removeAttr(((Integer) value));
            case 4 -> ((CTEndnotesImpl) target).removeEndnote(((Integer) value));
            case 5 -> ((CTFootnotesImpl) target).removeFootnote(((Integer) value));
            case 6 -> ((CTLatentStylesImpl) target).removeLsdException(((Integer) value));
            case 7 -> ((CTNumImpl) target).removeLvlOverride(((Integer) value));
            case 8 -> ((CTSdtComboBoxImpl) target).removeListItem(((Integer) value));
            case 9 -> ((CTSdtDropDownListImpl) target).removeListItem(((Integer) value));
            case 10 -> ((CTSdtEndPrImpl) target).removeRPr(((Integer) value));
            case 11 -> ((CTSmartTagPrImpl) target).removeAttr(((Integer) value));
            case 12 -> ((CTStyleImpl) target).removeTblStylePr(((Integer) value));
            case 13 -> ((CTStylesImpl) target).removeStyle(((Integer) value));
            case 14 -> ((CTTabsImpl) target).removeTab(((Integer) value));
            case 15 -> ((CTTblGridBaseImpl) target).removeGridCol(((Integer) value));
            case 16 -> ((TestCaseImpl.FilesImpl) target).removeFile(((Integer) value));
            case 17 -> ((TestsDocumentImpl.TestsImpl) target).removeTest(((Integer) value));
            case 18 -> ((ExtensionconfigImpl) target).removeInterface(((Integer) value));
            case 19 -> ((DownloadedSchemaEntryImpl) target).removeSchemaLocation(((Integer) value));
            case 20 -> ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl) target).removeEntry(((Integer) value));
            case 21 -> ((KeybaseImpl) target).removeField(((Integer) value));
            case 22 -> ((UnionDocumentImpl.UnionImpl) target).removeSimpleType(((Integer) value));
            // Here the argument is the text to append rather than an index, so a String is
            // expected. Repeated calls accumulate on the same builder in call order.
            case 23 -> ((StringBuilder) target).append((String) value);
            // Overwrites the count field with the argument instead of adding to it, so the last
            // call wins. For example, calls with 3 then 5 leave count at 5.
            case 24 -> ((CountHolder) target).count = (Integer) value;
            // Roles are swapped in this kind: the argument is the ValueEntry being changed, and
            // the stored target is the Integer index. One adapter can therefore stamp the same
            // index onto many entries.
            case 25 -> ((ValueEntry) value).setIndex((Integer) target);
            // Kinds 26 to 28 and the default return to indexed removal, on the compatibility and
            // diagram schema types.
            case 26 -> ((AlternateContentDocumentImpl.AlternateContentImpl) target).removeChoice(((Integer) value));
            case 27 -> ((CellTypeImpl) target).removeRefBy((Integer) value);
            case 28 -> ((ConnectsTypeImpl) target).removeConnect(((Integer) value));
            default -> ((PagesTypeImpl) target).removePage(((Integer) value));
        }
    }
}
