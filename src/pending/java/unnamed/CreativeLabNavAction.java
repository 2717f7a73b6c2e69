/*
 * Adapts navigation requests to a two-argument Kotlin function, and the constructor's variant
 * chooses which navigation runs. Every branch casts the stored handler to
 * CreativeLabHostFragment.Navigator, so a handler of any other type fails with ClassCastException
 * on invoke. Variants 1 and 3 and every value outside 0 to 4 open auth with the given source and
 * result callback. Variants 0, 2 and 4 navigate to a keyed destination or open a picker, and each
 * branch returns Unit.
 */
package unnamed;

import com.cyridex.feature_auth.analytics.AuthNavSource;
import com.cyridex.feature_creative_lab.navigation.CreativeLabDirections;
import com.cyridex.feature_creative_lab.navigation.CreativeLabHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreativeLabNavAction implements Function2 {
    public final int variant;
    public final NavigationHandler navigationHandler;

    public CreativeLabNavAction(NavigationHandler navigationHandler, int i) {
        this.variant = i;
        this.navigationHandler = navigationHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String name = (String) obj;
                Function1 handler = (Function1) obj2;
                CreativeLabHostFragment.Navigator navigator = (CreativeLabHostFragment.Navigator) this.navigationHandler;
                CreativeLabHostFragment creativeLabHostFragment = navigator.fragment;
                // The callback is stored on the fragment before navigating, so it is already set
                // when the keyed destination opens.
                creativeLabHostFragment.permissionResultCallback = handler;
                NavigationUtils.navigate(androidx.navigation.fragment.a.a(creativeLabHostFragment), new CreativeLabDirections.KeyedAction(name));
                return Unit.INSTANCE;
            case 1:
                AuthNavSource source = (AuthNavSource) obj;
                Function1 onResult = (Function1) obj2;
                ((CreativeLabHostFragment.Navigator) this.navigationHandler).openAuth(source, onResult);
                return Unit.INSTANCE;
            case 2:
                int i = ((Integer) obj).intValue();
                Function1 onResult2 = (Function1) obj2;
                ((CreativeLabHostFragment.Navigator) this.navigationHandler).openPicker("TAKE_PHOTO_RECIPIENT_CREATIVE_STUDIO_ADD", i, onResult2);
                return Unit.INSTANCE;
            case 3:
                AuthNavSource source2 = (AuthNavSource) obj;
                Function1 onResult3 = (Function1) obj2;
                ((CreativeLabHostFragment.Navigator) this.navigationHandler).openAuth(source2, onResult3);
                return Unit.INSTANCE;
            case 4:
                String name2 = (String) obj;
                Function1 handler2 = (Function1) obj2;
                ((CreativeLabHostFragment.Navigator) this.navigationHandler).openPicker(name2, 1, new NavigationCallback(handler2, 1));
                return Unit.INSTANCE;
            // Any variant outside 0 to 4 lands here and behaves the same as variants 1 and 3.
            default:
                AuthNavSource source3 = (AuthNavSource) obj;
                Function1 onResult4 = (Function1) obj2;
                ((CreativeLabHostFragment.Navigator) this.navigationHandler).openAuth(source3, onResult4);
                return Unit.INSTANCE;
        }
    }
}
