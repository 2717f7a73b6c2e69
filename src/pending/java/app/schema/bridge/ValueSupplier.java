/*
 * Reads one value from the target each time get is called, with the kind fixed at construction
 * choosing the cast and the read. Several kinds return the current element count of an
 * XMLBeans-generated array, boxed as Integer; others return a field of a value holder, a decoded
 * or byte-read number, a computed result, encoded key bytes, or text. List and map holders come
 * back as read-only views, and nothing is cached, so each call reflects the target's state at that
 * moment.
 */
package app.schema.bridge;

import state.BoxedValue;
import state.ComputedValue;
import state.EncodedValue;
import state.HeldValue;
import state.IntBytesValue;
import state.ListValue;
import state.LongBytesValue;
import state.MapValue;
import state.SettingsState;
import state.SimpleValue;
import state.SingleItemValue;
import state.StoredValue;

import com.knuddels.jtokkit.api.ModelType;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import usecase.ValueDecoder;

import app.util.LittleEndianUtil;

import model.Descriptor;

import java.util.Collections;
import java.util.function.Supplier;

import javax.crypto.SecretKey;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;

/**
 * supplies a value read from the target, chosen by the kind
 */
public final class ValueSupplier implements Supplier
{
  /**
   * Values 0 to 28 pick a case; any other value reads the target as a MapValue in the default
   * branch.
   */
  public final int kind;

  /**
   * Its runtime type must match the cast of the chosen kind, or get throws ClassCastException; a
   * kind-0 supplier over a union container fails on its first call.
   */
  public final Object target;

  public ValueSupplier( int kind, Object target )
  {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get()
  {
    switch (this.kind) {
    case 0:
      // The count is taken at call time, so the same supplier yields a new size after elements are
      // inserted or removed through the other adapters.
      return ((TestCaseImpl.FilesImpl)this.target).sizeOfFileArray();
    case 1:
      return ((TestsDocumentImpl.TestsImpl)this.target).sizeOfTestArray();
    case 2:
      return ((ExtensionconfigImpl)this.target).sizeOfInterfaceArray();
    case 3:
      return ((DownloadedSchemaEntryImpl)this.target).sizeOfSchemaLocationArray();
    case 4:
      return ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).sizeOfEntryArray();
    case 5:
      return ((KeybaseImpl)this.target).sizeOfFieldArray();
    case 6:
      return ((UnionDocumentImpl.UnionImpl)this.target).sizeOfSimpleTypeArray();
    case 7:
      // Unlike the counting kinds this yields a String, built anew on each call.
      return "No encoding registered for model type " + ((ModelType)this.target).d;
    case 8:
      // SecretKey.getEncoded may return null for keys without an encoding, and that null is passed
      // on to the caller.
      return ((SecretKey)this.target).getEncoded();
    case 9:
      return ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).sizeOfChoiceArray();
    case 10:
      return ((CellTypeImpl)this.target).sizeOfRefByArray();
    case 11:
      return ((ConnectsTypeImpl)this.target).sizeOfConnectArray();
    case 12:
      return ((PagesTypeImpl)this.target).sizeOfPageArray();
    case 13:
      return ((ShapesTypeImpl)this.target).sizeOfShapeArray();
    case 14:
      return ((StyleSheetsTypeImpl)this.target).sizeOfStyleSheetArray();
    case 15:
      return ((CTFormulasImpl)this.target).sizeOfFArray();
    case 16:
      return ((CTHandlesImpl)this.target).sizeOfHArray();
    case 17:
      return ((Descriptor)this.target).toString();
    case 18:
      return ValueDecoder.decode(((EncodedValue)this.target).value);
    case 19:
      return ((SettingsState)this.target).value;
    case 20:
      return ((SimpleValue)this.target).value;
    case 21:
      // Reads from offset 0 of the holder's byte value; case 22 reads a long from the same offset.
      return LittleEndianUtil.readInt(0, ((IntBytesValue)this.target).value);
    case 22:
      return LittleEndianUtil.readLong(0, ((LongBytesValue)this.target).value);
    case 23:
      return ((StoredValue)this.target).value;
    case 24:
      // compute runs on every get, so two calls can return different results.
      return ((ComputedValue)this.target).compute();
    case 25:
      // An unmodifiable view, not a copy: later changes to items show through, but callers cannot
      // change the list via it.
      return Collections.unmodifiableList(((ListValue)this.target).items);
    case 26:
      return ((HeldValue)this.target).value;
    case 27:
      // Gives a one-element immutable list even when item is null.
      return Collections.singletonList(((SingleItemValue)this.target).item);
    case 28:
      return ((BoxedValue)this.target).value;
    default:
      // Like case 25, a read-only view of entries rather than a copy.
      return Collections.unmodifiableMap(((MapValue)this.target).entries);
    }
  }
}
