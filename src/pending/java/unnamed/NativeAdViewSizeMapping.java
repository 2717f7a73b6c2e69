/*
 * Lookup table that turns each VelocityNativeAdViewSize ordinal into a small case number: XS 1, S
 * 2, M 3, L 4, others 0. Each entry sits in its own try, so a constant missing at runtime only
 * leaves its slot at 0 and class initialization still completes.
 */
package unnamed;

import io.meltavan.sdk.ads.nativead.VelocityNativeAdViewSize;

public abstract class NativeAdViewSizeMapping
{
	public static final int[] $SwitchMap$io$meltavan$sdk$ads$nativead$VelocityNativeAdViewSize;

	static
	{
		// The array is sized from the runtime enum, so extra constants still fit and map to 0.
		int[] mapping = new int[VelocityNativeAdViewSize.values().length];
		try
		{
			mapping[VelocityNativeAdViewSize.XS.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[VelocityNativeAdViewSize.S.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[VelocityNativeAdViewSize.M.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			mapping[VelocityNativeAdViewSize.L.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$io$meltavan$sdk$ads$nativead$VelocityNativeAdViewSize = mapping;
	}
}
