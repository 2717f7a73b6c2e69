/*
 * First use of the class sets DEFAULT to 0, initialises AnimationCurves by reading LINEAR, and
 * creates a main-looper Handler with a SetupTokenLimitsUseCase callback.
 */
package app.ui.util;

import app.usecase.SetupTokenLimitsUseCase;

import app.anim.AnimationCurves;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerHolder {
   public static final int DEFAULT;

   static {
      DEFAULT = 0;
      LinearInterpolator linear = AnimationCurves.LINEAR;
      new Handler(Looper.getMainLooper(), new SetupTokenLimitsUseCase(1));
   }
}
