/*
 * Singleton registry that maps security handler filter names to handler classes. Its constructor
 * fills it with "Standard" and "Adobe.PubSec". Alongside, a local map pairs each encryption
 * dictionary class with its handler class. handlers, keyed by filter name, is the only map stored
 * on the instance.
 */
package unnamed;

import java.util.HashMap;

public final class SecurityHandlerRegistry {
    public static final SecurityHandlerRegistry INSTANCE = new SecurityHandlerRegistry();
    public final HashMap handlers;

    private SecurityHandlerRegistry() {
        super();
        this.handlers = new HashMap();
        HashMap dictionaryHandlers = new HashMap();
        String standardFilter = "Standard";
        Class standardHandlerClass = StandardSecurityHandler.class;

        // Duplicate names are refused: this branch calls fail and then throws, so put is never
        // reached for a name already present.
        if (this.handlers.containsKey(standardFilter)) {
            CoroutineErrors.fail("The security handler name is already registered");
            throw null;
        }
        this.handlers.put(standardFilter, standardHandlerClass);

        Class standardEncDict = StandardEncryptionDictionary.class;
        Class standardHandler = StandardSecurityHandler.class;

        dictionaryHandlers.put(standardEncDict, standardHandler);
        String pubSecFilter = "Adobe.PubSec";
        Class pubSecHandlerClass = PubSecSecurityHandler.class;

        if (this.handlers.containsKey(pubSecFilter)) {
            CoroutineErrors.fail("The security handler name is already registered");
            throw null;
        }
        this.handlers.put(pubSecFilter, pubSecHandlerClass);

        Class pubSecEncDict = ArrayListHolder.class;
        Class pubSecHandler = PubSecSecurityHandler.class;

        dictionaryHandlers.put(pubSecEncDict, pubSecHandler);
    }
}
