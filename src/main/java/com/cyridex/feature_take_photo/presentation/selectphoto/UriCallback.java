/*
 * Binds a Uri to a one-argument callback so it can be passed where a no-argument Function0 is
 * expected, and invoke calls that callback with the stored Uri.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UriCallback implements Function0 {
  public final Function1 function;
  public final Uri uri;

  public UriCallback(Function1<? super Uri, Unit> function, Uri uri) {
    this.function = function;
    this.uri = uri;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    this.function.invoke(this.uri);
    return Unit.INSTANCE;
  }
}
