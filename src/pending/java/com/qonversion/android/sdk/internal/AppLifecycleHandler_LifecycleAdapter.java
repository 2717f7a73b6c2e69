/*
 * Forwards lifecycle events from a LifecycleOwner to an AppLifecycleHandler. ON_START calls
 * onMoveToForeground and ON_STOP calls onMoveToBackground, and each call also depends on the
 * logger check when a logger is given.
 */
package com.qonversion.android.sdk.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleHandler_LifecycleAdapter {

  final AppLifecycleHandler mReceiver;

  public AppLifecycleHandler_LifecycleAdapter(AppLifecycleHandler receiver) {
    this.mReceiver = receiver;
  }

  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // A call flagged onAny returns here with no effect. Only the START and STOP events reach the
    // receiver, and every other event falls through and does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.a("onMoveToForeground")) {
        mReceiver.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.a("onMoveToBackground")) {
        mReceiver.onMoveToBackground();
      }
      return;
    }
  }
}
