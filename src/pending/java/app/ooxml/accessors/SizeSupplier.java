/*
 * Produces one value from a target object whose type varies with the selector, through the plain
 * Supplier interface. Most selectors return the boxed count of a repeated child in a
 * word-processing element or in one of XMLBeans' own schema and configuration elements. Others
 * return the result of getUnchecked(), a secret key's encoded bytes, a string form, a message
 * naming a model type, a formatted value, or a held field value. The target is cast only when
 * get() runs, so a caller must pair each selector with a target of the matching type and must know
 * which result type to expect.
 */
package app.ooxml.accessors;

import Aj.UncheckedGetter;

import Zj.Describable;

import app.core.FieldHolder;
import app.core.ModelValueHolder;
import app.core.ValueHolderWrapper;

import gf.EncodingModel;

import ql.Encodings;

import java.util.function.Supplier;

import javax.crypto.SecretKey;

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

public final class SizeSupplier implements Supplier
{
  // Picks how get() reads the target; the target's type depends on it.
  public final int selector;

  /**
   * Typed as Object so that one class can serve every selector; nothing at construction ties the
   * target to the selector.
   */
  public final Object target;

  public SizeSupplier(final Object target, final int selector)
  {
    this.selector = selector;

    this.target = target;
  }

  @Override
  public final Object get()
  {
    // A target that does not match the selector's cast fails here with ClassCastException on each
    // get() call, not when the instance is built. For example, selector 13 with a CTTabsImpl
    // target fails, whereas selector 14 with that target returns its tab count.
    switch(this.selector)
    {
      case 0:
        return(((CTAbstractNumImpl)this.target).sizeOfLvlArray());

      case 1:
        return(((CTColumnsImpl)this.target).sizeOfColArray());

      case 2:
        return(((CTCommentsImpl)this.target).sizeOfCommentArray());

      case 3:
        return(((CTCustomXmlPrImpl)this.target).sizeOfAttrArray());

      case 4:
        return(((CTEndnotesImpl)this.target).sizeOfEndnoteArray());

      case 5:
        return(((CTFootnotesImpl)this.target).sizeOfFootnoteArray());

      case 6:
        return(((CTLatentStylesImpl)this.target).sizeOfLsdExceptionArray());

      case 7:
        return(((CTNumImpl)this.target).sizeOfLvlOverrideArray());

      case 8:
        // Selectors 8 and 9 read the same list-item count from two different element types, so
        // swapping them for a given target breaks the cast.
        return(((CTSdtComboBoxImpl)this.target).sizeOfListItemArray());

      case 9:
        return(((CTSdtDropDownListImpl)this.target).sizeOfListItemArray());

      case 10:
        return(((CTSdtEndPrImpl)this.target).sizeOfRPrArray());

      case 11:
        return(((CTSmartTagPrImpl)this.target).sizeOfAttrArray());

      case 12:
        return(((CTStyleImpl)this.target).sizeOfTblStylePrArray());

      case 13:
        return(((CTStylesImpl)this.target).sizeOfStyleArray());

      case 14:
        return(((CTTabsImpl)this.target).sizeOfTabArray());

      case 15:
        return(((CTTblGridBaseImpl)this.target).sizeOfGridColArray());

      case 16:
        // Unlike the counts around it, this returns whatever getUnchecked() yields on the target.
        return(((UncheckedGetter)this.target).getUnchecked());

      case 17:
        return(((TestCaseImpl.FilesImpl)this.target).sizeOfFileArray());

      case 18:
        return(((TestsDocumentImpl.TestsImpl)this.target).sizeOfTestArray());

      case 19:
        return(((ExtensionconfigImpl)this.target).sizeOfInterfaceArray());

      case 20:
        return(((DownloadedSchemaEntryImpl)this.target).sizeOfSchemaLocationArray());

      case 21:
        return(((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).sizeOfEntryArray());

      case 22:
        return(((KeybaseImpl)this.target).sizeOfFieldArray());

      case 23:
        return(((UnionDocumentImpl.UnionImpl)this.target).sizeOfSimpleTypeArray());

      case 24:
        // Returns the key's encoded byte array rather than a count, so callers using this selector
        // must expect a byte[] result.
        return(((SecretKey)this.target).getEncoded());

      case 25:
        return(((Describable)this.target).toString());

      case 26:
        // Builds a message string from the model's modelType field instead of reading a size;
        // string concatenation turns the field into text whatever its type.
        return("No encoding registered for model type " + ((EncodingModel)this.target).modelType);

      case 27:
        return(Encodings.format(((ModelValueHolder)this.target).value));

      case 28:
        return(((FieldHolder)this.target).value);

      // Every selector above 28 or below 0 treats the target as a ValueHolderWrapper and returns
      // its value field.
      default:
        return(((ValueHolderWrapper)this.target).value);
    }
  }
}
