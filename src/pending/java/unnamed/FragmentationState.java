/*
 * State marker with two shared instances, one for each expected value. The private constructor
 * stops other code from making more. toString renders as IncorrectFragmentation{expected=true} or
 * IncorrectFragmentation{expected=false}.
 */
package unnamed;

public final class FragmentationState implements StateMarker {

    public static final FragmentationState INCORRECT_TRUE =
            new FragmentationState(true);
    public static final FragmentationState INCORRECT_FALSE =
            new FragmentationState(false);

    public final boolean expected;

    private FragmentationState(final boolean exp) {
        super();
        this.expected = exp;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IncorrectFragmentation").
                append("{expected=").append(this.expected).append('}').
                toString();
    }
}
