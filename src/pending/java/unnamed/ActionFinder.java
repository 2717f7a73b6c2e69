/*
 * Finds a PredefinedAction by id in a JSON array that the inherited lookup b returns and the
 * injected provider decodes.
 */
package unnamed;

import com.cyridex.lib_prompts.model.PredefinedAction;

public final class ActionFinder extends h31 implements fle {
    public final CmsJsonProvider jsonProvider;

    public ActionFinder(CmsJsonProvider cmsjsonprovider, ContextProvider2 contextProvider) {
        super(contextProvider, cmsjsonprovider);
        // These getClass calls throw NullPointerException at construction if either argument is
        // null.
        cmsjsonprovider.getClass();
        contextProvider.getClass();
        jsonProvider = cmsjsonprovider;
    }

    public final PredefinedAction findActionById(int i) {
        String s = b(2131886103, false);
        if (s != null) {
            PredefinedAction[] predefinedactionArr = (PredefinedAction[]) ((JsonDecoder) jsonProvider).a(PredefinedAction[].class, s);
            if (predefinedactionArr != null) {
                // Returns the first entry whose id matches. The result is null when b yields no
                // string, when decoding yields null, or when nothing matches.
                for (PredefinedAction predefinedaction : predefinedactionArr) {
                    if (predefinedaction.getId() == i) {
                        return predefinedaction;
                    }
                }
            } else {
                return null;
            }
        }
        return null;
    }
}
