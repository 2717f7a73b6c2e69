/*
 * Binds a PhotoItem to a one-argument callback so it fits where a no-argument Function0 is
 * expected, and invoke calls that callback with the stored item.
 */
package com.cyridex.feature_take_photo.presentation.selectphoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.PhotoItem;

public final class ItemCallback implements Function0 {
  public final Function1 function;
  public final PhotoItem item;

  public ItemCallback(Function1<? super PhotoItem, Unit> function1, PhotoItem item) {
    this.function = function1;
    this.item = item;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    this.function.invoke(this.item);
    return Unit.INSTANCE;
  }
}
