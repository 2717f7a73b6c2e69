/*
 * Maps a Firebase ComponentRegistrar to a list; DEFAULT is one shared SharedLambda object.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    SharedLambda DEFAULT = new SharedLambda(22);

    List processRegistrar(ComponentRegistrar registrar);
}
