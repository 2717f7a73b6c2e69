/*
 * A function reference reporting whether a reflected Member is synthetic; the shared INSTANCE
 * names itself isSynthetic, with signature isSynthetic()Z, owned by Member's Kotlin class.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;

public final class SyntheticMemberPredicate extends FunctionRef implements Function1 {
    public static final SyntheticMemberPredicate INSTANCE = new SyntheticMemberPredicate();

    public SyntheticMemberPredicate() {
        // Arity 1 matches the single Member argument that invoke null-checks before calling
        // isSynthetic.
        super(1);
    }

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final DeclarationContainer getOwner() {
        return ReflectionRenderer.factory.kotlinClass(Member.class);
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    @Override
    public final Object invoke(Object o) {
        Member member = (Member) o;
        member.getClass();
        return member.isSynthetic();
    }
}
