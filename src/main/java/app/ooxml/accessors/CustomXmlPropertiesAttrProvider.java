/*
 * Exposes the attribute entries of one custom XML properties element as a Function from a position
 * to an entry: kind 0 reads the existing entry at that index, and any other kind, including
 * negative ones, inserts a new entry there and returns it.
 */
package app.ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;

public final class CustomXmlPropertiesAttrProvider implements Function
{
	public final CTCustomXmlPrImpl customXmlProperties;
	public final int kind;

	public CustomXmlPropertiesAttrProvider(CTCustomXmlPrImpl customXmlProperties, int kind)
	{
		this.kind = kind;
		this.customXmlProperties = customXmlProperties;
	}

	@Override
	public final Object apply(Object index)
	{
		switch (this.kind)
		{
			case 0:
				return customXmlProperties.getAttrArray((int) index);
			default:
				return customXmlProperties.insertNewAttr((int) index);
		}
	}
}
