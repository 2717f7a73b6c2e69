/*
 * Keeps one volatile, process-wide reference to the chat model catalogue, set from
 * ChatModelRegistry.catalogue when the class is first initialized, so later reassignments are
 * visible to all threads.
 */
package unnamed;

import com.cyridex.lib_api_core.catalogue.ChatModelCatalogue;

public final class ChatModelCatalogueHolder {

    public static final ChatModelCatalogueHolder INSTANCE = new ChatModelCatalogueHolder();

    public static volatile ChatModelCatalogue catalogue;

    static {
        catalogue = ChatModelRegistry.catalogue;
    }

    private ChatModelCatalogueHolder() {
    }
}
