/*
 * Dictionary-backed link section that either wraps a given dictionary or, when built with no
 * argument, sets its own dictionary's subtype name to Link.
 */
package unnamed;

public class LinkSection extends DictionaryBacked {
    public LinkSection(PdfDictionary base) {
        super(base);
    }

    public LinkSection() {
        dictionary.setName(PdfName.SUBTYPE, "Link");
    }
}
