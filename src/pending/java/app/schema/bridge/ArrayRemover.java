/*
 * Removes one element by index from the XMLBeans-generated list that the target holds, with the
 * kind fixed at construction choosing which cast and which remove call accept makes. Most kinds
 * unbox value as an Integer index and call a remove method on target, so each adapter is bound to
 * one container and can be passed wherever a Consumer of indices is expected. Kinds 15 to 19 use
 * the Consumer shape for other one-argument steps: appending text, setting an index on a settings
 * action, adding to a registry, handing a value to a use case, and storing an item in an index
 * map. Any kind outside 0 to 28 runs the default branch, which removes a radar series data point.
 */
package app.schema.bridge;

import settings.SettingsAction;

import registry.Entry;
import registry.Registry;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import usecase.GetChatModelUseCase;

import indexing.IndexedItem;
import indexing.ItemIndex;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;

/**
 * an adapter for consumers that take one parameter and return void
 * */
public final class ArrayRemover implements Consumer {
  /**
   * Chooses the branch of accept; it is final, so one adapter performs the same operation for its
   * whole life. Numbers are local to this class: in ArraySetter kind 28 sets a connection site,
   * while here it removes a pie series point.
   */
  public final int kind;            //! the kind of adapter to be used
  /**
   * Held by reference and changed by each accept call; its runtime type must be the one the chosen
   * kind casts to, and for kind 16 it is an Integer rather than a container.
   */
  public final Object target;       //! the object to adapt

  /**
   * basic constructor
   * @param kind the kind of adapter to be used
   * @param target the object to be adapted*/
  public ArrayRemover( int kind, Object target ) {
    // Nothing is checked here, so a kind paired with the wrong target type only fails with
    // ClassCastException when accept first runs.
    this.kind = kind;
    this.target = target;
  }

  /**
   * accept method
   * <p> INFO: calls the adapted method on the target</p>
   * @param value the parameter to be applied*/
  @Override
  public final void accept( Object value ) {
    int kind = this.kind;
    // The default label comes first in the source, but Java still tries every case label, so
    // default runs only for kinds that match none of 0 to 28.
    switch( kind ) {
      default:
        // A null value fails on unboxing with NullPointerException, as in each index-taking branch
        // below.
        int radarPointIndex = (Integer)value;
        CTRadarSerImpl radarSer = (CTRadarSerImpl)this.target;
        // Example: new ArrayRemover(42, radarSer).accept(2) matches no case and so removes data
        // point 2 from radarSer; kind 28 with the same target would instead fail its cast to
        // CTPieSerImpl.
        radarSer.removeDPt( radarPointIndex );
        return;
      case 28:
        int piePointIndex = (Integer)value;
        CTPieSerImpl pieSer = (CTPieSerImpl)this.target;
        pieSer.removeDPt( piePointIndex );
        return;
      case 27:
        int pieSerIndex = (Integer)value;
        CTPieChartImpl pieChart = (CTPieChartImpl)this.target;
        // Kinds 27, 26 and 22 all call removeSer but on different chart classes, so the kind must
        // match the chart class the target really has.
        pieChart.removeSer( pieSerIndex );
        return;
      case 26:
        int pie3DSerIndex = (Integer)value;
        CTPie3DChartImpl pie3DChart = (CTPie3DChartImpl)this.target;
        pie3DChart.removeSer( pie3DSerIndex );
        return;
      case 25:
        int numPointIndex = (Integer)value;
        CTNumDataImpl numData = (CTNumDataImpl)this.target;
        numData.removePt( numPointIndex );
        return;
      case 24:
        int legendEntryIndex = (Integer)value;
        CTLegendImpl legend = (CTLegendImpl)this.target;
        legend.removeLegendEntry( legendEntryIndex );
        return;
      case 23:
        int extIndex = (Integer)value;
        CTExtensionListImpl extensionList = (CTExtensionListImpl)this.target;
        extensionList.removeExt( extIndex );
        return;
      case 22:
        int doughnutSerIndex = (Integer)value;
        CTDoughnutChartImpl doughnutChart = (CTDoughnutChartImpl)this.target;
        doughnutChart.removeSer( doughnutSerIndex );
        return;
      case 21:
        int dLblIndex = (Integer)value;
        CTDLblsImpl dLbls = (CTDLblsImpl)this.target;
        dLbls.removeDLbl( dLblIndex );
        return;
      case 20:
        int secondPieIndex = (Integer)value;
        CTCustSplitImpl custSplit = (CTCustSplitImpl)this.target;
        custSplit.removeSecondPiePt( secondPieIndex );
        return;
      case 19:
        // stores the item under its id
        IndexedItem item = (IndexedItem)value;
        // Unlike the index branches this adds to the target rather than removing from it; a null
        // value fails when item.id is read.
        ItemIndex itemIndex = (ItemIndex)this.target;
        itemIndex.itemsById.put( item.id, item );
        return;
      case 18:
        GetChatModelUseCase useCase = (GetChatModelUseCase)this.target;
        // The second argument to handle is passed as null; handledCount rises only after handle
        // returns, so a call that throws is not counted.
        useCase.handle( value, null );
        useCase.handledCount++;
        return;
      case 17:
        Registry entryRegistry = (Registry)this.target;
        // The cast runs before add, so a value that is not an Entry fails without reaching the
        // registry.
        entryRegistry.add( (Entry)value );
        return;
      case 16:
        SettingsAction action = (SettingsAction)value;
        // Roles are swapped here: value is the action and target is the boxed index, so one
        // adapter stamps the same index onto each action it is given.
        action.setIndex( (Integer)this.target );
        return;
      case 15:
        String text = (String)value;
        StringBuilder builder = (StringBuilder)this.target;
        // Appends to the builder shared through target; StringBuilder.append with a null String
        // adds the four characters null.
        builder.append(text);
        return;
      case 14:
        int handleIndex = (Integer)value;
        CTHandlesImpl handles = (CTHandlesImpl)this.target;
        handles.removeH( handleIndex );
        return;
      case 13:
        int formulaIndex = (Integer)value;
        CTFormulasImpl formulas = (CTFormulasImpl)this.target;
        formulas.removeF( formulaIndex );
        return;
      case 12:
        int styleSheetIndex = (Integer)value;
        StyleSheetsTypeImpl styleSheets = (StyleSheetsTypeImpl)this.target;
        styleSheets.removeStyleSheet( styleSheetIndex );
        return;
      case 11:
        int shapeIndex = (Integer)value;
        ShapesTypeImpl shapes = (ShapesTypeImpl)this.target;
        shapes.removeShape( shapeIndex );
        return;
      case 10:
        int pageIndex = (Integer)value;
        PagesTypeImpl pages = (PagesTypeImpl)this.target;
        pages.removePage( pageIndex );
        return;
      case 9:
        int connectIndex = (Integer)value;
        ConnectsTypeImpl connects = (ConnectsTypeImpl)this.target;
        connects.removeConnect( connectIndex );
        return;
      case 8:
        int refByIndex = (Integer)value;
        CellTypeImpl cell = (CellTypeImpl)this.target;
        cell.removeRefBy( refByIndex );
        return;
      case 7:
        int choiceIndex = (Integer)value;
        AlternateContentDocumentImpl.AlternateContentImpl alternateContent = (AlternateContentDocumentImpl.AlternateContentImpl)this.target;
        alternateContent.removeChoice( choiceIndex );
        return;
      case 6:
        int simpleTypeIndex = (Integer)value;
        UnionDocumentImpl.UnionImpl union = (UnionDocumentImpl.UnionImpl)this.target;
        union.removeSimpleType( simpleTypeIndex );
        return;
      case 5:
        int fieldIndex = (Integer)value;
        KeybaseImpl keybase = (KeybaseImpl)this.target;
        keybase.removeField( fieldIndex );
        return;
      case 4:
        int entryIndex = (Integer)value;
        DownloadedSchemasDocumentImpl.DownloadedSchemasImpl downloadedSchemas = (DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)this.target;
        // Kind 4 removes a whole downloaded-schema entry, while kind 3 removes one schema location
        // inside a single entry.
        downloadedSchemas.removeEntry( entryIndex );
        return;
      case 3:
        int schemaLocationIndex = (Integer)value;
        DownloadedSchemaEntryImpl schemaEntry = (DownloadedSchemaEntryImpl)this.target;
        schemaEntry.removeSchemaLocation( schemaLocationIndex );
        return;
      case 2:
        int interfaceIndex = (Integer)value;
        ExtensionconfigImpl extensionConfig = (ExtensionconfigImpl)this.target;
        extensionConfig.removeInterface( interfaceIndex );
        return;
      case 1:
        int testIndex = (Integer)value;
        TestsDocumentImpl.TestsImpl tests = (TestsDocumentImpl.TestsImpl)this.target;
        tests.removeTest( testIndex );
        return;
      case 0:
        int fileIndex = (Integer)value;
        TestCaseImpl.FilesImpl files = (TestCaseImpl.FilesImpl)this.target;
        // Last case, so no return is needed; control simply leaves the switch.
        files.removeFile( fileIndex );
    }
  }
}
