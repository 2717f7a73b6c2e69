/*
 * Keeps an ordered list of effects and a listener collection. applyEffects runs every effect
 * against the same render, navigation and touch state and reports whether any of them returned
 * true. removeFinished drops the effects whose d.f() returns true.
 */
package unnamed;

public class EffectGroup {
    public final qvc effects = new qvc(new j7d[16], 0);
    public final quc listeners = new quc(10);

    public boolean applyEffects(hlb renderContext, lva chunkNavigator, j5a touchEventState, boolean z) {
        qvc callbackList = this.effects;
        Object[] objArr = callbackList.a;
        int i = callbackList.c;
        boolean z2 = false;
        for (int i2 = 0; i2 < i; i2++) {
            // Every effect is still called after one returns true, because z2 only collects the OR
            // of the results and never ends the loop.
            if (((j7d) objArr[i2]).a(renderContext, chunkNavigator, touchEventState, z) || z2) {
                z2 = true;
            }
        }
        return z2;
    }

    public void removeFinished(j5a touchEventState) {
        qvc callbackList = this.effects;
        int i = callbackList.c - 1;
        // An empty list has c equal to 0, so i is -1 and the method returns without touching the
        // array.
        if (i < 0) {
            return;
        }
        // Walks from the last index down to 0, so removing index i never shifts an element that
        // has not been checked yet.
        while (true) {
            if (((j7d) callbackList.a[i]).d.f()) {
                callbackList.k(i);
            }
            if (i == 0) {
                return;
            } else {
                i--;
            }
        }
    }
}
