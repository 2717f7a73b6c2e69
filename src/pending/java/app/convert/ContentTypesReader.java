/*
 * Binds a reader to a package, starts an empty sorted part map, then parses the given
 * content-types part if present, rewrapping any parse failure under one message.
 */
package app.convert;

import java.util.TreeMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

import content.ContentTypesPart;

import opc.OpcPackage;

public final class ContentTypesReader extends HtmlWebViewViewModel {
    public static final Logger log;
    
    public ContentTypesReader(final ContentTypesPart contentTypesStream, final OpcPackage pkg) throws InvalidFormatException {
        super(0);
        this.opcPackage = pkg;
        this.parts = new TreeMap<>();
        // A null part is not an error; the map simply stays empty.
        if (contentTypesStream != null) {
            try {
                this.readContentTypes(contentTypesStream);
            }
            catch (InvalidFormatException e) {
                // initCause keeps the original parse failure reachable, since this constructor
                // takes only a message.
                final InvalidFormatException ex = new InvalidFormatException("Can't read content types part !");
                ex.initCause(e);
                throw ex;
            }
        }
    }
    
    static {
        log = LogManager.getLogger(ContentTypesReader.class);
    }
}
