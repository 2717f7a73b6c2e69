/*
 * Handler tagged "Tj" that looks only at the first argument. It dispatches the event's value when
 * that argument is a ValueEvent and a listener is set; otherwise nothing happens.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class ValueEventHandler extends BaseHandler {

    @Override
    public final String getTypeTag() {
        return "Tj";  // NON-NLS
    }

    @Override
    public final void handle(Chain chain, List arguments) throws IOException {
        if (!arguments.isEmpty()) {
            Event event = (Event) arguments.get(0);

            if (event instanceof ValueEvent && this.dispatcher.listener != null) {
                dispatcher.dispatch(((ValueEvent) event).value);
            }
        }
    }
}
