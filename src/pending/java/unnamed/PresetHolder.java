/*
 * Builds three composable lambdas once at class load and keeps the second and third as constants;
 * the first is created and discarded.
 */
package unnamed;

public final class PresetHolder
{

	public static final PresetHolder INSTANCE = new PresetHolder();


	public static final ComposableLambdaImpl secondStyle;


	public static final ComposableLambdaImpl thirdStyle;

	static
	{
		new ComposableLambdaImpl(-830612685, false, new LambdaBlock(5));
		secondStyle = new ComposableLambdaImpl(-2063790006, false, new LambdaBlock(6));
		thirdStyle = new ComposableLambdaImpl(-322200773, false, new LambdaBlock(7));
	}

}
