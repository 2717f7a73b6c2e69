/*
 * ViewModelBase subclass whose constructor null-checks the Application through getClass but keeps
 * no reference to it.
 */
package unnamed;

import android.app.Application;

public class ApplicationBase extends ViewModelBase {
    public ApplicationBase(Application application) {
        super();
        application.getClass();
    }
}
