/*
 * Callback that stores a returned value in the route's values map and then pops the tracker stack.
 * Kind 0 expects a String and stores it under the prompt key; every other kind expects a Uri and
 * stores it under the edit-uri key.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReturnCallback implements Function1 {
    public final int kind;
    public final StateHolder3 route;
    public final SerializableTypedList tracker;

    public ReturnCallback(StateHolder3 stateHolder3, SerializableTypedList serializableTypedList, int i) {
        this.kind = i;
        this.route = stateHolder3;
        this.tracker = serializableTypedList;
    }

    @Override
    public final Object invoke(Object returnedUri) {
        int i = this.kind;
        SerializableTypedList tracker = this.tracker;
        StateHolder3 route = this.route;
        switch (i) {
            case 0:
                String prompt = (String) returnedUri;
                // The getClass calls act as null checks and throw NullPointerException for a null
                // argument or route.
                prompt.getClass();
                route.getClass();
                route.values.put("creative_studio_returned_prompt", prompt);
                // Pops only while more than one element remains, so a stack of size 1 keeps its
                // element.
                if (tracker.delegate.size() > 1) {
                    StackOps.pop(tracker);
                }
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) returnedUri;
                uri.getClass();
                route.getClass();
                route.values.put("creative_studio_returned_edit_uri", uri);
                if (tracker.delegate.size() > 1) {
                    StackOps.pop(tracker);
                }
                return Unit.INSTANCE;
        }
    }
}
