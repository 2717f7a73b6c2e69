/*
 * Predicate over map entries whose values are Views. It passes the stored transition names and the
 * view's transition name to CollectionsKt.H and returns the result boxed as a Boolean.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TransitionNameMatcher extends AbstractLambda implements Function1 {
    public final Collection transitionNames;

    public TransitionNameMatcher(Collection<String> collection) {
        super(1);
        this.transitionNames = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // A null entry throws NullPointerException, and a value that is not a View throws
        // ClassCastException.
        entry.getClass();
        Iterable iterable = (Iterable) this.transitionNames;
        View value = (View) entry.getValue();
        WeakHashMap weakHashMap = cyj.a;
        return Boolean.valueOf(CollectionsKt.H(iterable, value.getTransitionName()));
    }
}
