/*
 * Animation evaluator for Integer ARGB colors, shared through INSTANCE. It unpacks both colors
 * into channels scaled to 0..1 and raises red, green and blue to the power 2.2. Each channel is
 * blended with DefinitionRegistrar.blend. The color channels are then raised to 1/2.2, and all
 * four channels are packed back into an int.
 */
package unnamed;

import android.animation.TypeEvaluator;

// Interpolates ARGB colors with the color channels in linear (gamma 2.2) space.
public class GammaColorEvaluator implements TypeEvaluator {
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        // Alpha stays as read; only the color channels go through the power curve.
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        int endColor = ((Integer) endValue).intValue();
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        float alpha = DefinitionRegistrar.blend(((endColor >> 24) & 255) / 255.0f, startAlpha, fraction, startAlpha);
        float red = DefinitionRegistrar.blend(endRed, startRed, fraction, startRed);
        float green = DefinitionRegistrar.blend(endGreen, startGreen, fraction, startGreen);
        float blue = DefinitionRegistrar.blend(endBlue, startBlue, fraction, startBlue);
        // The value 0.4545... is 1/2.2, which undoes the earlier power. For example, a blended red
        // of 0.5 gives about 0.73, which is packed as 186.
        return Integer.valueOf((Math.round(alpha * 255.0f) << 24) | (Math.round(((float) Math.pow(red, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(green, 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(blue, 0.45454545454545453d)) * 255.0f));
    }
}
