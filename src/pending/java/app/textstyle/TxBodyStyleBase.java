/*
 * Gives text styles a static lookup for the paragraph properties of one list level, found under a
 * shape's text body list style.
 */
package app.textstyle;

import app.dispatch.GetProModelDailySuccessRequestsUseCase;

import util.sync.ScopeParameters;

import xmlquery.XmlQuery;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public abstract class TxBodyStyleBase extends TextStyleBase
{
	public final static QName[] txBodyPath = { new QName("http://schemas.openxmlformats.org/presentationml/2006/main", "txBody") };
	public final static QName[] lstStylePath =
	{ new QName("http://schemas.openxmlformats.org/drawingml/2006/main", "lstStyle") };

	/**
	 * The query's XmlException passes to the caller, and a matched element of another type would
	 * raise ClassCastException at the cast.
	 */
	public static CTTextParagraphProperties getLevelParagraphProperties(ScopeParameters scopeParams, int level)
			throws XmlException
	{
		// level is zero-based, while the element names count from 1: level 0 builds lvl1pPr and
		// level 4 builds lvl5pPr.
		QName[] levelQuery =
		{ new QName("http://schemas.openxmlformats.org/drawingml/2006/main", "lvl" + (level + 1) + "pPr") };
		XmlObject root = scopeParams.xml;
		GetProModelDailySuccessRequestsUseCase matcher = new GetProModelDailySuccessRequestsUseCase(4);

		// walks txBody, then lstStyle, then the level's pPr below the root
		return (CTTextParagraphProperties) XmlQuery.find(root, CTTextParagraphProperties.class, matcher, txBodyPath, lstStylePath,
				levelQuery);
	}

	/**
	 * Subclasses start from the TextStyleBase state built with 0, as ParagraphLevelStyle does.
	 */
	protected TxBodyStyleBase()
	{
		super(0);
	}
}
