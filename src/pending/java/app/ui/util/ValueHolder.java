/*
 * Holder whose get returns the value fixed at construction. The no-argument form uses a fresh
 * Object and also creates a main-looper Handler whose MessageCallback refers to this holder.
 */
package app.ui.util;

import app.callback.MessageCallback;

import android.os.Handler;
import android.os.Looper;

import app.sdk.core.Holder;

public final class ValueHolder implements Holder {
   public static ValueHolder instance;
   public final Object value;

   public ValueHolder() {
      this.value = new Object();
      new Handler(Looper.getMainLooper(), new MessageCallback(1, this));
   }

   public ValueHolder(Object value) {
      this.value = value;
   }

   @Override
   public Object get() {
      return this.value;
   }
}
