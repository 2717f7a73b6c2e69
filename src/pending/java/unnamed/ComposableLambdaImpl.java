/*
 * Wraps a composable body, block, so that it can be called through function interfaces of several
 * arities. Each form takes its value arguments followed by a Composer and an int of change flags.
 * Every invokeWith method opens a restart group under key, records the current recompose scope and
 * adds this object's own change state to the flags. It then checks block's arity, calls it, and
 * closes the group. If the Composer returns a scope, it registers a restart action built from the
 * same arguments and the caller's original flags. recordScope collects the scopes seen into scope
 * and scopes, but only when tracked is true.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl implements Function2, TriFunction, QuadFunction, QuintFunction, SextFunction,
        SeptFunction, OctFunction, NonaFunction, DecaFunction, UndecaFunction, DodecaFunction, TridecaFunction,
        TetradecaFunction, PentadecaFunction, HexadecaFunction, HeptadecaFunction, OctodecaFunction,
        EnneadecaFunction, IcosaFunction {
    /**
     * The wrapped body, cast on each call to the interface for the arity in use; checkArity runs
     * before each cast.
     */
    public Object block;
    /**
     * Group key that every invoke path passes to startRestartGroup.
     */
    public final int key;
    /**
     * Holds one recorded scope; scopes holds the further scopes that canReplace did not let take
     * this field.
     */
    public ScopeUpdateScope scope;
    public ArrayList scopes;
    /**
     * When false, recordScope records nothing.
     */
    public final boolean tracked;

    /**
     * The adapter methods only cast and unbox: the second-to-last argument must be a Composer and
     * the last one a Number, or the casts throw.
     */
    @Override // unnamed.SextFunction
    public final Object above(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        return invokeWithFiveArgs(obj, obj2, obj3, obj4, (Composer) obj5, ((Number) obj6).intValue());
    }

    @Override // unnamed.SeptFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Serializable serializable) {
        return invokeWithSixArgsAndComposer(obj, obj2, obj3, obj4, obj5, (Composer) obj6, ((Number) serializable).intValue());
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invokeWithArg(obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return invokeWithTwoArgs(obj, obj2, (Composer) obj3, ((Number) obj4).intValue());
    }

    @Override // unnamed.QuintFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invokeWithFourArgs(obj, obj2, obj3, (Composer) obj4, ((Number) obj5).intValue());
    }

    @Override // unnamed.OctFunction
    public final Object invoke(Object obj, Object obj2, Boolean bool, Object obj3, Object obj4, Object obj5, Composer composerImpl, Integer integer) {
        return invokeWithSixArgs(obj, obj2, bool, obj3, obj4, obj5, composerImpl, integer.intValue());
    }

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public final Object invokeWithTwoArgs(Object p1, Object p2, Composer p3, int p4) {
        Composer composerImpl = (Composer) p3;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        // slotBits gets 2 when the Composer reports this object changed and 1 otherwise; its
        // second argument equals the number of value arguments, which is 2 here, and the result is
        // ORed into the caller's flags.
        int i = p4 | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 2) : ComposableLambdaSupport.slotBits(1, 2));
        Object obj = this.block;
        // Throws if block has another arity; 4 counts the two value arguments plus the Composer
        // and the flags.
        FunctionTypeChecks.checkArity(4, obj);
        Object result = ((QuadFunction) obj).invoke(p1, p2, composerImpl, Integer.valueOf(i));
        // The restart action is built from p4, the caller's flags, not from the merged value i.
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new TwoArgRestartAction(this, p1, p2, p4, 0));
        }
        return result;
    }

    public final Object invokeWithFourArgs(Object p1, Object p2, Object p3, Composer p4, int p5) {
        Composer composerImpl = (Composer) p4;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        int i = p5 | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 3) : ComposableLambdaSupport.slotBits(1, 3));
        Object obj = this.block;
        FunctionTypeChecks.checkArity(5, obj);
        Object result = ((QuintFunction) obj).invoke(p1, p2, p3, composerImpl, Integer.valueOf(i));
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ThreeArgRestartAction(this, p1, p2, p3, p5, 3));
        }
        return result;
    }

    public final Object invokeWithFiveArgs(Object p1, Object p2, Object p3, Object p4, Composer p5, int p6) {
        Composer composerImpl = (Composer) p5;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        int i = p6 | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 4) : ComposableLambdaSupport.slotBits(1, 4));
        Object obj = this.block;
        FunctionTypeChecks.checkArity(6, obj);
        // SextFunction's method is named above; it takes the four values, the Composer and the
        // flags, which makes 6.
        Object result = ((SextFunction) obj).above(p1, p2, p3, p4, composerImpl, Integer.valueOf(i));
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new TattooRecomposeAction(this, p1, p2, p3, p4, p6));
        }
        return result;
    }

    /**
     * The Boolean third argument is passed through as it is; arity 8 is six values plus the
     * Composer and the flags.
     */
    public final Object invokeWithSixArgs(Object p1, Object p2, Boolean p3, Object p4, Object p5, Object p6, Composer p7, int p8) {
        Composer composerImpl = (Composer) p7;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        int i = p8 | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 6) : ComposableLambdaSupport.slotBits(1, 6));
        Object obj = this.block;
        FunctionTypeChecks.checkArity(8, obj);
        Object result = ((OctFunction) obj).invoke(p1, p2, p3, p4, p5, p6, composerImpl, Integer.valueOf(i));
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new SixArgRestartAction(this, p1, p2, p3, p4, p5, p6, p8, 2));
        }
        return result;
    }

    public final Object invokeWithSixArgsAndComposer(Object p1, Object p2, Object p3, Object p4, Object p5, Composer p6, int p7) {
        Composer composerImpl = (Composer) p6;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        int i = p7 | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 5) : ComposableLambdaSupport.slotBits(1, 5));
        Object obj = this.block;
        FunctionTypeChecks.checkArity(7, obj);
        // Arity 7: five values, the Composer and the flags.
        Object result = ((SeptFunction) obj).invoke(p1, p2, p3, p4, p5, composerImpl, Integer.valueOf(i));
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new FiveArgRestartAction(this, p1, p2, p3, p4, p5, p7, 2));
        }
        return result;
    }

    public final Object invokeWithArg(Object p1, Composer p2, int p3) {
        Composer composerImpl = (Composer) p2;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        int i = p3 | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 1) : ComposableLambdaSupport.slotBits(1, 1));
        Object obj = this.block;
        FunctionTypeChecks.checkArity(3, obj);
        // Arity 3: one value, the Composer and the flags.
        Object result = ((TriFunction) obj).invoke(p1, composerImpl, Integer.valueOf(i));
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new OneArgRestartAction(this, p1, p3, 1));
        }
        return result;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return invokeWithoutArgs((Composer) p1, ((Number) p2).intValue());
    }

    public final Object invokeWithoutArgs(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(this.key);
        recordScope(composerImpl);
        int i = changed | (composerImpl.changed(this) ? ComposableLambdaSupport.slotBits(2, 0) : ComposableLambdaSupport.slotBits(1, 0));
        Object obj = this.block;
        FunctionTypeChecks.checkArity(2, obj);
        Object result = ((Function2) obj).invoke(composerImpl, Integer.valueOf(i));
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            // NoArgRestartAction receives only this object, since there are no arguments to
            // replay.
            endScope.updateScope(new NoArgRestartAction(this));
        }
        return result;
    }

    // Remembers the current recompose scope, replacing an earlier one it can stand in for.
    public final void recordScope(Composer composer) {
        ScopeUpdateScope current;
        // Records nothing unless tracked is set and the Composer has a current recompose scope.
        if (!this.tracked || (current = ((Composer) composer).getCurrentRecomposeScope()) == null) {
            return;
        }
        // Bit 0 is set on every recorded scope, whichever place it is stored in.
        current.flags |= 1;
        if (ComposableLambdaSupport.canReplace(this.scope, current)) {
            this.scope = current;
            return;
        }
        ArrayList arrayList = this.scopes;
        // The list is created on the first scope that cannot take the single field.
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList();
            this.scopes = arrayList2;
            arrayList2.add(current);
            return;
        }
        int size = arrayList.size();
        int i = 0;
        // Replaces the first listed entry that current can stand in for, or else appends it, so
        // the list grows only with scopes that replace none already held.
        while (true) {
            if (i >= size) {
                arrayList.add(current);
                return;
            } else if (ComposableLambdaSupport.canReplace((RecomposeScopeRef) arrayList.get(i), current)) {
                arrayList.set(i, current);
                return;
            } else {
                i++;
            }
        }
    }
}
