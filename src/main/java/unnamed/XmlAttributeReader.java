/*
 * Static helpers that inspect the XmlPullParser's current event. One looks up an attribute value
 * by exact name, and two test whether the parser is on a start tag or an end tag with a given
 * name.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlAttributeReader {
    private XmlAttributeReader() {
    }

    /**
     * Scans the attributes in index order and returns the first exact match. Returns null when no
     * attribute matches or the element has none.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String name) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(name)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        // Tag names are compared case-sensitively.
        return xmlPullParser.getEventType() == XmlPullParser.END_TAG && xmlPullParser.getName().equals(name);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String name) throws XmlPullParserException {
        return xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals(name);
    }
}
