/*
 * Relationship whose type is fixed to the OOXML hyperlink relationship URI; the caller supplies
 * the source part, target, external flag and id.
 */
package unnamed;

import java.net.URI;

public class HyperlinkPart extends RelationshipBase {
    public HyperlinkPart(PartBase part, URI uri, boolean external, String id) {
        super(part, uri, external, "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink", id);
    }
}
