/*
 * Contract that pairs a raw list of items with creating an object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContextBoundFactory {

    List getItems();

    Object create(Context context);
}
