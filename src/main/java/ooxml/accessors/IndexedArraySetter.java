/*
 * Replaces the element at an index in one of thirty XMLBeans containers, drawn from the drawing,
 * custom-properties, math, presentation and spreadsheet schemas, behind a single BiConsumer. The
 * container is held as the shared base type XmlComplexContentImpl, and the opcode decides both the
 * concrete type it is cast to and which setter runs. Nothing is checked at construction, so
 * pairing a container with the wrong opcode only fails when accept runs, with a
 * ClassCastException.
 */
package ooxml.accessors;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCell;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableCol;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableRow;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTableStyle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextTabStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableGridImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextBodyImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextTabStopListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.CTProperty;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMC;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;

public final class IndexedArraySetter implements BiConsumer
{


  /**
   * Must match the concrete class of xmlList. For example, a CTTableImpl needs 8, and a
   * CTCalcChainImpl needs 29 or any other number outside 0 to 28.
   */
  public final int                 opcode;
  /**
   * Stored as the common superclass so that one field can hold every container type handled in
   * accept; each branch narrows it with its own cast.
   */
  public final XmlComplexContentImpl xmlList;

  public IndexedArraySetter(final XmlComplexContentImpl xmlList,
		final int opcode)
  {
	this.opcode = opcode;
	this.xmlList = xmlList;
  }


  @Override
  public void accept(final Object index, final Object value)
  {
	// In each branch Java first evaluates the cast of xmlList, then unboxes the index, then casts
	// the value. A wrong container is therefore reported before a wrong index or value type, and
	// all three checks happen before the setter is called.
	switch (opcode)
	{
	  case 0:
		((CTEffectStyleListImpl)xmlList)
			.setEffectStyleArray((int)index, (CTEffectStyleItem)value);
		return;

	  // This is the same container type that GeomGuideListAccessor reads and inserts into, so a
	  // guide position used there can be replaced here with opcode 1.
	  case 1:
		((CTGeomGuideListImpl)xmlList)
			.setGdArray((int)index, (CTGeomGuide)value);
		return;

	  case 2:
		((CTGradientStopListImpl)xmlList)
			.setGsArray((int)index, (CTGradientStop)value);
		return;

	  case 3:
		((CTLineStyleListImpl)xmlList)
			.setLnArray((int)index, (CTLineProperties)value);
		return;

	  case 4:
		((CTOfficeArtExtensionListImpl)xmlList)
			.setExtArray((int)index, (CTOfficeArtExtension)value);
		return;

	  case 5:
		((CTPath2DCubicBezierToImpl)xmlList)
			.setPtArray((int)index, (CTAdjPoint2D)value);
		return;

	  case 6:
		((CTPath2DListImpl)xmlList)
			.setPathArray((int)index, (CTPath2D)value);
		return;

	  // Opcodes 7 to 9 follow the table structure: grid columns on the grid, rows on the table,
	  // then cells on one row. A cell must be set through its CTTableRowImpl, not through the
	  // table.
	  case 7:
		((CTTableGridImpl)xmlList)
			.setGridColArray((int)index, (CTTableCol)value);
		return;

	  case 8:
		((CTTableImpl)xmlList)
			.setTrArray((int)index, (CTTableRow)value);
		return;

	  case 9:
		((CTTableRowImpl)xmlList)
			.setTcArray((int)index, (CTTableCell)value);
		return;

	  case 10:
		((CTTableStyleListImpl)xmlList)
			.setTblStyleArray((int)index, (CTTableStyle)value);
		return;

	  case 11:
		((CTTextBodyImpl)xmlList)
			.setPArray((int)index, (CTTextParagraph)value);
		return;

	  case 12:
		((CTTextTabStopListImpl)xmlList)
			.setTabArray((int)index, (CTTextTabStop)value);
		return;

	  case 13:
		((CTPropertiesImpl)xmlList)
			.setPropertyArray((int)index, (CTProperty)value);
		return;

	  // Opcodes 14 and 17 both call setEArray with a CTOMathArg but on different containers,
	  // CTDImpl and CTMRImpl. The opcode, not the value type, tells them apart.
	  case 14:
		((CTDImpl)xmlList)
			.setEArray((int)index, (CTOMathArg)value);
		return;

	  case 15:
		((CTMCSImpl)xmlList)
			.setMcArray((int)index, (CTMC)value);
		return;

	  // Opcode 16 sets CTMR elements on a CTMImpl, while opcode 17 sets CTOMathArg entries on a
	  // CTMRImpl. Changing nested content therefore needs the inner container and opcode 17.
	  case 16:
		((CTMImpl)xmlList)
			.setMrArray((int)index, (CTMR)value);
		return;

	  case 17:
		((CTMRImpl)xmlList)
			.setEArray((int)index, (CTOMathArg)value);
		return;

	  case 18:
		((CTOMathParaImpl)xmlList)
			.setOMathArray((int)index, (CTOMath)value);
		return;

	  case 19:
		((CTCommentAuthorListImpl)xmlList)
			.setCmAuthorArray((int)index, (CTCommentAuthor)value);
		return;

	  case 20:
		((CTCommentListImpl)xmlList)
			.setCmArray((int)index, (CTComment)value);
		return;

	  case 21:
		((CTEmbeddedFontListImpl)xmlList)
			.setEmbeddedFontArray((int)index, (CTEmbeddedFontListEntry)value);
		return;

	  // Opcodes 4 and 22 both call setExtArray, on the drawing and presentation extension lists
	  // respectively. Each takes its own extension element type, so the two are not
	  // interchangeable.
	  case 22:
		((CTExtensionListImpl)xmlList)
			.setExtArray((int)index, (CTExtension)value);
		return;

	  case 23:
		((CTSlideIdListImpl)xmlList)
			.setSldIdArray((int)index, (CTSlideIdListEntry)value);
		return;

	  case 24:
		((CTSlideMasterIdListImpl)xmlList)
			.setSldMasterIdArray((int)index, (CTSlideMasterIdListEntry)value);
		return;

	  case 25:
		((CTTLTimeConditionListImpl)xmlList)
			.setCondArray((int)index, (CTTLTimeCondition)value);
		return;

	  case 26:
		((CTBookViewsImpl)xmlList)
			.setWorkbookViewArray((int)index, (CTBookView)value);
		return;

	  case 27:
		((CTBordersImpl)xmlList)
			.setBorderArray((int)index, (CTBorder)value);
		return;

	  case 28:
		((CTCacheFieldsImpl)xmlList)
			.setCacheFieldArray((int)index, (CTCacheField)value);
		return;

	  // Every opcode outside 0 to 28, including negatives, ends here. A mistyped opcode therefore
	  // shows up as a ClassCastException on xmlList unless the container really is a
	  // CTCalcChainImpl.
	  default:
		((CTCalcChainImpl)xmlList)
			.setCArray((int)index, (CTCalcCell)value);
	}
  }

}
