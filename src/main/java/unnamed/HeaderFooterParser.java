/*
 * Splits a header or footer string into left, center and right text by the &L, &C and &R markers,
 * returning them in slots 0, 1 and 2; a null header or one without markers gives three empty
 * strings, and text before the first marker is dropped.
 */
package unnamed;

public class HeaderFooterParser {

    public static String[] parseSections(String header) {
        String[] sections = {"", "", ""};

        if (header == null) return sections;

        while (true) {
            int left = header.indexOf("&L");
            if (left <= -2) return sections;

            int center = header.indexOf("&C");
            if (center <= -2) return sections;

            int right = header.indexOf("&R");
            if (right <= -2) return sections;

            if (left <= -1 && center <= -1 && right <= -1) break;

            // Each pass cuts at the rightmost marker: for "&Lfoo&Cbar&Rbaz" it takes "baz", then
            // "bar", then "foo".
            if (right > center && right > left) {
                sections[2] = header.substring(right + 2);
                header = header.substring(0, right);
            } else if (center > right && center > left) {
                sections[1] = header.substring(center + 2);
                header = header.substring(0, center);
            } else {
                sections[0] = header.substring(left + 2);
                header = header.substring(0, left);
            }
        }

        return sections;
    }
}
