/*
 * Writes a value into the target at a key, with the kind fixed at construction choosing the casts
 * and the call accept makes. Most kinds unbox first as an Integer index and pass second to a
 * set...Array method of an XMLBeans-generated container, replacing the element at that position.
 * Kind 6 instead builds a two-level index in a TreeMap, grouping byte arrays by length and mapping
 * each to a position, and kinds 15 and 16 file settings actions under a name. Kinds outside 0 to
 * 28 fall to default, which sets a dash stop in a dash stop list.
 */
package app.schema.bridge;

import functions.MapFactory;

import keys.ByteArrayKey;

import settings.MessageType;
import settings.SettingsAction;
import settings.SettingsStore;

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
import com.microsoft.schemas.vml.CTF;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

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
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;

/**
 * an adapter for functions that take two parameters and return void
 * <p> INFO: mostly sets an element at an index of an xmlbeans array</p>*/
public final class ArraySetter implements BiConsumer {
  /**
   * Selects the branch of accept; numbering is specific to this class and does not match
   * ArrayRemover or ValueSupplier, where kind 6 removes or counts union simple types while here it
   * fills the byte-array index.
   */
  public final int kind;            //! the kind of adapter to be used
  /**
   * Must be the type the kind casts to: an XMLBeans container for the index kinds, a TreeMap for
   * kind 6, a SettingsStore for 15 and any Map for 16; it is changed in place and never replaced.
   */
  public final Object target;       //! the object to adapt

  /**
   * basic constructor
   * <p> INFO: constructs the adapter</p>
   * @param kind the kind of adapter to be used
   * @param target the object to be adapted*/
  public ArraySetter( int kind, Object target ) {
    // No check pairs kind with target here; a mismatch shows up as ClassCastException on the first
    // accept.
    this.kind = kind;
    this.target = target;
  }

  /**
   * accept method
   * <p> INFO: calls the adapted method on the target</p>
   * @param first the first parameter to be applied
   * @param second the second parameter to be applied*/
  @Override
  public final void accept( Object first, Object second ) {
    int kind = this.kind;

    switch( kind ) {
      case 0:
        // first must be a non-null Integer; unboxing null throws NullPointerException before the
        // target is touched.
        int fileIndex = (Integer)first;
        // second is cast to the element interface, so any FileDesc implementation passes the cast,
        // not only the generated impl class.
        FileDesc fileDesc = (FileDesc)second;
        ((TestCaseImpl.FilesImpl)this.target).setFileArray(fileIndex, fileDesc);
        return;
      case 1:
        int testIndex = (Integer)first;
        TestCase testCase = (TestCase)second;
        ((TestsDocumentImpl.TestsImpl)this.target).setTestArray(testIndex, testCase);
        return;
      case 2:
        int interfaceIndex = (Integer)first;
        Extensionconfig.Interface extensionInterface = (Extensionconfig.Interface)second;
        ((ExtensionconfigImpl)this.target).setInterfaceArray(interfaceIndex, extensionInterface);
        return;
      case 3:
        int entryIndex = (Integer)first;
        DownloadedSchemaEntry schemaEntry = (DownloadedSchemaEntry)second;
        ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target).setEntryArray(entryIndex, schemaEntry);
        return;
      case 4:
        int fieldIndex = (Integer)first;
        FieldDocument.Field field = (FieldDocument.Field)second;
        ((KeybaseImpl)this.target).setFieldArray(fieldIndex, field);
        return;
      case 5:
        int simpleTypeIndex = (Integer)first;
        LocalSimpleType simpleType = (LocalSimpleType)second;
        ((UnionDocumentImpl.UnionImpl)this.target).setSimpleTypeArray(simpleTypeIndex, simpleType);
        return;
      case 6:
        // groups the byte arrays by their length
        byte[] bytes = (byte[])first;
        // Here first is the byte array and second its position, the reverse of the index-first
        // order of the other kinds.
        Integer position = (Integer)second;
        // A raw byte[] key would compare by identity, so arrays with equal contents would land in
        // separate entries; the wrapper's equality decides which arrays share an entry.
        ByteArrayKey bytesKey = new ByteArrayKey(bytes);
        // Boxing the length gives the outer TreeMap key, and the TreeMap keeps buckets in
        // ascending length order; a null array fails here at the latest with NullPointerException.
        Integer length = bytes.length;
        // A fresh factory is built on each call even when the bucket already exists;
        // computeIfAbsent only applies it to the length when no bucket is present.
        MapFactory mapFactory = new MapFactory(10);
        ((Map)((TreeMap)this.target).computeIfAbsent(length, mapFactory)).put(bytesKey, position);
        // Example: accept(new byte[]{1,2,3}, 7) on an empty TreeMap creates bucket 3 holding one
        // entry from the key for those bytes to 7; a later accept(new byte[]{4,5,6}, 9) reuses
        // bucket 3 and adds a second entry.
        return;
      case 7:
        int choiceIndex = (Integer)first;
        AlternateContentDocument.AlternateContent.Choice choice = (AlternateContentDocument.AlternateContent.Choice)second;
        ((AlternateContentDocumentImpl.AlternateContentImpl)this.target).setChoiceArray(choiceIndex, choice);
        return;
      case 8:
        int connectIndex = (Integer)first;
        ConnectType connect = (ConnectType)second;
        ((ConnectsTypeImpl)this.target).setConnectArray(connectIndex, connect);
        return;
      case 9:
        int masterIndex = (Integer)first;
        MasterType master = (MasterType)second;
        ((MastersTypeImpl)this.target).setMasterArray(masterIndex, master);
        return;
      case 10:
        int pageIndex = (Integer)first;
        PageType page = (PageType)second;
        ((PagesTypeImpl)this.target).setPageArray(pageIndex, page);
        return;
      case 11:
        int shapeIndex = (Integer)first;
        ShapeSheetType shape = (ShapeSheetType)second;
        ((ShapesTypeImpl)this.target).setShapeArray(shapeIndex, shape);
        return;
      case 12:
        int styleSheetIndex = (Integer)first;
        StyleSheetType styleSheet = (StyleSheetType)second;
        ((StyleSheetsTypeImpl)this.target).setStyleSheetArray(styleSheetIndex, styleSheet);
        return;
      case 13:
        int formulaIndex = (Integer)first;
        CTF formula = (CTF)second;
        ((CTFormulasImpl)this.target).setFArray(formulaIndex, formula);
        return;
      case 14:
        int handleIndex = (Integer)first;
        CTH handle = (CTH)second;
        ((CTHandlesImpl)this.target).setHArray(handleIndex, handle);
        return;
      case 15:
        // The setting name is the key; the store keeps the result of action.copy(), not the action
        // passed in, so the caller's object is not what ends up in entries.
        String settingName = (String)first;
        SettingsAction action = (SettingsAction)second;
        ((SettingsStore)this.target).entries.put( settingName, action.copy());
        return;
      case 16:
        String messageName = (String)first;
        // target is used as a raw Map, so Map.put replaces any MessageType already stored under
        // messageName; the action is wrapped as given, with no copy, together with the constant 4.
        SettingsAction messageAction = (SettingsAction)second;
        ((Map) this.target).put( messageName, new MessageType( messageAction, 4));
        return;
      case 17:
        int barPointIndex = (Integer)first;
        // Kinds 17, 21, 25 and 26 all take a CTDPt but write into bar, line, pie and radar series
        // respectively, so the kind must match the series class of target.
        CTDPt barPoint = (CTDPt)second;
        ((CTBarSerImpl)this.target).setDPtArray(barPointIndex, barPoint);
        return;
      case 18:
        int secondPieIndex = (Integer)first;
        CTUnsignedInt secondPiePoint = (CTUnsignedInt)second;
        ((CTCustSplitImpl)this.target).setSecondPiePtArray(secondPieIndex, secondPiePoint);
        return;
      case 19:
        int doughnutSerIndex = (Integer)first;
        // Kinds 19, 23 and 24 share the CTPieSer element type across doughnut, 3D pie and pie
        // charts.
        CTPieSer doughnutSer = (CTPieSer)second;
        ((CTDoughnutChartImpl)this.target).setSerArray(doughnutSerIndex, doughnutSer);
        return;
      case 20:
        int legendEntryIndex = (Integer)first;
        CTLegendEntry legendEntry = (CTLegendEntry)second;
        ((CTLegendImpl)this.target).setLegendEntryArray(legendEntryIndex, legendEntry);
        return;
      case 21:
        int linePointIndex = (Integer)first;
        CTDPt linePoint = (CTDPt)second;
        ((CTLineSerImpl)this.target).setDPtArray(linePointIndex, linePoint);
        return;
      case 22:
        // Kind 22 writes numeric points and kind 27 string points; both call setPtArray, but on
        // different data classes.
        int numPointIndex = (Integer)first;
        CTNumVal numValue = (CTNumVal)second;
        ((CTNumDataImpl)this.target).setPtArray(numPointIndex, numValue);
        return;
      case 23:
        int pie3DSerIndex = (Integer)first;
        CTPieSer pie3DSer = (CTPieSer)second;
        ((CTPie3DChartImpl)this.target).setSerArray(pie3DSerIndex, pie3DSer);
        return;
      case 24:
        int pieSerIndex = (Integer)first;
        CTPieSer pieSer = (CTPieSer)second;
        ((CTPieChartImpl)this.target).setSerArray(pieSerIndex, pieSer);
        return;
      case 25:
        int piePointIndex = (Integer)first;
        CTDPt piePoint = (CTDPt)second;
        ((CTPieSerImpl)this.target).setDPtArray(piePointIndex, piePoint);
        return;
      case 26:
        int radarPointIndex = (Integer)first;
        CTDPt radarPoint = (CTDPt)second;
        ((CTRadarSerImpl)this.target).setDPtArray(radarPointIndex, radarPoint);
        return;
      case 27:
        int strPointIndex = (Integer)first;
        CTStrVal strValue = (CTStrVal)second;
        ((CTStrDataImpl)this.target).setPtArray(strPointIndex, strValue);
        return;
      case 28:
        // Kind 28 is the last explicit case; any higher or negative kind reaches default.
        int siteIndex = (Integer)first;
        CTConnectionSite site = (CTConnectionSite)second;
        ((CTConnectionSiteListImpl)this.target).setCxnArray(siteIndex, site);
        return;
      default:
        // Default assumes a dash stop list: a target of any other type, including one meant for a
        // kind that matched no case, fails here with ClassCastException.
        int stopIndex = (Integer)first;
        CTDashStop dashStop = (CTDashStop)second;
        ((CTDashStopListImpl)this.target).setDsArray(stopIndex, dashStop);
    }
  }
}
