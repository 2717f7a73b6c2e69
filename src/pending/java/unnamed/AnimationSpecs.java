/*
 * Builds two composable lambda holders once, at class initialization, each keyed by a fixed
 * integer around its own content block, and exposes them as static fields.
 */
package unnamed;

public final class AnimationSpecs {

    public static final ComposableLambdaImpl standardSpec;
    public static final ComposableLambdaImpl fastSpec;
    public static final AnimationSpecs INSTANCE = new AnimationSpecs();

    static {
        StandardSpecLambda standardBlock = new StandardSpecLambda();
        standardSpec = new ComposableLambdaImpl(-1571120048, false, standardBlock);
        SpecContentLambda fastBlock = new SpecContentLambda(1);
        fastSpec = new ComposableLambdaImpl(-1455401925, false, fastBlock);
    }
}
